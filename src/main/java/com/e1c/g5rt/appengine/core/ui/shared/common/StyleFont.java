package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Стилевые шрифты
 */
public enum StyleFont implements IG5TypeHolder {

	/** Крупный */
	TITLE_LARGE,

	/** Обычный жирный */
	TITLE_USUAL,

	/** Мелкий жирный */
	TITLE_SMALL,

	/** Очень мелкий жирный */
	TITLE_EXTRA_SMALL,

	/** Экстра большой */
	EXTRA_LARGE,

	/** Большой */
	LARGE,

	/** Обычный */
	USUAL,

	/** Маленький */
	SMALL;

	/**
	 * All constants share StyleFontG5Type. A new constant also needs a case in both
	 * StyleFontSerializer methods.
	 */
	@Override
	public IG5Type getG5Type() {
		return StyleFontG5Type.INSTANCE;
	}
}
