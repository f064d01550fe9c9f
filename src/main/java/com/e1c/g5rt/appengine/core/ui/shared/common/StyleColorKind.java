/*
 * Five style color kinds; values() and ordinal() follow the order in which they are declared.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

/**
 * Colors of the interface style (see StyleColors of the runtime); a StyleColor serializes as STYLE(name).
 */
public enum StyleColorKind
{
	BACKGROUND_PRIMARY,
	BACKGROUND_SECONDARY,
	ACCENT_PRIMARY,
	ACCENT_SECONDARY,
	TEXT
}
