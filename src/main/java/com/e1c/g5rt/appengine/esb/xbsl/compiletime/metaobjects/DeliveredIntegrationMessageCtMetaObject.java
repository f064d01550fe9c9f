/*
 * Describes, for compile time, the full delivered integration message type: four instance methods
 * and the same six read-only properties as the client variant. The single INSTANCE builds both
 * lists once in its constructor and returns them unchanged from getPermanentMetaMethods and
 * getPermanentMetaProperties. Each entry pairs an English and a Russian name with an index.
 * Runtime metaobjects such as those for the client variant switch on such indices, so renumbering
 * or reordering entries would change which implementation a call reaches.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time метаданные типа {@link DeliveredIntegrationMessageG5Type}.
 */
public final class DeliveredIntegrationMessageCtMetaObject extends CompileMetaObjectBase {
	/**
	 * Declared before INSTANCE because static fields initialise in order and both list builders
	 * read OWNER during construction.
	 */
	public static final G5TypeSpec OWNER = DeliveredIntegrationMessageG5Type.INSTANCE;

	public static final DeliveredIntegrationMessageCtMetaObject INSTANCE = new DeliveredIntegrationMessageCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	private DeliveredIntegrationMessageCtMetaObject() {
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Method indices run 0–3 in the order added, independent of the property indices 0–5.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		// Takes no parameters and returns an integration message.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetMessage", "ПолучитьСообщение", 0)
			.returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
			.build());
		// Delete and Resend declare neither parameters nor a return type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 1).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Resend", "ОтправитьПовторно", 2).build());
		// params(1) gives the parameter count that the following p call fills with its one entry,
		// a writable stream; Unload declares no return type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Unload", "Выгрузить", 3)
			.params(1)
			.p("WritableStream", "ПотокЗаписи", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
			.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return this.methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Mirrors the client property list entry for entry, including indices, so both variants
		// expose the same property numbering.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 1)
			.types(InstantG5Type.typeSet())
			.readonly()
			.build());
		// May be Undefined as well as an instant.
		properties.add(CtMetaPropBuilder.prop(OWNER, "LastResendInstant", "МоментПоследнейПовторнойОтправки", 2)
			.types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Node", "Узел", 3)
			.types(G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
			.readonly()
			.build());
		// Admits Undefined besides a string.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 4)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.readonly()
			.build());
		// A read-only map from string keys to values that may be any object or Undefined.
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
