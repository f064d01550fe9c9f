/*
 * Defines the single enumeration type whose items are the BuiltinLanguageVariantG5Enum constants,
 * named in English and in Russian within the reflection namespace.
 */
package com.e1c.g5rt.types.reflection;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the BuiltinLanguageVariantG5Enum items.
 */
public final class BuiltinLanguageVariantG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "BuiltinLanguageVariant", "ВариантВстроенногоЯзыка"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * INSTANCE is created before ITEMS is set. This works because the constructor does not read
	 * ITEMS, and getItems() is only called after class initialization.
	 */
	public static final BuiltinLanguageVariantG5Type INSTANCE = new BuiltinLanguageVariantG5Type();

	/**
	 * An immutable copy of values(), in declaration order, made once. getItems() therefore returns
	 * the same list on every call, and callers cannot change it.
	 */
	private static final List<BuiltinLanguageVariantG5Enum> ITEMS = ImmutableList.copyOf(BuiltinLanguageVariantG5Enum.values());

	private BuiltinLanguageVariantG5Type() {
	}

	@Override
	public List<BuiltinLanguageVariantG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::BuiltinLanguageVariant"; //$NON-NLS-1$
	}
}
