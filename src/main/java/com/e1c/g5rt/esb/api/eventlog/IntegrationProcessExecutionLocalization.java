/*
 * Declares the Russian source texts for an integration process execution operation: templates for
 * its begin, end and error records, its description, and the description of the Process property.
 * LOCALIZED_FIELDS is the instance that LocalizableFactory creates from this interface.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@SuppressWarnings("nls")
@Localizable
public interface IntegrationProcessExecutionLocalization
{

    /** Локализуемые поля операции выполнения процесса интеграции. */
    IntegrationProcessExecutionLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(IntegrationProcessExecutionLocalization.class);

    /**
     * All three templates use only the Process placeholder, so each record needs that property to
     * fill its text.
     */
    @RuString("Начат запуск процесса интеграции %{Process}")
    String beginPresentationTemplate();

    @RuString("Операция, начало которой регистрируется в начале запуска процесса интеграции.\n"
            + "Конец регистрируется при остановке процесса интеграции.\n"
            + "В случае любой ошибки, возникшей при запуске или остановке, операция будет завершена с ошибкой.")
    String description();

    @RuString("Процесс интеграции %{Process} остановлен.")
    String endPresentationTemplate();

    @RuString("Операция запуска процесса %{Process} завершена с ошибкой.")
    String errorPresentationTemplate();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();
}
