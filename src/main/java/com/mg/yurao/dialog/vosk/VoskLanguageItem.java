/*
 * Immutable row model for one language: its code, name resource, model size, and its selected and
 * downloaded flags. Updates are made by building a new instance. equals and hashCode cover all
 * five fields, so the list diff can detect any changed flag.
 */
package com.mg.yurao.dialog.vosk;

import java.util.Objects;

public class VoskLanguageItem {
    public final String code;
    public final int nameRes;
    public final long modelSize;
    public final boolean selected;
    public final boolean downloaded;
    
    public VoskLanguageItem(String code, int nameRes, long modelSize, boolean selected, boolean downloaded) {
        this.code = code;
        this.nameRes = nameRes;
        this.modelSize = modelSize;
        this.selected = selected;
        this.downloaded = downloaded;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoskLanguageItem that = (VoskLanguageItem) o;
        return nameRes == that.nameRes &&
                modelSize == that.modelSize &&
                selected == that.selected &&
                downloaded == that.downloaded &&
                Objects.equals(code, that.code);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(code, nameRes, modelSize, selected, downloaded);
    }
}
