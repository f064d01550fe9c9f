/*
 * Implements INamespaceContext with an optional current namespace and two predicates over
 * single-language namespaces, one for used and one for imported namespaces. The flag stdLast sets
 * whether the standard library ranks last, and checkScopes whether visibility scopes are enforced;
 * only the public constructor and createWithStd turn scope checks on. The shared constants serve
 * the static factories of INamespaceContext. Delegating lets subclasses such as
 * NamespaceContextWithImports change one answer while passing the rest through.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java8.util.function.Predicate;

/**
 * The namespace context of a subsystem: its own namespace, the namespaces it uses and those it
 * imports. Its own namespace and the imported ones are reachable by bare names; the used ones
 * only by qualified names.
 */
public class NamespaceContext implements INamespaceContext {

	static final Predicate<Namespace> ALL = ns -> true;
	static final Predicate<Namespace> NONE = ns -> false;
	static final Predicate<Namespace> STD_ONLY = NamespaceUtils::isNestedInStd;

	/**
	 * Leaves out the system namespaces in either language, since isNestedInSys tests both.
	 */
	static final Predicate<Namespace> ALL_BUT_SYS = ns -> !NamespaceUtils.isNestedInSys(ns);

	static final NamespaceContext ALL_VISIBLE_SAME_PRIORITY = new NamespaceContext(null, ALL_BUT_SYS, ALL_BUT_SYS, false);
	static final NamespaceContext ALL_VISIBLE_SAME_PRIORITY_WITH_SYS = new NamespaceContext(null, ALL, ALL, false);
	static final NamespaceContext ALL_VISIBLE_STD_LAST = new NamespaceContext(null, ALL_BUT_SYS, ALL_BUT_SYS, true);

	/**
	 * Null for the shared constants and for the public constructor. Resolution then runs against
	 * EMPTY, and when scopes are checked, no non-global scope is visible.
	 */
	private final @Nullable NamespaceTerm current;
	private final Predicate<Namespace> using;
	private final Predicate<Namespace> imported;
	private final boolean stdLast;
	private final boolean checkScopes;

	/**
	 * A context without a current namespace, in which nothing is reachable but the standard
	 * library.
	 */
	public NamespaceContext() {
		// No used namespaces, only the standard library imported, the standard library ranked last
		// and scopes checked. With no current namespace, nothing that is not global is visible.
		this(null, NONE, STD_ONLY, true, true);
	}

	NamespaceContext(@Nullable NamespaceTerm current, Predicate<Namespace> using, Predicate<Namespace> imported,
			boolean stdLast) {
		this(current, using, imported, stdLast, false);
	}

	private NamespaceContext(@Nullable NamespaceTerm current, Predicate<Namespace> using,
			Predicate<Namespace> imported, boolean stdLast, boolean checkScopes) {
		this.current = current;
		this.using = using;
		this.imported = imported;
		this.stdLast = stdLast;
		this.checkScopes = checkScopes;
	}

	/**
	 * The context of code in the namespace: the standard library is imported besides the given
	 * namespaces.
	 */
	public static NamespaceContext createWithStd(NamespaceTerm current, Collection<NamespaceTerm> usings,
			Collection<NamespaceTerm> imports) {
		// Copied into immutable sets, so the predicates do not see later changes to the caller's
		// collections.
		final ImmutableSet<NamespaceTerm> usingSet = ImmutableSet.copyOf(usings);
		final ImmutableSet<NamespaceTerm> importSet = ImmutableSet.copyOf(imports);
		return new NamespaceContext(current, ns -> containsNs(usingSet, ns),
				ns -> NamespaceUtils.isNestedInStd(ns) || containsNs(importSet, ns), true, true);
	}

	public static NamespaceContext createWithStd(NamespaceTerm current, INamespaceSet usings,
			Collection<NamespaceTerm> imports) {
		return createWithStd(current, usings.getNamespaces(), imports);
	}

