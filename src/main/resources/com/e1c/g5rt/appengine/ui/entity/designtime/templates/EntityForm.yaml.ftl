<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- An entity's object or record form: its title, imports, fields in a group, tables (on pages when there are several) and commands. -->
<#macro fragment>${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::Команда>", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>")}</#macro>
<#macro name term>${ru?then(term.ru, term.en)}</#macro>
<#-- A table of a tabular part: an item of a group's content, or (item false) the one component of a page. -->
<#macro table t indent item=true>
<#local source>${ru?then("Стд::Интерфейс::ИсточникиДанных::Массив::ИсточникДанныхМассив", "Std::Interface::DataSources::Array::ArrayDataSource")}<${t.rowTypeName}></#local>
<#if item>
${indent}-
</#if>
${indent}    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Списки::Таблица", "Std::Interface::Lists::Table")}<${source}>
${indent}    ${ru?then("Имя", "Name")}: <@name t.name/>
${indent}    ${ru?then("Источник", "Source")}:
${indent}        ${ru?then("Тип", "Type")}: ${source}
${indent}        ${ru?then("Данные", "Data")}: =${model.object}.${t.dataPath}
${indent}    ${ru?then("КомандыСтроки", "RowCommands")}:
${indent}        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::КомандаСПараметром", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter")}<${t.rowTypeName}>>
${indent}        ${ru?then("Элементы", "Items")}:
${indent}            - =${model.components}.<@name t.name/>.${model.moveRowUp}
${indent}            - =${model.components}.<@name t.name/>.${model.moveRowDown}
${indent}            - =${model.components}.<@name t.name/>.${model.remove}
${indent}    ${ru?then("Команды", "Commands")}:
${indent}        ${ru?then("Тип", "Type")}: <@fragment/>
${indent}        ${ru?then("Элементы", "Items")}:
${indent}            - =${model.components}.<@name t.name/>.${model.addRow}
${indent}    ${ru?then("Колонки", "Columns")}:
<#list t.columns as column>
${indent}        -
${indent}            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Списки::СтандартнаяКолонкаТаблицы", "Std::Interface::Lists::StandardTableColumn")}<${t.rowTypeName}>
${indent}            ${ru?then("Заголовок", "Title")}: ${column.title}
${indent}            ${ru?then("Значение", "Value")}: =${ru?then("ДанныеСтроки", "RowData")}.${column.dataPath}
</#list>
</#macro>
<#if model.imports?has_content>
${ru?then("Импорт", "Import")}:
<#list model.imports as import>
    - ${import}
</#list>
</#if>
${ru?then("Наследует", "Inherits")}:
    ${ru?then("Тип", "Type")}: ${model.baseFormTypeName}<${model.entityType}>
    ${ru?then("Заголовок", "Title")}: ${model.title}
    ${ru?then("ОсновнаяКоманда", "MainCommand")}: =${model.saveAndCloseCommandName}
    ${ru?then("ОбычныеКоманды", "UsualCommands")}:
        ${ru?then("Тип", "Type")}: <@fragment/>
        ${ru?then("Элементы", "Items")}:
            - =${model.saveCommandName}
            - =${model.refreshCommandName}
            - =${model.createCopyCommandName}
            - =${model.createOnBasisCommandGroupName}
    ${ru?then("ДополнительныеКоманды", "AdditionalCommands")}:
        ${ru?then("Тип", "Type")}: <@fragment/>
        ${ru?then("Элементы", "Items")}:
            - =${model.deleteCommandName}
<#if model.useDeletionMark>
            - =${model.deletePermanentlyCommandName}
            - =${model.restoreCommandName}
</#if>
    ${ru?then("Содержимое", "Content")}:
        ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Формы::ПроизвольныйШаблонФормы", "Std::Interface::Forms::CustomFormTemplate")}
        ${ru?then("Содержимое", "Content")}:
            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Группы::ФиксированнаяГруппа", "Std::Interface::Groups::FixedGroup")}
            ${ru?then("Имя", "Name")}: ${model.rootGroupName}
<#if model.hasContent>
            ${ru?then("Содержимое", "Content")}:
<#if model.fields?has_content>
                -
                    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::Группы::ФиксированнаяГруппа", "Std::Interface::Groups::FixedGroup")}
                    ${ru?then("Имя", "Name")}: <@name model.contentGroupName/>
                    ${ru?then("ШиринаВКолонках", "WidthInColumns")}: ${model.widthInColumns}
                    ${ru?then("Содержимое", "Content")}:
<#list model.fields as field>
                        -
<#if field.useCheckbox>
                            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ОбщиеКомпоненты::Флажок", "Std::Interface::CommonComponents::Checkbox")}
<#else>
                            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ОбщиеКомпоненты::ПолеВвода", "Std::Interface::CommonComponents::Edit")}<${field.types?join("|")}>
<#if field.allowedTypes??>
                            ${ru?then("ДопустимыеТипы", "AllowedTypes")}:
<#list field.allowedTypes as type>
                                - ${type}
</#list>
</#if>
</#if>
                            ${ru?then("Имя", "Name")}: <@name field.name/>
                            ${ru?then("Значение", "Value")}: =${model.object}.${field.value}
<#if field.readonly>
                            ${ru?then("ТолькоЧтение", "ReadOnly")}: ${ru?then("Истина", "True")}
</#if>
</#list>
</#if>
<#if model.hasPages>
                -
                    ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ОбщиеКомпоненты::Страницы", "Std::Interface::CommonComponents::Pages")}
                    ${ru?then("Страницы", "Pages")}:
<#list model.tables as t>
                        -
                            ${ru?then("Тип", "Type")}: ${ru?then("Стд::Интерфейс::ОбщиеКомпоненты::Страница", "Std::Interface::CommonComponents::Page")}
                            ${ru?then("Имя", "Name")}: <@name t.pageName/>
                            ${ru?then("Заголовок", "Title")}: ${t.title}
                            ${ru?then("Содержимое", "Content")}:
<@table t "                            " false/>
</#list>
<#else>
<#list model.tables as t>
<@table t "                "/>
</#list>
</#if>
</#if>
