/*
 * Describes, for the compiler, the authentication provider type: two readonly string properties,
 * ProviderKind at index 0 and Id at index 1, and no constructor list. The singleton INSTANCE
 * builds the list once, and AuthenticationProviderRtMetaObject reads it and switches on the same
 * indexes.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AuthenticationProviderCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = AuthenticationProviderG5Type.INSTANCE;

	/**
	 * Must stay declared after OWNER, because constructing the instance runs createPropertiesList,
	 * which reads OWNER.
	 */
	public static final AuthenticationProviderCtMetaObject INSTANCE = new AuthenticationProviderCtMetaObject();

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private AuthenticationProviderCtMetaObject()
	{
		super();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// Both properties are readonly, which is why the runtime setPropertyN throws for every
		// index.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ProviderKind", "ВидПоставщика", 0).types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 1).types(StringG5Type.typeSet()).readonly().build());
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
}
