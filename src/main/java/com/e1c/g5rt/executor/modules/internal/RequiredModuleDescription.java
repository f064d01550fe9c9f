/*
 * Immutable result of resolving one require directive, made by ModuleInfoService. The two nullable
 * fields tell the outcomes apart: a path means the directive resolved; a null path with a base
 * folder means that folder holds several index modules; both null means the directive was empty or
 * found nothing.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.ModulePath;

import java.nio.file.Path;

/**
 * One require directive of a module: the path as written, the index of the directive among the
 * module's directives, and the module it resolves to.
 */
public final class RequiredModuleDescription {

	@Nullable
	private final ModulePath path;
	private final int position;
	private final String relative;
	@Nullable
	private final Path indexModuleBasePath;

	/**
	 * @param path the required module, null when the directive does not resolve
	 * @param position index of the directive among the module's directives
	 * @param relative the path as written in the directive
	 * @param indexModuleBasePath the folder holding more than one index module, when that is why
	 *     the directive does not resolve
	 */
	public RequiredModuleDescription(@Nullable ModulePath path, int position, String relative,
			@Nullable Path indexModuleBasePath) {
		this.path = path;
		this.position = position;
		this.relative = relative;
		this.indexModuleBasePath = indexModuleBasePath;
	}

	@Nullable
	public ModulePath getPath() {
		return path;
	}

	public int getPosition() {
		return position;
	}

	public String getRelative() {
		return relative;
	}

	@Nullable
	public Path getIndexModuleBasePath() {
		return indexModuleBasePath;
	}
}
