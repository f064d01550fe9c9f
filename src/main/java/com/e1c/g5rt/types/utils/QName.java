/*
 * An immutable resolved name: a Namespace plus a simple name. Factories take the namespace
 * directly, parse it from text, take it from a parsed name, or pick the English form of a
 * two-language namespace term. Instances order first by namespace and then by name, and equality
 * and hash use the same two fields, so sorting and hashing agree.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.utils.INamespaceContext.NsAvailability;
import com.e1c.g5rt.utils.common.Term;

import java.io.Serializable;

/**
 * A name in a namespace, written {@code Namespace::Name}.
 */
public final class QName implements IName, Comparable<QName>, Serializable {
	private static final long serialVersionUID = 1L;

	private final Namespace namespace;
	private final String name;

	private QName(Namespace namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public static QName create(Namespace namespace, String name) {
		return new QName(namespace, name);
	}

	public static QName create(String namespace, String name) {
		return new QName(Namespace.create(namespace), name);
	}

	/**
	 * Resolves a parsed name whose namespace is absolute.
	 */
	public static QName create(PQName name) {
		return new QName(name.getNamespace().toNamespace(), name.getName());
	}

	public static QName inStd(String name) {
		return new QName(NamespaceUtils.STD_NAMESPACE.en(), name);
	}

	public static QName inSys(String name) {
		return new QName(NamespaceUtils.SYS_NAMESPACE.en(), name);
	}

	/**
	 * The English form of the namespace term is always taken, whatever the default language.
	 */
	public static QName inEn(NamespaceTerm namespace, String name) {
		return new QName(namespace.en(), name);
	}

	public static QName inEn(NamespaceTerm namespace, Term name) {
		return new QName(namespace.en(), name.en());
	}

	public Namespace getNamespace() {
		return namespace;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public NsAvailability getNsAvailability() {
		// Always Qualified, since the namespace is part of every instance.
		return NsAvailability.Qualified;
	}

	/**
	 * The namespace and the name joined with "::"; the name is quoted where it needs it.
	 */
	public String getFullName() {
		return NamespaceUtils.makeFullName(namespace, name);
	}

	@Override
	public int compareTo(QName o) {
		// The namespace decides first. Names are compared in String order only when the namespaces
		// are equal, so a name in namespace A comes before any name in namespace B whenever A
		// comes before B.
		int result = namespace.compareTo(o.namespace);
		return result != 0 ? result : name.compareTo(o.name);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof QName))
			return false;
		QName other = (QName) obj;
		return name.equals(other.name) && namespace.equals(other.namespace);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		return getFullName();
	}
}
