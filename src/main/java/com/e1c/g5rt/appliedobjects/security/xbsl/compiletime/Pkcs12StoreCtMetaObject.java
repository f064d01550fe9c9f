/*
 * Declares, for the compiler, the members of the PKCS12 store type: three instance methods, each
 * with an optional Password, and three constructors, one taking no arguments and two taking a
 * source plus an optional Password. Each list is built once in the private constructor and
 * returned unchanged by its getter. The numbers given here are the cases that
 * Pkcs12StoreRtMetaObject switches on, and the parameter order fixes the positions it reads from
 * params.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.security.common.Pkcs12StoreG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные синтаксического типа-владельца.
 * @see Pkcs12StoreG5Type
 */
public final class Pkcs12StoreCtMetaObject extends CompileMetaObjectBase {

	/** Тип-владелец */
	public static final G5TypeSpec OWNER = Pkcs12StoreG5Type.INSTANCE;

	/** Единственный экземпляр. */
	public static final Pkcs12StoreCtMetaObject INSTANCE = new Pkcs12StoreCtMetaObject();


	private final List<ITypeCtMetaMethod> methods;

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

		// Password may be omitted; its declared default is a string literal, so the runtime cast
		// to String receives a string either way.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, /* name = */"ToBytes", /* nameRu = */"ВБайты", /* number = */0)
						.returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
						.params(1)
						.p("Password", "Пароль", StringG5Type.typeSet(), /* defaultValue = */"")
						.build()
		);

		// WriteToStream and WriteToFile declare no return type, and the runtime dispatcher returns
		// null after calling them.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, /* name = */"WriteToStream", /* nameRu = */"ЗаписатьВПоток", /* number = */1)
						.params(2)
						.p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
						.p("Password", "Пароль", StringG5Type.typeSet(), /* defaultValue = */"")
						.build()
		);

		// File accepts either a file value or a string.
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, /* name = */"WriteToFile", /* nameRu = */"ЗаписатьВФайл", /* number = */2)
						.params(2)
						.p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
						.p("Password", "Пароль", StringG5Type.typeSet(), /* defaultValue = */"")
						.build()
		);

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}


	private Pkcs12StoreCtMetaObject() {
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	private final List<CompileTimeMetaConstructor> ctors;

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Expected size 3 matches the three constructors added below.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(3);
		// Number 0 takes no parameters.
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, /* number = */0)
						.build()
		);

		// Data accepts bytes or a readable stream; Password is again optional with the same
		// default.
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, /* number = */1)
						.params(2)
						.p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
						.p("Password", "Пароль", StringG5Type.typeSet(), /* defaultValue = */"")
						.build()
		);

		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, /* number = */2)
						.params(2)
						.p("File", "Файл", G5TypeSet.typeSet(FileG5Type.INSTANCE, StringG5Type.INSTANCE))
						.p("Password", "Пароль", StringG5Type.typeSet(), /* defaultValue = */"")
						.build()
		);
		return constructors.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}
}
