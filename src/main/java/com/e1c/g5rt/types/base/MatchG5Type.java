/*
 * Defines the singleton simple type of a regular-expression match. Its private constructor keeps
 * INSTANCE the only object, and typeSet wraps that object for places that take a set of types.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * A match of a regular expression.
 */
public final class MatchG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Match", "Совпадение"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final MatchG5Type INSTANCE = new MatchG5Type();

	private MatchG5Type() {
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
		return "Std::Match"; //$NON-NLS-1$
	}
}
