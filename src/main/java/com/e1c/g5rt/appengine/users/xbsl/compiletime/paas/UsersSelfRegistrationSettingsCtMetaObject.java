/*
 * Describes the self-registration settings type owned by OWNER for compile time: two read-only
 * Boolean properties and one constructor that takes two parameters. The private constructor builds
 * both lists once, when the INSTANCE singleton is created, and the getters then return those same
 * immutable lists. The runtime meta object dispatches on property numbers 0 and 1 and constructor
 * number 0, so those numbers must stay the same here.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.UsersSelfRegistrationSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class UsersSelfRegistrationSettingsCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = UsersSelfRegistrationSettingsG5Type.INSTANCE;
	/**
	 * OWNER must stay above INSTANCE. Static fields initialize in textual order, and the
	 * constructor's builders read OWNER, so they would see null if the order were swapped.
	 */
	public static final UsersSelfRegistrationSettingsCtMetaObject INSTANCE =
			new UsersSelfRegistrationSettingsCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;
	private final List<CompileTimeMetaConstructor> ctors;

	private UsersSelfRegistrationSettingsCtMetaObject()
	{
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// Index 0 is what getPropertyN maps to getPhoneRequired, and index 1 to getEmailRequired.
		// Renumbering or reordering these breaks that mapping.
		properties.add(CtMetaPropBuilder.prop(OWNER, "PhoneRequired", "ТребуетсяТелефон", 0)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EmailRequired", "ТребуетсяЭлектроннаяПочта", 1)
				.types(BooleanG5Type.typeSet())
				.readonly()
				.build());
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
		ImmutableList.Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 declares its parameters in this order. The runtime create reads
		// params[0] as PhoneRequired and params[1] as EmailRequired.
		ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
				.params(2)
				.p("PhoneRequired", "ТребуетсяТелефон", BooleanG5Type.typeSet(), false)
				.p("EmailRequired", "ТребуетсяЭлектроннаяПочта", BooleanG5Type.typeSet(), false)
				.build());

		return ctors.build();
	}
}
