package com.e1c.g5rt.appliedobjects.decoration.common.color;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * {@code Цвет}: общий предок абсолютных, палитровых и стилевых цветов.
 */
public abstract class Color implements IG5TypeHolder
{

	/**
	 * @return строковое представление цвета, например {@code RGB(FF8000)} или {@code PALETTE(RED)}
	 */
	public abstract String serializeToString();
}
