/*
 * Pairs an unresolved source namespace with a simple name as a plain immutable value. Equality and
 * hash combine both parts, and the text reuses the full-name formatting of a resolved name by
 * taking the namespace as absolute.
 */
package com.e1c.g5rt.types.utils;

import java.io.Serializable;

/**
 * A qualified name as written in source: a namespace not yet resolved and a name.
 */
public final class PQName implements IPName, Serializable {
	private static final long serialVersionUID = 1L;

	private final PNamespace namespace;
	private final String name;

	private PQName(PNamespace namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public static PQName create(PNamespace namespace, String name) {
		return new PQName(namespace, name);
	}

	public PNamespace getNamespace() {
		return namespace;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof PQName))
			return false;
		PQName other = (PQName) obj;
		return name.equals(other.name) && namespace.equals(other.namespace);
	}

	@Override
	public int hashCode() {
		// Uses the same formula as QName's hash, 31 times the namespace hash plus the name hash.
		// Both fields must be non-null here and in equals.
		return 31 * namespace.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		return NamespaceUtils.makeFullName(namespace.toNamespace(), name);
	}
}
