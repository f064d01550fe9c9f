/*
 * Declares the compile-time description of the ServiceUsers type. It defines fifteen instance
 * methods numbered 0 to 14 and one read-only property numbered 0, each with an English and a
 * Russian name plus the type sets of its parameters and result. Both lists are built once, while
 * the single INSTANCE is constructed, and the getters hand back the same immutable lists on every
 * call. The numbers assigned here are the case labels that ServiceUsersRtMetaObject switches on
 * when it dispatches calls, so renumbering, inserting or reordering an entry here must be mirrored
 * there.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDataG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.ServiceUserDescriptionG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.ServiceUsersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ServiceUsersCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Every method and property below is registered against this type, owner() returns it, and the
	 * runtime counterpart reports the same value. It is declared before INSTANCE because static
	 * fields initialize in textual order and building INSTANCE reads OWNER; swapping the two would
	 * register everything against null.
	 */
	public static final G5TypeSpec OWNER = ServiceUsersG5Type.INSTANCE;
	/**
	 * Sole instance, as the constructor is private; ServiceUsersRtMetaObject reads its method list
	 * and property metadata to build its runtime entries.
	 */
	public static final ServiceUsersCtMetaObject INSTANCE = new ServiceUsersCtMetaObject();

	/**
	 * Filled when INSTANCE is constructed; the static builders read no instance state, only OWNER.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private ServiceUsersCtMetaObject() {
	}

	/**
	 * Adds methods in number order, so each method's index in the returned list equals its number.
	 * Create (5, 6), Update (7, 8) and Delete (9, 10) each appear twice under the same names, told
	 * apart only by parameter type: a readable array versus a single description or id. Entries
	 * with no returns() call are exactly the ones the runtime answers with null. params(n) is
	 * given the count of p calls that follow, and every entry keeps the two equal. The fourth
	 * argument to p on GenerateAccessTokenRequestData gives Description a default, the only
	 * optional parameter here.
	 */
	@SuppressWarnings({"nls", "boxing"})
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size 15 matches the entries added below but is only a capacity hint; adding
		// more does not fail.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(15);

		/*
		 * Найти(Id)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Find", "Найти", 0)
						.returns(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
						.params(1)
						.p("Id", "Ид", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.build()
		);

		/*
		 * НайтиПоПредставлению(Представление, ИдСпискаПользователей)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "FindByPresentation", "НайтиПоПредставлению", 1)
						.returns(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
						.params(2)
						.p("Presentation", "Представление", StringG5Type.typeSet())
						.p("UserListId", "ИдСпискаПользователей", UuidG5Type.typeSet())
						.build()
		);

		/*
		 * НайтиПоЛогину(Логин, ИдСпискаПользователей)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "FindByLogin", "НайтиПоЛогину", 2)
						.returns(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
						.params(2)
						.p("Login", "Логин", StringG5Type.typeSet())
						.p("UserListId", "ИдСпискаПользователей", UuidG5Type.typeSet())
						.build()
		);

		/*
		 * НайтиПоТелефону(Телефон, ИдСпискаПользователей)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "FindByPhone", "НайтиПоТелефону", 3)
						.returns(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
						.params(2)
						.p("Phone", "Телефон", StringG5Type.typeSet())
						.p("UserListId", "ИдСпискаПользователей", UuidG5Type.typeSet())
						.build()
		);

		/*
		 * НайтиПоЭлектроннойПочте(ЭлектроннаяПочта, ИдСпискаПользователей)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "FindByEmail", "НайтиПоЭлектроннойПочте", 4)
						.returns(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
						.params(2)
						.p("Email", "ЭлектроннаяПочта", StringG5Type.typeSet())
						.p("UserListId", "ИдСпискаПользователей", UuidG5Type.typeSet())
						.build()
		);

		/*
		 * Создать(Описания)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 5)
						.params(1)
						.p(
								"Descriptions",
								"Описания",
								G5TypeSet.typeSet(ReadableArrayG5Type.of(
										G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE)
								))
						)
						.build()
		);

		/*
		 * Создать(Описание)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 6)
						.params(1)
						.p("Description", "Описание", G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
						.build()
		);

		/*
		 * Изменить(Описания)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Update", "Изменить", 7)
						.params(1)
						.p(
								"Descriptions",
								"Описания",
								G5TypeSet.typeSet(ReadableArrayG5Type.of(
										G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE)
								))
						)
						.build()
		);

		/*
		 * Изменить(Описание)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Update", "Изменить", 8)
						.params(1)
						.p("Description", "Описание", G5TypeSet.typeSet(ServiceUserDescriptionG5Type.INSTANCE))
						.build()
		);

		/*
		 * Удалить(Id)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 9)
						.params(1)
						.p("Id", "Ид", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.build()
		);

		/*
		 * Удалить(Ids)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 10)
						.params(1)
						.p("Ids", "Ид", G5TypeSet.typeSet(ReadableArrayG5Type.of(
								G5TypeSet.typeSet(UserIdG5Type.INSTANCE)
						)))
						.build()
		);

		/*
		 * СброситьПароль(Пользователь, ВременныйПароль)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "ResetPassword", "СброситьПароль", 11)
						.params(2)
						.p("User", "Пользователь", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.p("TemporaryPassword", "ВременныйПароль",
								StringG5Type.typeSet())
						.build()
		);

		/*
		 * СгенерироватьДанныеЗапросаТокенаДоступа(Пользователь, Описание = "")
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GenerateAccessTokenRequestData",
						"СгенерироватьДанныеЗапросаТокенаДоступа", 12)
						.returns(G5TypeSet.typeSet(AccessTokenRequestDataG5Type.INSTANCE))
						.params(2)
						.p("User", "Пользователь", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.p("Description", "Описание", StringG5Type.typeSet(), "")
						.build()
		);

		/*
		 * УдалитьДанныеЗапросаТокенаДоступа(Пользователь, ИдТокена)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "DeleteAccessTokenRequestData",
						"УдалитьДанныеЗапросаТокенаДоступа", 13)
						.params(2)
						.p("User", "Пользователь", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.p("TokenId", "ИдТокена", StringG5Type.typeSet())
						.build()
		);

		/*
		 * ПолучитьОписанияЗапросовТокеновДоступа(Пользователь)
		 */
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "GetAccessTokensRequestDescriptions",
						"ПолучитьОписанияЗапросовТокеновДоступа", 14)
						.returns(G5TypeSet.typeSet(ReadableSetG5Type.of(
								G5TypeSet.typeSet(AccessTokenRequestDescriptionG5Type.INSTANCE)
						)))
						.params(1)
						.p("User", "Пользователь", G5TypeSet.typeSet(UserIdG5Type.INSTANCE))
						.build()
		);

		// An immutable list, so callers of getPermanentMetaMethods cannot change the registered
		// methods.
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * Registers one property, CurrentUser, number 0. It is marked readonly(), matching the runtime
	 * setPropertyN that throws for every number, and its type set, like the Find methods' results,
	 * is built with typeSetUndef.
	 */
	@SuppressWarnings({"nls", "boxing"})
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		/*
		 * ТекущийПользователь (только чтение)
		 */
		properties.add(CtMetaPropBuilder.prop(OWNER, "CurrentUser", "ТекущийПользователь", 0)
				.types(G5TypeSet.typeSetUndef(ServiceUserDescriptionG5Type.INSTANCE))
				.readonly()
				.build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	/**
	 * The same OWNER is passed to every builder call, so owner() and the entries' owner agree.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
