/*
 * Describes, for the compiler, the two read-only properties an integration call context exposes:
 * CurrentNode numbered 0 and CurrentRoute numbered 1, each with an English and a Russian name. A
 * single shared instance holds them in an immutable list, and these numbers are the ones
 * IntegrationCallContextRtMetaObject switches on.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationCallContextG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaRouteG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings({"SpellCheckingInspection", "FinalClassName"})
public final class IntegrationCallContextCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = IntegrationCallContextG5Type.INSTANCE;
	// OWNER must stay declared before INSTANCE, because the field initializer run while
	// constructing INSTANCE calls createPropertiesList, which reads OWNER and would otherwise see
	// null.
	public static final IntegrationCallContextCtMetaObject INSTANCE = new IntegrationCallContextCtMetaObject();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private IntegrationCallContextCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		//region Property CurrentNode : ТекущийУзел
		properties.add(CtMetaPropBuilder.prop(OWNER, "CurrentNode", "ТекущийУзел", 0)
			.types(G5TypeSet.typeSetUndef(IntegrationSchemaNodeG5Type.INSTANCE)).readonly().build()
		);
		//endregion
		//region Property CurrentRoute : ТекущийМаршрут
		properties.add(CtMetaPropBuilder.prop(OWNER, "CurrentRoute", "ТекущийМаршрут", 1)
			.types(G5TypeSet.typeSetUndef(IntegrationSchemaRouteG5Type.INSTANCE)).readonly().build()
		);
		//endregion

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
