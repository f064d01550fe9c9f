/*
 * Supplies the localized texts for the stop-error event: its description, the two property
 * descriptions and the presentation template. These are read through the LOCALIZED_FIELDS instance
 * that LocalizableFactory creates.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessStopErrorLocalization {
    IntegrationProcessStopErrorLocalization LOCALIZED_FIELDS =
    LocalizableFactory.create(IntegrationProcessStopErrorLocalization.class);

    @RuString("Событие регистрируется при любой ошибке во время остановки процесса интеграции.")
    String description();
    @RuString("Текст ошибки")
    String errorDescription();
    /**
     * The placeholders in this template refer to the Ru terms of the properties declared in the
     * builder's metadata.
     */
    @RuString("Возникла ошибка при остановке процесса интеграции %{Процесс}: %{Ошибка}")
    String presentationTemplate();
    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();

}
