/*
 * Describes, for the compiler, the accounts service type: a read-only string Id and a read-only
 * Kind whose type set comes from the accounts service kind enumeration. It also declares two
 * constructors, one taking only Kind and one taking Kind followed by Id. The singleton INSTANCE
 * builds both immutable lists once, and the runtime meta-object derives its lists from it, so the
 * property and constructor numbers here must match its switches.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Compile-time meta-object.
 *
 */
public final class AccountsServiceCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AccountsServiceG5Type.INSTANCE;
	/**
	 * Follows OWNER because both builders called from the constructor read OWNER during static
	 * initialisation; moving this line above OWNER would pass them a null owner.
	 */
	public static final AccountsServiceCtMetaObject INSTANCE = new AccountsServiceCtMetaObject();

	private AccountsServiceCtMetaObject() {
		this.properties = createPropertiesList();
		this.ctors = createConstructorList();
	}

	// properties
	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		// The Kind type set is built from the G5 type obtained through the ACTIVE_DIRECTORY
		// constant, and both constructors reuse that same type set for their Kind parameter.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Kind", "Вид", 1)
			.types(G5TypeSet.typeSet(AccountsServiceKindG5Enum.ACTIVE_DIRECTORY.getG5Type()))
			.readonly()
			.build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	// instance
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	// constructors
	private final List<CompileTimeMetaConstructor> ctors;

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return this.ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// Two overloads share a leading Kind parameter: number 0 takes only Kind, and number 1
		// adds Id as a second, string parameter. The runtime create chooses between them by this
		// number and reads the arguments in this order.
		final var ctors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(2);
		ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(1)
			.p("Kind", "Вид", G5TypeSet.typeSet(AccountsServiceKindG5Enum.ACTIVE_DIRECTORY.getG5Type()))
			.build());
		ctors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
			.params(2)
			.p("Kind", "Вид", G5TypeSet.typeSet(AccountsServiceKindG5Enum.ACTIVE_DIRECTORY.getG5Type()))
			.p("Id", "Ид", StringG5Type.typeSet())
			.build());
		return ctors.build();
	}
}
