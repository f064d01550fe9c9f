/*
 * Immutable record of one module for the compiler, built only within its package, by
 * ModuleInfoService. Identity is path plus checksum: two infos for the same path and the same
 * content hash are equal even when their sources or required lists differ. hashCode uses the same
 * two fields.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.index_module.IndexModule;

import java.util.List;
import java.util.Objects;

/**
 * A module as the compiler sees it: its path, its source, the hash of that source and the
 * modules its directives require.
 */
public final class ModuleInfo {

	private final ModulePath modulePath;
	private final IModuleSource moduleSource;
	private final ByteString checksum;
	private final List<RequiredModuleDescription> requiredDescriptions;

	ModuleInfo(ModulePath modulePath, IModuleSource moduleSource, ByteString checksum,
			List<RequiredModuleDescription> requiredDescriptions) {
		this.modulePath = modulePath;
		this.moduleSource = moduleSource;
		this.checksum = checksum;
		// List.copyOf freezes the descriptions, so a caller that later changes its own list does
		// not alter this info. It throws on a null list or a null element.
		this.requiredDescriptions = List.copyOf(requiredDescriptions);
	}

	public ModulePath getModulePath() {
		return modulePath;
	}

	public IModuleSource getModuleSource() {
		return moduleSource;
	}

	/**
	 * An index module (#Index / #Индекс) only requires other modules and has no name of its own.
	 */
	public boolean isIndexModule() {
		// Only the file name is checked, so an index module in any folder counts.
		return IndexModule.INDEX_FILE_NAME.hasValue(modulePath.getFileName());
	}

	public List<RequiredModuleDescription> getModuleRequiredDescriptions() {
		return requiredDescriptions;
	}

	/**
	 * Two infos are equal when they describe the same path with the same content.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj == this || obj instanceof ModuleInfo other && modulePath.equals(other.modulePath)
				&& checksum.equals(other.checksum);
	}

	@Override
	public int hashCode() {
		return Objects.hash(modulePath, checksum);
	}

	@Override
	public String toString() {
		return modulePath.toString();
	}
}
