/*
 * Plugs the Script type into the compile-time environment by exposing its type provider and
 * mapping that type to its compile-time meta object.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.executor.objects.script.xbsl.compiletime.ScriptCtMetaObject;
import com.e1c.g5rt.executor.objects.script.xbsl.compiletime.ScriptG5Type;
import com.e1c.g5rt.executor.objects.script.xbsl.compiletime.ScriptTypeProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class ScriptCtEnvironmentPart implements ICtEnvironmentPart {

	@Override
	public ITypesProvider getTypesProvider() {
		return ScriptTypeProvider.INSTANCE;
	}

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // Any other type, including null, yields null, and the compatibility mode does not affect
        // the result.
        return ScriptG5Type.INSTANCE.equals(ig5Type) ? ScriptCtMetaObject.INSTANCE : null;
    }

}
