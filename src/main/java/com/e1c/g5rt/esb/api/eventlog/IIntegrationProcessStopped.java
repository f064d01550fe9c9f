package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Процесс интеграции остановлен.
**/
@InformationEvent(
    id = "3761c5ce-8c23-4d0d-835f-ca95ad074990", nameEn = "IntegrationProcessStoppedEvent", 
    nameRu = "СобытиеПроцессИнтеграцииОстановлен", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие, регистрируемое сразу после успешной остановки процесса.", 
    presentationTemplateRu = "Процесс интеграции %{Process} остановлен.", 
    importance = EventImportance.GENERAL)
public interface IIntegrationProcessStopped extends IIntegrationProcessEvent {
    
}
