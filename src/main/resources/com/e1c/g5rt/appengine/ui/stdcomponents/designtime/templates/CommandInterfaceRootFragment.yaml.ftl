<#assign kind = {"en": "CommandInterfaceFragment", "ru": "ФрагментКомандногоИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- Each item binds to the type of a fragment that the command interface shows, in order. -->
<#if model.itemsBindingsExpressions?has_content>
${ru?then("Элементы", "Items")}:
<#list model.itemsBindingsExpressions as item>
    - ${item}
</#list>
<#else>
${ru?then("Элементы", "Items")}: []
</#if>
