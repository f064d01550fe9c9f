/*
 * Declares the localized error messages used by the comparator. LocalizableFactory builds the
 * implementation from this interface, and each method fills the {N} placeholders of its default
 * text with its arguments, in order.
 */
package com._1c.dmf.internal.comparator;

import com._1c.dmf.comparator.converters.IConverter;
import com._1c.dmf.comparator.parametersholders.IParametersHolder;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {

	/**
	 * Shared instance, statically imported by callers as Messages.
	 */
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Object \"{0}\" is not valid for converter {1}")
	String object_is_not_valid(IParametersHolder holder, IConverter<?, ?> converter);

	@DefaultString("Entity \"{0}\" is already in process")
	String entity_is_already_in_process(Object entity);

	@DefaultString("Attribute \"{0}\" is already in process")
	String attribute_is_already_in_process(Object attribute);

	@DefaultString("Attribute \"{0}\" must have converter with absolute priority")
	String attribute_must_have_absolute_converter(Object attribute);

	/**
	 * Thrown by orderConverters when a second converter with absolute priority is found; the
	 * message at 24 covers the case where none is found.
	 */
	@DefaultString("Attribute \"{0}\" must have exactly one converter with absolute priority")
	String attribute_must_have_exactly_one_absolute_converter(Object attribute);
}
