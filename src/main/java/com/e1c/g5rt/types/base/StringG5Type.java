package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Strings: java.lang.String values.
 */
public final class StringG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "String", "Строка"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final StringG5Type INSTANCE = new StringG5Type();

	private StringG5Type() {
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
		return "Std::String"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return "";
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof String;
	}
}
