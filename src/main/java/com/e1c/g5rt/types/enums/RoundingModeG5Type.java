/*
 * Describes the language type whose items are the RoundingModeG5Enum constants, as one shared
 * instance with a two-language qualified name, a fixed unique id and an item list.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the RoundingModeG5Enum items.
 */
public final class RoundingModeG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "RoundingMode", "РежимОкругления"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * INSTANCE is built before ITEMS is assigned, so any code the constructor runs would see ITEMS
	 * as null.
	 */
	public static final RoundingModeG5Type INSTANCE = new RoundingModeG5Type();

	/**
	 * Built once from values(), so the list keeps declaration order and cannot be changed through
	 * getItems.
	 */
	private static final List<RoundingModeG5Enum> ITEMS = ImmutableList.copyOf(RoundingModeG5Enum.values());

	private RoundingModeG5Type() {
	}

	@Override
	public List<RoundingModeG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::RoundingMode"; //$NON-NLS-1$
	}
}
