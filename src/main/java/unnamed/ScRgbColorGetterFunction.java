/*
 * Returns one child element of the held color by its index. Ident 0 returns a hue-offset element,
 * and any other ident returns a red element. The argument must be an Integer, and the element is
 * returned typed as Object.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

/**
 * CTScRgbColorImpl の要素を番号で取り出す Function
 */
public final class ScRgbColorGetterFunction implements Function
{
	/** 取り出す要素の種類 */
	public final int ident;
	/** 呼び出し時に参照する親 */
	public final CTScRgbColorImpl src;

	/**
	 * コンストラクタ
	 * 
	 * @param parent 参照する親
	 * @param ident 取り出す要素の種類
	 */
	public ScRgbColorGetterFunction(final CTScRgbColorImpl parent,
		final int ident
	) {
		this.ident = ident;
		src = parent;
	}

	@Override
	public final Object apply(final Object index) {
		return switch (ident) {
			case 0-> src.getHueOffArray((Integer)index);
			default-> src.getRedArray((Integer)index);
		};
	}
}
