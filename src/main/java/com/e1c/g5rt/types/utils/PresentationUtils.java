/*
 * Turns identifiers into readable captions in a single left-to-right pass over the characters,
 * appending to one buffer.
 */
package com.e1c.g5rt.types.utils;

/**
 * Presentations of names and values for the user.
 */
public final class PresentationUtils {
	private PresentationUtils() {
	}

	/**
	 * The name split into words where a capital letter follows a lower-case one or a digit; the
	 * words after the first are lower-cased unless they are abbreviations. {@code DocumentDate}
	 * gives "Document date", {@code HTTPService} stays one word.
	 */
	public static String toPresentation(String name) {
		StringBuilder sb = new StringBuilder(name.length() + 8);
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// An underscore becomes one space, never two in a row and never a leading one. For
			// Document_Date the result is "Document Date", because the D after an underscore is
			// not a word start and so is not lower-cased.
			if (c == '_') {
				if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ')
					sb.append(' ');
				continue;
			}
			boolean wordStart = i > 0 && Character.isUpperCase(c)
					&& (Character.isLowerCase(name.charAt(i - 1)) || Character.isDigit(name.charAt(i - 1)));
			if (wordStart) {
				// A capital followed by another capital keeps its case. In MyHTTPService the H
				// starts a word but stays upper case, and the following capitals are not word
				// starts, so the result is "My HTTPService".
				boolean abbreviation = i + 1 < name.length() && Character.isUpperCase(name.charAt(i + 1));
				sb.append(' ').append(abbreviation ? c : Character.toLowerCase(c));
			} else {
				sb.append(c);
			}
		}
		// The trim drops the trailing space left by a final underscore.
		return sb.toString().trim();
	}
}
