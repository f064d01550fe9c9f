/*
 * Defines the singleton simple type of regular expressions. The private constructor keeps INSTANCE
 * its only object, and the type overrides none of the default-value, assignment or base-type
 * methods.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Regular expressions.
 */
public final class PatternG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Pattern", "Шаблон"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final PatternG5Type INSTANCE = new PatternG5Type();

	private PatternG5Type() {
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
		return "Std::Pattern"; //$NON-NLS-1$
	}
}
