/*
 * Progress numbers for a milestone: current, target, remaining and a percentage.
 */
package com.mg.yurao.api.dto;

/**
 * 里程碑进度信息
 * 用于展示里程碑的完成进度
 */
public class MilestoneProgress {
    private int current;
    private int target;
    private int remaining;
    private double percentage;

}
