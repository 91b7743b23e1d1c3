/*
 * Formats numbers for display: water volumes to at most one decimal plus " m³", for example 2860.5
 * becomes "2,860.5 m³".
 */
package cn.symelix.smartwell.data;

import java.text.DecimalFormat;

import unnamed.StringConcat;

public final class FormatsKt {
    private static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");

    public static final String formatWater(double d) {
        return new DecimalFormat("#,###.#").format(d) + " m³";
    }

    /**
     * Always shows two decimals, so 1250.0 becomes "¥1,250.00" and 0 becomes "¥0.00".
     */
    public static final String formatMoney(double d) {
        return StringConcat.concat("¥", moneyFormat.format(d));
    }
}
