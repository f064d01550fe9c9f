/*
 * Describes, for compile time, the six read-only properties that the client variant of a delivered
 * integration message exposes. It has the same owner type and the same six properties as
 * DeliveredIntegrationMessageCtMetaObject but declares no methods, so on the client a message can
 * be read but GetMessage, Delete, Resend and Unload are not offered. The property list is built
 * once in the private constructor of the single INSTANCE.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time метаданные клиентского варианта типа {@link DeliveredIntegrationMessageG5Type}.
 */
public final class DeliveredIntegrationMessageClientCtMetaObject extends CompileMetaObjectBase {
	/**
	 * Must stay above INSTANCE: static fields initialise in order and createPropertiesList reads
	 * OWNER.
	 */
	public static final G5TypeSpec OWNER = DeliveredIntegrationMessageG5Type.INSTANCE;

	public static final DeliveredIntegrationMessageClientCtMetaObject INSTANCE =
		new DeliveredIntegrationMessageClientCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private DeliveredIntegrationMessageClientCtMetaObject() {
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Each entry pairs an English and a Russian name with an index.
		// DeliveredIntegrationMessageClientRtMetaObject switches on that index, so reordering
		// entries changes which getter serves a property.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 1)
			.types(InstantG5Type.typeSet())
			.readonly()
			.build());
		// typeSetUndef admits Undefined as well as an instant; the runtime side turns a null value
		// for this index into Undefined.
		properties.add(CtMetaPropBuilder.prop(OWNER, "LastResendInstant", "МоментПоследнейПовторнойОтправки", 2)
			.types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Node", "Узел", 3)
			.types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
			.readonly()
			.build());
		// Here ParticipantCode may also be Undefined, unlike in Channel1CState, where it is a
		// plain string.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 4)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.readonly()
			.build());
		// A read-only map with string keys whose values are any object or Undefined.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 5)
			.types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(),
				G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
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
