/*
 * Declares, at compile time, the shape of the DataEncryption script type owned by OWNER: two
 * instance methods, four static methods, three read-only properties and two constructors. The
 * private constructor builds each group once with the mogen builders and stores it in an immutable
 * list, and the shared INSTANCE exposes the lists through the getter overrides. Every entry
 * carries a number. DataEncryptionRtMetaObject builds its runtime lists from these lists and
 * dispatches by the same numbers, so renumbering an entry here must be matched in its switch
 * statements.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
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

public final class DataEncryptionCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared before INSTANCE: static fields initialise in textual order, and the
	 * constructor's builders read OWNER, so moving INSTANCE above this line would hand them null.
	 */
	public static final G5TypeSpec OWNER = com.e1c.g5rt.appliedobjects.security.common.DataEncryptionG5Type.INSTANCE;

	/**
	 * The constructor is private, so this is the instance the runtime meta object reads all its
	 * declarations from.
	 */
	public static final DataEncryptionCtMetaObject INSTANCE = new DataEncryptionCtMetaObject();

	// Список не статических методов

	private final List<ITypeCtMetaMethod> methods;

	/**
	 * Each meth call gives the English name, the Russian name and the dispatch number, then the
	 * return type set, the parameter count and one p call per parameter in call order.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {

		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList
				.builderWithExpectedSize(2);
		// AddData, number 0, takes bytes; unlike GetResult, its result is declared with
		// typeSetUndef rather than typeSet.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "AddData", "Добавить" + "Данные", 0)
						.returns(G5TypeSet
								.typeSetUndef(com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
						.params(1)
						.p("Data", "Данные",
								G5TypeSet.typeSet(
										com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
						.build());

		// GetResult, number 1, always declares a bytes result; its Data parameter is declared with
		// typeSetUndef and given MetaUtilsCt.UNDEF, unlike AddData's Data.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "GetResult", "Получить" + "Результат", 1)
						.returns(G5TypeSet.typeSet(
								com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
						.params(1)
						.p("Data", "Данные",
								G5TypeSet.typeSetUndef(
										com.e1c.g5rt.types.base.BytesG5Type.INSTANCE),
								MetaUtilsCt.UNDEF)
						.build());

		return nonStaticMethods.build();
	}

	/**
	 * Fills the four final fields, including those declared further down the class; each create
	 * helper is static and reads only OWNER.
	 */
	private DataEncryptionCtMetaObject() {
		methods = createMethodsList();
		staticMethods = createStaticMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	// Список статических методов

	private final List<ITypeCtMetaMethod> staticMethods;

	/**
	 * Encrypt and Decrypt are each declared twice and told apart by parameter types: numbers 2 and
	 * 3 take a private or public key plus an Algorithm string, while 4 and 5 take a secret key, a
	 * Transformation and an InitializationVector. In all four, CryptoProvider sits at zero-based
	 * index 3, the position the runtime validates.
	 */
	private static List<ITypeCtMetaMethod> createStaticMethodsList() {

		ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList
				.builderWithExpectedSize(4);

		// Key accepts PrivateKeyG5Type or PublicKeyG5Type. Data and Key use typeSet with no UNDEF,
		// while Algorithm and CryptoProvider use typeSetUndef and get MetaUtilsCt.UNDEF.
		staticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "Encrypt", "Зашифровать" + "", 2)
				.returns(G5TypeSet
						.typeSet(com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.params(4)
				.p("Data", "Данные", G5TypeSet.typeSet(
						com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.p("Key", "Ключ", G5TypeSet.typeSet(
						com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type.INSTANCE,
						com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type.INSTANCE))
				.p("Algorithm", "Алгоритм",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		// Same four parameters as number 2; only the number separates it, and the runtime routes
		// it to decryptAsymmetric.
		staticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "Decrypt", "Расшифровать" + "", 3)
				.returns(G5TypeSet
						.typeSet(com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.params(4)
				.p("Data", "Данные", G5TypeSet.typeSet(
						com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.p("Key", "Ключ", G5TypeSet.typeSet(
						com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type.INSTANCE,
						com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type.INSTANCE))
				.p("Algorithm", "Алгоритм",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		// Second Encrypt, number 4, has five parameters: Transformation takes Algorithm's slot and
		// InitializationVector is appended last, so CryptoProvider keeps index 3.
		staticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "Encrypt", "Зашифровать" + "", 4)
				.returns(G5TypeSet
						.typeSet(com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.params(5)
				.p("Data", "Данные", G5TypeSet.typeSet(
						com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.p("Key", "Ключ",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type.INSTANCE))
				.p("Transformation", "Преобразование",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SymmetricEncryptionTransformationG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE))
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("InitializationVector", "ВекторИнициализации",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.BytesG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		// Mirror of number 4 for decryption; the runtime routes number 5 to decryptSymmetric with
		// the same five argument positions.
		staticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "Decrypt", "Расшифровать" + "", 5)
				.returns(G5TypeSet
						.typeSet(com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.params(5)
				.p("Data", "Данные", G5TypeSet.typeSet(
						com.e1c.g5rt.types.base.BytesG5Type.INSTANCE))
				.p("Key", "Ключ",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type.INSTANCE))
				.p("Transformation", "Преобразование",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SymmetricEncryptionTransformationG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE))
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("InitializationVector", "ВекторИнициализации",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.BytesG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
		return staticMethods;
	}

	// Список свойств

	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {

		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList
				.builderWithExpectedSize(3);

		properties.add(CtMetaPropBuilder
				.prop(OWNER, "CryptoProvider", "Криптопровайдер", 0)
				.types(G5TypeSet.typeSetUndef(
						com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE))
				.readonly()
				.build());

		properties.add(
				CtMetaPropBuilder.prop(OWNER, "Algorithm", "Алгоритм", 1)
						.types(com.e1c.g5rt.types.base.StringG5Type
								.typeSet())
						.readonly()
						.build());

		// CryptoOperation, number 2, is read in the runtime through impl.getOperation, whose name
		// differs from the property's.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "CryptoOperation", "ОперацияШифрования", 2)
				.types(G5TypeSet.typeSet(
						com.e1c.g5rt.appliedobjects.security.common.CryptoOperationG5Type.INSTANCE))
				.readonly()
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

	// Конструкторы

	private final List<CompileTimeMetaConstructor> ctors;

	
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * Each constructor mirrors one static signature with CryptoOperation in place of Data: 0
	 * follows the key-pair Encrypt, 1 the secret-key Encrypt. CryptoProvider therefore stays at
	 * index 3 in both, the argument the runtime validates before calling impl.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {

		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList
				.builderWithExpectedSize(2);

		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(4)
				.p("CryptoOperation", "ОперацияШифрования",
						G5TypeSet.typeSet(
								com.e1c.g5rt.appliedobjects.security.common.CryptoOperationG5Type.INSTANCE))
				.p("Key", "Ключ",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type.INSTANCE,
								com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type.INSTANCE))
				.p("Algorithm", "Алгоритм",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
				.params(5)
				.p("CryptoOperation", "ОперацияШифрования",
						G5TypeSet.typeSet(
								com.e1c.g5rt.appliedobjects.security.common.CryptoOperationG5Type.INSTANCE))
				.p("Key", "Ключ",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type.INSTANCE))
				.p("Transformation", "Преобразование",
						G5TypeSet.typeSet(com.e1c.g5rt.appliedobjects.security.common.SymmetricEncryptionTransformationG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE))
				.p("CryptoProvider", "Криптопровайдер",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type.INSTANCE,
								com.e1c.g5rt.types.base.StringG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.p("InitializationVector", "ВекторИнициализации",
						G5TypeSet.typeSetUndef(
								com.e1c.g5rt.types.base.BytesG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)
				.build());

		return constructors.build();
	}
}
