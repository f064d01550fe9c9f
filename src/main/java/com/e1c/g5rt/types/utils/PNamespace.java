/*
 * Wraps a Namespace so that a namespace written in source is kept apart in the type system from a
 * resolved one. Every factory builds the inner Namespace, and every accessor, equals, hashCode and
 * toString delegate to it. Two instances are therefore equal exactly when their wrapped namespaces
 * are equal.
 */
package com.e1c.g5rt.types.utils;

import java.io.Serializable;
import java.util.List;

/**
 * A namespace as written in source, before it is resolved against the namespaces that a module
 * imports: its first segment may be an imported namespace's last one.
 */
public final class PNamespace implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Never reassigned. Equality, hash and text all come from it, so it must not be null for
	 * equals and hashCode to work.
	 */
	private final Namespace namespace;

	private PNamespace(Namespace namespace) {
		this.namespace = namespace;
	}

	public static PNamespace create(String namespace) {
		return new PNamespace(Namespace.create(namespace));
	}

	public static PNamespace create(List<String> segments) {
		return new PNamespace(Namespace.create(segments));
	}

	public static PNamespace create(Namespace namespace) {
		return new PNamespace(namespace);
	}

	public List<String> asStrings() {
		return namespace.asStrings();
	}

	public String asString() {
		return namespace.asString();
	}

	/**
	 * The segments as written, taken as an absolute namespace.
	 */
	public Namespace toNamespace() {
		return namespace;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof PNamespace && namespace.equals(((PNamespace) obj).namespace);
	}

	@Override
	public int hashCode() {
		return namespace.hashCode();
	}

	@Override
	public String toString() {
		return namespace.toString();
	}
}
