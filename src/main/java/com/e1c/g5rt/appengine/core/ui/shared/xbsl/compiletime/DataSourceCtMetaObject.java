/*
 * Compile-time meta object for the DataSource type built on BslCtMetaObject. The three static
 * factories return empty lists, and the constructor also passes an empty list as its last
 * argument, so no properties, instance methods or static methods are declared here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSourceCtMetaObject
	extends BslCtMetaObject
{
	public static final ICompileTimeMetaObject INSTANCE = new DataSourceCtMetaObject();

	DataSourceCtMetaObject()
	{
		// The factories are static because they run inside the super constructor call, before any
		// instance state exists.
		super(DataSourceG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet()
	{
		// property list
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet()
	{
		// method list
		final List<BslCtMetaMethod> methodList = new ArrayList<>();
		// Wrapped as unmodifiable, so callers cannot add methods to the returned list.
		return Collections.unmodifiableList(methodList);
	}

	public static List<BslCtMetaMethod> staticMethodSet()
	{
		// static method list
		final List<BslCtMetaMethod> methodList = new ArrayList<>();
		return Collections.unmodifiableList(methodList);
	}
}
