/*
 * Declares the compile-time shape of a notification category. It has a string Id and an Actions
 * property typed as a readable array, whose element type set lists both the plain action type and
 * the text-input action type. There are two constructors: one with no arguments and one taking Id
 * and Actions. The private constructor builds both immutable lists once for the INSTANCE
 * singleton, and the overrides return them unchanged.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationActionG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCategoryG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTextInputActionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationCategoryCtMetaObject extends CompileMetaObjectBase
{
	private DeliverableNotificationCategoryCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 2 matches the two properties added below.
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);

		// Id is at index 0 and Actions at index 1. These are the numbers a runtime dispatcher
		// would switch on.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet()).build());

		// The outer type set holds one array type. That array is parameterised by an inner set of
		// two element types, so either kind of action is a permitted element.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Actions", "Действия", 1)
			.types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(
				DeliverableNotificationActionG5Type.INSTANCE,
				DeliverableNotificationTextInputActionG5Type.INSTANCE)))).build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		// Constructors are numbered 0 and 1. Number 0 has no parameters.
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);

		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

		// The parameters repeat the property names and types in the same order. If a property type
		// is changed without changing the matching parameter here, the constructor and the
		// property will disagree.
		constructors.add(CtMetaCtorBuilder
			.ctor(OWNER, 1)
			.params(2)
			.p("Id", "Ид", StringG5Type.typeSet())
			.p("Actions", "Действия", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(
				DeliverableNotificationActionG5Type.INSTANCE,
				DeliverableNotificationTextInputActionG5Type.INSTANCE)))).build());

		return constructors.build();
	}

	/**
	 * OWNER must stay above INSTANCE. Static fields initialise in order, and both list builders
	 * read OWNER while INSTANCE is being constructed.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationCategoryG5Type.INSTANCE;
	public static final DeliverableNotificationCategoryCtMetaObject INSTANCE =
		new DeliverableNotificationCategoryCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
}
