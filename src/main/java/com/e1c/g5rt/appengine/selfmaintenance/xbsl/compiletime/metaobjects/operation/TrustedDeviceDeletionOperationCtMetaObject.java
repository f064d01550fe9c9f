/*
 * Describes, for the compiler, the script-visible surface of the trusted device deletion operation
 * type. It has one instance method, Execute (alias Выполнить), which takes a string Description
 * and returns an operation status. The shared INSTANCE builds the immutable descriptor list once.
 * The runtime meta object copies that list and dispatches calls by the index each descriptor
 * carries.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceDeletionOperationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrustedDeviceDeletionOperationCtMetaObject extends CompileMetaObjectBase {

	/*--------*\
	| Metadata |
	\*--------*/

	public static final G5TypeSpec OWNER = TrustedDeviceDeletionOperationG5Type.INSTANCE;
	/**
	 * Must stay after OWNER: static fields initialise in textual order, and this constructor runs
	 * createMethodsList, which reads OWNER, so moving it up would build descriptors with a null
	 * owner.
	 */
	public static final TrustedDeviceDeletionOperationCtMetaObject INSTANCE = new TrustedDeviceDeletionOperationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private TrustedDeviceDeletionOperationCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		/*-----*\
		| Meths |
		\*-----*/

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)//
				.returns(G5TypeSet.typeSet(SelfServiceOperationStatusG5Type.INSTANCE))//
				.params(1)
				.p("Description", "Описание", StringG5Type.typeSet())//
				.build()//
		);

		return nonStaticMethods.build();
	}

	/*-----------*\
	| MetaObject |
	\*-----------*/

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
