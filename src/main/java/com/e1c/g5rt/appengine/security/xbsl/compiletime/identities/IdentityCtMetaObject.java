/*
 * Describes the identity type for the compiler through two read-only string properties, Name and
 * AccountsService, each with an English and a Russian name. A single shared instance builds this
 * list once. The runtime meta object builds its own list from it, so the property numbers here
 * must match its switch.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities;

import com.e1c.g5rt.appengine.core.users.common.types.IdentityG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект времени компиляции для типа идентификатора аутентификации.
 */
public final class IdentityCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Must stay declared before INSTANCE, because the constructor reads it during static
	 * initialization; reordering them would pass null as the owner.
	 */
	public static final G5TypeSpec OWNER = IdentityG5Type.INSTANCE;

	public static final IdentityCtMetaObject INSTANCE = new IdentityCtMetaObject();

	private final List<ITypeCtMetaProperty> properties;

	private IdentityCtMetaObject() {
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
				.types(StringG5Type.typeSet())
				.readonly()
				.build()
		);
		properties.add(
			CtMetaPropBuilder.prop(OWNER, "AccountsService", "СервисУчетныхЗаписей", 1)
				.types(StringG5Type.typeSet())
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
