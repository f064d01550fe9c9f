package com.e1c.g5rt.xbsl.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.NamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Module-level services the IDE needs: namespace contexts, owners, types, binding and navigation
 * URIs.
 */
public interface IIDEBslSupport {

	Collection<Term> getLiteralPrefixes(String modulePath, ModuleItem node);

	/**
	 * Snapshot of a module's namespace context, name and owner, taken when it is built.
	 * moduleOwner is null for modules without an owner.
	 */
	class ModuleInfo {
		public final INamespaceContext moduleContext;
		public final ModuleName moduleName;
		@Nullable
		public final IG5Type moduleOwner;
		public ModuleInfo(INamespaceContext moduleContext,
								  ModuleName moduleName,
								  @Nullable IG5Type moduleOwner) {
			this.moduleContext = moduleContext;
			this.moduleName = moduleName;
			this.moduleOwner = moduleOwner;
		}
	}

    INamespaceContext getNamespaceContext(String modulePath);
	INamespaceRegistry getNamespaceRegistry();
	ModuleName getModuleName(String modulePath);

	@Nullable
	IG5Type getModuleOwner(String modulePath);

	ICompileTimeMetaObject getMetaObject(G5TypeSpec template, String modulePath, ModuleItem moduleItem);
	ICompileTimeMetaObject getOwnMetaObject(G5TypeSpec template, String modulePath, ModuleItem moduleItem);
	ITypeSpecByNameProvider getTypeProvider(String modulePath, @Nullable ModuleItem moduleItem);
	Iterable<G5TypeSpec> getAllTypes(String modulePath, @Nullable ModuleItem moduleItem);
	IGcCtMetaObject getBslGlobalContext(String modulePath, ModuleItem moduleItem);
	@Nullable
	IDiagnostics bindModule(Module module, String modulePath);

	/**
	 * Возвращает URI к декларации (а не определению, см. {@link #getDefinitionUri(String, Declaration)})
	 *
	 * @param modulePath 	путь до модуля
	 * @param declaration 	декларация, URI которой необходимо вернуть
	 * @return URI по заданной декларации или null
	 */
	@Nullable
	String getDeclarationUri(String modulePath, Declaration declaration);

	/**
	 * Возвращает URI к определению декларации
	 *
	 * @param modulePath 	путь до модуля
	 * @param declaration 	декларация, URI определения которой необходимо вернуть
	 * @return URI определения или null
	 */
	@Nullable
	String getDefinitionUri(String modulePath, Declaration declaration);

	/**
	 * Возвращает URI к декларации по ссылке (а не к определению, см. {@link #getDefinitionUriByRef(String, Reference)})
	 *
	 * @param modulePath 	путь до модуля
	 * @param reference 	ссылка на декларацию
	 * @return URI декларации или null
	 */
	@Nullable
	String getDeclarationUriByRef(String modulePath, Reference reference);

	/**
	 * Возвращает URI к определению декларации по ссылке
	 *
	 * @param modulePath 	путь до модуля
	 * @param reference 	ссылка на декларацию
	 * @return URI определения или null
	 */
	@Nullable
	String getDefinitionUriByRef(String modulePath, Reference reference);

	/**
	 * Возвращает URI к декларации типа
	 *
	 * @param type тип, URI декларации которого необходимо вернуть
	 */
	String getTypeDeclarationUri(IG5Type type);

	Collection<G5AnnotationType> getAnnotations(@Nullable ModuleItem moduleItem, String modulePath);

	/**
	 * Контекст, в котором все импортированные пространства имён видимы с одинаковым приоритетом
	 */
	public default INamespaceContext localContext() {
		return INamespaceContext.allImportedVisibleSamePriority();
	}

	/**
	 * Контекст модуля, в котором видимы все элементы
	 */
	public default INamespaceContext objectContext(String modulePath, Module module) {
		return INamespaceContext.allVisible(moduleContext(modulePath, module));
	}

	/**
	 * Контекст объекта, если тип наследует владельца модуля, иначе контекст модуля
	 */
	public default INamespaceContext typeContext(@Nullable IG5Type type, String modulePath, Module module) {
		IG5Type owner = getModuleOwner(modulePath);
		if (owner == null || type == null || !type.getSpec().hasBaseWithSpec(owner.getSpec()))
			return moduleContext(modulePath, module);

		return objectContext(modulePath, module);
	}

	/**
	 * Контекст модуля с учётом его импортов
	 */
	public default INamespaceContext moduleContext(String modulePath, Module module) {
		// The module must already be bound, since imports are read from resolved namespaces.
		Preconditions.checkState(module.isBinded());

		INamespaceContext nsContext = getNamespaceContext(modulePath);
		Set<NamespaceTerm> moduleImports = new HashSet<>();
		for (NamespaceName nsname : module.getImports()) {
			Namespace ns = nsname.getResolvedNamespace();
			// Imports whose namespace did not resolve are skipped, not reported.
			if (ns != null)
				moduleImports.add(getNamespaceRegistry().getTerm(ns));
		}
		return NamespaceContextWithImports.of(nsContext, NamespaceSet.of(moduleImports));
	}

	public default IIDEBslSupport.ModuleInfo getModuleInfo(String modulePath, Module module) {
		// Recomputes the context on each call, so the module must be bound here as well.
		return new ModuleInfo(moduleContext(modulePath, module), getModuleName(modulePath), getModuleOwner(modulePath));
	}

	@Nullable
	public default G5TypeSpec getInitialModuleOwner(@Nullable G5TypeSpec type) {
		return type;
	}
}
