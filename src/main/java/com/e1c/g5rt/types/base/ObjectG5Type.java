package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The root of the types that have values; every such type is assignable to it.
 */
public final class ObjectG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Object", "Объект"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ObjectG5Type INSTANCE = new ObjectG5Type();

	private ObjectG5Type() {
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
		return "Std::Object"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.emptyTypeSet();
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value != null && value != UndefinedG5Type.VALUE_INSTANCE && value != NullG5Type.VALUE_INSTANCE;
	}
}
