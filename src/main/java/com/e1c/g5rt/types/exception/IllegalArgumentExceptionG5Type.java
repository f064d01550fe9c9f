/*
 * Describes the language's illegal-argument exception type as one shared instance with a
 * two-language qualified name and a fixed unique id. It sits under the base exception type because
 * getBaseTypes returns ExceptionG5Type's type set.
 */
package com.e1c.g5rt.types.exception;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The type of the exceptions that IllegalArgumentG5Exception stands for.
 */
public final class IllegalArgumentExceptionG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "IllegalArgumentException", "ИсключениеНедопустимыйАргумент"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final IllegalArgumentExceptionG5Type INSTANCE = new IllegalArgumentExceptionG5Type();

	private IllegalArgumentExceptionG5Type() {
	}

	/**
	 * Returns the shared instance's asTypeSet() result, for callers that need this type as a set.
	 */
	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::IllegalArgumentException"; //$NON-NLS-1$
	}

	/**
	 * Makes this type a kind of the base exception type, so it takes part wherever ExceptionG5Type
	 * is expected.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
