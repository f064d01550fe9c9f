/*
 * Singleton simple type whose values are java.lang.Boolean; it defaults to FALSE, accepts only
 * Boolean instances, names its two literals as Terms, and lists Presentable as its only base type.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Booleans: java.lang.Boolean values.
 */
public final class BooleanG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Boolean", "Булево"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final BooleanG5Type INSTANCE = new BooleanG5Type();
	public static final Boolean defaultValue = Boolean.FALSE;
	/**
	 * Each literal Term is built from two spellings, matching the two names given for TYPE_NAME.
	 */
	public static final com.e1c.g5rt.utils.common.Term VALUE_TRUE = com.e1c.g5rt.utils.common.Term.term("True", "Истина"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final com.e1c.g5rt.utils.common.Term VALUE_FALSE = com.e1c.g5rt.utils.common.Term.term("False", "Ложь"); //$NON-NLS-1$ //$NON-NLS-2$

	private BooleanG5Type() {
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
		return "Std::Boolean"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// instanceof is false for null, so null is never assignable; a String such as "true" is
		// rejected as well.
		return value instanceof Boolean;
	}

	/**
	 * Presentable, as its Presentation method overrides Presentable's.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return PresentableG5Type.INSTANCE.asTypeSet();
	}
}
