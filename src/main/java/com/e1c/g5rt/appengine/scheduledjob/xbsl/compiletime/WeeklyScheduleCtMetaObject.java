/*
 * Compile-time description of the weekly schedule type as four read-only properties: a start time,
 * a week period, a set of week days and a set of days in the month. The single shared instance
 * builds this immutable list once, in its private constructor, and returns it for every query.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.WeeklyScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Объект метаданных времени компиляции для класса
 * {@link com.e1c.g5rt.appengine.scheduledjob.common.types.WeeklyScheduleG5Type}.
 */
public final class WeeklyScheduleCtMetaObject
	extends CompileMetaObjectBase
{
	/**
	 * Тип, описываемый объектом метаданных.
	 */
	public static final G5TypeSpec OWNER = WeeklyScheduleG5Type.INSTANCE;
	/**
	 * Единственный экземпляр объекта метаданных.
	 */
	public static final WeeklyScheduleCtMetaObject INSTANCE = new WeeklyScheduleCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private WeeklyScheduleCtMetaObject()
	{
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		// Property numbers 0 to 3 here are the cases of WeeklyScheduleRtMetaObject.getPropertyN,
		// where StartAt, at 0, is read through getLaunchTime. Every property is read-only, so the
		// runtime setter always throws.
		properties.add(CtMetaPropBuilder.prop(OWNER, "StartAt", "ЗапуститьВ", 0)
				.types(TimeG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "WeekPeriod", "ПериодНедель", 1)
				.types(NumberG5Type.typeSet())
				.readonly()
				.build());
		// The element type is the day-of-week enum type, reached through its MONDAY constant.
		// DaysInMonth below is a set of numbers instead.
		properties.add(CtMetaPropBuilder.prop(OWNER, "WeekDays", "ДниНедели", 2)
				.types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))))
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "DaysInMonth", "ДниВМесяце", 3)
				.types(G5TypeSet.typeSet(ReadableSetG5Type.of(NumberG5Type.typeSet())))
				.readonly()
				.build());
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
}
