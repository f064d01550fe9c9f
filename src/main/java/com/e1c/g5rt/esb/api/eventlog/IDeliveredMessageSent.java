/*
 * Marks up the delivered-message-sent event for the event log. The interface annotation gives its
 * id, names, namespace, Russian description, presentation template and GENERAL importance, and
 * each getter annotation declares one property. Process is inherited from
 * IIntegrationProcessEvent. The ids and texts here repeat DeliveredMessageSentBuilder's constants
 * and localization strings, some by reference and some as literals, so any change must be made in
 * both places.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

@InformationEvent(
        id = "89a1bc3a-5696-4358-95c1-78f8a4ca6770",
        nameEn = DeliveredMessageSentBuilder.EN_NAME,
        nameRu = DeliveredMessageSentBuilder.RU_NAME,
        namespaceEn = "Std::IntegrationBus::Events",
        namespaceRu = "Стд::ИнтеграционнаяШина::События",
        descriptionRu = "Событие, регистрируемое при отправке доставленного сообщения в узел процесса интеграции.",
        presentationTemplateRu = "Доставленное сообщение %{MessageId} процесса интеграции %{Process} "
                + "было отправлено в узел %{Node}.",
        importance = EventImportance.GENERAL)
public interface IDeliveredMessageSent extends IIntegrationProcessEvent {

    @EventProperty(
            id = "7c08cfbe-0c77-4a2d-8a31-0c4f342ef978",
            nameEn = DeliveredMessageSentBuilder.NODE_PROPERTY_NAME,
            nameRu = "Узел",
            descriptionRu = "Узел, в который было отправлено доставленное сообщение.")
    String getNode();

    @EventProperty(
            id = "e41ceec5-9c68-42d7-9b16-1deda8d488df",
            nameEn = DeliveredMessageSentBuilder.MESSAGE_ID_PROPERTY_NAME,
            nameRu = "ИдСообщения",
            descriptionRu =
                    "Идентификатор отправленного сообщения. Совпадает с идентификатором доставленного сообщения.")
    String getMessageId();
}
