/*
 * Builds the compile-time description of the trusted device addition operation type: a single
 * parameterless instance method, Execute (Russian name Выполнить), at index 0, returning the
 * self-service operation status type set. The runtime counterpart reads this list through INSTANCE
 * and maps index 0 to the implementation's execute call.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.SelfServiceOperationStatusG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.TrustedDeviceAdditionOperationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Описание методов операции добавления доверенного устройства для компиляции XBSL.
 */
public final class TrustedDeviceAdditionOperationCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = TrustedDeviceAdditionOperationG5Type.INSTANCE;

	/**
	 * Must follow OWNER, because its construction runs createMethodsList, which reads OWNER; in
	 * the reverse order the method would be built with a null owner.
	 */
	public static final TrustedDeviceAdditionOperationCtMetaObject INSTANCE = new TrustedDeviceAdditionOperationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private TrustedDeviceAdditionOperationCtMetaObject() {
		// Singleton, use INSTANCE
	}

 	private static List<ITypeCtMetaMethod> createMethodsList() {
 		// The size hint of 1 matches the single add call.
 		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)
				.returns(G5TypeSet.typeSet(SelfServiceOperationStatusG5Type.INSTANCE))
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

}
