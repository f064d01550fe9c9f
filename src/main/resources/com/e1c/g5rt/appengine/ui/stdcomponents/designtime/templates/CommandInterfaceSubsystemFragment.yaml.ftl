<#assign kind = {"en": "CommandInterfaceFragment", "ru": "ФрагментКомандногоИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
