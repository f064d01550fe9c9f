/*
 * Declares the localizable texts for the grouped handlers event. Each @RuString carries the
 * Russian wording, and ExecuteProjectUpdateMethodsBuilder calls these methods through
 * LOCALIZED_FIELDS under each log locale when it builds the metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
@SuppressWarnings("PMD.AbstractNaming")
public interface ExecuteProjectUpdateMethodsLocalization {
    /**
     * Instance produced by LocalizableFactory from this interface; the builder passes its methods
     * as suppliers.
     */
    ExecuteProjectUpdateMethodsLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(ExecuteProjectUpdateMethodsLocalization.class);

    @RuString("Начало вызова выполнения обработчиков обновления или настройки приложения.")
    String beginPresentationTemplate();
    /**
     * The text is joined from two literals. The leading space in the second one keeps the words
     * apart after concatenation.
     */
    @RuString("Начало операции регистрируется в момент начала вызова обработчиков обновления"
 +
            " или настройки приложения, конец регистрируется в момент окончания выполнения обработчиков."
    )
    String description();
    @RuString("Закончено выполнение обработчиков обновления или настройки приложения.")
    String endPresentationTemplate();
    @RuString("В обработчиках обновления или настройки приложения возникла ошибка.")
    String errorPresentationTemplate();

    @RuString("Список методов, которые будут вызваны")
    String methodsDescription();
}
