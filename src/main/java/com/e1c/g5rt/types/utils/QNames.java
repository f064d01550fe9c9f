/*
 * A two-language qualified name: a namespace term and a name term, each with English and Russian
 * forms. Most factories funnel into create(NamespaceTerm, Term), which interns the instance so
 * that equal names share one object while any of them is in use. The NoCache factories skip the
 * interner, so equality must be tested with equals, not with ==. Accessors project the pair into
 * one language as a QName or a full-name string, and the matching methods test a given name
 * against either language.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;

import java.io.Serializable;

/**
 * A qualified name in both languages: a {@link NamespaceTerm} and a {@link Term}.
 */
public final class QNames implements Comparable<QNames>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Weak interning: an entry lasts only while some caller holds the instance, so the cache does
	 * not keep names alive. It relies on equals and hashCode below.
	 */
	private static final Interner<QNames> CACHE = Interners.newWeakInterner();

	private final NamespaceTerm namespace;
	private final Term name;

	private QNames(NamespaceTerm namespace, Term name) {
		this.namespace = namespace;
		this.name = name;
	}

	public static QNames create(NamespaceTerm namespace, Term name) {
		// A new instance is built on every call and then swapped for an equal one already
		// interned, if there is one.
		return CACHE.intern(new QNames(namespace, name));
	}

	public static QNames create(NamespaceTerm namespace, String en, String ru) {
		return create(namespace, Term.term(en, ru));
	}

	public static QNames create(NamespaceTerm namespace, String name) {
		return create(namespace, Term.term(name));
	}

	public static QNames create(Namespace namespace, String name) {
		return create(NamespaceTerm.create(namespace), name);
	}

	/**
	 * The same namespace and name in both languages.
	 */
	public static QNames create(String namespace, String name) {
		return create(NamespaceTerm.create(namespace), name);
	}

	public static QNames create(Namespace namespace, Term name) {
		return create(NamespaceTerm.create(namespace), name);
	}

	/**
	 * The names in both languages from the English and the Russian name.
	 */
	public static QNames create(QName en, QName ru) {
		// The namespace term is built from both namespaces and the name term from both names, so
		// the parts of en become the English forms and the parts of ru the Russian ones.
		return create(NamespaceTerm.create(en.getNamespace(), ru.getNamespace()), Term.term(en.getName(), ru.getName()));
	}

	public static QNames create(QName qName) {
		return create(NamespaceTerm.create(qName.getNamespace()), qName.getName());
	}

	public static QNames createNoCache(NamespaceTerm namespace, Term name) {
		return new QNames(namespace, name);
	}

	public static QNames createNoCache(NamespaceTerm namespace, String name) {
		return new QNames(namespace, Term.termNoCache(name));
	}

	public static QNames inStd(String en, String ru) {
		return create(NamespaceUtils.STD_NAMESPACE, en, ru);
	}

	public static QNames inStd(String name) {
		return create(NamespaceUtils.STD_NAMESPACE, name);
	}

	public static QNames inStd(Term name) {
		return create(NamespaceUtils.STD_NAMESPACE, name);
	}

	public static QNames inStdNoCache(String name) {
		return createNoCache(NamespaceUtils.STD_NAMESPACE, name);
	}

	public static QNames inStdNoCache(Term name) {
		return createNoCache(NamespaceUtils.STD_NAMESPACE, name);
	}

	public static QNames inSys(String name) {
		return create(NamespaceUtils.SYS_NAMESPACE, name);
	}

	public static QNames inSys(String en, String ru) {
		return create(NamespaceUtils.SYS_NAMESPACE, en, ru);
	}

	public NamespaceTerm getNamespace() {
		return namespace;
	}

	public Namespace getNamespace(LangAlias alias) {
		return namespace.inLang(alias);
	}

	public Term getName() {
		return name;
	}

	public String getName(LangAlias alias) {
		return name.inLang(alias);
	}

	public QName en() {
		return QName.create(namespace.en(), name.en());
	}

	public QName ru() {
		return QName.create(namespace.ru(), name.ru());
	}

	public QName inLang(LangAlias alias) {
		// Any alias other than Russian gives the English form.
		return alias == LangAlias.Russian ? ru() : en();
	}

	public QName inDefault() {
		return inLang(LangAlias.DEFAULT);
	}

	public String enName() {
		return name.en();
	}

	public String ruName() {
		return name.ru();
	}

	public Namespace enNamespace() {
		return namespace.en();
	}

	public Namespace ruNamespace() {
		return namespace.ru();
	}

	public String getFullName(LangAlias alias) {
		return NamespaceUtils.makeFullName(namespace.inLang(alias), name.inLang(alias));
	}

	public String getFullNameInDefault() {
		return getFullName(LangAlias.DEFAULT);
	}

	public String getFullNameEn() {
		return getFullName(LangAlias.English);
	}

	/**
	 * Looks at the name only. The namespace may still differ between languages, which is why
	 * toString checks it separately.
	 */
	public boolean isNameSameInTwoLangs() {
		return name.isSingleLanguage();
	}

	public boolean hasName(String name) {
		return this.name.hasValue(name);
	}

	/**
	 * A bare name matches either language's name; a qualified name must match the namespace of
	 * the same language as well.
	 */
	public boolean hasName(IName name) {
		if (name instanceof QName)
			return hasQName((QName) name);
		return hasName(name.getName());
	}

	/**
	 * Each language is checked as a whole: either the English name with the English namespace, or
	 * the Russian name with the Russian namespace. An English name paired with the Russian
	 * namespace does not match.
	 */
	public boolean hasQName(QName qName) {
		return qName.getName().equals(name.en()) && qName.getNamespace().equals(namespace.en())
				|| qName.getName().equals(name.ru()) && qName.getNamespace().equals(namespace.ru());
	}

	public boolean hasNamespace(Namespace ns) {
		return namespace.hasValue(ns);
	}

	public boolean hasNamespace(NamespaceTerm ns) {
		return namespace.equals(ns);
	}

	@Override
	public int compareTo(QNames o) {
		// Ordering looks only at the English full names, so two names that differ only in their
		// Russian forms compare as 0.
		return getFullNameEn().compareTo(o.getFullNameEn());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof QNames))
			return false;
		QNames other = (QNames) obj;
		return name.equals(other.name) && namespace.equals(other.namespace);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		// A single form is printed when both the name and the namespace are single-language.
		// Otherwise both are printed as "English / Russian", for example std::Date / std::Дата
		// when the namespace is std in both languages.
		return isNameSameInTwoLangs() && namespace.isSingleLanguage()
				? getFullNameEn()
				: getFullNameEn() + " / " + getFullName(LangAlias.Russian); //$NON-NLS-1$
	}
}
