/*
 * Describes, for the compiler, the three read-only properties of the operation status type: a
 * success flag, a message string and the step. The private constructor builds the descriptor list
 * once for the singleton, and getPermanentMetaProperties returns it unchanged. The runtime
 * counterpart dispatches reads by the same property numbers.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStepG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("unused")
public final class SelfServiceOperationStatusCtMetaObject extends
		CompileMetaObjectBase {

	/**
	 * Must stay declared above INSTANCE. Static fields initialize in text order, and the
	 * constructor reads OWNER through createPropertiesList, so swapping the two would build the
	 * descriptors with a null owner.
	 */
	public static final G5TypeSpec OWNER = SelfServiceOperationStatusG5Type.INSTANCE;

	public static final SelfServiceOperationStatusCtMetaObject INSTANCE = new SelfServiceOperationStatusCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private SelfServiceOperationStatusCtMetaObject() {
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList
				.builderWithExpectedSize(3);

		// The last argument is the property number. It must match the case in the runtime
		// getPropertyN that calls the matching getter; for example, Message is 1 and maps to
		// getMessage.
		properties.add(CtMetaPropBuilder.prop(OWNER, "PreviousStepSuccessful",
				"ПредыдущийШагУспешен", 0).types(BooleanG5Type.typeSet())
				.readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Message", "Сообщение", 1).types(
				StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Step", "Шаг", 2).types(
				G5TypeSet.typeSet(SelfServiceOperationStepG5Type.INSTANCE)).readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
