/*
 * Declares the compile-time signatures of the static methods available on the access context type,
 * as eight entries numbered 0 to 7. Each entry has an English and a Russian name, a return type
 * and typed parameters. Append and Set each appear twice with different parameter lists: one takes
 * a type plus a collection of element privileges, the other a single collection of keys or action
 * privileges. Only the number tells these overloads apart. The list is built once, in the private
 * constructor of the single INSTANCE, and AccessContextRtMetaObject reuses it, dispatching calls
 * by the same numbers.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessContextG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("nls")
public final class AccessContextCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * Used both as the owner of every method below and as the value returned by owner(), so the
	 * compile-time and runtime objects report the same type.
	 */
	public static final G5TypeSpec OWNER = AccessContextG5Type.INSTANCE;

	/**
	 * The only instance, because the constructor is private; the runtime meta object reads its
	 * method list from here.
	 */
	public static final AccessContextCtMetaObject INSTANCE = new AccessContextCtMetaObject();

	private final List<ITypeCtMetaMethod> staticMethods;

	private AccessContextCtMetaObject()
	{
		this.staticMethods = createStaticMethodsList();
	}

	private static List<ITypeCtMetaMethod> createStaticMethodsList()
	{
		// The expected size of 8 matches the number of add calls below; adding a method only grows
		// the builder, but its number must be the next free index.
		final ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(8);

		// The last argument is the dispatch number, which AccessContextRtMetaObject.callMethodN
		// switches on. Renumbering here without changing the matching case would send calls to the
		// wrong implementation method.
		staticMethods.add(meth(OWNER, "Initial", "Исходный", 0) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.build());

		staticMethods.add(meth(OWNER, "Privileged", "Привилегированный", 1) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.build());

		staticMethods.add(meth(OWNER, "User", "Пользователь", 2) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.params(1)
				.p("User", "Пользователь", typeSet(UsersReferenceG5ProjectType.INSTANCE)) //$NON-NLS-1$ //$NON-NLS-2$
			.build());

		// Number 3 is the typed form of Append: a type argument plus a readable collection of
		// element privileges, both required, as params(2) declares.
		staticMethods.add(meth(OWNER, "Append", "Дополнить", 3) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.params(2)
				.p("Type", "Тип", typeSet(TypeG5Type.INSTANCE.specialize(typeSetUndef(ObjectG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
				.p("Privileges", "Права", typeSet(ReadableCollectionG5Type.of(typeSet(PrivilegeOnElementG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
			.build());

		staticMethods.add(meth(OWNER, "Set", "Установить", 4) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.params(2)
				.p("Type", "Тип", typeSet(TypeG5Type.INSTANCE.specialize(typeSetUndef(ObjectG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
				.p("Privileges", "Права", typeSet(ReadableCollectionG5Type.of(typeSet(PrivilegeOnElementG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
			.build());

		// Shares its names with number 3 but takes a single collection whose items may be access
		// keys or action privileges; number 6 is the matching overload for Set.
		staticMethods.add(meth(OWNER, "Append", "Дополнить", 5) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.params(1)
				.p("Keys", "Ключи", typeSet(ReadableCollectionG5Type.of(typeSet(AccessKeyObjectG5Type.INSTANCE, PrivilegeOnActionObjectG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
			.build());

		staticMethods.add(meth(OWNER, "Set", "Установить", 6) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(typeSet(AccessContextG5Type.INSTANCE))
			.params(1)
				.p("Keys", "Ключи", typeSet(ReadableCollectionG5Type.of(typeSet(AccessKeyObjectG5Type.INSTANCE, PrivilegeOnActionObjectG5Type.INSTANCE)))) //$NON-NLS-1$ //$NON-NLS-2$
			.build());

		// The only entry that returns a string instead of an access context, and it takes no
		// parameters.
		staticMethods.add(meth(OWNER, "Info", "Информация", 7) //$NON-NLS-1$ //$NON-NLS-2$
			.returns(StringG5Type.typeSet())
			.build());

		// The built list is immutable, so getStaticMetaMethods can return the field itself without
		// copying.
		return staticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getStaticMetaMethods()
	{
		return staticMethods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

}
