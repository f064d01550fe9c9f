/*
 * Declares the compile-time description of the SmsGateway type. It has two string properties, Url
 * numbered 0 and ApplicationId numbered 1, and one constructor numbered 0 that takes the same two
 * strings in the same order. Neither property is marked read-only. Both lists are built once while
 * the single INSTANCE is constructed, and the getters return the same immutable lists each time.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SmsGatewayG5Type;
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

public final class SmsGatewayCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = SmsGatewayG5Type.INSTANCE;
	/**
	 * Declared after OWNER because static fields initialize in textual order and both builders
	 * read OWNER.
	 */
	public static final SmsGatewayCtMetaObject INSTANCE = new SmsGatewayCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	/**
	 * Initialized after properties, though neither builder depends on the other.
	 */
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private SmsGatewayCtMetaObject() {
	}

	@SuppressWarnings({"boxing", "nls"})
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		/*
		 * Url
		 */
		properties.add(CtMetaPropBuilder.prop(OWNER, "Url", "Url", 0)
				.types(StringG5Type.typeSet())
				.build());

		/*
		 * ИдПриложения
		 */
		properties.add(CtMetaPropBuilder.prop(OWNER, "ApplicationId", "ИдПриложения", 1)
				.types(StringG5Type.typeSet())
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

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * The constructor's parameter names reuse the property names, and params(2) matches the two p
	 * calls that follow.
	 */
	@SuppressWarnings({"boxing", "nls"})
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		/*
		 * Конструктор(Url, ИдПриложения)
		 */
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(2)
				.p("Url", "Url", StringG5Type.typeSet())
				.p("ApplicationId", "ИдПриложения", StringG5Type.typeSet())
				.build());

		return constructors.build();
	}

}
