/*
 * Builds ModuleInfo records from parsed module sources and keeps the latest one per module path in
 * a concurrent map. While building, it scans the module's directives, resolves each require
 * directive through the RequiredModulePathResolver, and records the outcome as a
 * RequiredModuleDescription whether or not it resolved. The copy constructor starts from a
 * snapshot of another service's map and may take a different resolver; after that, the two change
 * independently.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.executor.compiletime.common.ExecutorRequiredDirective;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.index_module.DuplicateIndexModuleException;
import com.e1c.g5rt.executor.modules.internal.utils.ModuleContentHashCalculator;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Хранилище информации о модулях: исходный код и требуемые модули каждого модуля.
 */
public class ModuleInfoService {

	private final RequiredModulePathResolver requiredModulePathResolver;
	/**
	 * Keyed by module path. A stored info is replaced whenever createModuleInfo runs with store
	 * set, and is removed only by removeModuleInfo.
	 */
	private final Map<ModulePath, ModuleInfo> moduleInfos;

	public ModuleInfoService(RequiredModulePathResolver requiredModulePathResolver) {
		this.requiredModulePathResolver = requiredModulePathResolver;
		this.moduleInfos = new ConcurrentHashMap<>();
	}

	/**
	 * A copy of the original's infos that changes independently of it.
	 */
	public ModuleInfoService(ModuleInfoService original, RequiredModulePathResolver requiredModulePathResolver) {
		this.requiredModulePathResolver = requiredModulePathResolver;
		this.moduleInfos = new ConcurrentHashMap<>(original.moduleInfos);
	}

	@Nullable
	public ModuleInfo getModuleInfo(ModulePath modulePath) {
		return moduleInfos.get(modulePath);
	}

	/**
	 * Builds the info of the module from the source and stores it, replacing the previous one.
	 */
	public ModuleInfo createModuleInfo(ModulePath modulePath, IModuleSource moduleSource) {
		// The one-argument form hashes the source text, so rebuilding an unchanged file gives a
		// ModuleInfo equal to the stored one.
		return createModuleInfo(modulePath, moduleSource, true,
				ModuleContentHashCalculator.calcHash(moduleSource.getSource()));
	}

	/**
	 * Builds the info of the module from the source.
	 *
	 * @param store whether the info replaces the stored one
	 * @param checksum hash of the module's content
	 */
	public ModuleInfo createModuleInfo(ModulePath modulePath, IModuleSource moduleSource, boolean store,
			ByteString checksum) {
		// Required modules are resolved at build time, so a later change on disk is not seen until
		// the info is built again.
		ModuleInfo moduleInfo = new ModuleInfo(modulePath, moduleSource, checksum,
				describeRequiredModules(modulePath, moduleSource));
		if (store) {
			moduleInfos.put(modulePath, moduleInfo);
		}
		return moduleInfo;
	}

	public void removeModuleInfo(ModulePath modulePath) {
		moduleInfos.remove(modulePath);
	}

	public List<RequiredModuleDescription> getModuleRequiredDescriptions(ModuleInfo moduleInfo) {
		return moduleInfo.getModuleRequiredDescriptions();
	}

	private List<RequiredModuleDescription> describeRequiredModules(ModulePath modulePath, IModuleSource moduleSource) {
		List<RequiredModuleDescription> descriptions = new ArrayList<>();
		List<PreprocessorDirective> directives = moduleSource.getModuleAst().getDirectives();
		// position counts every directive, not only require directives, so it indexes into
		// getDirectives. For example, a require directive that follows one other directive gets 1.
		for (int position = 0; position < directives.size(); position++) {
			PreprocessorDirective directive = directives.get(position);
			if (!ExecutorRequiredDirective.REQUIRED_NAME.hasValue(directive.getName())) {
				continue;
			}
			// A directive with no content becomes an empty path. That skips the resolver and gives
			// a description with a null module and no folder.
			String relative = directive.getContent() == null ? "" : directive.getContent(); //$NON-NLS-1$
			try {
				ModulePath path = relative.isEmpty() ? null
						: requiredModulePathResolver.resolverRequiredModulePath(modulePath, relative);
				descriptions.add(new RequiredModuleDescription(path, position, relative, null));
			} catch (DuplicateIndexModuleException exception) {
				// A folder with several index modules still yields a description, carrying a null
				// module and that folder, so callers can tell this case apart from a path that
				// simply does not resolve.
				descriptions.add(new RequiredModuleDescription(null, position, relative, exception.getPath()));
			}
		}
		return descriptions;
	}
}
