/*
 * Describes, for the compiler, the two read-only properties of the integration messages size type:
 * Count, typed as a number, and Size, typed as a byte size. One shared INSTANCE builds the list
 * once during class initialization. IntegrationMessagesSizeRtMetaObject derives its runtime
 * properties from this list, so indices 0 and 1 here are the numbers its getPropertyN switches on.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IntegrationMessagesSizeCtMetaObject extends CompileMetaObjectBase
{
	//region (initialization)
	private IntegrationMessagesSizeCtMetaObject() {}
	//endregion

	//region (static)
	public static final G5TypeSpec OWNER = IntegrationMessagesSizeG5Type.INSTANCE;
	/**
	 * OWNER must stay declared above INSTANCE, because building INSTANCE runs
	 * createPropertiesList, which reads OWNER; with a later declaration OWNER would still be null
	 * at that moment.
	 */
	public static final IntegrationMessagesSizeCtMetaObject INSTANCE = new IntegrationMessagesSizeCtMetaObject();
	//endregion

	//region (fields)
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	//endregion

	//region (help methods)
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Count", "Количество", 0)
										   .types(NumberG5Type.typeSet())
										   .readonly()
										   .build()
		);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Size", "Размер", 1)
										   .types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE))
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
