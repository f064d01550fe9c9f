/*
 * Describes the Month enumeration type of the standard namespace as a single instance. It gives
 * its qualified names, a unique id and the items of MonthG5Enum in declaration order.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the MonthG5Enum items.
 */
public final class MonthG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Month", "Месяц"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The only instance, which MonthG5Enum returns as its type.
	 */
	public static final MonthG5Type INSTANCE = new MonthG5Type();

	/**
	 * Copied once into an immutable list, so getItems can hand out the same list without callers
	 * changing it.
	 */
	private static final List<MonthG5Enum> ITEMS = ImmutableList.copyOf(MonthG5Enum.values());

	private MonthG5Type() {
	}

	@Override
	public List<MonthG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The unique id is a fixed string.
		return "Std::Month"; //$NON-NLS-1$
	}
}
