/*
 * A Milestone plus a claimed flag and claim and completion times kept as strings.
 */
package com.mg.yurao.api.dto;

public class CompletedMilestone extends Milestone {
    private boolean claimed;
    private String claimedAt;
    private String completedAt;

}
