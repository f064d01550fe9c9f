/*
 * Unchecked exception for a color component outside its range, carrying the component index and
 * the bounds in its message.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

/**
 * Компонента цвета вне допустимого диапазона.
 */
public final class ColorComponentOutOfRangeException extends IllegalArgumentException
{

	private static final long serialVersionUID = 1L;

	/**
	 * @param argumentIndex номер компоненты: 0 - красный, 1 - зеленый, 2 - синий, 3 - альфа
	 */
	public ColorComponentOutOfRangeException(int argumentIndex, int minValue, int maxValue)
	{
		// With index 3 and bounds 0 and 255, the message reads Color component 3 is out of range
		// [0, 255].
		super(String.format("Color component %d is out of range [%d, %d]", argumentIndex, minValue, maxValue));
	}
}
