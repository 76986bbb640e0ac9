package com.mg.yurao.api.dto;

/**
 * 福利码使用结果
 */
public class WelfareCodeResult {
    /** 是否成功 */
    private boolean success;
    
    /** 消息 */
    private String message;
    
    /** 错误码 */
    private int errorCode;

}
