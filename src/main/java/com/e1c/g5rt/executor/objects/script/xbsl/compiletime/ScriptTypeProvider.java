/*
 * Supplies the Script type to the environment as a one-element immutable list, shared by a
 * singleton instance.
 */
package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class ScriptTypeProvider implements ITypesProvider {

    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.of(ScriptG5Type.INSTANCE);

	public static final ScriptTypeProvider INSTANCE = new ScriptTypeProvider();

	private ScriptTypeProvider() {

	}

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
         // The compatibility mode is ignored; every mode gets the same list.
         return TYPES;
    }

}
