/*
 * Declares, for compile time, the four constructor signatures of the illegal-state exception type:
 * none, a string Description, an exception Cause, or Description followed by Cause. One shared
 * INSTANCE builds the immutable list in its private constructor and then only hands it out.
 * IllegalStateExceptionRtMetaObject reads this same INSTANCE to build its own constructor list and
 * dispatches calls by each constructor's number.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.exception.IllegalStateExceptionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IllegalStateExceptionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = IllegalStateExceptionG5Type.INSTANCE;
	/**
	 * OWNER is declared above INSTANCE so it is already set when the constructor runs
	 * createConstructorList. Static fields initialise in textual order, so swapping these two
	 * lines would build every signature with a null owner.
	 */
	public static final IllegalStateExceptionCtMetaObject INSTANCE = new IllegalStateExceptionCtMetaObject();
	private final List<CompileTimeMetaConstructor> ctors;

	private IllegalStateExceptionCtMetaObject() {
		ctors = createConstructorList();
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(4);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1).params(1)
				.p("Description", "Описание", StringG5Type.typeSet())
				.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2).params(1)
				.p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
				.build());
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 3).params(2)
				.p("Description", "Описание", StringG5Type.typeSet())
				.p("Cause", "Причина", G5TypeSet.typeSet(ExceptionG5Type.INSTANCE))
				.build());
		return constructors.build();
	}

}
