/*
 * Holds what ExtendedCtMetaObject appends to a compile-time meta-object: constants, properties,
 * instance and static methods, plus an optional exclusion test for the base's own methods. The
 * shorter constructors pass empty lists for what they lack and leave the filter null. All lists
 * are copied into immutable ones at construction, so the public final fields cannot change
 * afterwards.
 */
package com.e1c.g5rt.xbsl.api.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import java8.util.function.Function;

/**
 * Members added to a type's compile-time meta-object, and optionally a filter that hides some of
 * the type's own methods.
 */
public class CtMetaObjectExtension {

    public final List<IMetaConstant> constants;
    public final List<ITypeCtMetaProperty> properties;
    public final List<ITypeCtMetaMethod> methods;
    public final List<ITypeCtMetaMethod> staticMethods;
    /**
     * Null means no own method is excluded. Otherwise an own method is dropped when this returns
     * true, and the test is applied to instance and static methods alike.
     */
    public final @Nullable Function<ITypeCtMetaMethod, Boolean> isMethodExcluded;

    /**
     * Adds methods only: no constants, properties or static methods.
     */
    public CtMetaObjectExtension(List<? extends ITypeCtMetaMethod> methods) {
        this(Collections.emptyList(), methods, Collections.emptyList());
    }

    public CtMetaObjectExtension(List<? extends ITypeCtMetaProperty> properties,
            List<? extends ITypeCtMetaMethod> methods, List<? extends ITypeCtMetaMethod> staticMethods) {
        this(Collections.emptyList(), properties, methods, staticMethods);
    }

    public CtMetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ITypeCtMetaProperty> properties,
            List<? extends ITypeCtMetaMethod> methods, List<? extends ITypeCtMetaMethod> staticMethods) {
        this(constants, properties, methods, staticMethods, null);
    }

    public CtMetaObjectExtension(List<? extends IMetaConstant> constants, List<? extends ITypeCtMetaProperty> properties,
            List<? extends ITypeCtMetaMethod> methods, List<? extends ITypeCtMetaMethod> staticMethods,
            @Nullable Function<ITypeCtMetaMethod, Boolean> isMethodExcluded) {
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's lists never
        // reach the extension; it also rejects null elements with NullPointerException.
        this.constants = ImmutableList.copyOf(constants);
        this.properties = ImmutableList.copyOf(properties);
        this.methods = ImmutableList.copyOf(methods);
        this.staticMethods = ImmutableList.copyOf(staticMethods);
        this.isMethodExcluded = isMethodExcluded;
    }
}
