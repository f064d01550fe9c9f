/*
 * Builds the compile-time description of three instance methods of the password change operation
 * type, each returning a confirming self-service status type set: Start with two string
 * parameters, ResendConfirmationCode with none, and Confirm with a string code. Each method
 * carries an English name, a Russian name and an index. PasswordChangeOperationRtMetaObject reads
 * this list through INSTANCE, and its callMethodN switches on the same indices 0, 1 and 2.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.PasswordChangeOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Описание методов операции смены пароля для компиляции XBSL.
 */
public final class PasswordChangeOperationCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = PasswordChangeOperationG5Type.INSTANCE;

	/**
	 * Must stay after OWNER: constructing it runs createMethodsList, which reads OWNER, so
	 * swapping the two would build every method with a null owner.
	 */
	public static final PasswordChangeOperationCtMetaObject INSTANCE = new PasswordChangeOperationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private PasswordChangeOperationCtMetaObject() {
		// Singleton, use INSTANCE
	}

 	private static List<ITypeCtMetaMethod> createMethodsList() {
 		// The size hint of 3 matches the three add calls below; the built ImmutableList rejects
 		// modification, so getPermanentMetaMethods can return it directly.
 		final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Start", "Начать", 0)
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
				.params(2)
					.p("OldPassword", "СтарыйПароль", StringG5Type.typeSet())
					.p("NewPassword", "НовыйПароль", StringG5Type.typeSet())
				.build());

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "ResendConfirmationCode", "ПовторитьОтправкуКодаПодтверждения", 1)
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
				.build());

		nonStaticMethods.add(
			CtMetaMethodBuilder.meth(OWNER, "Confirm", "Подтвердить", 2)
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))
				.params(1)
					.p("Code", "Код", StringG5Type.typeSet())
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
