/*
 * Holds localized message templates for the XML runtime, reached through the MESSAGES proxy; {0}
 * receives the offending node kind or the reason a conversion failed.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Message templates of the XML runtime.
 */
@Localizable
public interface IMessagesList
{
	IMessagesList MESSAGES = LocalizableFactory.create(IMessagesList.class);

	@RuString("Недопустимый вид узла XML: {0}")
	String xml_node_illegal_kind_error(String nodeKind);

	@RuString("Значение узла XML не может быть приведено к требуемому типу: {0}")
	String xml_node_value_type_cast_error(String reason);
}
