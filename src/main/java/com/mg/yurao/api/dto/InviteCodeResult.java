/*
 * Invite-code check outcome: success flag, message and int error code.
 */
package com.mg.yurao.api.dto;

public class InviteCodeResult {
    private boolean success; // 是否有效
    private String message; // 消息
    private int errorCode; // 错误码

}
