/*
 * Describes, for the compiler, the one-time schedule type with one read-only StartAt property that
 * holds an instant. The shared instance builds the list once, and the runtime object reads it.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.OneTimeScheduleG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class OneTimeScheduleCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Kept above INSTANCE, since the property list is built while INSTANCE is created and needs
	 * OWNER already set.
	 */
	public static final G5TypeSpec OWNER = OneTimeScheduleG5Type.INSTANCE;

	public static final OneTimeScheduleCtMetaObject INSTANCE = new OneTimeScheduleCtMetaObject();

	private OneTimeScheduleCtMetaObject()
	{
		super();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// Index 0 is the number that OneTimeScheduleRtMetaObject.getPropertyN dispatches on.
		properties.add(CtMetaPropBuilder.prop(OWNER, "StartAt", "ЗапуститьВ", 0)
			.types(InstantG5Type.typeSet())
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
