/*
 * Singleton type for ByteString values; it overrides neither getDefaultValue nor getBaseTypes, so
 * both come from G5SimpleType.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Byte sequences.
 */
public final class BytesG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Bytes", "Байты"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final BytesG5Type INSTANCE = new BytesG5Type();

	private BytesG5Type() {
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
		return "Std::Bytes"; //$NON-NLS-1$
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Accepts only ByteString instances, so a raw byte[] or null is not assignable.
		return value instanceof ByteString;
	}
}
