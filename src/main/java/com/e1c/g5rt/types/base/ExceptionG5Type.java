/*
 * Singleton root type for exceptions in the STD namespace; unlike the other root types here it
 * does not override isAbstract, and it defines no default value, assignment check or base types of
 * its own.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The base of all exceptions.
 */
public final class ExceptionG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Exception", "Исключение"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

	private ExceptionG5Type() {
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
		return "Std::Exception"; //$NON-NLS-1$
	}
}
