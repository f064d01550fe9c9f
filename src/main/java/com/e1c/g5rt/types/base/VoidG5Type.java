/*
 * Describes the result type of methods that return nothing. It is a singleton with no base types
 * that refuses every value, and VOID_TERM gives it a bilingual term separate from the QNames in
 * TYPE_NAME.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The result type of a method that returns no value.
 */
public final class VoidG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Void", "Ничто"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final VoidG5Type INSTANCE = new VoidG5Type();
	public static final com.e1c.g5rt.utils.common.Term VOID_TERM = com.e1c.g5rt.utils.common.Term.term("Void", "Ничто"); //$NON-NLS-1$ //$NON-NLS-2$

	private VoidG5Type() {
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
		return "Std::Void"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.emptyTypeSet();
	}

	/**
	 * Returns false for every argument, null included, so no value can ever be assigned to this
	 * type.
	 */
	@Override
	public boolean canValueBeAssigned(Object value) {
		return false;
	}
}
