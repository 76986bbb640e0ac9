/*
 * Milestone data: title, description, reward type and days, and target count.
 */
package com.mg.yurao.api.dto;

/**
 * 里程碑信息
 * 用于展示里程碑的基本信息（标题、描述、奖励等）
 */
public class Milestone {
    private String title;
    private String description;
    private String rewardType;
    private Integer rewardDays;
    private int targetCount;

}
