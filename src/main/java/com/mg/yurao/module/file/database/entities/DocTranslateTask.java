/*
 * Room row for one asynchronous document translation: file details, language pair, server task id,
 * progress, result link and local file. Status codes 0 to 4 are named below. DocTranslateTaskDao
 * hard-codes the same numbers in its SQL and changes them with direct UPDATEs; for example,
 * updateFailed writes 4, and updateDownloaded writes 3 together with notified = 1. The setters for
 * fields that change during a task also refresh updatedAt.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 文档翻译任务实体 - 用于管理异步文档翻译任务
 */
@Entity(tableName = "doc_translate_tasks")
public class DocTranslateTask {

    // 任务状态常量
    public static final int STATUS_UPLOADING = 0;      // 上传中
    /**
     * These values are repeated as literals in DocTranslateTaskDao (IN (0, 1), = 2, 3 and 4), so
     * renumbering a constant means editing those queries too.
     */
    public static final int STATUS_TRANSLATING = 1;    // 翻译中
    public static final int STATUS_COMPLETED = 2;      // 已完成(翻译完成，待下载)
    public static final int STATUS_DOWNLOADED = 3;     // 已下载
    public static final int STATUS_FAILED = 4;         // 失败

    /**
     * Room treats 0 as unset and assigns a new row id on insert, which insert returns. The REPLACE
     * insert with an existing id overwrites that row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    // API 返回的任务ID
    public String taskId;

    // 文件信息
    public String fileName;           // 原文件名
    public String fileType;           // 文件类型
    public long fileSize;             // 文件大小(字节)

    // 本地存储信息
    public String localFilePath;      // 本地保存路径(下载后)

    // 翻译信息
    public String sourceLanguage;     // 源语言代码
    public String sourceLanguageName; // 源语言名称
    public String targetLanguage;     // 目标语言代码
    public String targetLanguageName; // 目标语言名称

    // 状态信息
    public int status;                // 状态(见上方常量)
    /**
     * Percent from 0 to 100; DocTranslateTaskDao.updateCompleted forces it to 100.
     */
    public int progress;              // 进度(0-100)
    public String errorMsg;           // 错误信息

    // API 返回信息
    public String downloadUrl;        // 下载链接
    public int charCount;             // 字符数(翻译完成后返回)

    // 时间信息
    public long createdAt;            // 创建时间
    /**
     * deleteOldTasks compares this field, so a downloaded or failed task is purged by the age of
     * its last update, not of its creation.
     */
    public long updatedAt;            // 更新时间

    // 通知标记
    public boolean notified;          // 是否已通知用户下载

    /**
     * A new task counts as in progress at once (status 0, progress 0, not notified). It appears in
     * getInProgressTasks and getTasksNeedPolling as soon as it is inserted.
     */
    public DocTranslateTask() {
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
        this.status = STATUS_UPLOADING;
        this.progress = 0;
        this.notified = false;
    }

    // Getters
    public long getId() { return id; }
    public String getTaskId() { return taskId; }
    public String getFileName() { return fileName; }
    public String getFileType() { return fileType; }
    public long getFileSize() { return fileSize; }
    public String getLocalFilePath() { return localFilePath; }
    public String getSourceLanguage() { return sourceLanguage; }
    public String getSourceLanguageName() { return sourceLanguageName; }
    public String getTargetLanguage() { return targetLanguage; }
    public String getTargetLanguageName() { return targetLanguageName; }
    public int getStatus() { return status; }
    public int getProgress() { return progress; }
    public String getErrorMsg() { return errorMsg; }
    public String getDownloadUrl() { return downloadUrl; }
    public int getCharCount() { return charCount; }
    public long getCreatedAt() { return createdAt; }
    public long getUpdatedAt() { return updatedAt; }
    public boolean isNotified() { return notified; }

    // Setters
    public void setId(long id) { this.id = id; }
    /**
     * This setter and the setters for localFilePath, status, progress, errorMsg, downloadUrl and
     * notified stamp updatedAt with the current time. The others, including setCharCount, do not.
     */
    public void setTaskId(String taskId) { 
        this.taskId = taskId; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public void setLocalFilePath(String localFilePath) { 
        this.localFilePath = localFilePath; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setSourceLanguage(String sourceLanguage) { this.sourceLanguage = sourceLanguage; }
    public void setSourceLanguageName(String sourceLanguageName) { this.sourceLanguageName = sourceLanguageName; }
    public void setTargetLanguage(String targetLanguage) { this.targetLanguage = targetLanguage; }
    public void setTargetLanguageName(String targetLanguageName) { this.targetLanguageName = targetLanguageName; }
    public void setStatus(int status) { 
        this.status = status; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setProgress(int progress) { 
        this.progress = progress; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setErrorMsg(String errorMsg) { 
        this.errorMsg = errorMsg; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setDownloadUrl(String downloadUrl) { 
        this.downloadUrl = downloadUrl; 
        this.updatedAt = System.currentTimeMillis();
    }
    public void setCharCount(int charCount) { this.charCount = charCount; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }
    /**
     * Plain assignment; any stamping setter called afterwards overwrites the value set here.
     */
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
    public void setNotified(boolean notified) { 
        this.notified = notified; 
        this.updatedAt = System.currentTimeMillis();
    }

    // 辅助方法
    public String getStatusText() {
        // Any code outside 0 to 4 gives the fallback label.
        switch (status) {
            case STATUS_UPLOADING: return "上传中";
            case STATUS_TRANSLATING: return "翻译中";
            case STATUS_COMPLETED: return "已完成";
            case STATUS_DOWNLOADED: return "已下载";
            case STATUS_FAILED: return "失败";
            default: return "未知";
        }
    }

    public boolean isInProgress() {
        return status == STATUS_UPLOADING || status == STATUS_TRANSLATING;
    }

    /**
     * A failed task is neither in progress nor finished, so callers must test STATUS_FAILED
     * separately.
     */
    public boolean isFinished() {
        return status == STATUS_COMPLETED || status == STATUS_DOWNLOADED;
    }

    /**
     * Chains to the no-arg constructor first, so the timestamps and initial status are set.
     */
    public DocTranslateTask(String fileName, long fileSize, String fileType) {
        this();
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        return "DocTranslateTask{" +
                "id=" + id +
                ", taskId='" + taskId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", status=" + getStatusText() +
                ", progress=" + progress +
                '}';
    }
}
