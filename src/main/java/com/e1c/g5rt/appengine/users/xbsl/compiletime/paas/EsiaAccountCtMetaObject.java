/*
 * Describes, for the compiler, the EsiaAccount type: a readonly Service property at index 0, five
 * writable string properties at indexes 1 to 5, and one constructor that takes a service. The
 * singleton INSTANCE builds both immutable lists once, when the class is initialized.
 * EsiaAccountRtMetaObject derives its runtime lists from INSTANCE and switches on the same
 * numbers, so changes to the indexes here must be mirrored there.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccountsServiceG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.EsiaAccountG5Type;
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

public final class EsiaAccountCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = EsiaAccountG5Type.INSTANCE;

	/**
	 * Must stay declared after OWNER: its field initializers call the builders with OWNER, which
	 * would still be null if declared later.
	 */
	public static final EsiaAccountCtMetaObject INSTANCE = new EsiaAccountCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private EsiaAccountCtMetaObject()
	{
		super();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		// Presized for the six add calls below; the number is only a capacity hint.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		// Service is readonly, so the runtime setter has no case 0. The constructor below takes a
		// value of the same type.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Service", "Сервис", 0).types(G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE)).readonly().build());
		// Indexes 1 to 5 are string-typed and writable, and the runtime setter casts incoming
		// values to String for each of them.
		properties.add(CtMetaPropBuilder.prop(OWNER, "EsiaId", "ИдЕсиа", 1).types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Email", "АдресПочты", 2).types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Phone", "Телефон", 3).types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Snils", "Снилс", 4).types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Inn", "Инн", 5).types(StringG5Type.typeSet()).build());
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
		// Constructor number 0 declares one parameter, a service. The runtime create method passes
		// params[0] for number 0.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(1).p("Service", "Сервис", G5TypeSet.typeSet(AccountsServiceG5Type.INSTANCE)).build());
		return constructors.build();
	}
}
