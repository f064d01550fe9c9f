/*
 * Describes, for the compiler, the properties a queue state value exposes to scripts: a single
 * shared instance builds an immutable list of five read-only properties, each with an English and
 * a Russian name, a value type set and a number. The numbers 0 to 4 are the ones
 * IntegrationBusQueueStateRtMetaObject switches on in getPropertyN, so the order and numbering
 * here must stay in step with that switch.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationBusQueueStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings({"SpellCheckingInspection", "FinalClassName"})
public final class IntegrationBusQueueStateCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = IntegrationBusQueueStateG5Type.INSTANCE;
	// OWNER is declared above INSTANCE because creating INSTANCE runs createPropertiesList, which
	// reads OWNER; with the order swapped, static initialization would pass null as the owner.
	public static final IntegrationBusQueueStateCtMetaObject INSTANCE = new IntegrationBusQueueStateCtMetaObject();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private IntegrationBusQueueStateCtMetaObject()
	{
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Expected size 5 matches the number of properties added below.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);

		//region Property Node : Узел
		properties.add(CtMetaPropBuilder.prop(OWNER, "Node", "Узел", 0)
			.types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE)).readonly().build()
		);
		//endregion
		//region Property ParticipantCode : КодУчастника
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 1)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build()
		);
		//endregion
		//region Property Username : ИмяПользователя
		properties.add(CtMetaPropBuilder.prop(OWNER, "Username", "ИмяПользователя", 2)
			.types(StringG5Type.typeSet()).readonly().build()
		);
		//endregion
		//region Property Password : Пароль
		properties.add(CtMetaPropBuilder.prop(OWNER, "Password", "Пароль", 3)
			.types(StringG5Type.typeSet()).readonly().build()
		);
		//endregion
		//region Property EsbQueueName : ИмяОчередиШины
		properties.add(CtMetaPropBuilder.prop(OWNER, "EsbQueueName", "ИмяОчередиШины", 4)
			.types(StringG5Type.typeSet()).readonly().build()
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
