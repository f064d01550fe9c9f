/*
 * Declares, through its annotation, an information event for a successful transaction commit. The
 * interface adds no members of its own, so its properties are only those it inherits from the
 * interface it extends.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

@InformationEvent(id = "9bd92946-541a-480e-842b-f881e7e6dd4b",
		nameEn = "TransactionCommitEvent",
		nameRu = "СобытиеПодтверждениеТранзакции", namespaceEn = "Std::Database::Events",
		namespaceRu = "Стд::БазаДанных::События",
		descriptionRu = "Событие записывается при успешном подтверждении транзакции.",
		presentationTemplateRu = "Транзакция %{TransactionId} успешно подтверждена.")
public interface ICommitEvent
	extends ITransactionalEvent
{

}
