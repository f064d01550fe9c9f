<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- An entity's list form: its title, imports and commands, a dynamic list of the entity's table whose fields are the columns and whose rows are of the row data type, and the table component that shows the list's rows with their commands. -->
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
<#if model.columns?has_content>
    ${ru?then("КомпонентТаблицы", "TableComponent")}: ${model.tableComponentValue}
</#if>
    ${ru?then("КомандыСоздания", "CreationCommands")}: =${model.createCommandName}
    ${ru?then("ОбычныеКоманды", "UsualCommands")}:
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::Команда>", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>")}
        ${ru?then("Элементы", "Items")}:
            - =${model.refreshCommandName}
<#if model.columns?has_content>
<#assign row>${ru?then("Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок::СтрокаДинамическогоСписка", "Std::Interface::DataSources::DynamicList::DynamicListRow")}<${model.rowDataTypeFullName}></#assign>
    ${ru?then("Содержимое", "Content")}:
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Формы::ПроизвольныйШаблонФормы", "Std::Interface::Forms::CustomFormTemplate")}
        ${ru?then("Содержимое", "Content")}:
            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Списки::Таблица", "Std::Interface::Lists::Table")}<${ru?then("Стд::Интерфейс::ИсточникиДанных::ДинамическийСписок::ДинамическийСписок", "Std::Interface::DataSources::DynamicList::DynamicList")}<${model.rowDataTypeFullName}>>
            ${ru?then("Имя", "Name")}: ${ru?then(model.tableName.ru, model.tableName.en)}
            ${ru?then("Источник", "Source")}: =${model.listPropertyNameCurrLang}
            ${ru?then("КомандыСтроки", "RowCommands")}:
                ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::КомандаСПараметром", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter")}<${row}>>
                ${ru?then("Элементы", "Items")}:
                    - ${model.tableComponentValue}.${model.createCopyCommandName}
                    - ${model.tableComponentValue}.${model.createOnBasisCommandGroupName}
            ${ru?then("Колонки", "Columns")}:
<#list model.columns as column>
                -
                    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Списки::СтандартнаяКолонкаТаблицы", "Std::Interface::Lists::StandardTableColumn")}<${row}>
                    ${ru?then("Заголовок", "Title")}: ${column.title}
                    ${ru?then("Значение", "Value")}: =${model.rowDataDataName}.${column.alias}
</#list>
</#if>
