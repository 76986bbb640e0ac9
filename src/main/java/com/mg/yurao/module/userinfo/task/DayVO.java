package com.mg.yurao.module.userinfo.task;

/**
 * One row of the task list (DayItemAdapter): a server task or one the task screen adds itself
 * (watch an ad, install a companion app). type "1" watch an ad, "2" install the app named by target;
 * other types open target as a link. status 1 means done.
 */
public class DayVO {
    public String taskId;
    public String title;
    public String desc;
    public float reward;
    public String type;
    /** Package name for type "2", a link otherwise. */
    public String target;
    public int icon;
    public int status;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /** For an install task the target is the app's package. */
    public String getPackageName() {
        return target;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFinish() {
        return status == 1;
    }

    public boolean isFinished() {
        return isFinish();
    }
}
