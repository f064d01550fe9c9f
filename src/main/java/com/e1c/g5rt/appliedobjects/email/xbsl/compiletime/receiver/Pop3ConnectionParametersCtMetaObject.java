/*
 * Describes, for the compiler, the POP3 connection parameters type. It has one settable property,
 * SecurityParameters, numbered 0, and one constructor, numbered 0, taking Server, Port,
 * Authentication and SecurityParameters in that order. Pop3ConnectionParametersRtMetaObject builds
 * its runtime property and constructor lists from INSTANCE. It reads constructor arguments by the
 * positions declared here.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Системный класс Параметры подключения POP3.
 * 
 */
public final class Pop3ConnectionParametersCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = Pop3ConnectionParametersG5Type.INSTANCE;

	/**
	 * Must stay below OWNER: INSTANCE is created during static initialization, and its field
	 * initializers call the builders that read OWNER.
	 */
	public static final Pop3ConnectionParametersCtMetaObject INSTANCE = new Pop3ConnectionParametersCtMetaObject();

	private Pop3ConnectionParametersCtMetaObject() {

	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	/**
	 * The property below has no readonly() call, so the runtime object implements both get and set
	 * for number 0.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
		// Properties
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "SecurityParameters", "ПараметрыЗащиты", 0).types(
						G5TypeSet.typeSet(
								SecureConnectionParametersG5Type.INSTANCE))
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

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Port gets a default of 995 through MetaUtilsCt.number, while Authentication and
		// SecurityParameters get MetaUtilsCt.SKIP. The runtime create reads the four arguments as
		// args[0] to args[3] in this order and validates Port as non-negative.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(4)
				.p("Server", "Сервер", StringG5Type.typeSet())
				.p("Port", "Port", NumberG5Type.typeSet(), MetaUtilsCt.number(995L))
				.p("Authentication", "Аутентификация",
						G5TypeSet.typeSet(EmailAuthenticationG5Type.INSTANCE), MetaUtilsCt.SKIP)
				.p("SecurityParameters", "ПараметрыЗащиты",
						G5TypeSet.typeSet(
								SecureConnectionParametersG5Type.INSTANCE),
						MetaUtilsCt.SKIP)
				.build());

		return constructors.build();
	}

}
