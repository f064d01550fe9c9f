/*
 * Holds what ExtendedMetaObject appends to a runtime meta-object: constants, properties, instance
 * and static methods, and an optional test that excludes some of the base's own methods. The lists
 * are copied into immutable ones when the object is built. The shorter constructor leaves the
 * filter null.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.function.Function;

/**
 * Members added to a type's runtime meta-object, and optionally a filter that hides some of the
 * type's own methods.
 */
public class MetaObjectExtension {

    public final List<IMetaConstant> constants;
    public final List<ITypeRtMetaProperty> properties;
    public final List<ITypeRtMetaMethod> methods;
    public final List<ITypeRtMetaMethod> staticMethods;
    /**
     * Typed on compile-time methods although the lists here hold runtime ones; ExtendedMetaObject
     * hands its runtime methods to it, since they are compile-time methods as well.
     */
    public final @Nullable Function<ITypeCtMetaMethod, Boolean> isMethodExcluded;

    /** An extension that adds nothing. */
    public static final MetaObjectExtension EMPTY = new MetaObjectExtension(ImmutableList.of(), ImmutableList.of(),
            ImmutableList.of(), ImmutableList.of());

    /**
     * Leaves the filter null, so no own method is excluded.
     */
    public MetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ITypeRtMetaProperty> properties,
            List<? extends ITypeRtMetaMethod> methods, List<? extends ITypeRtMetaMethod> staticMethods) {
        this(constants, properties, methods, staticMethods, null);
    }

    public MetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ITypeRtMetaProperty> properties,
            List<? extends ITypeRtMetaMethod> methods, List<? extends ITypeRtMetaMethod> staticMethods,
            @Nullable Function<ITypeCtMetaMethod, Boolean> isMethodExcluded) {
        // Each copy is immutable and independent of the caller's list; copyOf throws
        // NullPointerException on a null element.
        this.constants = ImmutableList.copyOf(constants);
        this.properties = ImmutableList.copyOf(properties);
        this.methods = ImmutableList.copyOf(methods);
        this.staticMethods = ImmutableList.copyOf(staticMethods);
        this.isMethodExcluded = isMethodExcluded;
    }
}
