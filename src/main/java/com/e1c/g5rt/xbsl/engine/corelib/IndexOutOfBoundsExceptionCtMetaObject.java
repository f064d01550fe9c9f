/*
 * Lists for the compiler the four ways to construct the index-out-of-bounds exception type,
 * numbered 0 to 3: with no arguments, a string Description, an exception Cause, or Description
 * then Cause. The single INSTANCE fills the immutable list once in its private constructor.
 * IndexOutOfBoundsExceptionRtMetaObject derives its runtime constructors from that instance and
 * switches on the same numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.exception.IndexOutOfBoundsExceptionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IndexOutOfBoundsExceptionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = IndexOutOfBoundsExceptionG5Type.INSTANCE;
	/**
	 * Must stay below OWNER. Static fields initialise in textual order, and createConstructorList
	 * reads OWNER while this instance is being built.
	 */
	public static final IndexOutOfBoundsExceptionCtMetaObject INSTANCE = new IndexOutOfBoundsExceptionCtMetaObject();
	private final List<CompileTimeMetaConstructor> ctors;

	private IndexOutOfBoundsExceptionCtMetaObject() {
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
		// The expected size matches the four entries added below.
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
