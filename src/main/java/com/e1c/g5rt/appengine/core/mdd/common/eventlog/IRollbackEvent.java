/*
 * Declares an information event type for a rolled-back transaction; it adds no members, inheriting
 * the transaction id property, which its template references as %{TransactionId}.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

@InformationEvent(
    id = "e0b5aecb-a64e-4f8e-83bb-30b0a022bbd0",
    nameEn = "TransactionRollbackEvent",
    nameRu = "СобытиеОткатТранзакции",
    descriptionRu = "Событие записывается при неудачном завершении и откате транзакции.",
    presentationTemplateRu = "Был выполнен откат транзакции %{TransactionId}.",
    namespaceEn = "Std::Database::Events",
    namespaceRu = "Стд::БазаДанных::События"
)
public interface IRollbackEvent extends ITransactionalEvent {

}
