/*
 * Describes, for the compiler, the script methods of the user self-registration operation. There
 * are two Start overloads, one taking login, password and confirmation channel and one taking an
 * external authentication provider, followed by SendConfirmation, ResendConfirmationCode and
 * Finish. Each descriptor carries an English and a Russian name, its parameters and a numeric
 * index from 0 to 4, and every method returns a confirming operation status. The singleton
 * INSTANCE builds the list once. The runtime meta object copies it and uses the same indices to
 * pick the implementation call.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.operation;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.OperationConfirmationMethodG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.operation.UserSelfRegistrationOperationG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.status.ConfirmingSelfServiceOperationStatusG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UserSelfRegistrationOperationCtMetaObject extends CompileMetaObjectBase {

	/*--------*\
	| Metadata |
	\*--------*/

	public static final G5TypeSpec OWNER = UserSelfRegistrationOperationG5Type.INSTANCE;
	/**
	 * Kept below OWNER because the constructor's field initialiser calls createMethodsList, which
	 * reads OWNER during static initialisation.
	 */
	public static final UserSelfRegistrationOperationCtMetaObject INSTANCE = new UserSelfRegistrationOperationCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private UserSelfRegistrationOperationCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// Five descriptors follow; the expected size is only a capacity hint, so a mismatch costs
		// nothing but a resize.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);

		/*-----*\
		| Meths |
		\*-----*/

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Start", "Начать", 0)//
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))//
				.params(5)
				.p("Login", "Логин", StringG5Type.typeSet())//
				.p("Password", "Пароль", StringG5Type.typeSet())//
				.p("ConfirmationMethod", "СпособПодтверждения",
						G5TypeSet.typeSet(OperationConfirmationMethodG5Type.INSTANCE))//
				.p("ConfirmationContact", "КонтактПодтверждения", StringG5Type.typeSet())//
				.p("Parameter", "Параметр", G5TypeSet.typeSetUndef(UserSelfRegistrationParameterG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)//
				.build()//
		);

		// Shares the script name Start with index 0 but takes different parameters; each overload
		// keeps its own index, so callMethodN reaches it as case 1.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Start", "Начать", 1)//
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))//
				.params(2)
				.p("AuthenticationProvider", "ПоставщикАутентификации",
						G5TypeSet.typeSet(AuthenticationProviderG5Type.INSTANCE))//
				.p("Parameter", "Параметр", G5TypeSet.typeSetUndef(UserSelfRegistrationParameterG5Type.INSTANCE),
						MetaUtilsCt.UNDEF)//
				.build()//
		);

		// Takes the confirmation value as a string, which callMethodN casts before calling
		// sendConfirmation.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "SendConfirmation", "ОтправитьПодтверждение", 2)//
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))//
				.params(1)
				.p("Value", "Значение", StringG5Type.typeSet())//
				.build()//
		);

		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ResendConfirmationCode",
				"ПовторитьОтправкуКодаПодтверждения", 3)//
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))//
				.build()//
		);

		// AfterRegistrationLink accepts a string or Undefined and defaults to UNDEF, so scripts
		// may call Finish with no argument.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Finish", "Завершить", 4)//
				.returns(G5TypeSet.typeSet(ConfirmingSelfServiceOperationStatusG5Type.INSTANCE))//
				.params(1)
				.p("AfterRegistrationLink", "СсылкаПослеРегистрации",
						G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)//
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
