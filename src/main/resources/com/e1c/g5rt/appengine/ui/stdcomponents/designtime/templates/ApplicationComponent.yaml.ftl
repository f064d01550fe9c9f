<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#if ru>
Наследует:
    Тип: Стд::Интерфейс::КлиентскоеПриложение::СтандартноеКлиентскоеПриложениеСРазделами
    Заголовок: ${model.title}
    Путь: "${model.path}"
<#if !model.useAutoCommandInterface>
    КомандныйИнтерфейсПанелиНавигации: =${model.commandInterfaceName}
</#if>
<#else>
Inherits:
    Type: Std::Interface::ClientApplication::StandardClientApplicationWithSections
    Title: ${model.title}
    Path: "${model.path}"
<#if !model.useAutoCommandInterface>
    NavigationPanelCommandInterface: =${model.commandInterfaceName}
</#if>
</#if>
