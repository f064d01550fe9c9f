package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Источник для стилевых шрифтов
 */
public final class StyleFonts implements IG5TypeHolder {

	/**
	 * Single shared value. Its type is the singleton StyleFontsG5Type, not StyleFontG5Type.
	 */
	public static final StyleFonts INSTANCE = new StyleFonts();

	/** Закрытый конструктор для предотвращения создания новых экземпляров */
	private StyleFonts() { }

	@Override
	public IG5Type getG5Type() {
		return StyleFontsG5Type.INSTANCE;
	}
}
