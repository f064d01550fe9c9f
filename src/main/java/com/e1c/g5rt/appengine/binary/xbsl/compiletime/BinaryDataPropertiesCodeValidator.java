/*
 * Rejects any string value that G5BinaryObjectProperties.isCodeValid refuses. It exposes one
 * shared, stateless instance.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal.IMessageList;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectProperties;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

/**
 * Валидатор кода значений <code>Свойств</code> двоичных данных.
 */
public final class BinaryDataPropertiesCodeValidator implements IBslValueValidator {

	public static final BinaryDataPropertiesCodeValidator INSTANCE = new BinaryDataPropertiesCodeValidator();

	@Override
	public void validate(Object value) {
		// A value that the string type cannot accept passes with no check, so only string values
		// are tested. A refused code throws IllegalArgumentG5Exception, and its message is built
		// with 30 as its argument.
		if (StringG5Type.INSTANCE.canValueBeAssigned(value)) {
			String code = (String) value;
			if (!G5BinaryObjectProperties.isCodeValid(code)) {
				throw new IllegalArgumentG5Exception(
						IMessageList.Messages.code_length_must_be_from_1_to__0(30));
			}
		}
	}
}
