/*
 * Gives the compiler the shape of a subscriber id type: four writable properties and two
 * constructors, each with English and Russian names. The shared INSTANCE builds both immutable
 * lists at class load, and getPermanentMetaProperties and getMetaConstructors return them. The
 * runtime object builds its own lists from this same INSTANCE, so the indices fixed here drive its
 * switch statements.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberIdG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time мета-модель типа DeliverableNotificationSubscriberId.
 */
public final class DeliverableNotificationSubscriberIdCtMetaObject extends CompileMetaObjectBase {
	/**
	 * OWNER must come before INSTANCE. The constructor reads OWNER while building both lists, and
	 * static fields initialize in text order.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationSubscriberIdG5Type.INSTANCE;
	
	public static final DeliverableNotificationSubscriberIdCtMetaObject INSTANCE =
		new DeliverableNotificationSubscriberIdCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
	
	private DeliverableNotificationSubscriberIdCtMetaObject() {
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "SubscriberKind", "ВидПодписчика", 0)
			.types(G5TypeSet.typeSet(DeliverableNotificationSubscriberKindG5Enum.APNS.getG5Type())).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "DeviceId", "ИдУстройства", 1)
			.types(StringG5Type.typeSet()).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "ApplicationId", "ИдПриложения", 2)
			.types(StringG5Type.typeSet()).build());
		properties
		.add(CtMetaPropBuilder.prop(OWNER, "UseSandbox", "ИспользоватьПесочницу", 3)
			.types(BooleanG5Type.typeSet()).build());
		return properties.build();
	}
	
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
	public @org.checkerframework.checker.nullness.qual.NonNull G5TypeSpec owner() {
		return OWNER;
	}
	
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}
	
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		var ctors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
		// Constructor index 0 takes no parameters.
		ctors
		.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
		// Constructor index 1 declares three parameters in this order: kind, device id,
		// application id. The runtime create reads them as args[0] to args[2], so the two orders
		// must stay in step. UseSandbox has no constructor parameter.
		ctors
		.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(3)
			.p(
				"SubscriberKind",
				"ВидПодписчика",
				G5TypeSet.typeSet(DeliverableNotificationSubscriberKindG5Enum.APNS.getG5Type()))
			.p("DeviceId", "ИдУстройства", StringG5Type.typeSet())
			.p("ApplicationId", "ИдПриложения", StringG5Type.typeSet())
			.build());
		return ctors.build();
	}
}
