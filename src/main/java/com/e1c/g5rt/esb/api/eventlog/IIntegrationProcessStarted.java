package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Процесс интеграции запущен.
**/
@InformationEvent(
    id = "d50efc14-ca6d-44ec-a2b9-435cc1e24357", nameEn = "IntegrationProcessStartedEvent", 
    nameRu = "СобытиеПроцессИнтеграцииЗапущен", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие, регистрируемое сразу после успешного запуска процесса.", 
    presentationTemplateRu = "Процесс интеграции %{Process} запущен.", 
    importance = EventImportance.GENERAL)
public interface IIntegrationProcessStarted extends IIntegrationProcessEvent {
    
}
