package com.mg.yurao.vo;

/**
 * 对话历史按日期分组的组头: the day it stands for, its label and how many conversations it holds.
 * A click on it is handed to the adapter's group click listener.
 */
public class ConversationDateGroup {

    public final long dateMillis;
    public final String label;
    public final int count;

    public ConversationDateGroup(long dateMillis, String label, int count) {
        this.dateMillis = dateMillis;
        this.label = label;
        this.count = count;
    }
}
