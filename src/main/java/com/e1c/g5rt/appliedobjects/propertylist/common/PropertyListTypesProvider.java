/*
 * Supplies the types contributed by the property-list module: a single immutable list holding
 * PropertyListG5Type.INSTANCE, returned unchanged for every compatibility mode. The private
 * constructor leaves INSTANCE as the only instance.
 */
package com.e1c.g5rt.appliedobjects.propertylist.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class PropertyListTypesProvider implements ITypesProvider {

    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList
            .<G5TypeSpec>builder().add(PropertyListG5Type.INSTANCE).build();

    public static final PropertyListTypesProvider INSTANCE = new PropertyListTypesProvider();

    private PropertyListTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        return TYPES;
    }

}
