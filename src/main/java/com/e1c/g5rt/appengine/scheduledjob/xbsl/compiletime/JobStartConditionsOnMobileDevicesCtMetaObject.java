/*
 * Describes, for the compiler, the start conditions for jobs on mobile devices: three read-only
 * Boolean properties and one constructor taking three Booleans, all tied to the owner type. A
 * single shared instance builds both lists once, and the getters return them unchanged. The
 * runtime object builds its lists from this instance and dispatches by the numbers assigned here,
 * so an index changed here must change there too.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.JobStartConditionsOnMobileDevicesG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class JobStartConditionsOnMobileDevicesCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Must stay above INSTANCE: static fields initialize in text order, and creating INSTANCE runs
	 * the list factories that pass OWNER, which would still be null if the two were swapped.
	 */
	public static final G5TypeSpec OWNER = JobStartConditionsOnMobileDevicesG5Type.INSTANCE;

	public static final JobStartConditionsOnMobileDevicesCtMetaObject INSTANCE =
		new JobStartConditionsOnMobileDevicesCtMetaObject();

	private JobStartConditionsOnMobileDevicesCtMetaObject()
	{
		super();
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		// Each property gets an English and a Russian name plus an index; the index (0, 1 or 2) is
		// the number the runtime getPropertyN switches on.
		properties.add(CtMetaPropBuilder.prop(OWNER, "LongExecutionTime", "ПродолжительноеВремяИсполнения", 0)
			.types(BooleanG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "NetworkConnection", "СетевоеСоединение", 1)
			.types(BooleanG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ExternalPower", "ПитаниеОтСети", 2)
			.types(BooleanG5Type.typeSet())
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

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0; the runtime create casts params[0], params[1] and params[2] in
		// this parameter order.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(3)
			.p("LongExecutionTime", "ПродолжительноеВремяИсполнения", BooleanG5Type.typeSet())
			.p("NetworkConnection", "СетевоеСоединение", BooleanG5Type.typeSet())
			.p("ExternalPower", "ПитаниеОтСети", BooleanG5Type.typeSet())
			.build());
		return constructors.build();
	}

}
