package com.mg.yurao.adapter;

/**
 * Mock VIP 套餐条目, 仅作为 {@link MockVipItemAdapter} 的数据单元。
 */
public class MockVipPlan {
}
