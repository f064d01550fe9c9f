/*
 * Describes the DayOfWeek enumeration type of the standard namespace as a single instance. It
 * gives its qualified names, a unique id and the items of DayOfWeekG5Enum in declaration order.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the DayOfWeekG5Enum items.
 */
public final class DayOfWeekG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "DayOfWeek", "ДеньНедели"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The only instance, which DayOfWeekG5Enum returns as its type.
	 */
	public static final DayOfWeekG5Type INSTANCE = new DayOfWeekG5Type();

	/**
	 * Copied once into an immutable list, so getItems can hand out the same list without callers
	 * changing it.
	 */
	private static final List<DayOfWeekG5Enum> ITEMS = ImmutableList.copyOf(DayOfWeekG5Enum.values());

	private DayOfWeekG5Type() {
	}

	@Override
	public List<DayOfWeekG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The unique id is a fixed string.
		return "Std::DayOfWeek"; //$NON-NLS-1$
	}
}
