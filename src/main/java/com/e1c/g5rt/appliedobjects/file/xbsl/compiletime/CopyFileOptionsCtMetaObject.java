/*
 * Declares the compile-time shape of the copy-file options type. It has four instance methods,
 * each with an English and a Russian name, one Boolean parameter named Value and the options type
 * as its result, plus one parameterless constructor. The numbers passed to the builders are
 * dispatch indices that CopyFileOptionsRtMetaObject switches on, so methods 0 to 3 and constructor
 * 0 must stay aligned with it. One shared instance is built eagerly.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.CopyFileOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CopyFileOptionsCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared above INSTANCE: static fields initialize in textual order, and the
	 * private constructor reads OWNER while building the method list, so placing it below would
	 * leave it null during construction.
	 */
	public static final G5TypeSpec OWNER = CopyFileOptionsG5Type.INSTANCE;

	public static final CopyFileOptionsCtMetaObject INSTANCE = new CopyFileOptionsCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private final List<CompileTimeMetaConstructor> ctors;

	private CopyFileOptionsCtMetaObject() {
		methods = createMethodsList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod> builderWithExpectedSize(4);
		// Each setter is typed to return the options type, which lets calls be chained on one
		// object.
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "SkipExisting", "ПропускатьСуществующие", 0)
				.returns(G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE))
				.params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "CopyAttributes", "КопироватьАтрибуты", 1)
				.returns(G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE))
				.params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "FollowLinks", "СледоватьСсылкам", 2)
				.returns(G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE))
				.params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder
				.meth(OWNER, "SkipChildren", "ПропускатьДочерние", 3)
				.returns(G5TypeSet.typeSet(CopyFileOptionsG5Type.INSTANCE))
				.params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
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
		final var ctors = ImmutableList
				.<CompileTimeMetaConstructor> builderWithExpectedSize(1);
		ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.build());
		return ctors.build();
	}
}
