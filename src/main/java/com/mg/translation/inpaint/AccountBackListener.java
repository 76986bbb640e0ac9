package com.mg.translation.inpaint;

import java.util.Comparator;

/**
 * Orders the expansion directions of TextReplacementUtils by priority, highest first, so the
 * preferred direction is tried before the others.
 */
final class AccountBackListener implements Comparator<TextReplacementUtils.ExpansionOption> {
    @Override
    public final int compare(TextReplacementUtils.ExpansionOption a, TextReplacementUtils.ExpansionOption b) {
        return Float.compare(b.priority, a.priority);
    }
}
