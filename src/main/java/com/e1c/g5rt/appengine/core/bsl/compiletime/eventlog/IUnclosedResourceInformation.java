package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

/**
 * Событие обнаружения незакрытого ресурса.
 */
@InformationEvent(
    id = "01ee9610-7319-4fd4-b45f-c2289a345bc5",
    nameEn = "UnclosedResourceEvent",
    nameRu = "СобытиеНезакрытыйРесурс",
    namespaceEn = "Std::Events",
    namespaceRu = "Стд::События",
    descriptionRu = "Событие регистрируется при обнаружении незакрытого ресурса.",
    presentationTemplateRu = "Обнаружен незакрытый ресурс: %{TypeName} [%{ModuleName}.%{MethodName}:%{LineNumber}]")
public interface IUnclosedResourceInformation {
  /**
   * Type name of the resource that was left open.
   */
  @EventProperty(
      id = "9bc01cf0-4ab3-4db6-bc48-30585bbfbc0d",
      nameRu = "ИмяТипа",
      descriptionRu = "Имя типа незакрытого ресурса")
  String getTypeName();

  /**
   * Module in which the resource was not closed.
   */
  @EventProperty(
      id = "b770abd0-fbe9-4b56-967b-f65cfd76a579",
      nameRu = "ИмяМодуля",
      descriptionRu = "Имя модуля, в котором не был закрыт ресурс")
  String getModuleName();

  /**
   * Method in which the resource was not closed.
   */
  @EventProperty(
      id = "26c4110a-4279-4436-be22-115185b5c30c",
      nameRu = "ИмяМетода",
      descriptionRu = "Имя метода, в котором не был закрыт ресурс")
  String getMethodName();

  /**
   * Line where the resource was opened, not where closing was missed.
   */
  @EventProperty(
      id = "ce1472ad-f80e-427c-a5db-5f033638ddba",
      nameRu = "НомерСтроки",
      descriptionRu = "Номер строки кода, в которой был открыт ресурс")
  int getLineNumber();
}
