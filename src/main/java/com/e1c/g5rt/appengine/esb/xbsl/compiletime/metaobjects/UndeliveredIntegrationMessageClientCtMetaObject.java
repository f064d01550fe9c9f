/*
 * Defines the compile-time description of an undelivered integration message as scripts see it:
 * two methods and eight read-only properties, all owned by UndeliveredIntegrationMessageG5Type.
 * The single shared INSTANCE builds both lists once in its private constructor, using the static
 * factory methods. The getters return those same immutable lists. The index passed to each builder
 * is the number that UndeliveredIntegrationMessageClientRtMetaObject switches on, so the numbering
 * here must stay in step with that class.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageDeliveryErrorReasonG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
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

public final class UndeliveredIntegrationMessageClientCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * OWNER must stay declared before INSTANCE. Static fields initialise in textual order and the
	 * constructor's factories read OWNER, so swapping the two would build every member with a null
	 * owner.
	 */
	public static final G5TypeSpec OWNER = UndeliveredIntegrationMessageG5Type.INSTANCE;
	
	public static final UndeliveredIntegrationMessageClientCtMetaObject INSTANCE = new UndeliveredIntegrationMessageClientCtMetaObject();
	
	private final List<ITypeCtMetaMethod> methods;
	
	private final List<ITypeCtMetaProperty> properties;
	
	private UndeliveredIntegrationMessageClientCtMetaObject()
	{
		methods = createMethodsList();
		
		properties = createPropertiesList();
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// The expected size is only a capacity hint matching the two methods added; adding a third
		// still works.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		
		// Index 0 is dispatched to getMovementHistory by the runtime object, and the result is
		// typed as a readable array of movement records.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetMovementHistory", "ПолучитьИсториюДвижений", 0)
							 .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(IntegrationMessageMovementG5Type.INSTANCE))))
							 .build());
		
		// Index 1 is dispatched to presentation and returns a string.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "Представление", 1)
							 .returns(StringG5Type.typeSet())
							 .build());
		
		return nonStaticMethods.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Capacity hint for the eight properties below, which are numbered 0 to 7.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
		
		// Every property here is marked readonly, consistent with the runtime setPropertyN having
		// no cases. Each index is the case number used in the runtime getPropertyN.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
					   .types(StringG5Type.typeSet())
					   .readonly()
					   .build());
		
		properties.add(CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 1)
					   .types(InstantG5Type.typeSet())
					   .readonly()
					   .build());
		
		properties.add(CtMetaPropBuilder.prop(OWNER, "NodeName", "ИмяУзла", 2)
					   .types(StringG5Type.typeSet())
					   .readonly()
					   .build());
		
		properties.add(CtMetaPropBuilder.prop(OWNER, "NodeId", "ИдУзла", 3)
					   .types(UuidG5Type.typeSet())
					   .readonly()
					   .build());
		
		// Unlike the other scalar properties, ParticipantCode's type set is built with
		// typeSetUndef rather than typeSet.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 4)
					   .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
					   .readonly()
					   .build());
		
		properties.add(CtMetaPropBuilder.prop(OWNER, "Reason", "Причина", 5)
					   .types(G5TypeSet.typeSet(IntegrationMessageDeliveryErrorReasonG5Type.INSTANCE))
					   .readonly()
					   .build());
		
		properties.add(CtMetaPropBuilder.prop(OWNER, "ErrorText", "ТекстОшибки", 6)
					   .types(StringG5Type.typeSet())
					   .readonly()
					   .build());
		
		// A readable map keyed by strings, whose value type set is also built with typeSetUndef,
		// over ObjectG5Type.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Parameters", "Параметры", 7)
					   .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
					   .readonly()
					   .build());
		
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
