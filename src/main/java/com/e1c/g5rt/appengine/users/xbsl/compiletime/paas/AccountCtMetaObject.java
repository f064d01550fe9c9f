/*
 * Describes, for the compiler, the account type: two read-only properties, Id as a string and
 * Service typed as an accounts service, plus one constructor taking those same two values. The
 * singleton INSTANCE builds both immutable lists in its constructor, and
 * getPermanentMetaProperties and getMetaConstructors return them unchanged. The runtime
 * meta-object derives its own properties and constructors from this INSTANCE, so the numbers given
 * here are the ones its switches dispatch on.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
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
public final class AccountCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AccountG5Type.INSTANCE;
	/**
	 * Placed after OWNER because both list builders read OWNER and static fields initialise in
	 * textual order; reversing the lines would give the builders a null owner.
	 */
	public static final AccountCtMetaObject INSTANCE = new AccountCtMetaObject();

	private AccountCtMetaObject() {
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
		// The Service property accepts only the accounts service type, the same type set used by
		// the constructor's second parameter.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Service", "Сервис", 1)
			.types(G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE))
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
		final var ctors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
		// Constructor number 0 declares Id then Service; the runtime create reads them back by
		// position, params[0] as the string and params[1] as the service, so reordering these
		// calls would swap the arguments it receives.
		ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(2)
			.p("Id", "Ид", StringG5Type.typeSet())
			.p("Service", "Сервис", G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE))
			.build());
		return ctors.build();
	}
}
