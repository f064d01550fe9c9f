/*
 * Describes, for the compiler, what scripts see of the accounts service settings type: four
 * properties, each with an English name, a Russian name and an index number, and one constructor
 * that takes a service. The singleton INSTANCE builds both immutable lists once, when the class is
 * initialized. AccountsServiceSettingsRtMetaObject derives its runtime lists from INSTANCE and
 * switches on the same index numbers, so the two classes must stay in step.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AccountsServiceSettingsCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = AccountsServiceSettingsG5Type.INSTANCE;

	/**
	 * Must stay declared after OWNER: building the instance runs the field initializers below,
	 * which pass OWNER to the builders, and a static field declared later would still be null at
	 * that point.
	 */
	public static final AccountsServiceSettingsCtMetaObject INSTANCE = new AccountsServiceSettingsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private AccountsServiceSettingsCtMetaObject()
	{
		super();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// The expected size of 4 matches the four add calls and only presizes the builder.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		// The last argument of each prop call is the property index, and the runtime getPropertyN
		// and setPropertyN switch on these numbers. Renumbering or reordering here must be
		// mirrored there.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Service", "Сервис", 0).types(G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "CreateUserOnLogin", "СоздаватьПользователяПриВходе", 1).types(BooleanG5Type.typeSet()).build());
		// A map from string to string. Like Service, it is marked readonly, so the runtime setter
		// has cases only for indexes 1 and 3.
		properties.add(CtMetaPropBuilder.prop(OWNER, "AdditionalSettings", "ДополнительныеНастройки", 2).types(G5TypeSet.typeSet(MapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet()))).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Enabled", "Включено", 3).types(BooleanG5Type.typeSet()).build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors()
	{
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList()
	{
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 declares one parameter, a service. The runtime create method maps
		// number 0 to impl.ctor(params[0]).
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(1).p("Service", "Сервис", G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE)).build());
		return constructors.build();
	}
}
