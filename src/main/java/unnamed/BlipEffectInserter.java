/*
 * Maps an integer position to a new effect element inserted into the blip at that index: grayscale
 * when kind is 0, duotone for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * 按 kind 在给定位置插入灰度（0）或双色调（其他）效果。
 */
public final class BlipEffectInserter implements Function {
	public final CTBlipImpl blip;
	public final int kind;

	public BlipEffectInserter(CTBlipImpl blip, int kind) {
		this.kind = kind;
		this.blip = blip;
	}

	@Override
	public Object apply(Object t) {
		switch (kind) {
			case 0:
				// The argument must be an Integer; any other type fails the cast.
				return blip.insertNewGrayscl((int) t);
			default:
				return blip.insertNewDuotone((int) t);
		}
	}
}
