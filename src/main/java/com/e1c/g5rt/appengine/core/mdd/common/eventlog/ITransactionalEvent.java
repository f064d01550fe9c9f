/*
 * Holds the transaction id property shared by transaction events such as the rollback event; it
 * carries no event annotation itself.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

/**
 * Интерфейс для регистрации связанных с транзакциями событий.
 */
public interface ITransactionalEvent {

    @EventProperty(
        id = "eae562ef-6f05-48e6-a654-7b97f202b661",
        nameRu = "ИдТранзакции",
        descriptionRu = "Идентификатор отслеживаемой транзакции."
    )
    String getTransactionId();
}
