/*
 * Accepts only strings of length exactly one; empty and longer strings are rejected.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

/**
 * Валидатор для строк содержащих ровно один символ.
 */
public final class OneCharValidator implements IBslValueValidator {

	public static final OneCharValidator INSTANCE = new OneCharValidator();

	private OneCharValidator() {
	}

	@Override
	public void validate(Object value) {
		// No type check precedes the cast, so callers must pass a non-null String; length counts
		// UTF-16 units.
		String charStr = (String) value;
		if (charStr.length() != 1) {
			throw new IllegalArgumentG5Exception(IMessageList.Messages.string_only_one_char());
		}
	}

}
