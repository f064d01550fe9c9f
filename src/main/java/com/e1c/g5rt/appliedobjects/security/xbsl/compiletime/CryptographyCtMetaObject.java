/*
 * Describes, for the compiler, the singleton type Криптография and its four instance methods,
 * numbered 0 to 3, each returning a КриптоПровайдер. Only method 0, GetCryptoProvider, takes an
 * argument: a string Name. Its return type set is built with typeSetUndef, while the other three
 * use typeSet. CryptographyRtMetaObject builds its method list from INSTANCE, and its callMethodN
 * switches on these same numbers.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptographyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time часть синглтон-мета-объекта Криптография.
 */
public final class CryptographyCtMetaObject extends CompileMetaObjectBase {

	/** Целевой владелец (конкретный класс, интерфейс, перечисление). */
	public static final G5TypeSpec OWNER = CryptographyG5Type.INSTANCE;

	/** Единственный экземпляр класса. */
	public static final CryptographyCtMetaObject INSTANCE = new CryptographyCtMetaObject();

	/**
	 * Методы мета-объекта.
	 */
	private final List<ITypeCtMetaMethod> methods;

	/**
	 * Конструктор. Строит экземпляр compile-time части мета-объекта для типа Криптография.
	 */
	private CryptographyCtMetaObject() {
		super();
		// This runs inside INSTANCE's static initialisation, so OWNER must remain declared above
		// INSTANCE. Every method built here reads OWNER.
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 4 matches the four methods added below. The numbers are 0 for
		// GetCryptoProvider, 1 for GetCryptoPro, 2 for GetCryptoProJcsp and 3 for GetBouncyCastle.
		// Renumbering any of them requires the same change in
		// CryptographyRtMetaObject.callMethodN.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(4);
		// ПолучитьКриптопровайдер(Имя): КриптоПровайдер
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetCryptoProvider", "ПолучитьКриптопровайдер", 0)
			.returns(G5TypeSet.typeSetUndef(CryptoProviderG5Type.INSTANCE))
			.params(1).p("Name", "Имя", StringG5Type.typeSet())
			.build()
		);
		// ПолучитьКриптоПро(): КриптоПровайдер
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetCryptoPro", "ПолучитьКриптоПро", 1)
			.returns(G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE))
			.build()
		);
		// ПолучитьКриптоПроJcsp(): КриптоПровайдер
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetCryptoProJcsp", "ПолучитьКриптоПроJcsp", 2)
			.returns(G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE))
			.build()
		);
		// ПолучитьBouncyCastle(): КриптоПровайдер
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "GetBouncyCastle", "ПолучитьBouncyCastle", 3)
			.returns(G5TypeSet.typeSet(CryptoProviderG5Type.INSTANCE))
			.build()
		);
		// The built list is immutable, so getPermanentMetaMethods always hands out the same four
		// entries.
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		// CryptographyRtMetaObject calls this in its constructor to derive its run-time methods.
		return this.methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
