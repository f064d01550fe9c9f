/*
 * A localizable message list whose default Russian text comes from the RuString annotations.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Список локализуемых сообщений.
 */
@Localizable
public interface IMessageList {

	/**
	 * A shared instance built by LocalizableFactory from this interface when the interface is
	 * initialized.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Для выполнения операции необходима активная транзакция.")
	String has_no_active_transaction();
}
