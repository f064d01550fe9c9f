package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Numbers: java.math.BigDecimal values.
 */
public final class NumberG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Number", "Число"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NumberG5Type INSTANCE = new NumberG5Type();
	public static final java.math.BigDecimal defaultValue = java.math.BigDecimal.ZERO;

	private NumberG5Type() {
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
		return "Std::Number"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof java.math.BigDecimal;
	}
}
