/*
 * Compile-time description of the assembly-data type, exposing only a ToString method numbered 0
 * that overrides the base object's and returns a string. It does not override the property or
 * constructor accessors, and like the other compile-time objects it keeps one shared INSTANCE
 * whose method list is built at class initialization.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AssemblyDataCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AssemblyDataG5Type.INSTANCE;

	/**
	 * Declared after OWNER, which createMethodsList reads while INSTANCE is being built.
	 */
	public static final AssemblyDataCtMetaObject INSTANCE = new AssemblyDataCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private AssemblyDataCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "ToString", "ВСтроку", 0) //$NON-NLS-1$ //$NON-NLS-2$
						.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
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

}
