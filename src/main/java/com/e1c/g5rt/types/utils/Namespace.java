/*
 * An immutable path of namespace segments, held as an immutable list. Its joined text is cached at
 * construction and used by toString, compareTo and getFullName. The factories parse text or copy
 * collections, and empty inputs give the shared EMPTY. The prefix helpers cut the path to its
 * project or subsystem length, returning the namespace itself when it is already that short. The
 * nesting tests compare leading segments.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A namespace: a path of segments written with "::" between them, for example
 * {@code Vendor::Project::Subsystem}. The first two segments name the project, the first three
 * the subsystem.
 */
public final class Namespace implements Comparable<Namespace>, Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SEPARATOR = "::"; //$NON-NLS-1$
	public static final Namespace EMPTY = new Namespace(ImmutableList.<String>of());

	private static final int PROJECT_SEGMENTS = 2;
	private static final int SUBSYSTEM_SEGMENTS = 3;

	private final List<String> segments;
	/**
	 * Joined once in the constructor, and recomputed by every constructor call, including those
	 * for the prefix and parent paths.
	 */
	private final String asString;

	private Namespace(List<String> segments) {
		this.segments = segments;
		this.asString = String.join(SEPARATOR, segments);
	}

	/**
	 * Parses a namespace written with "::" between its segments; an empty text gives
	 * {@link #EMPTY}.
	 */
	public static Namespace create(String namespace) {
		if (namespace.isEmpty())
			return EMPTY;
		// The limit of -1 keeps trailing empty segments, so A:: gives the two segments A and an
		// empty one. Segments are neither checked nor unquoted.
		return new Namespace(ImmutableList.copyOf(namespace.split(SEPARATOR, -1)));
	}

	public static Namespace create(Collection<String> segments) {
		if (segments.isEmpty())
			return EMPTY;
		return new Namespace(ImmutableList.copyOf(segments));
	}

	public static Namespace create(String first, String... rest) {
		// Always at least one segment, so the result is never EMPTY.
		return new Namespace(ImmutableList.<String>builder().add(first).addAll(Arrays.asList(rest)).build());
	}

	public static Namespace createProjectNamespace(String vendor, String project) {
		return new Namespace(ImmutableList.of(vendor, project));
	}

	public String asString() {
		return asString;
	}

	public List<String> asStrings() {
		return segments;
	}

	/**
	 * The segments after the project's two.
	 */
	public List<String> asStringsWithoutProject() {
		// For example A::B::C::D gives [C, D]; a project namespace or a shorter one gives an empty
		// list.
		return segments.size() <= PROJECT_SEGMENTS ? ImmutableList.<String>of() : segments.subList(PROJECT_SEGMENTS, segments.size());
	}

	public int size() {
		return segments.size();
	}

	public boolean isEmpty() {
		return segments.isEmpty();
	}

	public boolean isNotEmpty() {
		return !segments.isEmpty();
	}

	public String getSegment(int index) {
		return segments.get(index);
	}

	/**
	 * The last segment, or an empty text for the empty namespace.
	 */
	public String getName() {
		return segments.isEmpty() ? "" : segments.get(segments.size() - 1); //$NON-NLS-1$
	}

	public Namespace getParent() {
		// One segment or none gives EMPTY; A::B::C gives A::B, built on a view of the segment
		// list.
		return segments.size() <= 1 ? EMPTY : new Namespace(segments.subList(0, segments.size() - 1));
	}

	public Namespace getProjectNamespace() {
		return prefix(PROJECT_SEGMENTS);
	}

	public Namespace getSubsystemNamespace() {
		return prefix(SUBSYSTEM_SEGMENTS);
	}

	/**
	 * The third segment, the subsystem's own name; the last one of a shorter namespace (the
	 * subsystem {@code Std}), or null for the empty namespace.
	 */
	public @Nullable String getSubsystemName() {
		// For Vendor::Project::Sub::Inner this is Sub; for Vendor::Project it is Project.
		return segments.isEmpty() ? null : getSubsystemNamespace().getName();
	}

	public boolean isSubsystem() {
		return segments.size() == SUBSYSTEM_SEGMENTS;
	}

	public String lastSegment() {
		return getName();
	}

	/**
	 * The namespace's prefixes from the first segment alone up to the namespace itself.
	 */
	public java.util.Iterator<Namespace> iteratorFromParent() {
		return new java.util.Iterator<Namespace>() {
			// The prefix length of the next result. For A::B::C the iterator yields A, A::B, then
			// A::B::C; for EMPTY it yields nothing.
			private int count = 1;

			@Override
			public boolean hasNext() {
				return count <= segments.size();
			}

			@Override
			public Namespace next() {
				if (!hasNext())
					throw new java.util.NoSuchElementException();
				return new Namespace(segments.subList(0, count++));
			}
		};
	}

	public boolean isProject() {
		return segments.size() == PROJECT_SEGMENTS;
	}

	private Namespace prefix(int count) {
		// Returns this unchanged when the path has no more than count segments.
		return segments.size() <= count ? this : new Namespace(segments.subList(0, count));
	}

	/**
	 * The namespace nested in this one by the segments.
	 */
	public Namespace createInner(String... inner) {
		return new Namespace(ImmutableList.<String>builder().addAll(segments).add(inner).build());
	}

	public Namespace concat(String segment) {
		return new Namespace(ImmutableList.<String>builder().addAll(segments).add(segment).build());
	}

	public Namespace concat(Namespace other) {
		return new Namespace(ImmutableList.<String>builder().addAll(segments).addAll(other.segments).build());
	}

	/**
	 * Whether this namespace starts with all the segments of the other one.
	 */
	/**
	 * Whether the term names this namespace in one of its languages.
	 */
	public boolean hasValue(NamespaceTerm term) {
		return equals(term.en()) || equals(term.ru());
	}

	public boolean isNestedOrEquals(Namespace other) {
		// Every namespace is nested in or equal to EMPTY. A::B is nested in A, but A::BC is not,
		// because whole segments are compared.
		return segments.size() >= other.segments.size() && segments.subList(0, other.segments.size()).equals(other.segments);
	}

	public boolean isNested(Namespace other) {
		// Strict: the namespace must have at least one segment more than the other.
		return segments.size() > other.segments.size() && isNestedOrEquals(other);
	}

	public String getFullName(String name) {
		// For EMPTY the name is returned alone; otherwise A::B and x give A::B::x. The name is not
		// quoted here.
		return isEmpty() ? name : asString + SEPARATOR + name;
	}

	@Override
	public int compareTo(Namespace o) {
		// Orders by the joined text, so A::B sorts before A::C, and A before A::B.
		return asString.compareTo(o.asString);
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof Namespace && segments.equals(((Namespace) obj).segments);
	}

	@Override
	public int hashCode() {
		return segments.hashCode();
	}

	@Override
	public String toString() {
		return asString;
	}
}
