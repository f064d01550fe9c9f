/*
 * Describes, for the compiler, the monthly schedule type as five read-only properties: a start
 * time and four readable sets that restrict months, weekdays, days of the month and weeks of the
 * month. The shared instance builds the list once and returns it unchanged. The runtime object
 * builds its list from this instance and dispatches by the indexes 0 to 4 given here. No
 * constructors are declared.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.MonthlyScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MonthlyScheduleCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay above INSTANCE, because static fields initialize in text order and creating
	 * INSTANCE passes OWNER to every property.
	 */
	public static final G5TypeSpec OWNER = MonthlyScheduleG5Type.INSTANCE;

	public static final MonthlyScheduleCtMetaObject INSTANCE = new MonthlyScheduleCtMetaObject();

	private MonthlyScheduleCtMetaObject()
	{
		super();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
		properties.add(CtMetaPropBuilder.prop(OWNER, "StartAt", "ЗапуститьВ", 0)
			.types(TimeG5Type.typeSet())
			.readonly()
			.build());
		// The set's element type comes from getG5Type on an enum constant, here JAN. WeekDays and
		// MonthWeeks use the same pattern.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Months", "Месяцы", 1)
			.types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type()))))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "WeekDays", "ДниНедели", 2)
			.types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))))
			.readonly()
			.build());
		// Days of the month are plain numbers; this descriptor enforces no range on them.
		properties.add(CtMetaPropBuilder.prop(OWNER, "DaysInMonth", "ДниВМесяце", 3)
			.types(G5TypeSet.typeSet(ReadableSetG5Type.of(NumberG5Type.typeSet())))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "MonthWeeks", "НеделиМесяца", 4)
			.types(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(WeekOfMonthG5Enum.FIRST.getG5Type()))))
			.readonly()
			.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
