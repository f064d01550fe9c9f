/*
 * Takes the directive text to a ModulePath in several steps. resolve strips quotes, picks the base
 * folder and normalizes the result; it then either finds the folder's single index module or
 * completes a bare file name with the script extension, and finally hands the existing file to
 * ModulePathResolver. resolverRequiredModulePath puts a per-module cache in front of this, and
 * purgeCache drops a module's entries.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulePathResolver;
import com.e1c.g5rt.executor.modules.internal.index_module.DuplicateIndexModuleException;
import com.e1c.g5rt.executor.modules.internal.index_module.IndexModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves the path written in a require directive to the required module. The path is relative
 * to the folder of the requiring module (or, when it starts with '/' and a modules root is given,
 * to that root). A path naming a file without extension gets the script extension; a path naming
 * a folder means the folder's index module. Results are cached per requiring module.
 */
public final class RequiredModulePathResolver {

	/**
	 * Extension of a script file.
	 */
	public static final String SCRIPT_EXTENSION = "sbsl"; //$NON-NLS-1$

	private final ModulePathResolver modulePathResolver;
	@Nullable
	private final Path modulesRoot;
	/**
	 * The outer key is the requiring module and the inner key is the directive text exactly as
	 * passed in, so 'lib' and ' lib' are cached separately.
	 */
	private final Map<ModulePath, Map<String, ModulePath>> cache = new ConcurrentHashMap<>();

	public RequiredModulePathResolver() {
		this(new ModulePathResolver(), null);
	}

	/**
	 * @param modulesPath root folder of the modules
	 */
	public RequiredModulePathResolver(String modulesPath) {
		this(new ModulePathResolver(), Paths.get(modulesPath));
	}

	public RequiredModulePathResolver(ModulePathResolver modulePathResolver) {
		this(modulePathResolver, null);
	}

	private RequiredModulePathResolver(ModulePathResolver modulePathResolver, @Nullable Path modulesRoot) {
		this.modulePathResolver = modulePathResolver;
		this.modulesRoot = modulesRoot;
	}

	/**
	 * @param modulePath the requiring module
	 * @param requiredPath the path as written in the directive
	 * @return the required module, null when there is none
	 * @throws DuplicateIndexModuleException when the path names a folder with more than one index
	 *     module
	 */
	@Nullable
	public ModulePath resolverRequiredModulePath(ModulePath modulePath, String requiredPath) {
		Map<String, ModulePath> resolved = cache.computeIfAbsent(modulePath, k -> new ConcurrentHashMap<>());
		ModulePath result = resolved.get(requiredPath);
		if (result == null) {
			result = resolve(modulePath, requiredPath);
			// Only hits are cached. A path that found nothing, or that threw for duplicate index
			// modules, is looked up on disk again next time, so a file created later is found.
			if (result != null) {
				resolved.put(requiredPath, result);
			}
		}
		return result;
	}

	/**
	 * Forgets what was resolved for the module.
	 */
	public void purgeCache(ModulePath modulePath) {
		cache.remove(modulePath);
	}

	@Nullable
	private ModulePath resolve(ModulePath modulePath, String requiredPath) {
		Path target;
		try {
			String path = unquote(requiredPath.strip());
			if (path.isEmpty()) {
				return null;
			}
			// With a modules root, '/x/y' becomes root/x/y. Without one, resolving the absolute
			// '/x/y' against the folder returns /x/y unchanged.
			if (modulesRoot != null && path.startsWith("/")) { //$NON-NLS-1$
				target = modulesRoot.resolve(path.substring(1));
			} else {
				// A module path with no parent folder leaves the directive path relative to the
				// working directory.
				Path folder = modulePath.toPath().getParent();
				target = folder == null ? Paths.get(path) : folder.resolve(path);
			}
		} catch (InvalidPathException exception) {
			return null;
		}
		// normalize removes '.' and '..' segments, so 'sub/../lib' from folder m becomes m/lib.
		target = target.normalize();

		if (Files.isDirectory(target)) {
			return resolveIndexModule(target);
		}
		// The extension is added only when nothing exists at the path and its last segment has no
		// dot. So lib becomes lib.sbsl, while v1.2 stays as it is and resolves to null.
		if (!Files.isRegularFile(target) && !target.getFileName().toString().contains(".")) { //$NON-NLS-1$
			target = target.resolveSibling(target.getFileName() + "." + SCRIPT_EXTENSION); //$NON-NLS-1$
		}
		// An existing file is accepted with whatever extension it has, for example lib.txt.
		return Files.isRegularFile(target) ? modulePathResolver.resolve(target) : null;
	}

	@Nullable
	private ModulePath resolveIndexModule(Path folder) {
		List<Path> indexModules = new ArrayList<>();
		// listFiles returns null when the folder cannot be read, which counts as no index module.
		File[] files = folder.toFile().listFiles();
		if (files != null) {
			for (File file : files) {
				String name = file.getName();
				// dot > 0 skips names that start with a dot, and the last dot splits name from
				// extension, so a.b.sbsl has the base name a.b.
				int dot = name.lastIndexOf('.');
				if (file.isFile() && dot > 0 && SCRIPT_EXTENSION.equals(name.substring(dot + 1))
						&& IndexModule.INDEX_FILE_NAME.hasValue(name.substring(0, dot))) {
					indexModules.add(file.toPath());
				}
			}
		}
		// Several matches cannot be settled, so it throws rather than picking one; exactly one
		// match resolves, and none gives null.
		if (indexModules.size() > 1) {
			throw new DuplicateIndexModuleException(folder);
		}
		return indexModules.isEmpty() ? null : modulePathResolver.resolve(indexModules.get(0));
	}

	private static String unquote(String path) {
		if (path.length() >= 2 && path.startsWith("\"") && path.endsWith("\"")) { //$NON-NLS-1$ //$NON-NLS-2$
			return path.substring(1, path.length() - 1);
		}
		return path;
	}
}
