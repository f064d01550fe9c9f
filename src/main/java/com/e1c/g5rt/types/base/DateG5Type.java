package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Dates: org.threeten.bp.LocalDate values.
 */
public final class DateG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Date", "Дата"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final DateG5Type INSTANCE = new DateG5Type();
	public static final org.threeten.bp.LocalDate MIN_VALUE = org.threeten.bp.LocalDate.of(1, 1, 1);
	public static final org.threeten.bp.LocalDate MAX_VALUE = org.threeten.bp.LocalDate.of(9999, 12, 31);
	public static final org.threeten.bp.LocalDate DEFAULT_VALUE = MIN_VALUE;

	private DateG5Type() {
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Date"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return DEFAULT_VALUE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof org.threeten.bp.LocalDate;
	}
}
