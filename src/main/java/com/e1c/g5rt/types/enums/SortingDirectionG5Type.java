/*
 * Describes the language type for sort directions as a single shared instance that gives its
 * two-language qualified name, a fixed unique id and the SortingDirectionG5Enum constants as its
 * items.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the SortingDirectionG5Enum items.
 */
public final class SortingDirectionG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "SortingDirection", "НаправлениеСортировки"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Created during class initialization before ITEMS, so nothing reached from the constructor
	 * may read ITEMS.
	 */
	public static final SortingDirectionG5Type INSTANCE = new SortingDirectionG5Type();

	/**
	 * Copied once from values() into an immutable list that follows declaration order, ASCENDING
	 * first.
	 */
	private static final List<SortingDirectionG5Enum> ITEMS = ImmutableList.copyOf(SortingDirectionG5Enum.values());

	private SortingDirectionG5Type() {
	}

	@Override
	public List<SortingDirectionG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::SortingDirection"; //$NON-NLS-1$
	}
}
