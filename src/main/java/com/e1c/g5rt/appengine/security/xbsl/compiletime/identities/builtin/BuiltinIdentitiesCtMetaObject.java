/*
 * Describes the built-in identities type for the compiler through two read-only properties, System
 * and AnonymousUser, each typed as an identity and named in English and Russian. The runtime meta
 * object switches on numbers 0 and 1, so renumbering them here requires changing that switch too.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin;

import com.e1c.g5rt.appengine.core.users.common.types.IdentityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BuiltinIdentitiesCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Declared before INSTANCE because the constructor reads it during static initialization; if
	 * the two were swapped, the properties would get a null owner.
	 */
	public static final G5TypeSpec OWNER = BuiltinIdentitiesG5Type.INSTANCE;

	public static final BuiltinIdentitiesCtMetaObject INSTANCE = new BuiltinIdentitiesCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private BuiltinIdentitiesCtMetaObject() {
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The expected size of 2 matches the two properties added below.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "System", "Система", 0)
				.types(G5TypeSet.typeSet(IdentityG5Type.INSTANCE))
				.readonly()
				.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "AnonymousUser", "АнонимныйПользователь", 1)
				.types(G5TypeSet.typeSet(IdentityG5Type.INSTANCE))
				.readonly()
				.build()
		);
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}
}
