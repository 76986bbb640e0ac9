/*
 * Login body carrying a user id and a device id, each set through its own setter.
 */
package com.mg.yurao.api.dto;

public class UserIdLoginRequest {
    private String userId; // 用户ID
    private String deviceId; // 设备ID

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
