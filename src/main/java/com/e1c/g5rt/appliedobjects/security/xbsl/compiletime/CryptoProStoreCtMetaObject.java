/*
 * Holds the compile-time description of the КриптоПроХранилище type as one shared INSTANCE. The
 * private constructor builds the constructor list once, and getMetaConstructors returns that same
 * immutable list. CryptoProStoreRtMetaObject builds its run-time constructor list from INSTANCE.
 * The constructor number 0 declared here is the number its create method switches on.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoProStoreG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time часть мета-объекта КриптоПроХранилище.
 */
public final class CryptoProStoreCtMetaObject extends CompileMetaObjectBase {

	/** Целевой владелец (конкретный класс, интерфейс, перечисление). */
	public static final G5TypeSpec OWNER = CryptoProStoreG5Type.INSTANCE;

	/** Единственный экземпляр класса. */
	public static final CryptoProStoreCtMetaObject INSTANCE = new CryptoProStoreCtMetaObject();

	/**
	 * Список компиль-тайм конструкторов.
	 */
	private final List<CompileTimeMetaConstructor> ctors;

	/**
	 * Конструктор. Строит экземпляр compile-time части мета-объекта для типа КриптоПроХранилище.
	 */
	private CryptoProStoreCtMetaObject() {
		super();
		// This runs while INSTANCE is being statically initialised, so OWNER must stay declared
		// above INSTANCE. If it were declared below, createConstructorList would read a null
		// OWNER.
		this.ctors = createConstructorList();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// The expected size of 1 matches the one constructor added below. The built list is
		// immutable, so callers of getMetaConstructors cannot change it.
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// КриптоПроХранилище(ТипХранилища)
		constructors.add(
				CtMetaCtorBuilder.ctor(OWNER, 0)
						.params(1)
						.p("StoreType", "ТипХранилища", StringG5Type.typeSet(), "HDImageStore")
						.build());
		// The list holds constructor number 0, which has one string parameter,
		// StoreType/ТипХранилища. The string "HDImageStore" is passed to the builder along with
		// that parameter.
		return constructors.build();
	}

}
