/*
 * Describes, for the compiler, the script type DatabaseUtils, which has one instance method,
 * Compare. Compare takes two values that may be any Object or Undef and returns a Number.
 * DatabaseUtilsRtMetaObject copies this method list and dispatches index 0 to its implementation.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DatabaseUtilsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DatabaseUtilsCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER =
			DatabaseUtilsG5Type.INSTANCE;

	//#region Methods

	//#region Compare(First:|Undef|,Second:|Undef|):Number
	public static final ITypeCtMetaMethod COMPARE_METH =
			meth(OWNER, "Compare", "Сравнить", 0)
			.returns(NumberG5Type.typeSet())
			.params(2)
				.p("First", "Первое", typeSetUndef(ObjectG5Type.INSTANCE))
				.p("Second", "Второе", typeSetUndef(ObjectG5Type.INSTANCE))
			.build();
	//#endregion

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Compare is the only entry, and its index 0 must stay equal to the case in the runtime
		// callMethodN.
		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
				ImmutableList.builderWithExpectedSize(1);
		nonStaticMethods.add(COMPARE_METH);
		return nonStaticMethods.build();
	}

	/**
	 * Filled while INSTANCE is constructed; COMPARE_METH is set by then only because INSTANCE is
	 * declared after it.
	 */
	private final List<ITypeCtMetaMethod> methods =
				createMethodsList();

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}
	//#endregion

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	public static final DatabaseUtilsCtMetaObject INSTANCE =
			new DatabaseUtilsCtMetaObject();

	private DatabaseUtilsCtMetaObject() { }

}
