/*
 * Declares the Russian source texts used for the integration process error event: its description,
 * one description per property, and its presentation template. LOCALIZED_FIELDS is the instance
 * created by LocalizableFactory, and the builder passes its methods as suppliers to
 * getLocalization, which evaluates each one once per locale.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@SuppressWarnings("nls")
@Localizable
public interface IntegrationProcessExecutionErrorLocalization
{

    /** Локализуемые поля события ошибки выполнения процесса интеграции. */
    IntegrationProcessExecutionErrorLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(IntegrationProcessExecutionErrorLocalization.class);

    /**
     * Three sentences joined with newline characters, and the text ends with a trailing newline.
     */
    @RuString("Событие регистрируется при любой ошибке, возникающей при доставке сообщения процессом интеграции.\n"
            + "Если ошибка связана с определенным узлом процесса, имя этого узла в свойстве Узел.\n"
            + "Если ошибка связана с определенным маршрутом процесса, имя этого маршрута в свойстве Маршрут.\n")
    String description();

    @RuString("Текст ошибки")
    String errorDescription();

    @RuString("Узел, в котором произошла ошибка. Если не указан, то ошибка произошла в маршруте.")
    String nodeDescription();

    @RuString("Участник, у которого произошла ошибка.")
    String participantDescription();

    /**
     * The placeholders name the Process and Error properties, which build() requires, so every
     * event it produces has values for both.
     */
    @RuString("В ходе доставки сообщения процесса интеграции %{Process} возникла ошибка: %{Error}.")
    String presentationTemplate();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();

    @RuString("Маршрут, в котором произошла ошибка. Если не указан, то ошибка произошла в узле.")
    String routeDescription();
}
