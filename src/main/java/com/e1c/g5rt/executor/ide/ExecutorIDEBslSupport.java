/*
 * Serves an IDE front end by turning string paths into ModulePath values and passing each request
 * to an IdeSupportService. That service is built with the same resolver, the settings' language
 * variant and the source and open-modules providers. Several lookups return null when a path does
 * not resolve, and getNamespaceContext returns the executor default instead. getMetaObject,
 * getOwnMetaObject, getTypeProvider, getAllTypes, getBslGlobalContext, getKnownModulesByFolder and
 * build hand over the resolved value even when it is null. bindModule and build are timed through
 * IdeExecutorMeasurements.
 */
package com.e1c.g5rt.executor.ide;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.executor.compiletime.common.ExecutorRequiredDirective;
import com.e1c.g5rt.executor.ide.internal.IdeExecutorMeasurements;
import com.e1c.g5rt.executor.ide.internal.IdeSupportService;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulePathResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportBase;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.net.URI;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * BSL-API для IDE.
 */
public final class ExecutorIDEBslSupport extends IDEBslSupportBase {

	private final IdeSupportService supportService;
	private final IIDESourceProvider sourceProvider;
	private final IIDEOpenModulesProvider openModulesProvider;
	/**
	 * Field initialisers run before the constructor body, so the resolver already exists when it
	 * is handed to IdeSupportService.
	 */
	private final ModulePathResolver modulePathResolver = new ModulePathResolver();

	public ExecutorIDEBslSupport(
			final IIDESettingsProvider settingsProvider,
			final IIDESourceProvider sourceProvider,
			final IIDEOpenModulesProvider openModulesProvider
	) {
		// The language variant is read once here and fixed for the life of this instance.
		this.supportService = new IdeSupportService(
				settingsProvider.getLanguageVariant(),
				sourceProvider,
				openModulesProvider,
				modulePathResolver
		);
		this.sourceProvider = sourceProvider;
		this.openModulesProvider = openModulesProvider;
	}

	public IIDESourceProvider getSourceProvider() {
		return sourceProvider;
	}

	public IIDEOpenModulesProvider getOpenModulesProvider() {
		return openModulesProvider;
	}

	@Override
	public INamespaceContext getNamespaceContext(final String path) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			// An unresolved path falls back to the executor's default namespace context rather
			// than null.
			return ExecutorNamespaceUtils.EXECUTOR_NS_CONTEXT;
		}
		return supportService.getNamespaceContext(modulePath);
	}

	@Override
	public INamespaceRegistry getNamespaceRegistry() {
		return supportService.getNamespaceRegistry();
	}

	@Override
	public ModuleName getModuleName(final String path) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			return null;
		}
		return supportService.getModuleName(modulePath);
	}

	@Override
	public IG5Type getModuleOwner(final String path) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			return null;
		}
		return supportService.getModuleOwner(modulePath);
	}

	@Override
	public ICompileTimeMetaObject getMetaObject(final G5TypeSpec type, final String path, final ModuleItem moduleItem) {
		final ModulePath modulePath = extractModulePath(path);
		// No null check: an unresolved path reaches the service as null.
		return supportService.getMetaObject(type, modulePath, moduleItem);
	}

	@Override
	public ICompileTimeMetaObject getOwnMetaObject(final G5TypeSpec type, final String path, final ModuleItem moduleItem) {
		final ModulePath modulePath = extractModulePath(path);
		return supportService.getOwnMetaObject(type, modulePath, moduleItem);
	}

	@Override
	public ITypeSpecByNameProvider getTypeProvider(final String path, final ModuleItem moduleItem) {
		final ModulePath modulePath = extractModulePath(path);
		return supportService.getTypeProvider(modulePath, moduleItem);
	}

	@Override
	public Iterable<G5TypeSpec> getAllTypes(final String path, final ModuleItem moduleItem) {
		final ModulePath modulePath = extractModulePath(path);
		return supportService.getAllTypes(modulePath, moduleItem);
	}

	@Override
	public IGcCtMetaObject getBslGlobalContext(final String path, final ModuleItem moduleItem) {
		final ModulePath modulePath = extractModulePath(path);
		return supportService.getBslGlobalContext(modulePath, moduleItem);
	}

	@Override
	public IDiagnostics bindModule(final Module module, final String path) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			return null;
		}
		// Timed per module path under the operation name bindModule. An unresolved path returns
		// null before any timing starts.
		return IdeExecutorMeasurements.doWithMeasurement(modulePath, "bindModule",
				() -> bindModuleInt(module, modulePath));
	}

	public IIDEBuildResult build(final List<String> changeList, final List<String> deleteList) {
		// Each path is resolved in order, and unresolved ones stay in the list as null entries.
		final List<ModulePath> changeModulePaths = changeList.stream()
				.map(this::extractModulePath)
				.collect(Collectors.toList());
		final List<ModulePath> deleteModulePaths = deleteList.stream()
				.map(this::extractModulePath)
				.collect(Collectors.toList());

		// The whole build is timed as one operation, without a module path.
		return IdeExecutorMeasurements.doWithMeasurement("build", () -> supportService.build(changeModulePaths, deleteModulePaths));
	}

	public Set<ModulePath> getKnownModulesByFolder(final String folderPath) {
		final ModulePath modulePath = extractModulePath(folderPath);
		// A folder path goes through the same resolver as module paths, and the result reaches the
		// service even if null.
		return supportService.getKnownModulesByFolder(modulePath);
	}

	@Nullable
	public URI getModuleUri(final String path, final IG5Type type) {
		// Only ExecutorModuleType owners can yield a URI; any other type returns null without
		// resolving the path.
		if (type instanceof ExecutorModuleType) {
			final ModulePath modulePath = extractModulePath(path);
			if (modulePath == null) {
				return null;
			}
			return supportService.getModuleUriByType(modulePath, (ExecutorModuleType) type);
		}
		return null;
	}

	@Nullable
	public URI getRequiredModuleUri(final String path, final String relativePath) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			return null;
		}
		final ModulePath requiredPath = supportService.getRequiredModuleUri(modulePath, relativePath);
		// The service answers with a ModulePath, which is turned into its URI here, and a null
		// answer stays null.
		return requiredPath == null ? null : requiredPath.getUri();
	}

	@Nullable
	public IG5Type getRequiredModuleType(final String path, final String requiredPath) {
		final ModulePath modulePath = extractModulePath(path);
		if (modulePath == null) {
			return null;
		}
		return supportService.getRequiredModuleType(modulePath, requiredPath);
	}

	/**
	 * Public, so callers resolve paths exactly as this class does.
	 */
	public ModulePath extractModulePath(final String path) {
		return modulePathResolver.resolve(path);
	}

	public boolean isRequiredDirective(final String name) {
		// Delegates the match entirely to the directive's hasValue check.
		return ExecutorRequiredDirective.REQUIRED_NAME.hasValue(name);
	}

	/**
	 * The lock is the Module instance, not its path, so two distinct Module objects for one path
	 * can still bind concurrently.
	 */
	private IDiagnostics bindModuleInt(final Module module, final ModulePath modulePath) {
		// Привязка одного и того же модуля выполняется последовательно
		synchronized (module) {
			return supportService.bindModule(modulePath, module);
		}
	}
}
