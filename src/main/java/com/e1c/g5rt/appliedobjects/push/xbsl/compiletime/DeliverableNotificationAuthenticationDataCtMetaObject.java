/*
 * Declares the compile-time shape of the authentication-data type: a single read-only string
 * property with an English and a Russian name at index 0. A private constructor builds the list
 * once for the INSTANCE singleton, and both overrides return data fixed at class initialisation.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationAuthenticationDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DeliverableNotificationAuthenticationDataCtMetaObject extends CompileMetaObjectBase
{
	private DeliverableNotificationAuthenticationDataCtMetaObject()
	{
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);

		// Index 0 is the number the runtime getter switches on. The readonly flag matches the
		// runtime setter, which rejects every write.
		properties.add(CtMetaPropBuilder
			.prop(OWNER, "ApplicationId", "ИдПриложения", 0)
			.types(StringG5Type.typeSet())
			.readonly().build());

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

	/**
	 * OWNER must stay above INSTANCE. Static fields initialise in textual order, and the
	 * constructor reads OWNER through createPropertiesList, so swapping the two would build the
	 * property with a null owner.
	 */
	public static final G5TypeSpec OWNER = DeliverableNotificationAuthenticationDataG5Type.INSTANCE;
	public static final DeliverableNotificationAuthenticationDataCtMetaObject INSTANCE = new DeliverableNotificationAuthenticationDataCtMetaObject();
	private final List<ITypeCtMetaProperty> properties;
}
