/*
 * Declares the localizable texts of the delivered-message-sent event: its description, one
 * description per property and a presentation template. LOCALIZED_FIELDS is the instance the
 * builder reads. Each @RuString gives the Russian text, and the template placeholders name the
 * properties Node, MessageId and Process.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface DeliveredMessageSentLocalization {

    DeliveredMessageSentLocalization LOCALIZED_FIELDS =
            LocalizableFactory.create(DeliveredMessageSentLocalization.class);

    @RuString("Событие, регистрируемое при отправке доставленного сообщения в узел процесса интеграции.")
    String description();

    @RuString("Идентификатор отправленного сообщения. Совпадает с идентификатором доставленного сообщения.")
    String messageIdDescription();

    @RuString("Узел, в который было отправлено доставленное сообщение.")
    String nodeDescription();

    @RuString(
            "Доставленное сообщение %{MessageId} процесса интеграции %{Process} было отправлено в узел %{Node}.")
    String presentationTemplate();

    @RuString("Процесс интеграции, в котором было зарегистрировано событие.")
    String processDescription();
}
