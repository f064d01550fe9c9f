/*
 * Wraps another IIDEBslSupport and forwards every call to it unchanged, except getAllTypes, whose
 * result is memoized for each pair of module path and module item. The first getAllTypes call for
 * a pair asks the wrapped object and stores the Iterable it returns. Later calls with an equal
 * pair return that same stored instance without asking again. Entries stay for the life of this
 * wrapper and nothing here removes them, so changes in the wrapped object after the first lookup
 * do not show through getAllTypes.
 */
package com.e1c.g5rt.docs.utils;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.Reference;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class IDEBslSupportWithCache implements IIDEBslSupport {

	/**
	 * Receives every call; each method except getAllTypes returns its answer directly.
	 */
	private final IIDEBslSupport ideBslSupport;
	/**
	 * Only getAllTypes fills this map. Keys compare by the path string and by ModuleItem's own
	 * equals and hashCode, so two distinct but equal module items share one entry.
	 */
	private final Map<StringToModuleItemPair, Iterable<G5TypeSpec>> allTypesCache = new HashMap<>();

	/**
	 * The cache starts empty, so the first getAllTypes call for each pair always reaches the given
	 * object.
	 */
	public IDEBslSupportWithCache(IIDEBslSupport ideBslSupport) {
		this.ideBslSupport = ideBslSupport;
	}

	@Override
	public Collection<Term> getLiteralPrefixes(String modulePath, ModuleItem moduleItem) {
		return ideBslSupport.getLiteralPrefixes(modulePath, moduleItem);
	}

	@Override
	public INamespaceContext getNamespaceContext(String modulePath) {
		return ideBslSupport.getNamespaceContext(modulePath);
	}

	@Override
	public INamespaceRegistry getNamespaceRegistry() {
		return ideBslSupport.getNamespaceRegistry();
	}

	@Override
	public ModuleName getModuleName(String modulePath) {
		return ideBslSupport.getModuleName(modulePath);
	}

	@Override
	public IG5Type getModuleOwner(String modulePath) {
		return ideBslSupport.getModuleOwner(modulePath);
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec type, String modulePath, ModuleItem moduleItem) {
		return ideBslSupport.getMetaObject(type, modulePath, moduleItem);
	}

	@Override
	public ICompileTimeMetaObject getOwnMetaObject(G5TypeSpec type, String modulePath, ModuleItem moduleItem) {
		return ideBslSupport.getOwnMetaObject(type, modulePath, moduleItem);
	}

	@Override
	public ITypeSpecByNameProvider getTypeProvider(String modulePath, ModuleItem moduleItem) {
		return ideBslSupport.getTypeProvider(modulePath, moduleItem);
	}

	@Override
	public Iterable<G5TypeSpec> getAllTypes(String modulePath, ModuleItem moduleItem) {
		// computeIfAbsent stores the delegate's result under a new key. If the delegate returns
		// null, HashMap stores nothing and the next call for that pair asks the delegate again. A
		// repeated call with an equal pair hands back the exact Iterable cached the first time, so
		// every caller iterates the same object.
		return allTypesCache.computeIfAbsent(new StringToModuleItemPair(modulePath, moduleItem),
				key -> ideBslSupport.getAllTypes(key.string, key.moduleItem));
	}

	@Override
	public IGcCtMetaObject getBslGlobalContext(String modulePath, ModuleItem moduleItem) {
		return ideBslSupport.getBslGlobalContext(modulePath, moduleItem);
	}

	@Override
	public IDiagnostics bindModule(Module module, String modulePath) {
		return ideBslSupport.bindModule(module, modulePath);
	}

	@Override
	public String getDeclarationUri(String modulePath, Declaration declaration) {
		return ideBslSupport.getDeclarationUri(modulePath, declaration);
	}

	@Override
	public String getDefinitionUri(String modulePath, Declaration declaration) {
		return ideBslSupport.getDefinitionUri(modulePath, declaration);
	}

	@Override
	public String getDeclarationUriByRef(String modulePath, Reference ref) {
		return ideBslSupport.getDeclarationUriByRef(modulePath, ref);
	}

	@Override
	public String getDefinitionUriByRef(String modulePath, Reference ref) {
		return ideBslSupport.getDefinitionUriByRef(modulePath, ref);
	}

	@Override
	public String getTypeDeclarationUri(IG5Type type) {
		return ideBslSupport.getTypeDeclarationUri(type);
	}

	@Override
	public Collection<G5AnnotationType> getAnnotations(ModuleItem moduleItem, String moduleRelativePath) {
		return ideBslSupport.getAnnotations(moduleItem, moduleRelativePath);
	}

	@Override
	public INamespaceContext localContext() {
		return ideBslSupport.localContext();
	}

	@Override
	public INamespaceContext objectContext(String modulePath, Module module) {
		return ideBslSupport.objectContext(modulePath, module);
	}

	@Override
	public INamespaceContext typeContext(IG5Type type, String modulePath, Module module) {
		return ideBslSupport.typeContext(type, modulePath, module);
	}

	@Override
	public INamespaceContext moduleContext(String modulePath, Module module) {
		return ideBslSupport.moduleContext(modulePath, module);
	}

	@Override
	public ModuleInfo getModuleInfo(String modulePath, Module module) {
		return ideBslSupport.getModuleInfo(modulePath, module);
	}

	@Override
	public G5TypeSpec getInitialModuleOwner(G5TypeSpec type) {
		return ideBslSupport.getInitialModuleOwner(type);
	}

	/**
	 * Map key combining a module path and a module item, both fixed at construction. Either part
	 * may be null, since hashCode and equals go through the null-tolerant Objects helpers.
	 */
	private static class StringToModuleItemPair {

		private final String string;
		private final ModuleItem moduleItem;

		public StringToModuleItemPair(String string, ModuleItem moduleItem) {
			this.string = string;
			this.moduleItem = moduleItem;
		}

		@Override
		public int hashCode() {
			// Hashes both parts together, matching equals, so a lookup finds an entry only when
			// both the path and the module item match.
			return Objects.hash(string, moduleItem);
		}

		@Override
		public boolean equals(Object other) {
			if (other == null) {
				return false;
			}
			if (other == this) {
				return true;
			}
			// Only another pair can be equal, and only when both fields match by Objects.equals,
			// under which two nulls are equal.
			if (other instanceof StringToModuleItemPair) {
				var otherStringToModuleItemPair = (StringToModuleItemPair)other;
				return Objects.equals(this.string, otherStringToModuleItemPair.string)
						&& Objects.equals(this.moduleItem, otherStringToModuleItemPair.moduleItem);
			}
			return false;
		}

	}

}
