/*
 * Declares the compile-time shape of a calendar trigger. It has eight properties: seven date and
 * time components (Year through Second), whose type sets are built by G5TypeSet.typeSetUndef over
 * NumberG5Type, and a Boolean Repeats. There are two constructors: one with no arguments and one
 * taking all eight values in property order. The private constructor fills both lists once for the
 * INSTANCE singleton. The property indices 0–7 and constructor numbers 0–1 are what the runtime
 * object's switch statements dispatch on, so reordering entries here changes which accessor each
 * index reaches.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCalendarTriggerG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationCalendarTriggerCtMetaObject extends CompileMetaObjectBase
{
	private DeliverableNotificationCalendarTriggerCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 8 matches the eight add calls below. It only presizes the builder
		// and does not limit it.
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(8);

		// Indices run 0 to 7 without gaps, in the same order as the case labels of the runtime
		// getter and setter.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Year", "Год", 0)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Month", "Месяц", 1)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Day", "День", 2)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "DayOfWeek", "ДеньНедели", 3)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Hour", "Час", 4)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Minute", "Минута", 5)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Second", "Секунда", 6)
			.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE)).build());

		// Repeats alone uses a plain Boolean type set, which is why only this value is cast on the
		// runtime side.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "Repeats", "Повторяется", 7)
			.types(BooleanG5Type.typeSet()).build());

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
		// Constructors are numbered 0 and 1, and that number selects the branch in the runtime
		// create switch.
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);

		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

		// params(8) matches the eight p calls. Their order fixes the positions in the runtime
		// params array, so Year arrives as params[0] and Repeats as params[7].
		constructors.add(CtMetaCtorBuilder
			.ctor(OWNER, 1)
			.params(8)
			.p("Year", "Год", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Month", "Месяц", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Day", "День", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("DayOfWeek", "ДеньНедели", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Hour", "Час", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Minute", "Минута", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Second", "Секунда", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
			.p("Repeats", "Повторяется", BooleanG5Type.typeSet()).build());

		return constructors.build();
	}

	/**
	 * OWNER must precede INSTANCE, because the constructor reads OWNER during static
	 * initialisation and would see null if the order were swapped.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationCalendarTriggerG5Type.INSTANCE;
	public static final DeliverableNotificationCalendarTriggerCtMetaObject INSTANCE =
		new DeliverableNotificationCalendarTriggerCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
}
