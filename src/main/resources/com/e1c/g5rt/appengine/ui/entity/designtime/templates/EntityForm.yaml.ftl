<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
${ru?then("Наследует", "Inherits")}:
    ${ru?then("Тип", "Type")}: ${model.baseFormTypeName}<${model.entityType}>
