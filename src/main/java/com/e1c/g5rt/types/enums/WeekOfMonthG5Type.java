/*
 * Describes the language type for weeks of a month as one shared instance that gives its
 * two-language qualified name, a fixed unique id and the WeekOfMonthG5Enum constants as its items.
 */
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The enumeration of the WeekOfMonthG5Enum items.
 */
public final class WeekOfMonthG5Type extends G5EnumType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "WeekOfMonth", "НеделяМесяца"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Created before ITEMS is assigned, so the constructor must not rely on ITEMS.
	 */
	public static final WeekOfMonthG5Type INSTANCE = new WeekOfMonthG5Type();

	/**
	 * An immutable copy of values() in declaration order, FIRST through LAST.
	 */
	private static final List<WeekOfMonthG5Enum> ITEMS = ImmutableList.copyOf(WeekOfMonthG5Enum.values());

	private WeekOfMonthG5Type() {
	}

	@Override
	public List<WeekOfMonthG5Enum> getItems() {
		return ITEMS;
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::WeekOfMonth"; //$NON-NLS-1$
	}
}
