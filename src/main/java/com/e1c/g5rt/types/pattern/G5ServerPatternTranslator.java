/*
 * Translates tokens of a G5 pattern into java.util.regex syntax. translateToken escapes
 * metacharacters in literal text, with a smaller set inside square brackets, rebuilds ranges, and
 * prefixes back references with a backslash; other tokens pass through.
 * translateModifierFlagsToken turns a flags token into Pattern flag bits and drops it from the
 * text.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.regex.Pattern;

public class G5ServerPatternTranslator implements IPatternTranslator {
	
	private int flags = Pattern.UNICODE_CASE;
	
	private static final ImmutableList<Character> TEXT_SYMBOLS_MUST_BE_ESCAPED = ImmutableList.<Character>builder()
		.add('?').add('*').add('+').add('.').add('\\').add('|').add('$').add('^').add(')')
		.add(']').add('}').add('(').add('[').add('{').build();
	
	private static final ImmutableList<Character> SQUARE_BRACKETS_TEXT_SYMBOLS_MUST_BE_ESCAPED = 
			ImmutableList.<Character>builder().add('\\').add('-').add('^').add(']').add('[').build();

	/**
	 * Each flag character must be a key here; two characters map to each of the case-insensitive,
	 * multiline and dotall flags.
	 */
	private static final ImmutableMap<Character, Integer> G5_ALLOWED_FLAGS = ImmutableMap.<Character, Integer>builder()
			.put('i', Pattern.CASE_INSENSITIVE).put('m', Pattern.MULTILINE).put('s', Pattern.DOTALL)
			.put('\u0440', Pattern.CASE_INSENSITIVE).put('\u043c', Pattern.MULTILINE).put('\u043e', Pattern.DOTALL)
			.build();
	
	@Override
	public String translateToken(PatternTokenKindEnum previousTokenKind, String previousTokenText,
			PatternTokenKindEnum currentTokenKind, String currentTokenText) {
		switch(currentTokenKind) {
			case CAPTURING_GROUP_BACK_REFERENCE:
				return "\\" + currentTokenText;
			case SQUARE_BRACKETS_DIAPASON:
				return translateSquareBracketDiapasonText(currentTokenText);
			case SQUARE_BRACKETS_TEXT:
				return translateText(currentTokenText, SQUARE_BRACKETS_TEXT_SYMBOLS_MUST_BE_ESCAPED);	
			case TEXT:
				return translateText(currentTokenText, TEXT_SYMBOLS_MUST_BE_ESCAPED);
			default:
				break;
		}
		return currentTokenText;
	}

	@Override
	public Pair<String, Integer> translateModifierFlagsToken(PatternTokenKindEnum previousTokenKind,
			String previousTokenText, String currentTokenText) {
		// UNICODE_CASE is always set, so case-insensitive matching also folds non-ASCII letters.
		int flags = Pattern.UNICODE_CASE;
		for(int i = 0; i < currentTokenText.length(); i ++) {
			flags |= G5_ALLOWED_FLAGS.get(currentTokenText.charAt(i));
		}
		// The empty text drops the flags from the translated pattern; "im", for example, gives
		// UNICODE_CASE | CASE_INSENSITIVE | MULTILINE.
		return new Pair<>("", flags);
	}
	
	private String translateText(String text, ImmutableList<Character> escapes) {
		int textLength = text.length();
		StringBuilder result = new StringBuilder();
		int notEscapedSubstringStart = 0;
		for(int i = 0; i < textLength; i ++) {
			if(escapes.contains(text.charAt(i))) {
				result.append(text, notEscapedSubstringStart, i).append("\\");
				// Starting the next slice at i copies the escaped character right after its
				// backslash, so "a.b" becomes "a\.b".
				notEscapedSubstringStart = i;
			}
		}
		result.append(text, notEscapedSubstringStart, textLength);
		return result.toString();
	}
	
	private String translateSquareBracketDiapasonText(String text) {
		// text is a range such as "a-z"; only the characters at 0 and 2 are escaped, so "a-]"
		// becomes "a-\]".
		return translateText(String.valueOf(text.charAt(0)), SQUARE_BRACKETS_TEXT_SYMBOLS_MUST_BE_ESCAPED)
			+ "-" + translateText(String.valueOf(text.charAt(2)), SQUARE_BRACKETS_TEXT_SYMBOLS_MUST_BE_ESCAPED);
	}
}
