/*
 * Declares, for the compiler, the read-only properties of an integration metric measurement: an
 * instant, a string-to-string map of parameter values, and three numbers named Counter, Total and
 * Average. INSTANCE is built once during class initialization and holds the list.
 * IntegrationMetricMeasurementRtMetaObject reuses that list, so indices 0 to 4 here are the
 * numbers its getPropertyN dispatches on.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationMetricMeasurementG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IntegrationMetricMeasurementCtMetaObject extends CompileMetaObjectBase
{
	//region (initialization)
	private IntegrationMetricMeasurementCtMetaObject() {}
	//endregion

	//region (static)
	public static final G5TypeSpec OWNER = IntegrationMetricMeasurementG5Type.INSTANCE;
	/**
	 * OWNER has to be declared above INSTANCE, because the instance field initializer calls
	 * createPropertiesList, which reads OWNER; with a later declaration OWNER would still be null
	 * there.
	 */
	public static final IntegrationMetricMeasurementCtMetaObject INSTANCE = new IntegrationMetricMeasurementCtMetaObject();
	//endregion

	//region (fields)
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	//endregion

	//region (help methods)
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 5 equals the number of properties added below; it only presizes the
		// builder, so a sixth add would still work.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
		properties.add(CtMetaPropBuilder.prop(OWNER, "MeasurementInstant", "МоментИзмерения", 0)
										   .types(InstantG5Type.typeSet())
										   .readonly()
										   .build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParametersValues", "ЗначенияПараметров", 1)
										   .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
																				   StringG5Type.typeSet())))
										   .readonly()
										   .build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Counter", "Счетчик", 2)
										   .types(NumberG5Type.typeSet())
										   .readonly()
										   .build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Total", "Итог", 3)
										   .types(NumberG5Type.typeSet())
										   .readonly()
										   .build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Average", "Среднее", 4)
										   .types(NumberG5Type.typeSet())
										   .readonly()
										   .build()
		);
		return properties.build();
	}
	//endregion

	//region (api)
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
	//endregion
}
