/*
 * Turns path strings or Path objects into ModulePath instances and caches them. Each result is
 * stored under both the caller's key and its normalised file-system path string, so a later lookup
 * by either returns the same instance. Failed resolutions are cached as null.
 */
package com.e1c.g5rt.executor.modules;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Разрешает путь файла, оборачивает в сущность {@link ModulePath},
 * кеширует по исходному абсолютному пути
 */
public final class ModulePathResolver {

	private static final Logger LOGGER = LoggerFactory.getLogger(ModulePathResolver.class);
	/**
	 * Prepended to input that has no URI scheme, so it can be read as a file URI.
	 */
	private static final String MODULE_PATH_BASE_SCHEME = "file:///";

	// Сопоставляет адрес с объектом ModulePath
	private final Map<String, ModulePath> modulePaths = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Synchronised as a whole, so the check and the put cannot interleave between threads.
	 */
	public synchronized ModulePath resolve(final String modulePath) {

		if (this.modulePaths.containsKey(modulePath)) {
			return this.modulePaths.get(modulePath);
		}

		final ModulePath path = extractModulePath(modulePath);
		// A null result is cached as well, so an invalid path is not parsed and logged again.
		this.modulePaths.put(modulePath, path);
		if (path != null) {
			// Second key, so resolve(Path) with the resolved path hits the same entry.
			this.modulePaths.put(path.toPath().toString(), path);
		}

		return path;
	}

	public synchronized ModulePath resolve(final Path path) {

		final String key = path.toString();
		if (this.modulePaths.containsKey(key)) {
			return this.modulePaths.get(key);
		}

		// Path.toUri always yields a file-scheme URI, so the scheme branch below is not taken
		// here.
		final ModulePath modulePath = extractModulePath(path.toUri().toString());
		this.modulePaths.put(path.toString(), modulePath);
		if (modulePath != null) {
			this.modulePaths.put(modulePath.toPath().toString(), modulePath);
		}

		return modulePath;
	}

	private static ModulePath extractModulePath(String path) {

		try {
			URI uri = new URI(path);
			if (uri.getScheme() == null) {
				uri = new URI(MODULE_PATH_BASE_SCHEME + path);
			}
			final File file = new File(uri);
			return new ModulePath(file.toURI());
		} catch (URISyntaxException | IllegalArgumentException exception) {
			LOGGER.error("invalid path \"{}\" to module", path, exception);
			return null;
		}
	}
}
