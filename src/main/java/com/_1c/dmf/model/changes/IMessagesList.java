/*
 * Localized error texts for the changes model, each formatting the given entity into its {0}
 * placeholder; messages come from a factory-created instance of this interface.
 */
package com._1c.dmf.model.changes;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Entity \"{0}\" must be present in only one relation")
	String entity_must_be_present_in_only_one_relation(Object entity);

	@DefaultString("Entity \"{0}\" does not belong to this model")
	String entity_does_not_belong_to_this_model(Object entity);

}
