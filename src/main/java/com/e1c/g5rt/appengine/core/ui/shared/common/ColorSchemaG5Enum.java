/*
 * Lists the client colour schemes, light and dark, as enum items. Each item carries a bilingual
 * name, a fixed UUID and a separate serialization name. `ColorSchemaG5Type` is returned as their
 * type, and presentation is delegated to `IEnumMessageList`.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum ColorSchemaG5Enum implements IG5PresentableEnumItem, ISerializableEnum {
	/**
	 * Интерфейс клиента отображается в светлой цветовой схеме
	 */
	LIGHT("Light", "Светлая", FastUUID.parseUUID("1f5de59b-b247-4fc1-ab18-7d44a9d9fd47"), "Light"),//$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Интерфейс клиента отображается в тёмной цветовой схеме
	 */
	DARK("Dark", "Темная", FastUUID.parseUUID("bc1d591f-3a2a-4a1f-96b6-5f53e263ac7d"), "Dark"); //$NON-NLS-1$//$NON-NLS-2$

	/**
	 * Built once, in declaration order (`LIGHT`, then `DARK`), so callers of `cachedValues()`
	 * share the list instead of copying `values()`.
	 */
	private static final List<ColorSchemaG5Enum> ITEMS = Arrays.asList(values());

	public static List<? extends IG5EnumItem> cachedValues() {
		return ITEMS;
	}

	private final Term name;

	private final UUID id;

	/**
	 * Stored apart from the name term. `getSerializationName()` returns this value, so renaming
	 * `nameEn` does not change the serialized form unless this argument is changed too.
	 */
	private final String serializableName;

	/**
	 * Unlike `CollectionFieldComparisonKindG5Enum`, this constructor does no `null` checks on its
	 * arguments.
	 */
	ColorSchemaG5Enum(String nameEn, String nameRu, UUID id, String serializableName) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
		this.serializableName = serializableName;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return ColorSchemaG5Type.INSTANCE;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public String getSerializationName() {
		return serializableName;
	}
}
