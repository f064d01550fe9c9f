/*
 * Supplies the compile-time environment part for the property-list type: a singleton that returns
 * the shared types provider and looks up a compile-time meta object by type spec. The lookup map
 * is built once in the static block. That block also checks every mapped type against the
 * provider's types for the latest compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.propertylist.common.PropertyListG5Type;
import com.e1c.g5rt.appliedobjects.propertylist.common.PropertyListTypesProvider;
import com.e1c.g5rt.appliedobjects.propertylist.xbsl.compiletime.PropertyListCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class PropertyListCtEnvironment implements ICtEnvironmentPart{

    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static {
        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> b = new ImmutableMap.Builder<>();
        b.put(PropertyListG5Type.INSTANCE, PropertyListCtMetaObject.INSTANCE);
        ENV_PART = b.build();
        // Fails class initialization when a map key is absent from the provider's latest-mode
        // types, keeping both lists in step.
        if (!PropertyListTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
                .containsAll(ENV_PART.keySet()))
            throw new IllegalStateException();
    }

    @Override
    public ITypesProvider getTypesProvider() {
        return PropertyListTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec g5Type, G5CompatibilityMode compatibilityMode) {
        // The compatibility mode is not consulted, and any type other than the property-list type
        // yields null from the immutable map.
        return ENV_PART.get(g5Type);
    }

    public static final PropertyListCtEnvironment INSTANCE = new PropertyListCtEnvironment();

}
