/*
 * Defines the built-in "Auto" type as a singleton type whose only assignable value is
 * `AutoValue.INSTANCE`. The type and its value refer to each other: `getDefaultValue` returns the
 * value, and the value's `getG5Type` returns the type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.io.Serializable;

@TSTypeMap(tsValueClass = "Auto", tsTypeValue="autoG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Base/Core/Auto",
        tsTypeValuePackage = "Types/AutoG5Type")
public final class AutoG5Type extends G5SingletonType {

	public static final String TYPE_NAME_EN = "Auto";
	public static final String TYPE_NAME_RU = "Авто";

	/**
	 * Qualified name in the `StdBaseNs.STD` namespace, pairing the English name "Auto" with the
	 * Russian name.
	 */
	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, TYPE_NAME_EN, TYPE_NAME_RU);

	public static final AutoG5Type INSTANCE = new AutoG5Type();
	public static final AutoValue VALUE_INSTANCE = AutoValue.INSTANCE;

	private AutoG5Type() {
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Uses an identity check, so `null` and every object other than the single enum constant
		// are rejected.
		return value == VALUE_INSTANCE;
	}

	@Override
	public AutoValue getDefaultValue() {
		return VALUE_INSTANCE;
	}

	@Override
	public String getUniqueId() {
		// The unique id is the English name, so it stays "Auto" whatever the Russian name is.
		return TYPE_NAME_EN;
	}

	@Override
	@Nonnull
	public QNames getQNames() {
		return TYPE_NAME;
	}

	/**
	 * This single-constant enum is the only value of the type. Its `toString` also returns "Auto".
	 */
	public enum AutoValue implements Serializable, IG5TypeHolder {
		INSTANCE;

		@Override
		public String toString() {
			return TYPE_NAME_EN;
		}

		@Override
		@Nonnull
		public IG5Type getG5Type() {
			return AutoG5Type.INSTANCE;
		}

		private Object readResolve() {
			return INSTANCE;
		}

	}
}
