/*
 * Wraps one string as a name with no namespace. Equality, hashing and ordering all go by that
 * string, and it always reports Unqualified availability, since a bare name needs no qualifier.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.utils.INamespaceContext.NsAvailability;

import java.io.Serializable;

/**
 * A bare name, without a namespace.
 */
public final class Name implements IName, IPName, Comparable<Name>, Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;

	public Name(String name) {
		this.name = name;
	}

	public static Name create(String name) {
		return new Name(name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public NsAvailability getNsAvailability() {
		return NsAvailability.Unqualified;
	}

	@Override
	public int compareTo(Name o) {
		// Plain String order, so the comparison is case-sensitive and goes by UTF-16 code unit.
		return name.compareTo(o.name);
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof Name && name.equals(((Name) obj).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	/**
	 * The name as it is, unquoted: callers compare it with plain names ({@code @package@Class}, {@code Catalog.Object}).
	 */
	@Override
	public String toString() {
		return name;
	}
}
