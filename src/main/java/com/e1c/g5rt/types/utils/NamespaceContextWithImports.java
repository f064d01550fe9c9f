/*
 * Wraps a context and widens both its imported and its used tests with one module's import set.
 * Priorities, visibility and resolution stay those of the wrapped context.
 */
package com.e1c.g5rt.types.utils;

/**
 * A namespace context with the imports of one module added: their names are reachable by bare
 * names as well.
 */
public final class NamespaceContextWithImports extends NamespaceContext.Delegating {
	private final INamespaceSet imports;

	private NamespaceContextWithImports(INamespaceContext context, INamespaceSet imports) {
		super(context);
		this.imports = imports;
	}

	public static INamespaceContext of(INamespaceContext context, INamespaceSet imports) {
		// With no imports, the context is returned as it is, without a wrapper.
		return imports.isEmpty() ? context : new NamespaceContextWithImports(context, imports);
	}

	public INamespaceSet getImports() {
		return imports;
	}

	@Override
	public boolean isNamespaceUsing(Namespace ns) {
		return imports.contains(ns) || super.isNamespaceUsing(ns);
	}

	@Override
	public boolean isNamespaceImported(Namespace ns) {
		return imports.contains(ns) || super.isNamespaceImported(ns);
	}
}
