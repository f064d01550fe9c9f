<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#if ru>
Наследует:
    Тип: Стд::Интерфейс::КлиентскоеПриложение::СтандартноеКлиентскоеПриложениеСРазделами
<#else>
Inherits:
    Type: Std::Interface::ClientApplication::StandardClientApplicationWithSections
</#if>
