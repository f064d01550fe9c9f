/*
 * Declares, for the compiler, the pin code change operation type's one instance method, Execute
 * (alias Выполнить), which takes no parameters and returns an operation status. OWNER and the
 * shared INSTANCE are created once at class load, and the runtime meta object builds its dispatch
 * list from this INSTANCE's descriptors.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDevicePinCodeChangeOperationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrustedDevicePinCodeChangeOperationCtMetaObject extends CompileMetaObjectBase {

	/*--------*\
	| Metadata |
	\*--------*/

	public static final G5TypeSpec OWNER = TrustedDevicePinCodeChangeOperationG5Type.INSTANCE;
	/**
	 * Declared after OWNER on purpose: class initialisation runs in textual order and the
	 * constructor calls createMethodsList, which reads OWNER.
	 */
	public static final TrustedDevicePinCodeChangeOperationCtMetaObject INSTANCE = new TrustedDevicePinCodeChangeOperationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private TrustedDevicePinCodeChangeOperationCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Expected size 1 matches the single Execute entry; the 0 passed to meth is the index
		// callMethodN switches on.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		/*-----*\
		| Meths |
		\*-----*/

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)//
				.returns(G5TypeSet.typeSet(SelfServiceOperationStatusG5Type.INSTANCE))//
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
