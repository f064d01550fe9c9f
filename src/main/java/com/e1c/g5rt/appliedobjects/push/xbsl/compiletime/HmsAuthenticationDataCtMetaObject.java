package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.HmsAuthenticationDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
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
 * Compile-time description of HMS authentication data: three read-only string properties numbered
 * 0 to 2, and one constructor taking four strings.
 */
public final class HmsAuthenticationDataCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = HmsAuthenticationDataG5Type.INSTANCE;
	
	/**
	 * INSTANCE is declared after OWNER because both list builders read OWNER during construction.
	 */
	public static final HmsAuthenticationDataCtMetaObject INSTANCE = new HmsAuthenticationDataCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;
	
	private HmsAuthenticationDataCtMetaObject() {
		properties = createPropertiesList();
		ctors = createConstructorList();
	}
	
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size 3 matches the three properties. Their numbers (0 ProjectId, 1
		// ClientId, 2 ClientSecret) index the runtime getter switch.
		final var p = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);
		
		// Параметры аутентификации приложения в НОТИФИКАТОР HMS.
		// ИдПроекта — уникальный идентификатор проекта в НОТИФИКАТОР HMS.
		// Cons: false
		// Static: false
		p.add(CtMetaPropBuilder.prop(OWNER, "ProjectId", "ИдПроекта", 0)
			.types(
				StringG5Type.typeSet())
			.readonly()
			.build());
		
		// Параметры аутентификации приложения в НОТИФИКАТОР HMS.
		// ИдКлиента — уникальный идентификатор приложения в НОТИФИКАТОР HMS.
		// Cons: false
		// Static: false
		p.add(CtMetaPropBuilder.prop(OWNER, "ClientId", "ИдКлиента", 1)
			.types(
				StringG5Type.typeSet())
			.readonly()
			.build());
		
		// Параметры аутентификации приложения в НОТИФИКАТОР HMS.
		// СекретКлиента — секрет клиента для авторизации приложения.
		// Cons: false
		// Static: false
		p.add(CtMetaPropBuilder.prop(OWNER, "ClientSecret", "СекретКлиента", 2)
			.types(
				StringG5Type.typeSet())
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
		// ApplicationId is a constructor argument but not a property here. The order
		// ApplicationId, ProjectId, ClientId, ClientSecret must match params[0] to params[3] in
		// the runtime create.
		final var c = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		
		// Создает параметры аутентификации приложения в НОТИФИКАТОР HMS.
		// Cons: true
		// Static: false
		c.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(4)
			.p("ApplicationId", "ИдПриложения",
				StringG5Type.typeSet())
			.p("ProjectId", "ИдПроекта",
				StringG5Type.typeSet())
			.p("ClientId", "ИдКлиента",
				StringG5Type.typeSet())
			.p("ClientSecret", "СекретКлиента",
				StringG5Type.typeSet())
			.build());
		
		return c.build();
	}
}