	/**
	 * Matches a term in either language, so a namespace written in Russian is found too.
	 */
	private static boolean containsNs(Collection<NamespaceTerm> terms, Namespace ns) {
		for (NamespaceTerm term : terms) {
			if (term.hasValue(ns))
				return true;
		}
		return false;
	}

	@Override
	public @Nullable NamespaceTerm getCurrentNamespace() {
		return current;
	}

	/**
	 * The current namespace first, then the others, then the standard library where it comes
	 * last.
	 */
	@Override
	public int getPriority(Namespace ns) {
		// With a current namespace, the current one ranks 0, others 1, and the standard library 2
		// when stdLast is set. Without one, everything ranks 0 except the standard library, which
		// still ranks 2. For example, with current Vendor::Project::Sub, Std::Text ranks 2 and
		// Vendor::Other ranks 1.
		if (current != null && current.hasValue(ns))
			return 0;
		if (stdLast && NamespaceUtils.isNestedInStd(ns))
			return 2;
		return current != null ? 1 : 0;
	}

	@Override
	public boolean isNamespaceUsing(Namespace ns) {
		// Imported and current namespaces count as used too, so every namespace reachable by bare
		// names is also reachable by qualified names.
		return using.test(ns) || imported.test(ns) || current != null && current.hasValue(ns);
	}

	/**
	 * The current namespace's names, as an imported one's, need no qualifier.
	 */
	@Override
	public boolean isNamespaceImported(Namespace ns) {
		return imported.test(ns) || current != null && current.hasValue(ns);
	}

	@Override
	public Namespace resolve(INamespaceRegistry namespaceRegistry, PNamespace resolvingNs) {
		// Without a current namespace, only the written namespace itself is tried.
		return NamespaceResolver.resolve(namespaceRegistry, current != null ? current.en() : Namespace.EMPTY, resolvingNs);
	}

	@Override
	public QName resolve(INamespaceRegistry namespaceRegistry, PQName resolvingName) {
		return QName.create(resolve(namespaceRegistry, resolvingName.getNamespace()), resolvingName.getName());
	}

	/**
	 * A global element is visible everywhere; a project one within its project; a subsystem one
	 * within its subsystem; a local or type one only within its own namespace.
	 */
	@Override
	public boolean isVisible(NamespaceTerm ns, VisibilityScope scope) {
		// With checks off, every scope is visible.
		if (!checkScopes || scope == VisibilityScope.GLOBAL)
			return true;
		if (current == null)
			return false;
		// Project and subsystem scopes compare English prefixes; any other scope needs the term to
		// equal the current one in both languages.
		switch (scope) {
		case PROJECT:
			return current.en().getProjectNamespace().equals(ns.en().getProjectNamespace());
		case SUBSYSTEM:
			return current.en().getSubsystemNamespace().equals(ns.en().getSubsystemNamespace());
		default:
			return current.equals(ns);
		}
	}

	/**
	 * A context that hands every question to another one.
	 */
	static class Delegating implements INamespaceContext {
		private final INamespaceContext delegate;

		Delegating(INamespaceContext delegate) {
			this.delegate = delegate;
		}

		@Override
		public @Nullable NamespaceTerm getCurrentNamespace() {
			return delegate.getCurrentNamespace();
		}

		@Override
		public int getPriority(Namespace ns) {
			return delegate.getPriority(ns);
		}

		@Override
		public boolean isNamespaceUsing(Namespace ns) {
			return delegate.isNamespaceUsing(ns);
		}

		@Override
		public boolean isNamespaceImported(Namespace ns) {
			return delegate.isNamespaceImported(ns);
		}

		@Override
		public Namespace resolve(INamespaceRegistry namespaceRegistry, PNamespace resolvingNs) {
			return delegate.resolve(namespaceRegistry, resolvingNs);
		}

		@Override
		public QName resolve(INamespaceRegistry namespaceRegistry, PQName resolvingName) {
			return delegate.resolve(namespaceRegistry, resolvingName);
		}

		@Override
		public boolean isVisible(NamespaceTerm ns, VisibilityScope scope) {
			return delegate.isVisible(ns, scope);
		}
	}
}
