/*
 * Parses dotted version strings into an immutable list of longs and keeps the original text for
 * display. Comparison walks both lists, padding the shorter one with zeros, and equals and
 * hashCode are built to match it. So 1.2 and 1.2.0 are equal, hash alike and compare as 0, while
 * each still prints as written.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A version: numbers joined by dots, such as 1.2.10. Versions compare number by number, a
 * missing number counting as 0.
 */
public final class G5Version implements IG5TypeHolder, Comparable<G5Version> {
	public static final G5Version VERSION_1_0 = parse("1.0"); //$NON-NLS-1$

	private final List<Long> parts;
	private final String text;

	private G5Version(List<Long> parts, String text) {
		this.parts = parts;
		this.text = text;
	}

	/**
	 * The version written in the text, or null if the text is not one.
	 */
	public static @Nullable G5Version tryParse(@Nullable String text) {
		if (text == null || text.isEmpty())
			return null;
		List<Long> parts = new ArrayList<>();
		// The -1 limit keeps empty trailing parts, so "1." is rejected rather than read as 1.
		for (String part : text.split("\\.", -1)) { //$NON-NLS-1$
			// At most 18 digits fit in a long, so parseLong cannot overflow. Signs, spaces and
			// letters are refused.
			if (part.isEmpty() || part.length() > 18 || !part.chars().allMatch(Character::isDigit))
				return null;
			parts.add(Long.parseLong(part));
		}
		return new G5Version(ImmutableList.copyOf(parts), text);
	}

	/**
	 * @throws IllegalArgumentException if the text is not a version
	 */
	public static G5Version parse(String text) {
		G5Version version = tryParse(text);
		if (version == null)
			throw new IllegalArgumentException(text);
		return version;
	}

	public List<Long> getParts() {
		return parts;
	}

	@Override
	public int compareTo(G5Version o) {
		int n = Math.max(parts.size(), o.parts.size());
		for (int i = 0; i < n; i++) {
			long a = i < parts.size() ? parts.get(i) : 0;
			long b = i < o.parts.size() ? o.parts.get(i) : 0;
			if (a != b)
				return Long.compare(a, b);
		}
		return 0;
	}

	@Override
	public IG5Type getG5Type() {
		return VersionG5Type.INSTANCE;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof G5Version && compareTo((G5Version) obj) == 0;
	}

	@Override
	public int hashCode() {
		int end = parts.size();
		while (end > 0 && parts.get(end - 1) == 0)
			end--;
		return parts.subList(0, end).hashCode();
	}

	@Override
	public String toString() {
		return text;
	}
}
