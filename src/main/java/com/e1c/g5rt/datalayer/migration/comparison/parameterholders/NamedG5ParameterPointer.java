/*
 * Binds the named parameter pointer to IG5ComparisonContext; the constructor is private, so
 * pointers come only from param, whose value type V is inferred at the call site.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders;

import com._1c.dmf.comparator.parametersholders.NamedParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;

public final class NamedG5ParameterPointer<V> extends NamedParameterPointer<IG5ComparisonContext, V> {

	public static <V> NamedG5ParameterPointer<V> param(String name) {
		return new NamedG5ParameterPointer<>(name);
	}

	private NamedG5ParameterPointer(String name) {
		super(name);
	}
}
