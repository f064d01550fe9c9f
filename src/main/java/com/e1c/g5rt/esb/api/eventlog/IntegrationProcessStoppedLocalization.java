/*
 * Supplies the localized description, property description and presentation template for the
 * stopped-process event, read through the LOCALIZED_FIELDS instance from LocalizableFactory.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessStoppedLocalization {

    IntegrationProcessStoppedLocalization LOCALIZED_FIELDS =
    LocalizableFactory.create(IntegrationProcessStoppedLocalization.class);

    @RuString("Событие, регистрируемое сразу после успешной остановки процесса.")
    String description();
    @RuString("Процесс интеграции %{Process} остановлен.")
    String presentationTemplate();
    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();

}
