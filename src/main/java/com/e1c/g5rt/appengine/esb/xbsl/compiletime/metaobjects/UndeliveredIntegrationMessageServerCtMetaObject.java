/*
 * Describes, for the compiler, the server-side view of the undelivered integration message type.
 * It has the same six methods, eight read-only properties, names, indices and owner type as the
 * non-server compile-time description. INSTANCE is built during class initialization, and its
 * constructor fills the method and property lists once; the getters return those same lists on
 * every call. The server runtime meta object derives its lists from these and switches on the same
 * indices, so any change to order or numbering here must also be made in its switches.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageDeliveryErrorReasonG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.UndeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UndeliveredIntegrationMessageServerCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Private, so INSTANCE stays the only instance. The field initializers that run here call
	 * OWNER, which is already set because OWNER is declared above INSTANCE and static initializers
	 * run in text order.
	 */
	private UndeliveredIntegrationMessageServerCtMetaObject()
	{
	}

	/* Methods */

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size is a capacity hint only; adding a seventh method would still work.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);

		// Index 0 matches case 0 in the server runtime callMethodN, which returns the message from
		// the implementation.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "GetMessage", "ПолучитьСообщение", 0)
			.returns(G5TypeSet.typeSet(IntegrationMessageG5Type.INSTANCE))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "Delete", "Удалить", 1)
			.build());

		// The single node parameter declared by params(1) reaches the implementation as params[0].
		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "SendTo", "ОтправитьВ", 2)
			.params(1)
			.p("node", "node", G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "Unload", "Выгрузить", 3)
			.returns(G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE))
			.build());

		// Returns a readable array of message movements.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "GetMovementHistory", "ПолучитьИсториюДвижений", 4)
			.returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(
				G5TypeSet.typeSet(IntegrationMessageMovementG5Type.INSTANCE))))
			.build());

		nonStaticMethods.add(CtMetaMethodBuilder.meth(
			OWNER, "Presentation", "Представление", 5)
			.returns(StringG5Type.typeSet())
			.build());

		return nonStaticMethods.build();
	}
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}


	/* Properties */

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Capacity hint for eight properties. All are marked readonly, which is why the server
		// runtime setPropertyN throws for every index.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "Instant", "Момент", 1)
			.types(InstantG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "NodeName", "ИмяУзла", 2)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "NodeId", "ИдУзла", 3)
			.types(UuidG5Type.typeSet())
			.readonly()
			.build());

		// Uses typeSetUndef, unlike Id, NodeName and ErrorText, which use a plain string type set.
		properties.add(CtMetaPropBuilder.prop(
			OWNER, "ParticipantCode", "КодУчастника", 4)
			.types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "Reason", "Причина", 5)
			.types(G5TypeSet.typeSet(IntegrationMessageDeliveryErrorReasonG5Type.INSTANCE))
			.readonly()
			.build());

		properties.add(CtMetaPropBuilder.prop(
			OWNER, "ErrorText", "ТекстОшибки", 6)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());

		// Map keys are strings; values use typeSetUndef over the base object type.
		properties.add(CtMetaPropBuilder.prop(
			OWNER, "Parameters", "Параметры", 7)
			.types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
			.readonly()
			.build());

		return properties.build();
	}
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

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

	/* Constant values */

	public static final G5TypeSpec OWNER = UndeliveredIntegrationMessageG5Type.INSTANCE;

	/**
	 * Единственный экземпляр CtMetaObject
	 */
	public static final UndeliveredIntegrationMessageServerCtMetaObject INSTANCE =
		new UndeliveredIntegrationMessageServerCtMetaObject();

}
