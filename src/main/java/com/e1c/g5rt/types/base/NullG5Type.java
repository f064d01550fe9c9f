/*
 * Defines the type of the database Null and its one value, NullValue.INSTANCE, which is also
 * exposed as VALUE_INSTANCE. The value reports NullG5Type as its type. The type accepts only that
 * exact object, compared by identity, and returns it as the default, so the value and the type
 * point at each other.
 */
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The type of the database value Null.
 */
public final class NullG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Null", "Null"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final NullG5Type INSTANCE = new NullG5Type();

	/**
	 * The value Null.
	 */
	public static final class NullValue implements com.e1c.g5rt.types.vals.IG5TypeHolder, java.io.Serializable {
		private static final long serialVersionUID = 1L;

		public static final NullValue INSTANCE = new NullValue();

		private NullValue() {
		}

		@Override
		public com.e1c.g5rt.types.IG5Type getG5Type() {
			return NullG5Type.INSTANCE;
		}

		private Object readResolve() {
			// Deserialization returns the shared instance, which keeps the identity test in
			// canValueBeAssigned true for values read back from a stream.
			return INSTANCE;
		}

		@Override
		public String toString() {
			return "Null"; //$NON-NLS-1$
		}
	}

	public static final NullValue VALUE_INSTANCE = NullValue.INSTANCE;

	private NullG5Type() {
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
		return "Std::Null"; //$NON-NLS-1$
	}

	@Override
	public Object getDefaultValue() {
		return VALUE_INSTANCE;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value == VALUE_INSTANCE;
	}
}
