/*
 * Localizable messages for the number and date field presentations; Messages is the instance made
 * by LocalizableFactory, with Russian defaults from RuString.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	@RuString("Номер")
	String number_field_presentation();

	@RuString("Дата")
	String date_field_presentation();

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

}
