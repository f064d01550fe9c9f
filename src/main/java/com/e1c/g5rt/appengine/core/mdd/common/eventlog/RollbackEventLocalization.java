package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Интерфейс для локализации полей модового типа {@link IRollbackEvent}.
 *
 */
@Localizable
public interface RollbackEventLocalization {

    /** Экземпляр {@link RollbackEventLocalization}, при обращении к его полям
        возвращаются локализованные значения. */
    RollbackEventLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(RollbackEventLocalization.class);

    /**
     * Описание (Description) модового типа события "СобытиеОткатТранзакции"
     * @return Описание (Description)
    */
    @RuString("Событие записывается при неудачном завершении и откате транзакции.")
    String description();

    /**
     * Шаблон представления (PresentationTemplate) модового типа события "СобытиеОткатТранзакции"
     * @return Шаблон представления (PresentationTemplate)
    */
    @RuString("Был выполнен откат транзакции %{TransactionId}.")
    String presentationTemplate();

    /**
     * Описание (Description) свойства "ИдТранзакции" модового типа события "СобытиеОткатТранзакции"
     * @return Описание (Description)
    */
    @RuString("Идентификатор отслеживаемой транзакции.")
    String transactionIdDescription();

}
