/*
 * Supplies a fixed in-memory sample of three villages, eight wells and seven orders, linked by the
 * village id that each well and order carries. The getters return the same shared list instances
 * on every call, not copies.
 */
package cn.symelix.smartwell.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MockData {
    public static final int $stable = 0;
    public static final MockData INSTANCE = new MockData();
    /**
     * In each village the sixth number equals the number of its wells whose first flag is true,
     * and the seventh equals its total wells: v1 has 4 of 5, v2 has 2 of 2 and v3 has 1 of 1.
     */
    private static final List<Village> villages = CollectionsKt.listOf(new Village[]{new Village("v1", "东河区域", 2860.5d, 156.8d, 1250.0d, 4, 5, 0, null, null), new Village("v2", "柳树区域", 520.0d, 48.2d, 386.4d, 2, 2, 0, null, null), new Village("v3", "王家区域", 96.2d, 12.4d, 87.6d, 1, 1, 0, null, null)});
    /**
     * Wells whose second flag is true carry a non-zero reading, such as 12.6 or 8.3, and the
     * others carry 0.0.
     */
    private static final List<Well> wells = CollectionsKt.listOf(new Well[]{new Well("w101", "v1", "1 号井", "J-2026-031", true, true, 12.6d, "良好", 0L, false, false, null, false, null, null, null), new Well("w102", "v1", "2 号井", "J-2026-032", true, false, 0.0d, "一般", 0L, false, false, null, false, null, null, null), new Well("w103", "v1", "3 号井", "J-2026-033", false, false, 0.0d, "无", 0L, false, false, null, false, null, null, null), new Well("w104", "v1", "4 号井", "J-2026-034", true, true, 8.3d, "良好", 0L, false, false, null, false, null, null, null), new Well("w105", "v1", "5 号井", "J-2026-035", true, false, 0.0d, "良好", 0L, false, false, null, false, null, null, null), new Well("w201", "v2", "1 号井", "J-2025-011", true, true, 9.8d, "良好", 0L, false, false, null, false, null, null, null), new Well("w202", "v2", "2 号井", "J-2025-012", true, false, 0.0d, "良好", 0L, false, false, null, false, null, null, null), new Well("w301", "v3", "1 号井", "J-2024-008", true, true, 4.2d, "一般", 0L, false, false, null, false, null, null, null)});
    /**
     * Recharge amounts are positive and consume amounts are negative. Each consume amount equals
     * the volume in its detail text, for example 12.6 m³ gives -12.6.
     */
    private static final List<OrderItem> orders = CollectionsKt.listOf(new OrderItem[]{new OrderItem("o1", "v1", OrderType.RECHARGE, "充值", "微信支付 · 10-18 14:22", 100.0d, "已到账", "2026 年 10 月", null), new OrderItem("o2", "v1", OrderType.CONSUME, "1 号井 · 用水扣费", "10-18 06:00 · 12.6 m³", -12.6d, "已扣费", "2026 年 10 月", null), new OrderItem("o3", "v1", OrderType.CONSUME, "2 号井 · 用水扣费", "10-16 06:00 · 8.2 m³", -8.2d, "已扣费", "2026 年 10 月", null), new OrderItem("o4", "v1", OrderType.RECHARGE, "充值", "支付宝 · 09-28 09:41", 200.0d, "已到账", "2026 年 9 月", null), new OrderItem("o5", "v1", OrderType.CONSUME, "3 号井 · 用水扣费", "09-27 06:00 · 31.4 m³", -31.4d, "已扣费", "2026 年 9 月", null), new OrderItem("o6", "v2", OrderType.RECHARGE, "充值", "微信支付 · 10-12 10:08", 50.0d, "已到账", "2026 年 10 月", null), new OrderItem("o7", "v2", OrderType.CONSUME, "1 号井 · 用水扣费", "10-10 06:00 · 9.8 m³", -9.8d, "已扣费", "2026 年 10 月", null)});

    private MockData() {
    }

    public final List<OrderItem> getOrders() {
        return orders;
    }

    public final List<Village> getVillages() {
        return villages;
    }

    public final List<Well> getWells() {
        return wells;
    }
}
