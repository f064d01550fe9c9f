/*
 * Describes, for the compiler, the periodic schedule type with one read-only Period property of
 * the duration type. The shared instance builds the list once and returns it unchanged.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodicScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PeriodicScheduleCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must come before INSTANCE: static fields initialize in text order, and building INSTANCE's
	 * property list passes OWNER.
	 */
	public static final G5TypeSpec OWNER = PeriodicScheduleG5Type.INSTANCE;

	public static final PeriodicScheduleCtMetaObject INSTANCE = new PeriodicScheduleCtMetaObject();

	private PeriodicScheduleCtMetaObject()
	{
		super();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// PeriodicScheduleRtMetaObject.getPropertyN switches on this index 0, so the two must
		// change together.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Period", "Период", 0)
			.types(DurationG5Type.typeSet())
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
