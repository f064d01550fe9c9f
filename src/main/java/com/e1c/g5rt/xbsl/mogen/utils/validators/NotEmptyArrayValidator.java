/*
 * Rejects readable arrays that contain no elements and ignores every other value.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

/** Валидатор для непустых массивов. */
public final class NotEmptyArrayValidator implements IBslValueValidator {

	public static final NotEmptyArrayValidator INSTANCE = new NotEmptyArrayValidator();

	private NotEmptyArrayValidator() {
	}

	@Override
	public void validate(Object value) {
		// instanceof is false for null, so null and non-array values return without error instead
		// of failing.
		if (!(value instanceof IG5ReadableArray)) {
			return;
		}
		// The element type is irrelevant; only isEmpty is consulted.
		IG5ReadableArray<?> array = (IG5ReadableArray<?>) value;
		if (array.isEmpty()) {
			throw new IllegalArgumentG5Exception(IMessageList.Messages.array_must_be_not_empty());
		}
	}

}
