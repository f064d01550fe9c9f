/*
 * Plugs the process package into the compile-time environment: its types come from
 * ProcessTypesProvider, and only the OS process type is given a meta-object, chosen for the
 * compatibility mode in use.
 */
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.process.common.OsProcessG5Type;
import com.e1c.g5rt.appliedobjects.process.common.ProcessTypesProvider;
import com.e1c.g5rt.appliedobjects.process.xbsl.compiletime.OsProcessCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Compile time environment part for {@link ProcessTypesProvider}.
 */
public final class OSProcessCtEnvironmentPart implements ICtEnvironmentPart {

	public static final OSProcessCtEnvironmentPart INSTANCE = new OSProcessCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		return ProcessTypesProvider.INSTANCE;
	}

	/**
	 * The meta-object of the process type depends on the compatibility mode; any other type gets
	 * null.
	 */
	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// equals is called on the OsProcessG5Type singleton, so a null ig5Type also gives null
		// rather than throwing.
		return OsProcessG5Type.INSTANCE.equals(ig5Type) ? OsProcessCtMetaObject.get(cmptMode) : null;
	}
}
