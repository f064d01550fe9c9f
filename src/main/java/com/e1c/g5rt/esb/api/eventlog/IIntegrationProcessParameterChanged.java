package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Значение параметра процесса интеграции изменено.
**/
@InformationEvent(
    id = "faa64a1a-1a5a-4807-84f2-d72b0c143424", nameEn = "IntegrationProcessParameterChangedEvent", 
    nameRu = "СобытиеПараметрПроцессаИнтеграцииИзменен", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие регистрируется при обновлении значения параметра процесса интеграции.", 
    presentationTemplateRu = "Значение параметра %{ParameterName} процесса интеграции %{Process} было изменено на %{ParameterValue}.", 
    importance = EventImportance.GENERAL)
public interface IIntegrationProcessParameterChanged extends IIntegrationProcessEvent {
    /** Имя параметра, значение которого было изменено */
    @EventProperty(id = "bdaab4d0-d7a2-4176-baa9-d8c984fc269e", 
        nameEn = "ParameterName", nameRu = "ИмяПараметра", descriptionRu = "Имя параметра, значение которого было изменено")
    String getParameterName();
    
    /** Новое значение параметра */
    @EventProperty(id = "17aa1bd2-4ee9-4f07-80df-a4db0de01cfe", 
        nameEn = "ParameterValue", nameRu = "ЗначениеПараметра", descriptionRu = "Новое значение параметра")
    String getParameterValue();
}
