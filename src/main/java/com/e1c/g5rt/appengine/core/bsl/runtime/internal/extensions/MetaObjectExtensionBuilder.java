/*
 * Gathers the constants, properties, methods, static methods and method-exclusion filter from one
 * or more extensions into lists, and then builds a single merged MetaObjectExtension. Callers feed
 * it through addFromMetaObjectExtension or merge, in any mix, and then call build.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

final class MetaObjectExtensionBuilder {

    private final List<IMetaConstant> constants = new ArrayList<>();
    private final List<ITypeRtMetaProperty> properties = new ArrayList<>();
    private final List<ITypeRtMetaMethod> methods = new ArrayList<>();
    private final List<ITypeRtMetaMethod> staticMethods = new ArrayList<>();
    /**
     * Stays null until some source supplies a filter, and null means no method is excluded.
     */
    @Nullable private Function<ITypeCtMetaMethod, Boolean> isMethodExcluded;

    /**
     * Appends every list to what is already collected, without removing duplicates, and combines
     * the exclusion filters.
     */
    void addFromMetaObjectExtension(MetaObjectExtension extention) {
        this.constants.addAll(extention.constants);
        this.properties.addAll(extention.properties);
        this.methods.addAll(extention.methods);
        this.staticMethods.addAll(extention.staticMethods);
        this.isMethodExcluded = getMergedFilter(this.isMethodExcluded, extention.isMethodExcluded);
    }

    /**
     * Appends another builder's collected members after this builder's own and combines the
     * filters, and the other builder is left unchanged.
     */
    void merge(MetaObjectExtensionBuilder builder) {
        this.constants.addAll(builder.constants);
        this.properties.addAll(builder.properties);
        this.methods.addAll(builder.methods);
        this.staticMethods.addAll(builder.staticMethods);
        this.isMethodExcluded = getMergedFilter(this.isMethodExcluded, builder.isMethodExcluded);
    }

    /**
     * Combines two filters so that a method is excluded when either filter excludes it.
     */
    private Function<ITypeCtMetaMethod, Boolean> getMergedFilter(
            Function<ITypeCtMetaMethod, Boolean> firstFilter,
            Function<ITypeCtMetaMethod, Boolean> secondFilter) {
        // With no first filter the second is returned as is, and it may also be null, which keeps
        // the result null.
        if (firstFilter == null) {
            return secondFilter;
        }
        // For example, if the first filter excludes only "a" and the second only "b", the combined
        // filter excludes both "a" and "b" and keeps "c".
        return secondFilter != null ? method -> firstFilter.apply(method) || secondFilter.apply(method)
                : firstFilter;
    }

    /**
     * The builder's live lists are passed straight to the constructor, so adding to the builder
     * afterwards could change what an already built extension sees.
     */
    MetaObjectExtension build() {
        return new MetaObjectExtension(
                this.constants, this.properties, this.methods, this.staticMethods, this.isMethodExcluded);
    }

}
