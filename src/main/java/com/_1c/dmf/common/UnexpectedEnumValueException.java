/*
 * Unchecked exception whose message names the constant by its enum's full class name and constant
 * name, or says "null".
 */
package com._1c.dmf.common;

/**
 * Бросается, когда код встречает значение перечисления, которое он не обрабатывает.
 */
public class UnexpectedEnumValueException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public UnexpectedEnumValueException(Enum<?> value) {
		// getDeclaringClass gives the enum type even for constants with their own bodies.
		super("Unexpected enum value: " + (value == null ? "null" : value.getDeclaringClass().getName() + "." + value.name()));
	}
}
