package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders
{
    /**
     * WindowInsets.Builder を作成する
     * 
     * @param insets 継承元のWindowInsets
     * @return WindowInsets.Builder
     */
    public static WindowInsets.Builder createBuilder(
        final WindowInsets insets
    ) {
        // The builder starts from the given insets. WindowInsets.Builder requires API level 29 or
        // higher.
        return new WindowInsets.Builder(insets);
    }
}
