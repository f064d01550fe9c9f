/*
 * Describes, for the compiler, the script-visible methods of the access-control type: each entry
 * pairs an English and a Russian name with a number, a result type and typed parameters. The eight
 * descriptors are built once, when the singleton INSTANCE is created, and are kept in an immutable
 * list that getPermanentMetaMethods hands out. The runtime counterpart reuses this same list and
 * dispatches calls by the number stored in each descriptor. Because of that, the numbers,
 * parameter order and parameter counts here form one contract with callMethodN.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessControlG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Holds no state beyond the method list, so one shared instance serves every caller.
 */
public final class AccessControlCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * OWNER must stay declared above INSTANCE: the INSTANCE initializer runs createMethodsList,
	 * which reads OWNER. If the order were swapped, OWNER would still be null during that call,
	 * because AccessControlG5Type.INSTANCE is not a compile-time constant.
	 */
	public static final G5TypeSpec OWNER = AccessControlG5Type.INSTANCE;

	/**
	 * Eagerly created during class initialization, so the descriptor list exists before any caller
	 * asks for it.
	 */
	public static final AccessControlCtMetaObject INSTANCE = new AccessControlCtMetaObject();
	private final List<ITypeCtMetaMethod> methods;

	private AccessControlCtMetaObject()
	{
		super();
		// Builds the list once per instance instead of on every getPermanentMetaMethods call.
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		// Method numbers must match the dispatch in AccessControlRtMetaObject.callMethodN
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(8);
		// Number 0, the element form of HasPrivilege: three parameters, with Object first. Its
		// Privilege accepts only PrivilegeOnElementG5Type. User is built with typeSetUndef and the
		// extra MetaUtilsCt.UNDEF argument, as it is in every method that takes a user.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "HasPrivilege",
		                "ЕстьПраво",
		                0)
		            .returns(BooleanG5Type.typeSet())
		            .params(3)
		            .p(
		                "Object",
		                "Объект",
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
		            .p(
		                "Privilege",
		                "Право",
                        G5TypeSet.typeSet(PrivilegeOnElementG5Type.INSTANCE))
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// Number 1 has the same names as number 0 but takes two parameters, and its Privilege is a
		// SystemPrivilegeG5Type. The two overloads therefore differ in both arity and privilege
		// type.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "HasPrivilege",
		                "ЕстьПраво",
		                1)
		            .returns(BooleanG5Type.typeSet())
		            .params(2)
		            .p(
		                "Privilege",
		                "Право",
                        G5TypeSet.typeSet(SystemPrivilegeG5Type.INSTANCE))
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// No returns clause, so CheckPrivilege declares no result type. The runtime dispatch for
		// numbers 2 and 3 returns null accordingly.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "CheckPrivilege",
		                "ПроверитьПраво",
		                2)
		            .params(3)
		            .p(
		                "Object",
		                "Объект",
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
		            .p(
		                "Privilege",
		                "Право",
                        G5TypeSet.typeSet(PrivilegeOnElementG5Type.INSTANCE))
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// Number 3, the system-privilege overload of CheckPrivilege: two parameters, Privilege
		// then User.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "CheckPrivilege",
		                "ПроверитьПраво",
		                3)
		            .params(2)
		            .p(
		                "Privilege",
		                "Право",
                        G5TypeSet.typeSet(SystemPrivilegeG5Type.INSTANCE))
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// The result is a readable set whose elements are element privileges, not a single
		// Boolean.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "GetPrivileges",
		                "ПолучитьПрава",
		                4)
		            .returns(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(PrivilegeOnElementG5Type.INSTANCE))))
		            .params(2)
		            .p(
		                "Object",
		                "Объект",
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// Number 5 takes only User and yields a readable set of system privileges.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "GetSystemPrivileges",
		                "ПолучитьСистемныеПрава",
		                5)
		            .returns(G5TypeSet.typeSet(ReadableSetG5Type.of(G5TypeSet.typeSet(SystemPrivilegeG5Type.INSTANCE))))
		            .params(1)
		            .p(
		                "User",
		                "Пользователь",
                        G5TypeSet.typeSetUndef(
                                UsersObjectG5ProjectType.INSTANCE,
                                UsersReferenceG5ProjectType.INSTANCE),
                        MetaUtilsCt.UNDEF)
		            .build());
		// Unlike the privilege queries, methods 6 and 7 take no User parameter and return arrays
		// of AccessPermissionG5Type rather than readable sets.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "GetAccessPermissions",
		                "ПолучитьРазрешенияДоступа",
		                6)
		            .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(AccessPermissionG5Type.INSTANCE))))
		            .params(1)
		            .p(
		                "Object",
		                "Объект",
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
		            .build());
		// No params call at all, so the runtime dispatch for number 7 reads nothing from the
		// params array.
		nonStaticMethods
		    .add(CtMetaMethodBuilder.meth(
		                OWNER,
		                "GetSystemAccessPermissions",
		                "ПолучитьСистемныеРазрешенияДоступа",
		                7)
		            .returns(G5TypeSet.typeSet(ArrayG5Type.of(G5TypeSet.typeSet(AccessPermissionG5Type.INSTANCE))))
		            .build());
		// The result is immutable, so the shared descriptors cannot be altered by callers of
		// getPermanentMetaMethods.
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
