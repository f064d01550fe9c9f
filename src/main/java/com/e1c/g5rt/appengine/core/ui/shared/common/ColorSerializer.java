/*
 * Turns color strings into Color objects and back. deserializeFromString tries the PALETTE(...)
 * form first, then STYLE(...), and falls back to deserializeAbsoluteColor. That method strips an
 * RGB(...) or RGBA(...) wrapper, asks HexadecimalColor for the component values and builds an
 * AbsoluteColor from them. Serialization is left to each Color's own serializeToString.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.appliedobjects.decoration.common.color.HexadecimalColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.PaletteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.PaletteColorKind;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Сериализатор/десериализатор цветов.
 */
public final class ColorSerializer {

	/**
	 * Only exactly six (RGB) or eight (RGBA) uppercase hex digits match; lowercase digits or
	 * surrounding spaces make cleanSerializedValue throw ColorStringFormatException.
	 */
	private static final Pattern SERIALIZED_ABSOLUTE_RGB_VALUE_REGEX = Pattern.compile("^RGB\\(([A-F0-9]{6})\\)$");
	private static final Pattern SERIALIZED_ABSOLUTE_RGBA_VALUE_REGEX = Pattern.compile("^RGBA\\(([A-F0-9]{8})\\)$");
	/**
	 * The capture is greedy, so for PALETTE(a)b) group 1 is everything between the first opening
	 * and the last closing parenthesis, here a)b.
	 */
	private static final Pattern PALETTE_COLOR_REGEX = Pattern.compile("^PALETTE\\((.*)\\)$");
	private static final Pattern STYLE_COLOR_REGEX = Pattern.compile("^STYLE\\((.*)\\)$");
	/**
	 * Alpha is rounded to two decimal places as a fraction of 255 before it is scaled.
	 */
	private static final int ALPHA_DECIMALS = 2;

	private ColorSerializer() {
	}

	public static Color deserializeFromString(String serializedValue) {
		Matcher paletteColorMatcher = PALETTE_COLOR_REGEX.matcher(serializedValue);
		if (paletteColorMatcher.find()) {
			// An unknown kind name makes Enum.valueOf throw IllegalArgumentException; the string
			// does not fall through to the absolute forms.
			return new PaletteColor(deserializeColorKind(PaletteColorKind.class, paletteColorMatcher.group(1)));
		}

		Matcher styleColorMatcher = STYLE_COLOR_REGEX.matcher(serializedValue);
		if (styleColorMatcher.find()) {
			return new StyleColor(deserializeColorKind(StyleColorKind.class, styleColorMatcher.group(1)));
		}

		return deserializeAbsoluteColor(serializedValue);
	}

	public static AbsoluteColor deserializeAbsoluteColor(String serializedValue) {
        String cleanedSerializedValue = cleanSerializedValue(serializedValue);
        List<Integer> components = HexadecimalColor.getComponentValues(cleanedSerializedValue);
		return createAbsoluteColorByComponents(components);
	}

	public static AbsoluteColor createAbsoluteColorByComponents(List<Integer> components) {
        // Four components mean the fourth is alpha. For 128, 128/255 = 0.50196 rounds HALF_UP to
        // 0.50, which is then multiplied by AbsoluteColor.MAX_ALPHA_VALUE. Any other size uses
        // only the first three components.
        if (components.size() == 4) {
			BigDecimal alpha = BigDecimal.valueOf(components.get(3))
					.divide(BigDecimal.valueOf(255), ALPHA_DECIMALS, RoundingMode.HALF_UP)
					.multiply(AbsoluteColor.MAX_ALPHA_VALUE);
			return new AbsoluteColor(components.get(0), components.get(1), components.get(2), alpha);
		} else {
			return new AbsoluteColor(components.get(0), components.get(1), components.get(2));
		}
	}

	private static String cleanSerializedValue(String serializedValue) throws ColorStringFormatException {
		Matcher matcherAbsoluteRgb = SERIALIZED_ABSOLUTE_RGB_VALUE_REGEX.matcher(serializedValue);
		if (matcherAbsoluteRgb.find()) {
			return matcherAbsoluteRgb.group(1);
		}

		Matcher matcherAbsoluteRgba = SERIALIZED_ABSOLUTE_RGBA_VALUE_REGEX.matcher(serializedValue);
		if (matcherAbsoluteRgba.find()) {
			return matcherAbsoluteRgba.group(1);
		}

        throw new ColorStringFormatException(IMessageList.Messages.incorrect_color_format__0(serializedValue));
	}

	private static <T extends Enum<T>> T deserializeColorKind(Class<T> enumClass, String value) {
		return Enum.valueOf(enumClass, value);
	}

	public static String serializeToString(Color color) {
		return color.serializeToString();
	}

}
