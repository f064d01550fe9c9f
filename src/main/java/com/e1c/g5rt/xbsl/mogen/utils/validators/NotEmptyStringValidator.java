/*
 * Rejects only the zero-length string; a value like "  " has length 2 and passes, and non-string
 * values are not checked.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

/**
 * Валидатор для непустых строк.
 */
public final class NotEmptyStringValidator implements IBslValueValidator {

	public static final NotEmptyStringValidator INSTANCE = new NotEmptyStringValidator();

	@Override
	public void validate(Object value) {
		if (StringG5Type.INSTANCE.canValueBeAssigned(value)) {
			String name = (String) value;
			// Throws with the shared string_must_not_be_empty message, which does not include the
			// value.
			if (name.isEmpty()) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.string_must_not_be_empty());
			}
		}
	}

}
