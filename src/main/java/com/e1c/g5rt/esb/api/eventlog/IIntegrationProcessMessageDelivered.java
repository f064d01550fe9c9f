/*
 * Describes the information event logged when an integration process delivers a message to a
 * destination node. It identifies the node and the message, and optionally the participant. Per
 * its description, it is recorded only when the process enables delivery logging, which is off by
 * default.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * The template names properties in Russian: ИдСообщения and Узел match the nameRu of the
 * properties below, while Процесс is not declared here.
 */
@InformationEvent(
	id = "ccd757ea-98fc-46f7-bc1d-94e87ee10bff",
    nameEn = "IntegrationProcessMessageDeliveredEvent",
    nameRu = "СобытиеСообщениеПроцессаИнтеграцииДоставлено",
    namespaceRu = "Стд::ИнтеграционнаяШина::События",
    namespaceEn = "Std::IntegrationBus::Events",
    presentationTemplateRu = "Сообщение %{ИдСообщения} процесса интеграции %{Процесс} было доставлено в узел %{Узел}.",
    importance = EventImportance.GENERAL,
    descriptionRu = "Событие регистрируется при доставке сообщения в узел-назначение процесса интеграции.\n"
    + "Событие будет зарегистрировано только в том случае, если свойство процесса интеграции \"РегистрироватьДоставкуВЖурналеСобытий\"=Истина. "
    + "По умолчанию данное свойство имеет значение Ложь."
)
public interface IIntegrationProcessMessageDelivered extends IIntegrationProcessEvent
{
    /**
     * No isRequired is set here, unlike getParticipant, so this property takes the annotation's
     * default; the node named is the destination, not a source.
     */
    @EventProperty(
        id = "980dc090-bdee-49c3-a08d-10ac0d42d00c",
        nameRu = "Узел",
        nameEn = "Node",
        descriptionRu = "Узел-назначение, в который было доставлено сообщение."
    )
    String getNode();
    
    /**
     * Its Russian name ИдСообщения is the key the presentation template uses to show which message
     * was delivered.
     */
    @EventProperty(
        id = "ebaad019-4d58-4a5a-b004-279532cce123",
        nameRu = "ИдСообщения",
        nameEn = "MessageId",
        descriptionRu = "Идентификатор доставленного сообщения"
    )
    String getMessageId();
    
    /**
     * Only this property in the event is explicitly marked optional.
     */
    @EventProperty(
        id = "ac56a828-b5a9-4cba-85d9-84c27bbaabc2",
        nameRu = "Участник",
        nameEn = "Participant",
        isRequired = false,
        descriptionRu = "Участник, для которого было доставлено сообщение."
    )
    String getParticipant();

}
