/*
 * Describes, for compile time, the two read-only properties of the Channel1CState type: Node,
 * typed as an integration schema node, and ParticipantCode, a string. The single INSTANCE builds
 * its property list once in the constructor. Channel1CStateRtMetaObject derives its runtime
 * properties from this list, so the indices given here must agree with its getPropertyN switch.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.Channel1CStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time метаданные типа {@link Channel1CStateG5Type}.
 */
public final class Channel1CStateCtMetaObject extends CompileMetaObjectBase {
	/**
	 * Declared before INSTANCE because static fields initialise in order and the constructor reads
	 * OWNER; swapping them would build the properties with a null owner.
	 */
	public static final G5TypeSpec OWNER = Channel1CStateG5Type.INSTANCE;

	public static final Channel1CStateCtMetaObject INSTANCE = new Channel1CStateCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private Channel1CStateCtMetaObject() {
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Node", "Узел", 0)
			.types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 1)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
