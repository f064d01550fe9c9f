/*
 * Supplies localized display strings for the authentication scheme constants. A factory-built
 * instance answers the annotated message methods, and the static presentationOf maps each enum
 * constant to its message method.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
	/**
	 * Single shared instance produced by the localization factory from this interface's
	 * annotations.
	 */
	public static final IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Базовая")
	String HttpAuthenticationSchemaG5Enum_BASIC();
	@RuString("ОС")
	String HttpAuthenticationSchemaG5Enum_OS();
	@RuString("")
	static String presentationOf(HttpAuthenticationSchemaG5Enum schema) {
		// A null schema throws NullPointerException here, because switching on a null enum does
		// so.
		switch (schema) {
			case BASIC:
				return Messages.HttpAuthenticationSchemaG5Enum_BASIC();
			case OS:
				return Messages.HttpAuthenticationSchemaG5Enum_OS();
		}
		
		// Reached only for a constant that has no case above.
		throw new IllegalStateException("Value " + schema + " cannot be presented");
	}
}
