/*
 * A Milestone that also carries a MilestoneProgress for the next goal.
 */
package com.mg.yurao.api.dto;

/**
 * 下一个里程碑
 * 继承自Milestone，增加了进度信息
 */
public class NextMilestone extends Milestone {
    private MilestoneProgress progress;

}
