/*
 * Removes one child element from the held math argument by its index. Ident 0 removes a move-from
 * range start, and any other ident removes a comment range end. The argument must be an Integer:
 * another type fails the cast with ClassCastException, and null fails when it is unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * CTOMathArgImpl の要素を番号で削除する Consumer
 * 
 * (java.util.function.Consumer)
 */
public final class MathArgConsumer implements Consumer
{
	/** 前者か後者か */
	public final int ident;
	/** 呼び出し時に使う親 */
	public final CTOMathArgImpl target;

	/**
	 * コンストラクタ
	 * 
	 * @param parent 変更を加える親
	 * @param ident 要素
	 */
	public MathArgConsumer(final CTOMathArgImpl parent,
		final int ident
	) {
		this.ident = ident;
		this.target = parent;
	}

	@Override
	public final void accept(final Object index) {
		switch (ident) {
			case 0-> target.removeMoveFromRangeStart((Integer)index);
			default-> target.removeCommentRangeEnd((Integer)index);
		}
	}
}
