/*
 * Reads or inserts one child of the held scheme color at an index, chosen by ident. Ident 0 reads
 * a luminance element, 1 inserts a new red-modulation element, 2 reads a saturation-offset
 * element, and any other ident inserts a new hue element. Only ident 1 and the default case change
 * the parent.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * CTSchemeColorImpl の要素を番号で取り出す・挿入する Function
 * 
 * (java.util.function.Function)
 */
public final class SchemeColorFunction implements Function
{
	/** 処理の種類 */
	public final int ident;
	/** 呼び出し時に使う親 */
	public final CTSchemeColorImpl src;

	/**
	 * コンストラクタ
	 * 
	 * @param parent 対象の親
	 * @param ident 処理の種類
	 */
	public SchemeColorFunction(final CTSchemeColorImpl parent,
		final int ident
	) {
		this.ident = ident;
		this.src = parent;
	}

	@Override
	public final Object apply(final Object index) {
		return switch (ident) {
			case 0-> src.getLumArray((Integer)index);
			case 1-> src.insertNewRedMod((Integer)index);
			case 2-> src.getSatOffArray((Integer)index);
			default-> src.insertNewHue((Integer)index);
		};
	}
}
