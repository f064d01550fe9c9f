/*
 * Builds the name-resolution context for one component module. It looks up the module's import
 * metadata in the snapshot, takes the namespace context of the namespace named there, and adds the
 * module's imported namespaces on top of it. Both collaborators are injected once and kept in
 * final fields, and the class itself holds no per-call state.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.module;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.module.IModuleImportsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IModuleNamespaceContextResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.NamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Контекст имен модуля компоненты.
 */
@ApplicationScope
public final class ModuleNamespaceContextResolver implements IModuleNamespaceContextResolver {

	private final INamespaceRegistryResolver namespaceRegistryResolver;
	private final IRtMetadataResolver metadataResolver;

	@Inject
	public ModuleNamespaceContextResolver(
			INamespaceRegistryResolver namespaceRegistryResolver,
			IRtMetadataResolver metadataResolver) {
		this.namespaceRegistryResolver = namespaceRegistryResolver;
		this.metadataResolver = metadataResolver;
	}

	@Override
	public INamespaceContext getNamespaceContext(
			String moduleName,
			CmptSnapshot snapshot) {
		// The module name becomes a typed metadata path, which is resolved against the metadata
		// part of the component snapshot.
		IModuleImportsRtMetadata moduleImportsMd = metadataResolver.findRtMetadata(
				IModuleImportsRtMetadata.typedPath(moduleName), snapshot.mdSnapshot);
		// A module without import metadata is treated as a bad argument, so it throws instead of
		// returning null.
		if (moduleImportsMd == null) {
			throw new IllegalArgumentException("Module imports metadata not found for " + moduleName);
		}
		// The base context comes from the module's own namespace. A null here means the registry
		// disagrees with the module metadata, so it throws IllegalStateException rather than
		// IllegalArgumentException.
		INamespaceContext subsystemContext = namespaceRegistryResolver
				.getNamespaceContext(moduleImportsMd.namespace(), snapshot);
		if (subsystemContext == null) {
			throw new IllegalStateException("Namespace context not found for namespace " + moduleImportsMd.namespace());
		}
		INamespaceRegistry namespaceRegistry = namespaceRegistryResolver.getNamespaceRegistry(snapshot);
		// Each imported Namespace is mapped to its registry term in declaration order, and the
		// list is presized to the import count. With no imports, an empty list is passed to
		// NamespaceSet.of.
		List<NamespaceTerm> imports = new ArrayList<>(moduleImportsMd.imports().size());
		for (Namespace namespace : moduleImportsMd.imports()) {
			imports.add(namespaceRegistry.getTerm(namespace));
		}
		// Combines the module namespace context with the import set. NamespaceContextWithImports
		// decides how the two are consulted.
		return NamespaceContextWithImports.of(
				subsystemContext,
				NamespaceSet.of(imports));
	}
}
