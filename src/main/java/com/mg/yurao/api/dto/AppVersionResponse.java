/*
 * Holds an update-check result: an update flag, version code and name, title and notes, APK link
 * and size, and a force-update flag. There are no setters, so Gson fills the fields by reflection.
 */
package com.mg.yurao.api.dto;

public class AppVersionResponse {
    
    /**
     * 是否有版本更新
     */
    private boolean hasUpdate;
    
    /**
     * 最新版本号（整数）
     */
    private Integer versionCode;
    
    /**
     * 版本名称（如：1.2.0）
     */
    private String versionName;
    
    /**
     * 更新标题
     */
    private String updateTitle;
    
    /**
     * 更新内容
     */
    private String updateContent;
    
    /**
     * APK下载地址
     */
    private String downloadUrl;
    
    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    
    /**
     * APK文件大小
     */
    private Long apkSize;

}
