/*
 * Immutable holder that pairs a module path with its executable image and its position table. All
 * three are set once in the constructor and returned unchanged by the getters.
 */
package com.e1c.g5rt.executor.modules;

import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * Скомпилированный модуль
 */
public final class CompiledModule
{
	private final ModulePath modulePath;
	private final ModuleImage image;
	private final PositionTable table;

	public CompiledModule(ModulePath modulePath, ModuleImage image, PositionTable table)
	{
		this.modulePath = modulePath;
		this.image = image;
		this.table = table;
	}

	public ModuleImage getImage()
	{
		return image;
	}

	public PositionTable getTable()
	{
		return table;
	}

	public ModulePath getModulePath() {
		return modulePath;
	}
}
