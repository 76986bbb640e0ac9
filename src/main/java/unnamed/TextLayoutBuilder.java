/*
 * Collects text layout settings in public fields, starting from the constructor's defaults, and
 * build turns them into a StaticLayout. build shortens single-line text and clamps the end index.
 * It passes spacing to the platform builder only when non-default, and hyphenation only for
 * multi-line text. It rewrites end, and sometimes alignment, so those fields keep the adjusted
 * values for later builds.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder
{
	public Layout.Alignment alignment;
	public TextUtils.TruncateAt ellipsize;
	public int end;
	public int hyphenationFrequency;
	public LayoutBuilderConfigurer hyphenationCallback;
	public boolean includePad;
	public int maxLines;
	public final TextPaint paint;
	public boolean rtl;
	public CharSequence text;
	public float spacingAdd;
	public float spacingMult;
	public final int width;

	public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
		this.maxLines = Integer.MAX_VALUE;
		this.spacingAdd = 0.0f;
		this.spacingMult = 1.0f;
		this.hyphenationFrequency = 1;
		this.includePad = true;
		this.ellipsize = null;
		this.text = text;
		this.paint = paint;
		this.width = width;
		// Requires non-null text here; a later null assignment to text is handled in build.
		this.end = text.length();
		this.alignment = Layout.Alignment.ALIGN_NORMAL;
	}

	public final StaticLayout build() throws BuildException {
		if (this.text == null) {
			this.text = "";
		}
		int layoutWidth = Math.max(0, this.width);
		CharSequence ellipsizedText = this.text;
		int lines = this.maxLines;
		TextPaint textPaint = this.paint;
		// Single-line text is ellipsized to the clamped width before layout, so a negative width
		// acts as 0.
		if (lines == 1) {
			ellipsizedText = TextUtils.ellipsize(
					ellipsizedText,
					textPaint,
					(float) layoutWidth,
					this.ellipsize
			);
		}

		// Example: text of 50 chars ellipsized to 20, with end 50, gives end 20, which keeps the
		// range inside the shortened text.
		int endIndex = Math.min(
				ellipsizedText.length(),
				this.end
		);
		this.end = endIndex;

		// A single right-to-left line is aligned to the opposite side.
		if ((this.rtl) && (this.maxLines == 1)) {
			this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
		}

		StaticLayout.Builder builder = StaticLayout.Builder.obtain(
				ellipsizedText,
				0,
				endIndex,
				textPaint,
				layoutWidth
		);
		builder.setAlignment(this.alignment);
		builder.setIncludePad(this.includePad);
		TextDirectionHeuristic direction;
		if (this.rtl) {
			direction = TextDirectionHeuristics.RTL;
		} else {
			direction = TextDirectionHeuristics.LTR;
		}
		builder.setTextDirection(direction);
		TextUtils.TruncateAt truncateAt = this.ellipsize;
		if (truncateAt != null) {
			builder.setEllipsize(truncateAt);
		}
		builder.setMaxLines(this.maxLines);
		float spacing = this.spacingAdd;
		// Line spacing is set only when it differs from the defaults of 0 added and a 1.0
		// multiplier.
		if ((spacing != 0.0F) || (this.spacingMult != 1.0F)) {
			builder.setLineSpacing(spacing, this.spacingMult);
		}
		if (this.maxLines > 1) {
			builder.setHyphenationFrequency(this.hyphenationFrequency);
		}
		LayoutBuilderConfigurer configurer = this.hyphenationCallback;
		if (configurer != null) {
			// Runs after every other setting, so the configurer can override any of them.
			configurer.configure(builder);
		}

		return builder.build();
	}

	public static final class BuildException extends Exception {

	}
}
