/*
 * Describes the compile-time shape of the internet proxy type: three instance methods that each
 * take a protocol string and return the server, the port or the authentication, and two
 * constructors, one taking server and port and one that also takes an authentication. Nothing
 * depends on a compatibility mode, so a single shared INSTANCE holds both immutable lists. The
 * method and constructor indices assigned here are the numbers that InternetProxyRtMetaObject
 * switches on, and the parameter order fixes the array positions it reads.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InternetProxyCtMetaObject
		extends CompileMetaObjectBase {
	public static final G5TypeSpec OWNER = InternetProxyG5Type.INSTANCE;
	/**
	 * Must stay below OWNER: static fields initialize in textual order, and the constructor's
	 * builders read OWNER, which would still be null if INSTANCE came first.
	 */
	public static final InternetProxyCtMetaObject INSTANCE = new InternetProxyCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;

	private InternetProxyCtMetaObject() {
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetServer", "ПолучитьСервер", 0)
				.returns(StringG5Type.typeSet())
				.params(1)
					.p("Protocol", "Протокол", StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetPort", "ПолучитьПорт", 1)
				.returns(NumberG5Type.typeSet())
				.params(1)
					.p("Protocol", "Протокол", StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetAuthentication", "ПолучитьАутентификацию", 2)
				.returns(G5TypeSet.typeSetUndef(HttpAuthenticationG5Type.INSTANCE))
				.params(1)
					.p("Protocol", "Протокол", StringG5Type.typeSet())
				.build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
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
	 * Constructor 0 takes two parameters and constructor 1 takes three; the runtime create reads
	 * params[0], params[1] and params[2] in exactly this declared order.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(2)
				.p("Server", "Сервер", StringG5Type.typeSet())
				.p("Port", "Порт", NumberG5Type.typeSet())
			.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(3)
				.p("Server", "Сервер", StringG5Type.typeSet())
				.p("Port", "Порт", NumberG5Type.typeSet())
				.p("Authentication", "Аутентификация", G5TypeSet.typeSet(HttpAuthenticationG5Type.INSTANCE))
			.build());
		return constructors.build();
	}
}
