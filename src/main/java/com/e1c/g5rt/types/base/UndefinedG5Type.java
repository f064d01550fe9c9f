package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The type of the single value Undefined, which a variable of a union with it starts with.
 */
public final class UndefinedG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "Undefined", "Неопределено"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

	/**
	 * The value Undefined.
	 */
	public static final class UndefinedValue implements com.e1c.g5rt.types.vals.IG5TypeHolder, java.io.Serializable {
		private static final long serialVersionUID = 1L;

		public static final UndefinedValue INSTANCE = new UndefinedValue();

		private UndefinedValue() {
		}

		@Override
		public com.e1c.g5rt.types.IG5Type getG5Type() {
			return UndefinedG5Type.INSTANCE;
		}

		private Object readResolve() {
			return INSTANCE;
		}

		@Override
		public String toString() {
			return "Undefined"; //$NON-NLS-1$
		}
	}

	public static final UndefinedValue VALUE_INSTANCE = UndefinedValue.INSTANCE;

	private UndefinedG5Type() {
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
		return "Std::Undefined"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.emptyTypeSet();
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
