/*
 * Describes the error event logged when an integration process fails to deliver a message. It
 * carries optional route, node and participant names that locate where the failure happened. Its
 * text template also uses Process and Error, which this interface does not declare.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

/**
 * The template refers to properties by their English names, Process and Error, whereas the
 * delivered and validation events name properties in Russian in their templates.
 */
@ErrorEvent(
	id = "d48e5813-64aa-4b0e-84c9-5392d43de322",
    nameEn = "IntegrationProcessExecutionError",
    nameRu = "ОшибкаВыполненияПроцессаИнтеграции",
    namespaceRu = "Стд::ИнтеграционнаяШина::События",
    namespaceEn = "Std::IntegrationBus::Events",
    presentationTemplateRu = "В ходе доставки сообщения процесса интеграции %{Process} возникла ошибка: %{Error}.",
    nature = ErrorNature.INTERNAL,
    importance = EventImportance.GENERAL,
    descriptionRu = "Событие регистрируется при любой ошибке, возникающей при доставке сообщения процессом интеграции.\n" + 
    		"Если ошибка связана с определенным узлом процесса, имя этого узла в свойстве Узел.\n" + 
    		"Если ошибка связана с определенным маршрутом процесса, имя этого маршрута в свойстве Маршрут.\n"
)
public interface IIntegrationProcessExecutionError extends IIntegrationProcessError
{
	/**
	 * Optional; per its description an absent route means the error happened in a node, so route
	 * and node are expected to be set alternately.
	 */
	@EventProperty(
        id = "a7226734-7665-4b31-a84c-56dc42a374bb",
        nameRu = "Маршрут",
        nameEn = "Route",
        isRequired = false,
        descriptionRu = "Маршрут, в котором произошла ошибка. Если не указан, то ошибка произошла в узле."
    )
    String getRoute();
    
	/**
	 * Optional counterpart of getRoute: it is absent when the error belongs to a route rather than
	 * a node.
	 */
	@EventProperty(
        id = "4609e437-1c77-496e-a138-2e0a485c6115",
        nameRu = "Узел",
        nameEn = "Node",
        isRequired = false,
        descriptionRu = "Узел, в котором произошла ошибка. Если не указан, то ошибка произошла в маршруте."
    )
    String getNode();
    
	/**
	 * Optional; unlike route and node, no rule in the descriptions ties it to where the error
	 * occurred.
	 */
	@EventProperty(
        id = "00eb1a5b-66d6-4f64-a386-037016972c23",
        nameRu = "Участник",
        nameEn = "Participant",
        isRequired = false,
        descriptionRu = "Участник, у которого произошла ошибка."
    )
    String getParticipant();
}
