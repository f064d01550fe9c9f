/*
 * Declares, for the compiler, the members a script can use on the password-based secret key
 * generator type: two instance methods, one static method, two read-only properties and one
 * constructor. Each list is built once in the private constructor as an immutable list and handed
 * out unchanged by its getter. The number given to each method, property and constructor is the
 * case that PasswordBasedSecretKeyGeneratorRtMetaObject switches on, and the parameter order fixes
 * the positions it reads from params, so both must stay in step with that class.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.PasswordBasedSecretKeyGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SymmetricCryptoAlgorithmG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные синтаксического типа-владельца.
 * @see PasswordBasedSecretKeyGeneratorG5Type
 */
public final class PasswordBasedSecretKeyGeneratorCtMetaObject extends CompileMetaObjectBase {

	/** Тип-владелец */
	public static final G5TypeSpec OWNER = PasswordBasedSecretKeyGeneratorG5Type.INSTANCE;

	/** Единственный экземпляр. */
	public static final PasswordBasedSecretKeyGeneratorCtMetaObject INSTANCE = new PasswordBasedSecretKeyGeneratorCtMetaObject();


	/**
	 * Instance methods only, filled once by createMethodsList; static methods are kept apart in
	 * staticMethods.
	 */
	private final List<ITypeCtMetaMethod> methods;

	/**
	 * CreateSecretKey takes a required Password string and a Salt whose fourth argument to p is
	 * its default value, so a call may leave Salt out and MetaUtilsCt.UNDEF is passed instead.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, /* name = */"CreateSecretKey", /* nameRu = */"СоздатьСекретныйКлюч", /* number = */0)
						.returns(G5TypeSet.typeSet(SecretKeyG5Type.INSTANCE))
						.params(2)
						.p("Password", "Пароль", StringG5Type.typeSet())
						.p("Salt", "Соль", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE), MetaUtilsCt.UNDEF)
						.build()
		);

		// ToString is numbered 1 and marked as overriding the method of the same name declared on
		// ObjectG5Type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 1)
				.override(ObjectG5Type.INSTANCE)
				.returns(StringG5Type.typeSet())
				.build()
		);
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}


	private final List<ITypeCtMetaMethod> staticMethods;

	/**
	 * CreateSecretKeyAes is numbered 2 rather than 0 because the runtime switch uses one number
	 * range for instance and static methods, so reusing 0 would route it to CreateSecretKey.
	 */
	private static List<ITypeCtMetaMethod> createStaticMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);

		staticMethods.add(
				CtMetaMethodBuilder.meth(OWNER,/* name = */"CreateSecretKeyAes", /* nameRu = */"СоздатьСекретныйКлючAes", /* number = */2)
						.returns(G5TypeSet.typeSet(SecretKeyG5Type.INSTANCE))
						.params(2)
						.p("Password", "Пароль", StringG5Type.typeSet())
						.p("Salt", "Соль", G5TypeSet.typeSetUndef(BytesG5Type.INSTANCE), MetaUtilsCt.UNDEF)
						.build()
		);
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

		// Both properties are read-only, which is why the runtime setter has no case to handle;
		// Algorithm is number 0 and KeySize number 1.
		properties.add(
				CtMetaPropBuilder.prop(OWNER, /* name = */"Algorithm", /* nameRu = */"Алгоритм", /* number = */0)
						.types(StringG5Type.typeSet())
						.readonly()
						.build()
		);
		properties.add(
				CtMetaPropBuilder.prop(OWNER, /* name = */"KeySize", /* nameRu = */"РазмерКлюча", /* number = */1)
						.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
						.readonly()
						.build()
		);
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	/**
	 * OWNER is declared before INSTANCE, so it is already set when this constructor runs during
	 * class initialisation; swapping the two declarations would hand null to every builder.
	 */
	private PasswordBasedSecretKeyGeneratorCtMetaObject() {
		this.methods = createMethodsList();
		this.staticMethods = createStaticMethodsList();
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	private final List<CompileTimeMetaConstructor> ctors;

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

		// The only constructor: Algorithm accepts either a symmetric algorithm value or a string,
		// and KeySize may be omitted, in which case MetaUtilsCt.UNDEF is passed as the second
		// argument.
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, /* number = */0)
						.params(2)
						.p("Algorithm", "Алгоритм", G5TypeSet.typeSet(SymmetricCryptoAlgorithmG5Type.INSTANCE, StringG5Type.INSTANCE))
						.p("KeySize", "РазмерКлюча", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF)
						.build()
		);
		return constructors.build();
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}
}
