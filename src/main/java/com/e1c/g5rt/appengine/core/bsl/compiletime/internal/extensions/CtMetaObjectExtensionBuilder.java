/*
 * Combines several compile-time meta-object extensions into one. Constants, properties, methods
 * and static methods are appended in the order they arrive. Method-exclusion filters are chained
 * so that a method is excluded when any gathered filter excludes it. Callers add extensions or
 * whole builders, then call build to get the combined extension.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.extensions.CtMetaObjectExtension;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Function;

/**
 * Служебный класс для объединения CtMetaObjectExtension
 */
final class CtMetaObjectExtensionBuilder {
	private final List<IMetaConstant> constants = new ArrayList<>();
	private final List<ITypeCtMetaProperty> properties = new ArrayList<>();
	private final List<ITypeCtMetaMethod> methods = new ArrayList<>();
	private final List<ITypeCtMetaMethod> staticMethods = new ArrayList<>();
	/**
	 * Stays null while no source added so far has supplied a filter.
	 */
	@Nullable
	private Function<ITypeCtMetaMethod, Boolean> isMethodExcluded;

	void addFromMetaObjectExtension(CtMetaObjectExtension extension) {
		// Entries are appended as they are, with no check against ones already gathered, so
		// duplicates are kept.
		constants.addAll(extension.constants);
		properties.addAll(extension.properties);
		methods.addAll(extension.methods);
		staticMethods.addAll(extension.staticMethods);

		isMethodExcluded = getMergedFilter(isMethodExcluded, extension.isMethodExcluded);
	}

	void merge(CtMetaObjectExtensionBuilder builder) {
		// Reads the other builder's lists and filter but leaves that builder unchanged.
		constants.addAll(builder.constants);
		properties.addAll(builder.properties);
		methods.addAll(builder.methods);
		staticMethods.addAll(builder.staticMethods);

		isMethodExcluded = getMergedFilter(isMethodExcluded, builder.isMethodExcluded);
	}

	private Function<ITypeCtMetaMethod, Boolean> getMergedFilter(
			Function<ITypeCtMetaMethod, Boolean> firstFilter,
			Function<ITypeCtMetaMethod, Boolean> secondFilter) {
		// A null filter counts as absent, so the second is returned as it is, and it may also be
		// null.
		if (firstFilter == null) {
			return secondFilter;
		}
		// When both are present they are joined with OR. If the first excludes m1 and the second
		// excludes m2, the result excludes both, and the second is not called once the first
		// returns true.
		return secondFilter != null
				? m -> firstFilter.apply(m) || secondFilter.apply(m)
				: firstFilter;
	}

	CtMetaObjectExtension build() {
		return new CtMetaObjectExtension(constants, properties, methods, staticMethods, isMethodExcluded);
	}
}
