/*
 * Describes the error event logged when a message received at a source node of an integration
 * process fails validation. Per its template, the message is then moved to undelivered messages.
 * It identifies the source node and the message, and optionally the participant.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

/**
 * The template is split over two concatenated literals and mixes the Russian property names
 * ИдСообщения, Процесс and Узел with the English Error.
 */
@ErrorEvent(
    id = "631dc540-f8bd-4be3-88f8-355b73fcad08",
    nameEn = "IntegrationProcessMessageValidationError",
    nameRu = "ОшибкаВалидацииСообщенияПроцессаИнтеграции",
    namespaceRu = "Стд::ИнтеграционнаяШина::События",
    namespaceEn = "Std::IntegrationBus::Events",
    presentationTemplateRu = "Ошибка валидации сообщения %{ИдСообщения} процесса интеграции %{Процесс}"
    + " в узле %{Узел}: %{Error}. Перенесено в недоставленные сообщения.",
    nature = ErrorNature.INTERNAL,
    importance = EventImportance.GENERAL,
    descriptionRu = "Событие регистрируется при ошибке валидации сообщения, полученного в узле-источнике"
)
public interface IIntegrationProcessMessageValidationError extends IIntegrationProcessError
{
    /**
     * Unlike the node in the execution error, this one sets no isRequired flag, and it names the
     * source node rather than a destination.
     */
    @EventProperty(
        id = "5f0a8bb3-959c-4ab8-b73b-ab3c170f3661",
        nameRu = "Узел",
        nameEn = "Node",
        descriptionRu = "Узел-источник, в котором произошла ошибка."
    )
    String getNode();
    
    /**
     * Its Russian name is the key the template uses for the failed message.
     */
    @EventProperty(
        id = "52b9c39f-01d3-4eec-92ad-597f35e9c1e2",
        nameRu = "ИдСообщения",
        nameEn = "MessageId",
        descriptionRu = "Идентификатор сообщения с ошибкой."
    )
    String getMessageId();
    
    /**
     * Optional, as in the other events of this package.
     */
    @EventProperty(
        id = "9d983b10-28d5-41a9-8d05-4fdb953c5a86",
        nameRu = "Участник",
        nameEn = "Participant",
        isRequired = false,
        descriptionRu = "Участник, у которого произошла ошибка."
    )
    String getParticipant();
}
