<#assign kind = {"en": "CommandInterfaceFragment", "ru": "ФрагментКомандногоИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- One group with the subsystem's presentation and image holds the subsystem's commands, in order. -->
${ru?then("Элементы", "Items")}:
    -
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Команды::ГруппаКомандногоИнтерфейса", "Std::Interface::Commands::CommandInterfaceGroup")}
        ${ru?then("Представление", "Presentation")}: ${model.presentation}
<#if model.image??>
        ${ru?then("Изображение", "Image")}: ${model.image}
</#if>
<#if model.itemsBindingsExpressions?has_content>
        ${ru?then("Элементы", "Items")}:
<#list model.itemsBindingsExpressions as item>
            - ${item}
</#list>
<#else>
        ${ru?then("Элементы", "Items")}: []
</#if>
