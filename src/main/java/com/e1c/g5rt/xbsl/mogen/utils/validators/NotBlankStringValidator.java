/*
 * Rejects a string when G5Strings.isNullOrBlank reports it blank; values StringG5Type does not
 * accept pass without a check.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

/**
 * Валидатор непустых строк (строк, не состоящих из пробелов/whitespace).
 */
public final class NotBlankStringValidator implements IBslValueValidator {

	public static final NotBlankStringValidator INSTANCE = new NotBlankStringValidator();

	private NotBlankStringValidator() {
	}

	@Override
	public void validate(Object value) {
		if (StringG5Type.INSTANCE.canValueBeAssigned(value)) {
			String name = (String) value;
			// Unlike NotEmptyStringValidator, which tests only length, this goes through the blank
			// check, yet both throw the same string_must_not_be_empty message.
			if (G5Strings.isNullOrBlank(name)) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.string_must_not_be_empty());
			}
		}
	}

}
