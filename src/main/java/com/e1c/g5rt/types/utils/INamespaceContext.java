/*
 * Answers, for code at one place, which namespaces its names can reach and how. The abstract
 * methods give the current namespace, priorities, the using and imported tests, resolution and
 * scope visibility. The default methods build on them, so getAvailability and the NamespaceTerm
 * overloads follow whatever an implementation overrides. The static factories hand out shared
 * NamespaceContext constants or new contexts, and allVisible wraps any context to drop the scope
 * check. Tests on a NamespaceTerm go through its English namespace only.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;

/**
 * The namespaces that code in one place can reach: its current namespace, the namespaces it
 * imports (reachable by bare names) and those it uses (reachable by qualified names only).
 */
public interface INamespaceContext {

	/**
	 * How the names of a namespace can be written: not at all, only qualified, or bare as well.
	 */
	enum NsAvailability {
		None, Qualified, Unqualified
	}

	/**
	 * Null when the context has no current namespace, as in the shared all-visible contexts.
	 */
	@Nullable NamespaceTerm getCurrentNamespace();

	/**
	 * The priority of the namespace's names when a bare name matches in several namespaces: the
	 * lowest value wins.
	 */
	int getPriority(Namespace ns);

	/**
	 * True for namespaces whose names can be written qualified. In NamespaceContext this includes
	 * the imported ones and the current one, so an imported namespace also counts as used.
	 */
	boolean isNamespaceUsing(Namespace ns);

	boolean isNamespaceImported(Namespace ns);

	Namespace resolve(INamespaceRegistry namespaceRegistry, PNamespace resolvingNs);

	QName resolve(INamespaceRegistry namespaceRegistry, PQName resolvingName);

	boolean isVisible(NamespaceTerm ns, VisibilityScope scope);

	/**
	 * Imported wins over used: a namespace that is both imported and used gives Unqualified,
	 * because that test comes first.
	 */
	default NsAvailability getAvailability(NamespaceTerm ns) {
		NamespaceTerm current = getCurrentNamespace();
		// The equality test compares both languages of the term, and a null current never matches;
		// the imported test sees only the term's English namespace.
		if (ns.equals(current) || isNamespaceImported(ns.en()))
			return NsAvailability.Unqualified;
		if (isNamespaceUsing(ns.en()))
			return NsAvailability.Qualified;
		return NsAvailability.None;
	}

	default NsAvailability getAvailability(IQNamed named) {
		return getAvailability(named.getQNames().getNamespace());
	}

	default <T extends IQNamed & IHaveVisibilityScope> boolean isVisible(T spec) {
		return isVisible(spec.getQNames().getNamespace(), spec.getVisibilityScope());
	}

	default boolean isNamespaceUsing(NamespaceTerm ns) {
		return isNamespaceUsing(ns.en());
	}

	default boolean isNamespaceImported(NamespaceTerm ns) {
		return isNamespaceImported(ns.en());
	}

	/**
	 * A bare Name has no namespace to resolve, so anything that is not a PQName is rejected.
	 */
	default QName resolve(INamespaceRegistry namespaceRegistry, IPName name) {
		if (name instanceof PQName)
			return resolve(namespaceRegistry, (PQName) name);
		throw new NameFormatException("Qualified name expected: " + name); //$NON-NLS-1$
	}

	/**
	 * The priority that a namespace has when no context sets another: the standard library's
	 * names come after all others.
	 */
	static int priority(Namespace ns) {
		// For example Std::Collections gives 1 and Vendor::Project gives 0, so with the lowest
		// value winning, the project's name is chosen.
		return NamespaceUtils.isNestedInStd(ns) ? 1 : 0;
	}

	/**
	 * Every namespace imported, every element visible, one priority for all.
	 */
	static INamespaceContext allVisibleSamePriority() {
		return NamespaceContext.ALL_VISIBLE_SAME_PRIORITY;
	}

	/**
	 * Every namespace but the system ones imported, every element visible, one priority for all.
	 */
	static INamespaceContext allImportedVisibleSamePriority() {
		return NamespaceContext.ALL_VISIBLE_SAME_PRIORITY;
	}

	/**
	 * As {@link #allImportedVisibleSamePriority()}, with the system namespaces imported too where
	 * withSys is set.
	 */
	static INamespaceContext allImportedVisibleSamePriority(boolean withSys) {
		return withSys ? NamespaceContext.ALL_VISIBLE_SAME_PRIORITY_WITH_SYS : NamespaceContext.ALL_VISIBLE_SAME_PRIORITY;
	}

	/**
	 * Every namespace imported, every element visible, one priority for all but the standard
	 * library's, which comes after.
	 */
	static INamespaceContext allImportedVisibleSamePriorityExceptStd() {
		return NamespaceContext.ALL_VISIBLE_STD_LAST;
	}

	/**
	 * As {@link #allImportedVisibleSamePriorityExceptStd()}, with the current namespace set, so
	 * that names written relative to it resolve against it.
	 */
	static INamespaceContext allImportedVisibleSamePriorityExceptStd(NamespaceTerm current) {
		// Scopes are not checked here, since the four-argument constructor leaves checkScopes off.
		return new NamespaceContext(current, NamespaceContext.ALL_BUT_SYS, NamespaceContext.ALL_BUT_SYS, true);
	}

	/**
	 * Every namespace reachable by qualified names, the current one and the standard library by
	 * bare names as well; the standard library's names come after the others.
	 */
	static INamespaceContext allUsingSamePriorityExceptStd(NamespaceTerm current) {
		// Used covers every namespace, the system ones included; imported covers only the standard
		// library, so all other names need a qualifier. Scopes are not checked.
		return new NamespaceContext(current, NamespaceContext.ALL, NamespaceContext.STD_ONLY, true);
	}

	/**
	 * The context, with every element visible whatever its scope.
	 */
	static INamespaceContext allVisible(INamespaceContext context) {
		// Only isVisible is overridden; every other question goes to the wrapped context
		// unchanged.
		return new NamespaceContext.Delegating(context) {
			@Override
			public boolean isVisible(NamespaceTerm ns, VisibilityScope scope) {
				return true;
			}
		};
	}
}
