/*
 * Reads five named colors (primary and secondary background, primary and secondary accent, and
 * text) from a style-colors object passed as an explicit receiver; the color type is generic.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

public interface IStyleColorsBslInterface<TStyleColors, TColor>
{
	TColor getBackgroundPrimary(TStyleColors __receiver__);

	TColor getBackgroundSecondary(TStyleColors __receiver__);

	TColor getAccentPrimary(TStyleColors __receiver__);

	TColor getAccentSecondary(TStyleColors __receiver__);

	TColor getText(TStyleColors __receiver__);
}
