/*
 * Holds one translation result: source text, its translated text, an end flag and two display
 * flags, all tied to the uniquely string. Equality and hash code use uniquely alone, so two
 * results with the same uniquely but different text are equal and take one slot as a HashSet entry
 * or HashMap key.
 */
package com.mg.translation.vo;

import java.io.Serializable;
import java.util.Objects;

public class SpeedResultVO implements Serializable {
    private String uniquely;
    public String source;
    public String translate;
    public boolean isEnd;
    private boolean isHideSource;
    private boolean isNeedTranslate;

    public String getSource() {
        return this.source;
    }

    public String getTranslate() {
        return this.translate;
    }

    public String getUniquely() {
        return this.uniquely;
    }

    public boolean isEnd() {
        return this.isEnd;
    }

    public boolean isHideSource() {
        return this.isHideSource;
    }

    @Override
    public boolean equals(Object obj) {
        // The getClass check means a subclass instance never equals a SpeedResultVO, even with the
        // same uniquely; two null uniquely values count as equal through Objects.equals.
        if (obj != null && getClass() == obj.getClass()) {
            return Objects.equals(this.uniquely, ((SpeedResultVO) obj).uniquely);
        }
        return false;
    }

    public boolean isNeedTranslate() {
        return this.isNeedTranslate;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsHideSource(boolean isHideSource) {
        this.isHideSource = isHideSource;
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: both read only uniquely, and a null uniquely hashes to 0.
        return Objects.hashCode(this.uniquely);
    }

    public void setIsNeedTranslate(boolean isNeedTranslate) {
        this.isNeedTranslate = isNeedTranslate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setUniquely(String uniquely) {
        this.uniquely = uniquely;
    }
}
