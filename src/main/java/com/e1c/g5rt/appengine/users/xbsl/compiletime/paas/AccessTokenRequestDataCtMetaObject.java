/*
 * Describes, for the compiler, the access token request data type as having two read-only string
 * properties, Id and Secret. A single shared INSTANCE is built during class initialisation, and
 * its constructor fills an immutable property list that getPermanentMetaProperties returns. The
 * runtime meta-object builds its own properties from this same INSTANCE, so the numbers given here
 * are the ones its getPropertyN switch dispatches on.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Compile-time meta-object.
 *
 */
public final class AccessTokenRequestDataCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AccessTokenRequestDataG5Type.INSTANCE;
	/**
	 * Declared after OWNER because static fields initialise in textual order and the constructor
	 * reads OWNER; swapping the two lines would pass a null owner to the property builder.
	 */
	public static final AccessTokenRequestDataCtMetaObject INSTANCE = new AccessTokenRequestDataCtMetaObject();

	private AccessTokenRequestDataCtMetaObject() {
		this.properties = createPropertiesList();
	}

	// properties
	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
		// The trailing 0 and 1 are property numbers that match the cases in the runtime
		// getPropertyN switch, where 0 reads Id and 1 reads Secret.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Secret", "Секрет", 1)
			.types(StringG5Type.typeSet())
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
}
