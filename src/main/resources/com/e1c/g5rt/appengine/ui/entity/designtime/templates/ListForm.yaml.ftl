<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- An entity's list form: its title, imports and commands, and a dynamic list of the entity's table whose fields are the columns and whose rows are of the row data type. -->
<#if model.imports?has_content>
${ru?then("Импорт", "Import")}:
<#list model.imports as import>
    - ${import}
</#list>
</#if>
<#-- A dynamic list needs fields: an entity with no column to show gets none. -->
<#if model.columns?has_content>
${ru?then("Свойства", "Properties")}:
    -
        ${ru?then("Имя", "Name")}: ${ru?then(model.listPropertyName.ru, model.listPropertyName.en)}
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок::ДинамическийСписок", "Std::Interface::DataSources::DynamicList::DynamicList")}<${model.rowDataTypeFullName}>
        ${ru?then("ЗначениеПоУмолчанию", "DefaultValue")}:
            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок::ДинамическийСписок", "Std::Interface::DataSources::DynamicList::DynamicList")}<${model.rowDataTypeFullName}>
            ${ru?then("ИмяТипаДанныхСтроки", "RowDataTypeName")}: ${model.rowDataTypeName}
            ${ru?then("ОсновнаяТаблица", "MainTable")}:
                ${ru?then("Таблица", "Table")}: ${model.table}
            ${ru?then("Поля", "Fields")}:
<#list model.columns as column>
                -
                    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок::ПолеДинамическогоСписка", "Std::Interface::DataSources::DynamicList::DynamicListField")}
                    ${ru?then("Выражение", "Expression")}: ${column.dataPath}
<#if column.needAlias>
                    ${ru?then("Псевдоним", "Alias")}: ${column.alias}
</#if>
                    ${ru?then("Представление", "Presentation")}: ${column.title}
</#list>
</#if>
${ru?then("Наследует", "Inherits")}:
    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Формы::ФормаСписка", "Std::Interface::Forms::ListForm")}
    ${ru?then("Заголовок", "Title")}: ${model.title}
<#if model.readOnly>
    ${ru?then("ТолькоЧтение", "ReadOnly")}: ${ru?then("Истина", "True")}
</#if>
    ${ru?then("КомандыСоздания", "CreationCommands")}: =${model.createCommandName}
    ${ru?then("ОбычныеКоманды", "UsualCommands")}:
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::Команда>", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>")}
        ${ru?then("Элементы", "Items")}:
            - =${model.refreshCommandName}
