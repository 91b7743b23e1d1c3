/*
 * Marks an order as a recharge or a consumption. ENTRIES wraps values() once, in declaration
 * order.
 */
package cn.symelix.smartwell.data;

import unnamed.EntriesHelper;
import unnamed.EntryList;

public enum OrderType {
    RECHARGE,
    CONSUME;

    private static final EntryList ENTRIES = EntriesHelper.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
