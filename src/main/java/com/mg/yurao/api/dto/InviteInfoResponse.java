package com.mg.yurao.api.dto;

import java.util.List;

/**
 * 邀请信息响应
 */
public class InviteInfoResponse {
    
    /**
     * 是否已使用邀请码
     */
    private boolean hasUsedInviteCode;
    
    /**
     * 邀请码
     */
    private String inviteCode;
    
    /**
     * 邀请人数
     */
    private int inviteCount;
    
    /**
     * 邀请人获得的VIP天数
     */
    private int inviterRewardDays;
    
    /**
     * 被邀请人获得的VIP天数
     */
    private int inviteeRewardDays;
    
    /**
     * 是否启用里程碑奖励机制
     */
    private boolean milestoneEnabled;
    
    /**
     * 下一个里程碑（含进度信息）
     */
    private NextMilestone nextMilestone;
    
    /**
     * 已完成的里程碑列表
     */
    private List<CompletedMilestone> completedMilestones;
    
    /**
     * 所有里程碑列表
     */
    private List<Milestone> allMilestones;

}
