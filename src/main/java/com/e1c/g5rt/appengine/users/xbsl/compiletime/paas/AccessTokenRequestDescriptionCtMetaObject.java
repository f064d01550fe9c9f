/*
 * Describes, for the compiler, the access token request description type as having two read-only
 * string properties, Id and Description. A single INSTANCE is created when the class initialises,
 * and its constructor builds an immutable property list that getPermanentMetaProperties returns.
 * The runtime meta-object derives its properties from this INSTANCE, so the numbers 0 and 1 given
 * here are the ones its getPropertyN switch uses.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.AccessTokenRequestDescriptionG5Type;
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
public final class AccessTokenRequestDescriptionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AccessTokenRequestDescriptionG5Type.INSTANCE;
	/**
	 * Must stay below OWNER: the constructor reads OWNER while static fields initialise top to
	 * bottom, so swapping the two lines would hand a null owner to the builder.
	 */
	public static final AccessTokenRequestDescriptionCtMetaObject INSTANCE = new AccessTokenRequestDescriptionCtMetaObject();

	private AccessTokenRequestDescriptionCtMetaObject() {
		this.properties = createPropertiesList();
	}

	// properties
	private final List<ITypeCtMetaProperty> properties;

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
		// Number 0 is Id and number 1 is Description, matching the cases in the runtime
		// getPropertyN switch.
		properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
			.types(StringG5Type.typeSet())
			.readonly()
			.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 1)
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
