/*
 * Declares at compile time what scripts may use on a privilege-on-action object: a read-only Hash
 * property of bytes and a Recompute method with no parameters. Each list is built once as an
 * immutable list, and its getter returns that same list. The runtime meta-object reuses both lists
 * and OWNER, and it dispatches by the index given here. Index 0 must therefore keep meaning Hash
 * and Recompute on both sides.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Bsl compile-time meta-object for privilege on action object.
 */
public final class PrivilegeOnActionObjectCtMetaObject extends CompileMetaObjectBase
{

	public static final G5TypeSpec OWNER = PrivilegeOnActionObjectG5Type.INSTANCE;

	/**
	 * The 0 is the property number that the runtime getPropertyN switches on.
	 */
	public static final ITypeCtMetaProperty HASH_PROP = CtMetaPropBuilder
		.prop(OWNER, "Hash", "Хеш", 0).types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).readonly().build();

	/**
	 * Must stay after OWNER and HASH_PROP. Static fields initialise in textual order, and building
	 * this instance reads both fields, so moving this line up would put a null owner and a null
	 * property into the lists.
	 */
	public static final PrivilegeOnActionObjectCtMetaObject INSTANCE = new PrivilegeOnActionObjectCtMetaObject();

	private PrivilegeOnActionObjectCtMetaObject()
	{
	}

	// MetaMethods

	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

		// The 0 is the method number that the runtime callMethodN switches on.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Recompute", "Пересчитать", 0).build());

		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	// MetaProperties

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	private static List<ITypeCtMetaProperty> createPropertiesList()
	{
		final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		properties.add(HASH_PROP);

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	// Miscellaneous

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
