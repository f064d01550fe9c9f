/*
 * Describes at compile time the FCM authentication data type: one read-only bytes property
 * numbered 0 and one constructor numbered 0. The constructor takes an application id string
 * followed by a bytes value, and the runtime counterpart reads its argument array in that order.
 * Both lists are built once when the singleton is created and returned unchanged afterwards.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.FcmAuthenticationDataG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FcmAuthenticationDataCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = FcmAuthenticationDataG5Type.INSTANCE;
	
	/**
	 * Must stay after OWNER: the constructor builds properties and constructors from OWNER, which
	 * would still be null if this field were initialized first.
	 */
	public static final FcmAuthenticationDataCtMetaObject INSTANCE = new FcmAuthenticationDataCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
	
	private FcmAuthenticationDataCtMetaObject() {
		properties = createPropertiesList();
		ctors = createConstructorList();
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final var p = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
		
		// Данные подключения приложения к FCM для доставки уведомлений.
		// Cons: false
		// Static: false
		p.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 0)
			.types(
				G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.readonly()
			.build());
		
		return p.build();
	}
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// The declared parameter count of 2 matches the two p calls that follow, so at run time
		// params[0] is the id and params[1] is the data.
		final var c = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		
		// Создает данные для подключения приложения к FCM для доставки уведомлений.
		// Cons: true
		// Static: false
		c.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(2)
			.p("ApplicationId", "ИдПриложения",
				StringG5Type.typeSet())
			.p("Data", "Данные",
				G5TypeSet.typeSet(BytesG5Type.INSTANCE))
			.build());
		
		return c.build();
	}
}
