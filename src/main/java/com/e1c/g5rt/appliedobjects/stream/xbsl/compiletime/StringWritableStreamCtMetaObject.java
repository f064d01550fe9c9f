/*
 * Describes, for the compiler, the string writable stream type: one parameterless constructor and
 * three instance methods, which are two ToString overloads and Close. Dispatch numbers 0 to 2 and
 * constructor number 0 are the values that StringWritableStreamRtMetaObject switches on. The
 * method constants are declared before INSTANCE because its constructor reads them during static
 * initialization.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;

import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class StringWritableStreamCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = StringWritableStreamG5Type.INSTANCE;

	/**
	 * Overrides the base object's ToString and takes no arguments.
	 */
	public static final ITypeCtMetaMethod TOSTRING0_METH =
			meth(OWNER, "ToString", "ВСтроку", 0)
					.override(ObjectG5Type.INSTANCE)
					.returns(StringG5Type.typeSet())
					.build();

	/**
	 * This has the same script name as TOSTRING0_METH and is told apart by arity. The Encoding
	 * parameter has no default, so the caller must give it, either as an enum value or as a
	 * string.
	 */
	public static final ITypeCtMetaMethod TOSTRING1_METH =
			meth(OWNER, "ToString", "ВСтроку", 1)
					.returns(StringG5Type.typeSet())
					.params(1)
					.p("Encoding", "Кодировка", typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE))
					.build();

	public static final StringWritableStreamCtMetaObject INSTANCE = new StringWritableStreamCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<CompileTimeMetaConstructor> ctors;

	private StringWritableStreamCtMetaObject() {
		this.methods = createMethodsList();
		this.ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
		nonStaticMethods.add(TOSTRING0_METH);
		nonStaticMethods.add(TOSTRING1_METH);
		nonStaticMethods.add(meth(OWNER, "Close", "Закрыть", 2)
				.override(CloseableG5Type.INSTANCE)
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

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// With no params call, this declares constructor 0 with zero parameters.
		constructors.add(ctor(OWNER, 0)
				.build());
		return constructors.build();
	}

}
