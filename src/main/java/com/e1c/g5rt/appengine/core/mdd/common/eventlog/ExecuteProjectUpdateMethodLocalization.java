/*
 * Declares the localizable texts for the single-handler event. Each method's @RuString holds its
 * Russian wording, and ExecuteProjectUpdateMethodBuilder calls these methods through
 * LOCALIZED_FIELDS under each log locale to fill its metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
@SuppressWarnings("PMD.AbstractNaming")
public interface ExecuteProjectUpdateMethodLocalization {
    /**
     * Created once by LocalizableFactory from this interface; the builder references its methods
     * as suppliers.
     */
    ExecuteProjectUpdateMethodLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(ExecuteProjectUpdateMethodLocalization.class);

    @RuString("Вызван обработчик после применения.")
    String beginPresentationTemplate();
    @RuString("Начало операции регистрируется в момент вызова обработчика после"
            + " применения, конец регистрируется в момент окончания выполнения обработчика.")
    String description();
    @RuString("Закончено выполнение обработчика после применения.")
    String endPresentationTemplate();
    @RuString("В обработчике после применения возникла ошибка.")
    String errorPresentationTemplate();

    @RuString("Метод")
    String methodDescription();
}
