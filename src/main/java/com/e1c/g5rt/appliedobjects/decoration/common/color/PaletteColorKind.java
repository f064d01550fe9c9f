/*
 * Nine palette colors, with ordinals running from RED at 0 to PINK at 8.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

/**
 * Цвета палитры {@code Цвета}.
 */
public enum PaletteColorKind
{
	RED,
	ORANGE,
	YELLOW,
	GREEN,
	LIGHT_BLUE,
	BLUE,
	VIOLET,
	PURPLE,
	PINK
}
