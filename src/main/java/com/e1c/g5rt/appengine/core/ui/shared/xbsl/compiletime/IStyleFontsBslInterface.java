/*
 * Getter contract for a style-fonts object. Each of the eight font getters takes the receiver
 * explicitly and returns an untyped value.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

public interface IStyleFontsBslInterface<TStyleFonts> {
	/**
	 * Returns the receiver object itself, with no receiver argument, so callers can obtain one
	 * before calling any getter.
	 */
	TStyleFonts getInstance();

	Object getExtraLarge(TStyleFonts receiver);

	Object getLarge(TStyleFonts receiver);

	Object getUsual(TStyleFonts receiver);

	Object getSmall(TStyleFonts receiver);

	Object getTitleExtraSmall(TStyleFonts receiver);

	Object getTitleSmall(TStyleFonts receiver);

	Object getTitleUsual(TStyleFonts receiver);

	Object getTitleLarge(TStyleFonts receiver);
}
