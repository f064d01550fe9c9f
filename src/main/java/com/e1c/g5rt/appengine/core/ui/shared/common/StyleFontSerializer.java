/*
 * Converts StyleFont constants to and from their PascalCase text names, one fixed name per
 * constant. Serializing any of the eight constants and deserializing the result yields the same
 * constant.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.annotations.Nullable;

public final class StyleFontSerializer {

	private StyleFontSerializer() { }

	public static @Nullable StyleFont tryDeserializeFromString(String str) {

		// Matching is exact and case-sensitive. For example, "usual" or any unlisted name throws
		// DeserializationException, and a null argument makes the switch throw
		// NullPointerException.
		switch (str) {
			case "TitleLarge": return StyleFont.TITLE_LARGE;
			case "TitleUsual": return StyleFont.TITLE_USUAL;
			case "TitleSmall": return StyleFont.TITLE_SMALL;
			case "TitleExtraSmall": return StyleFont.TITLE_EXTRA_SMALL;
			case "ExtraLarge": return StyleFont.EXTRA_LARGE;
			case "Large": return StyleFont.LARGE;
			case "Usual": return StyleFont.USUAL;
			case "Small": return StyleFont.SMALL;
			default:
				throw new DeserializationException(IMessageList.Messages.unknown_font_kind__0(str));
		}
	}

	public static String serializeToString(StyleFont kind) {

		// The switch has no default branch, so the throw below runs only for a constant without a
		// case here. All eight current constants return inside the switch.
		switch (kind) {
			case TITLE_LARGE:
				return "TitleLarge";
			case TITLE_USUAL:
				return "TitleUsual";
			case TITLE_SMALL:
				return "TitleSmall";
			case TITLE_EXTRA_SMALL:
				return "TitleExtraSmall";
			case EXTRA_LARGE:
				return "ExtraLarge";
			case LARGE:
				return "Large";
			case USUAL:
				return "Usual";
			case SMALL:
				return "Small";
		}

		throw new IllegalStateException(IMessageList.Messages.unknown_font_kind__0(kind.toString()));
	}
}
