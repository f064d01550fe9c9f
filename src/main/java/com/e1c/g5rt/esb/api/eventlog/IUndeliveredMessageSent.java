package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Отправлено недоставленное сообщение.
**/
@InformationEvent(
    id = "dfa1df8e-f369-404c-be0b-8557f6316cc2", nameEn = "UndeliveredMessageSentEvent", 
    nameRu = "СобытиеНедоставленноеСообщениеОтправлено", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие, регистрируемое при отправке недоставленного сообщения в узел процесса интеграции.", 
    presentationTemplateRu = "Недоставленное сообщение %{MessageId} процесса интеграции %{Process} было отправлено в узел %{Node}.", 
    importance = EventImportance.GENERAL)
public interface IUndeliveredMessageSent extends IIntegrationProcessEvent {
    /** Узел, в который было отправлено недоставленное сообщение. */
    @EventProperty(id = "980dc090-bdee-49c3-a08d-10ac0d42d00c", 
        nameEn = "Node", nameRu = "Узел", descriptionRu = "Узел, в который было отправлено недоставленное сообщение.")
    String getNode();
    
    /** Идентификатор отправленного сообщения. Совпадает с идентификатором недоставленного сообщения. */
    @EventProperty(id = "ebaad019-4d58-4a5a-b004-279532cce123", 
        nameEn = "MessageId", nameRu = "ИдСообщения", descriptionRu = "Идентификатор отправленного сообщения. "
        + "Совпадает с идентификатором недоставленного сообщения.")
    String getMessageId();
}
