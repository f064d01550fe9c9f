/*
 * Converts component values to hexadecimal text and back, using two digits per component.
 */
package com.e1c.g5rt.appliedobjects.decoration.common.color;

import java.util.ArrayList;
import java.util.List;

/**
 * Шестнадцатеричная запись цвета: по две цифры на компоненту, например {@code FF8000} или {@code FF800080}.
 */
public final class HexadecimalColor
{

	private HexadecimalColor()
	{
	}

	/**
	 * @param components значения компонент 0..255
	 * @return компоненты по две шестнадцатеричные цифры верхнего регистра подряд
	 */
	public static String createCompositeHexedStringValue(int... components)
	{
		StringBuilder result = new StringBuilder(components.length * 2);
		for (int component : components)
		{
			// %02X zero-pads to two upper-case digits: 8 gives 08 and 255 gives FF, so components
			// 255, 128, 0 become FF8000. A value above 255, such as 256, yields three digits, 100.
			result.append(String.format("%02X", component));
		}
		return result.toString();
	}

	/**
	 * @param hexedValue компоненты по две шестнадцатеричные цифры подряд
	 * @return значения компонент в порядке записи
	 */
	public static List<Integer> getComponentValues(String hexedValue)
	{
		List<Integer> result = new ArrayList<>(hexedValue.length() / 2);
		// Pairs are read from left to right and a trailing odd character is ignored, so FF8 yields
		// [255]. A pair that is not hexadecimal makes parseInt throw NumberFormatException.
		for (int i = 0; i + 2 <= hexedValue.length(); i += 2)
		{
			result.add(Integer.parseInt(hexedValue.substring(i, i + 2), 16));
		}
		return result;
	}
}
