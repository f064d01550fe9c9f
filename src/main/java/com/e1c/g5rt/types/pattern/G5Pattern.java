/*
 * Holds a language regular expression that is compiled once, at construction. G5PatternHandler
 * translates the source and flags into java.util.regex syntax and modifier bits, and also reports
 * the number of capturing groups and the named groups. Matching, replacing and splitting all use
 * that single compiled Pattern. Replacement hands each match to a function as a G5Match, and a
 * replacement string is first turned into such a function. Equality and hashing use only the
 * source text and the flags.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PatternG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.func.IG5Func;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression of the language, translated once into java.util.regex. A count of 0 or
 * less in replace and split means no limit.
 */
public final class G5Pattern implements IG5TypeHolder {
	private final String inputPattern;
	private final String flags;
	private final Pattern pattern;
	private final int groupCount;
	/**
	 * Kept from the handler and shared with every G5Match and every translated replacement string.
	 */
	private final Map<String, Integer> namedGroups;

	/**
	 * @throws com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception if the
	 *             pattern is malformed
	 */
	public G5Pattern(String inputPattern, String flags) {
		this.inputPattern = inputPattern;
		this.flags = flags;
		// The handler is used only in this constructor. Its translated text and modifier bits go
		// to Pattern.compile, and its group data is kept for replacements and matches.
		G5PatternHandler handler = new G5PatternHandler(inputPattern, new G5ServerPatternTranslator(), flags);
		this.pattern = Pattern.compile(handler.getPatternAfterTranslation(), handler.getModifierFlagsValue());
		this.groupCount = handler.getCapturingGroupsNumber();
		this.namedGroups = handler.getNamedGroupsNameNumber();
	}

	public G5Pattern(String inputPattern) {
		this(inputPattern, ""); //$NON-NLS-1$
	}

	public String getInputPattern() {
		return inputPattern;
	}

	public Pattern getJavaPattern() {
		return pattern;
	}

	public boolean fullMatch(String text) {
		// matches() requires the whole text to match, while contains uses find() to accept a match
		// anywhere.
		return pattern.matcher(text).matches();
	}

	public boolean contains(String text) {
		return pattern.matcher(text).find();
	}

	/**
	 * Replaces matches with the replacement, in which $n, ${n} and $<name> stand for groups.
	 */
	public String replace(String text, String replacement, int count) {
		// Turns $n, ${n} and $<name> into a function over G5Match, using the group count and the
		// named groups. The function overload then does the work.
		return replace(text, G5ReplacePatternToFuncTranslator.translateReplacePatternToFunc(replacement, groupCount,
				namedGroups), count);
	}

	public String replace(String text, IG5Func<G5Match, String> replacer, int count) {
		Matcher matcher = pattern.matcher(text);
		StringBuilder result = new StringBuilder();
		int last = 0;
		int done = 0;
		// The count test comes first, so find() is not called once count replacements are done.
		// For example, count 2 on "a-b-c-d" with pattern "-" and replacement "+" gives "a+b+c-d".
		while ((count <= 0 || done < count) && matcher.find()) {
			result.append(text, last, matcher.start());
			// toMatchResult takes a snapshot, so the G5Match remains valid after the matcher moves
			// on.
			result.append(replacer.eval(new G5Match(matcher.toMatchResult(), namedGroups)));
			last = matcher.end();
			done++;
		}
		// Appends the text after the last replaced match, or the whole text when nothing matched.
		return result.append(text, last, text.length()).toString();
	}

	/**
	 * The parts between matches; with includeEmpty false, empty parts are left out. The last part
	 * holds the rest of the text once splitCount parts are made.
	 */
	public G5Array<String> split(String text, boolean includeEmpty, int splitCount) {
		List<String> parts = new ArrayList<>();
		Matcher matcher = pattern.matcher(text);
		int last = 0;
		// Stops one match short of splitCount so that the rest forms the last part. "a,b,c" split
		// on "," with count 2 gives "a" and "b,c". Empty parts that are left out do not count
		// toward the limit.
		while ((splitCount <= 0 || parts.size() < splitCount - 1) && matcher.find()) {
			String part = text.substring(last, matcher.start());
			if (includeEmpty || !part.isEmpty())
				parts.add(part);
			last = matcher.end();
		}
		// The tail is always considered, so "a," split on "," with includeEmpty true gives "a" and
		// "".
		String rest = text.substring(last);
		if (includeEmpty || !rest.isEmpty())
			parts.add(rest);
		return G5Array.wrapItems(StringG5Type.INSTANCE, parts);
	}

	@Override
	public IG5Type getG5Type() {
		return PatternG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object obj) {
		// Two patterns with the same source and flags are equal, and the compiled Pattern is not
		// compared.
		return this == obj || obj instanceof G5Pattern && inputPattern.equals(((G5Pattern) obj).inputPattern)
				&& flags.equals(((G5Pattern) obj).flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(inputPattern, flags);
	}

	@Override
	public String toString() {
		return inputPattern;
	}
}
