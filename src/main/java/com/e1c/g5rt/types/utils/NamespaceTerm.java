/*
 * Pairs an English and a Russian namespace, the same path in both when the term is
 * single-language. Every instance is passed through a weak interner, so equal terms made by create
 * share one object while it is reachable; equals and hashCode still compare both namespaces. Most
 * tests try both languages, but isEmpty and isNestedOrEquals on a term look only at the English
 * side.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;

import java.io.Serializable;

/**
 * A namespace in both languages.
 */
public final class NamespaceTerm implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Must be initialized before EMPTY below, since EMPTY is built through create and so through
	 * this interner.
	 */
	private static final Interner<NamespaceTerm> CACHE = Interners.newWeakInterner();

	public static final NamespaceTerm EMPTY = create(Namespace.EMPTY);

	private final Namespace en;
	private final Namespace ru;

	private NamespaceTerm(Namespace en, Namespace ru) {
		this.en = en;
		this.ru = ru;
	}

	public static NamespaceTerm create(Namespace en, Namespace ru) {
		return CACHE.intern(new NamespaceTerm(en, ru));
	}

	public static NamespaceTerm create(Namespace ns) {
		return create(ns, ns);
	}

	public static NamespaceTerm create(String en, String ru) {
		return create(Namespace.create(en), Namespace.create(ru));
	}

	public static NamespaceTerm create(String ns) {
		return create(Namespace.create(ns));
	}

	/**
	 * The namespace nested in this one by a segment in each language.
	 */
	public NamespaceTerm createInner(String en, String ru) {
		return create(this.en.concat(en), this.ru.concat(ru));
	}

	public NamespaceTerm createInner(String segment) {
		return createInner(segment, segment);
	}

	public NamespaceTerm createInner(com.e1c.g5rt.utils.common.Term segment) {
		return createInner(segment.en(), segment.ru());
	}

	public NamespaceTerm createInner(java.util.List<String> segments) {
		return createInner(segments, segments);
	}

	public NamespaceTerm createInner(java.util.List<String> en, java.util.List<String> ru) {
		return create(this.en.concat(Namespace.create(en)), this.ru.concat(Namespace.create(ru)));
	}

	/**
	 * Whether the namespace is this one or nested in it, in either language.
	 */
	public boolean isParentOrEquals(Namespace ns) {
		// For the term Vendor::Project, Vendor::Project::Sub gives true and Vendor::ProjectX gives
		// false, because whole segments are compared.
		return ns.isNestedOrEquals(en) || ns.isNestedOrEquals(ru);
	}

	public Namespace en() {
		return en;
	}

	public Namespace ru() {
		return ru;
	}

	public Namespace inLang(LangAlias alias) {
		// Every alias other than Russian gives the English namespace.
		return alias == LangAlias.Russian ? ru : en;
	}

	public Namespace inDefault() {
		return inLang(LangAlias.DEFAULT);
	}

	public boolean hasValue(Namespace ns) {
		return en.equals(ns) || ru.equals(ns);
	}

	public boolean isSingleLanguage() {
		return en.equals(ru);
	}

	public boolean isEmpty() {
		return en.isEmpty();
	}

	public boolean isNestedOrEquals(NamespaceTerm other) {
		return en.isNestedOrEquals(other.en);
	}

	/**
	 * Whether the namespace, in either language, is this one or a parent of it.
	 */
	public boolean isNestedOrEquals(Namespace other) {
		return en.isNestedOrEquals(other) || ru.isNestedOrEquals(other);
	}

	public NamespaceTerm getSubsystemNamespace() {
		return create(en.getSubsystemNamespace(), ru.getSubsystemNamespace());
	}

	public NamespaceTerm getProjectNamespace() {
		return create(en.getProjectNamespace(), ru.getProjectNamespace());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof NamespaceTerm))
			return false;
		NamespaceTerm other = (NamespaceTerm) obj;
		return en.equals(other.en) && ru.equals(other.ru);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: both namespaces take part.
		return 31 * en.hashCode() + ru.hashCode();
	}

	@Override
	public String toString() {
		// A term whose languages differ prints as the English path, a slash, then the Russian
		// path.
		return isSingleLanguage() ? en.toString() : en + " / " + ru; //$NON-NLS-1$
	}
}
