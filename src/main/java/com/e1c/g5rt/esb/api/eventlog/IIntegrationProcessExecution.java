/*
 * Declares an event-log operation that spans one run of an integration process. It opens when the
 * process starts launching and closes when the process stops, or closes as an error if starting or
 * stopping fails.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.OperationEvent;

/**
 * All three templates substitute %{Process}, which is not declared in this body because the
 * interface adds no properties of its own.
 */
@OperationEvent(
	id = "faf32b9d-0772-40c2-8c7b-60a5bf6c0d14",
    nameEn = "IntegrationProcessExecutionOperation",
    nameRu = "ОперацияВыполнениеПроцессаИнтеграции",
    namespaceRu = "Стд::ИнтеграционнаяШина::События",
    namespaceEn = "Std::IntegrationBus::Events",
    beginPresentationTemplateRu = "Начат запуск процесса интеграции %{Process}",
    endPresentationTemplateRu = "Процесс интеграции %{Process} остановлен.",
    errorPresentationTemplateRu = "Операция запуска процесса %{Process} завершена с ошибкой.",
    importance = EventImportance.GENERAL,
    descriptionRu = "Операция, начало которой регистрируется в начале запуска процесса интеграции.\n"
    + "Конец регистрируется при остановке процесса интеграции.\n"
    + "В случае любой ошибки, возникшей при запуске или остановке, операция будет завершена с ошибкой."
)
public interface IIntegrationProcessExecution extends IIntegrationProcessEvent
{
}
