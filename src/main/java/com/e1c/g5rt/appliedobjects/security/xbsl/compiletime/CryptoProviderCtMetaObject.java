/*
 * Describes КриптоПровайдер to the compiler as a single instance method, ToString/ВСтроку,
 * numbered 0. That method overrides the base object type's method and returns a string. The list
 * is built once, when the private constructor of INSTANCE runs. CryptoProviderRtMetaObject reads
 * this list through getPermanentMetaMethods and routes number 0 to its implementation.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time часть мета-объекта КриптоПровайдер.
 */
public final class CryptoProviderCtMetaObject extends CompileMetaObjectBase {

	/** Целевой владелец (конкретный класс, интерфейс, перечисление). */
	public static final G5TypeSpec OWNER = CryptoProviderG5Type.INSTANCE;

	/** Единственный экземпляр класса. */
	public static final CryptoProviderCtMetaObject INSTANCE = new CryptoProviderCtMetaObject();

	/**
	 * Методы мета-объекта.
	 */
	private final List<ITypeCtMetaMethod> methods;

	/**
	 * Конструктор. Строит экземпляр compile-time части мета-объекта для типа КриптоПровайдер.
	 */
	private CryptoProviderCtMetaObject() {
		super();
		// This runs during INSTANCE's static initialisation, which is why OWNER is declared above
		// INSTANCE. Otherwise the builder would receive a null owner.
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// The last argument, 0, is the method number that CryptoProviderRtMetaObject.callMethodN
		// switches on. Changing it requires changing that switch too.
		nonStaticMethods.add(CtMetaMethodBuilder
			.meth(OWNER, "ToString", "ВСтроку", 0)
			.override(ObjectG5Type.INSTANCE)
			.returns(StringG5Type.typeSet())
			.build()
		);
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		// The list is immutable and built once, so every call returns the same one-element list.
		return this.methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
