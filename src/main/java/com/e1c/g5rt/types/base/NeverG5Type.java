/*
 * Defines the empty bottom type. It declares no base types, and canValueBeAssigned rejects every
 * value, null included, so no runtime value ever belongs to it. NEVER_TERM carries the same two
 * names as TYPE_NAME in the form of a term.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The type of no value, the result of code that never ends normally; it is assignable to every type.
 */
public final class NeverG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Never", "Никогда"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NeverG5Type INSTANCE = new NeverG5Type();
	public static final com.e1c.g5rt.utils.common.Term NEVER_TERM = com.e1c.g5rt.utils.common.Term.term("Never", "Никогда"); //$NON-NLS-1$ //$NON-NLS-2$

	private NeverG5Type() {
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
		return "Std::Never"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.emptyTypeSet();
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Always false, null included, because no value of this type is ever produced.
		return false;
	}
}
