package com.mg.translation.translate.vo;

import java.io.Serializable;

/**
 * One translation engine in the engine lists. Entries are equal when their types are equal, so a
 * probe new TranslateTypeVO(type, "", -1) finds the engine's entry through List.indexOf. A header
 * row (createHeader) only carries a category title.
 */
public class TranslateTypeVO implements Serializable {
    private int type;
    private String name;
    private int icon;
    private boolean vip;
    /** 0 free, 1 AI (VIP), 2 hand-over to another app, 3 automatic choice. */
    private int category;
    private boolean header;
    private boolean ai;
    /** The engine answers slowly; the lists say so. */
    private boolean slow;
    private String description;

    public TranslateTypeVO(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public TranslateTypeVO(int type, String name, int icon, boolean vip, int category) {
        this(type, name, icon);
        this.vip = vip;
        this.category = category;
    }

    /** A category header; its type is -1 - category so it never equals an engine. */
    public static TranslateTypeVO createHeader(String title, int category) {
        TranslateTypeVO vo = new TranslateTypeVO(-1 - category, title, 0, false, category);
        vo.header = true;
        return vo;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** The engine type, the number the settings store. */
    public int getFlag() {
        return type;
    }

    public int getImageRes() {
        return icon;
    }

    public boolean isAi() {
        return ai;
    }

    public void setAi(boolean ai) {
        this.ai = ai;
    }

    public boolean isSlow() {
        return slow;
    }

    public void setSlow(boolean slow) {
        this.slow = slow;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVip() {
        return vip;
    }

    public int getIcon() {
        return icon;
    }

    public int getCategory() {
        return category;
    }

    public boolean isHeader() {
        return header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof TranslateTypeVO && ((TranslateTypeVO) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
