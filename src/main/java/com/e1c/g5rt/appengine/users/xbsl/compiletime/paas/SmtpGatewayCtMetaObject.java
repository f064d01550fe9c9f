/*
 * Compile-time description of the SMTP gateway script type owned by SmtpGatewayG5Type. It
 * declares, under both English and Russian names, one instance method for setting a password, six
 * typed properties and two constructor overloads. The private constructor of the single INSTANCE
 * builds each immutable list once, and the getters return those same lists.
 * SmtpGatewayRtMetaObject builds its runtime lists from this instance and dispatches by the
 * numbers assigned here, so the number of a method, property or constructor must match the case
 * that serves it there.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.SmtpGatewayG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SmtpGatewayCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = SmtpGatewayG5Type.INSTANCE;

	/**
	 * OWNER is declared above INSTANCE because static fields initialise in textual order; the
	 * builders called from the constructor read OWNER, and with the two lines swapped they would
	 * see null.
	 */
	public static final SmtpGatewayCtMetaObject INSTANCE = new SmtpGatewayCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private SmtpGatewayCtMetaObject(){
		this.methods = createMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// A single method is declared, so the expected size of 1 matches the list exactly.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		// The trailing 0 is the method's dispatch number, served by case 0 of
		// SmtpGatewayRtMetaObject.callMethodN; params(1) is followed by exactly one p entry.
		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "SetPassword", "УстановитьПароль", 0)
				.params(1)
				.p("Password", "Пароль",
					StringG5Type.typeSet(),
					"")
				.build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Numbers 0 to 5 follow the order of addition and match the cases of getPropertyN and
		// setPropertyN in SmtpGatewayRtMetaObject, e.g. 1 is Port, which the runtime validates as
		// non-negative.
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Server", "Сервер", 0)
				.types(StringG5Type.typeSet()).build());

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Port", "Порт", 1)
				.types(NumberG5Type.typeSet()).build());

		// Sender accepts only the email address type, not a plain string, which is why the runtime
		// passes it on as an uncast Object.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Sender", "Отправитель", 2)
				.types(G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE)).build());

		// UseSsl and AllowStartTls are separate Boolean properties, 3 and 4, each with its own
		// getter and setter at runtime.
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "UseSsl", "ИспользоватьSsl", 3)
				.types(BooleanG5Type.typeSet()).build());

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "AllowStartTls", "РазрешитьStartTls", 4)
				.types(BooleanG5Type.typeSet()).build());

		properties.add(
			CtMetaPropBuilder.prop(OWNER, "User", "Пользователь", 5)
				.types(StringG5Type.typeSet()).build());


		return properties.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Two overloads are declared; in each, the count given to params equals the number of p
		// entries that follow it.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

		// Constructor(
		//     Server,
		//     Port,
		//     Sender,
		//     User,
		//     Password);
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(5)
				.p("Server", "Сервер",
					StringG5Type.typeSet())
				.p("Port", "Порт",
					NumberG5Type.typeSet())
				.p("Sender", "Отправитель",
					G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE))
				.p("User", "Пользователь",
					StringG5Type.typeSet())
				.p("Password", "Пароль",
					StringG5Type.typeSet())
				.build());

		// Constructor(
		//     Server,
		//     Sender,
		//     User,
		//     Password);
		constructors.add(
			CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(4)
				.p("Server", "Сервер",
					StringG5Type.typeSet())
				.p("Sender", "Отправитель",
					G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE))
				.p("User", "Пользователь",
					StringG5Type.typeSet())
				.p("Password", "Пароль",
					StringG5Type.typeSet())
				.build());

		// Constructor 0 puts Port second and constructor 1 leaves it out, so the runtime create
		// reads Sender from params[2] in the first case and from params[1] in the second.
		return constructors.build();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
