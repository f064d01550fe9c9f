/*
 * Wraps a java.util.regex MatchResult, together with the pattern's map from group names to
 * numbers, so language code can read the matched text, group texts and positions. Reads by name
 * first resolve the number through the map and then use the numbered accessors. It reports
 * MatchG5Type as its language type and prints as the matched text.
 */
package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Map;
import java.util.regex.MatchResult;

/**
 * A match of a pattern in a string: the matched text and the texts of its groups.
 */
public final class G5Match implements IG5TypeHolder {
	private final MatchResult result;
	/**
	 * Passed in by the G5Pattern that made the match. It maps group names to the numbers that
	 * result understands.
	 */
	private final Map<String, Integer> namedGroups;

	public G5Match(MatchResult result, Map<String, Integer> namedGroups) {
		this.result = result;
		this.namedGroups = namedGroups;
	}

	/**
	 * The text of the group; group 0 is the whole match. A group that took no part in the match
	 * gives an empty string.
	 */
	public String getGroup(int number) {
		// MatchResult.group returns null for a group that took no part in the match, and that null
		// is turned into "" here. A number beyond the group count throws
		// IndexOutOfBoundsException.
		String group = result.group(number);
		return group == null ? "" : group; //$NON-NLS-1$
	}

	/**
	 * @throws IllegalArgumentException if the pattern has no group with the name
	 */
	public String getGroup(String name) {
		return getGroup(getGroupNumber(name));
	}

	/**
	 * @throws IllegalArgumentException if the pattern has no group of this name
	 */
	public int getGroupNumber(String name) {
		// A missing name gives null from the map, which is turned into the exception rather than
		// being unboxed.
		Integer number = namedGroups.get(name);
		if (number == null)
			throw new IllegalArgumentException(name);
		return number;
	}

	/**
	 * The start of the group in the text, or -1 when the group took no part in the match.
	 */
	public int getStart(int number) {
		return result.start(number);
	}

	/**
	 * The exclusive end of the group, or −1 when the group took no part in the match.
	 */
	public int getEnd(int number) {
		return result.end(number);
	}

	public String getValue() {
		return getGroup(0);
	}

	/** The position of the match's first character, counting from 0. */
	public int getStart() {
		return result.start();
	}

	/**
	 * Exclusive, so getEnd() − getStart() is the length of the matched text.
	 */
	public int getEnd() {
		return result.end();
	}

	public int getGroupCount() {
		// Counts only capturing groups, so group 0 is not included.
		return result.groupCount();
	}

	@Override
	public IG5Type getG5Type() {
		return MatchG5Type.INSTANCE;
	}

	@Override
	public String toString() {
		return getValue();
	}
}
