<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#if ru>
Наследует:
    Тип: Стд::Интерфейс::Формы::ФормаСписка
<#else>
Inherits:
    Type: Std::Interface::Forms::ListForm
</#if>
