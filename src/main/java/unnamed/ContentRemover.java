/*
 * Removes the child at a given integer index from a paragraph: an sdt when kind is 0, an oMath
 * otherwise.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/**
 * 按 kind 删除给定位置的 sdt（0）或 oMath（其他）。
 */
public final class ContentRemover implements Consumer {
	public final CTPImpl paragraph;
	public final int kind;

	public ContentRemover(CTPImpl p, int kind) {
		this.kind = kind;
		this.paragraph = p;
	}

	@Override
	public void accept(Object t) {
		switch (kind) {
			case 0:
				paragraph.removeSdt((int) t);
				// Without this break, kind 0 would also remove an oMath.
				break;
			default:
				paragraph.removeOMath((int) t);
		}
	}
}
