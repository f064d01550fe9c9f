/*
 * Declares the localizable texts behind the builder's metadata. LocalizableFactory supplies an
 * implementation whose methods return the event description, the per-property descriptions and the
 * presentation template, each with its Russian text given by @RuString.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessMessageValidationErrorLocalization
{
    /**
     * Shared instance that the builder reaches through method references; its getLocalization
     * helper calls each method once per locale.
     */
    IntegrationProcessMessageValidationErrorLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(IntegrationProcessMessageValidationErrorLocalization.class);

    @RuString("Событие регистрируется при ошибке валидации сообщения, полученного в узле-источнике")
    String description();

    @RuString("Текст ошибки")
    String errorDescription();

    @RuString("Идентификатор сообщения с ошибкой.")
    String messageIdDescription();

    @RuString("Узел-источник, в котором произошла ошибка.")
    String nodeDescription();

    @RuString("Участник, у которого произошла ошибка.")
    String participantDescription();

    /**
     * The placeholders name event properties, and the builder reads this template only in
     * getMetadata.
     */
    @RuString("Ошибка валидации сообщения %{ИдСообщения} процесса интеграции %{Процесс} в узле "
        + "%{Узел}: %{Error}. Перенесено в недоставленные сообщения.")
    String presentationTemplate();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();
}
