/*
 * Holds the localizable texts of the undelivered-message-sent event: its description, a
 * presentation template and descriptions of its three properties. Each method carries its Russian
 * text in @RuString, and callers read the texts through LOCALIZED_FIELDS.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface UndeliveredMessageSentLocalization {

    UndeliveredMessageSentLocalization LOCALIZED_FIELDS =
        LocalizableFactory.create(UndeliveredMessageSentLocalization.class);

    @RuString("Событие, регистрируемое при отправке недоставленного сообщения в узел процесса интеграции.")
    String description();

    /**
     * The placeholders use the property names Node, MessageId and Process, the same names the
     * builder's metadata gives these properties.
     */
    @RuString("Недоставленное сообщение %{MessageId} процесса интеграции %{Process} было отправлено в узел %{Node}.")
    String presentationTemplate();

    @RuString("Идентификатор отправленного сообщения. Совпадает с идентификатором недоставленного сообщения.")
    String messageIdDescription();

    @RuString("Узел, в который было отправлено недоставленное сообщение.")
    String nodeDescription();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();
}
