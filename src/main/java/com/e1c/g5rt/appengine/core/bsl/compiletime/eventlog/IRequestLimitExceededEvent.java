/*
 * Declares the information event recorded when a request exceeds one of the application's limits.
 * It gives the event a fixed id, English and Russian names, the Std::Events namespace, GENERAL
 * importance and a Russian presentation template. The two getters are the event's properties, and
 * the template's placeholders use their English names.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Событие, возникающее при превышении запросом ограничения, установленного для приложения.
 */
@InformationEvent(
  id = "3e7b22d8-d092-4dba-832e-1ef7528afc9f",
  nameEn = "RequestLimitExceededEvent",
  nameRu = "СобытиеПревышенияЗапросомОграничения",
  descriptionRu = "Событие генерируется при превышении запросом хотя бы одного из"
      + " ограничений, установленных для приложения",
  presentationTemplateRu = "Запрос превысил значение %{ExceededLimitValue} ограничения %{ExceededLimitKind}",
  namespaceEn = "Std::Events",
  namespaceRu = "Стд::События",
  importance = EventImportance.GENERAL)
public interface IRequestLimitExceededEvent {
  /**
   * Kind of the exceeded limit, kept as text.
   */
  @EventProperty(
    id = "a6d7a6af-cec9-4dc3-ade0-db32895e4be3",
    nameEn = "ExceededLimitKind",
    nameRu = "ВидПревышенногоОграничения",
    descriptionRu = "Вид ограничения, превышенного запросом")
  String getExceededLimitKind();

  /**
   * long, so limit values beyond the int range still fit.
   */
  @EventProperty(
    id = "e3d6987a-7cb1-441a-869a-5051c4981ef4",
    nameEn = "ExceededLimitValue",
    nameRu = "ЗначениеПревышенногоОграничения",
    descriptionRu = "Значение ограничения, превышенного запросом")
  long getExceededLimitValue();
}
