<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- An entity's object or record form: its title, imports, fields in a group and commands. -->
<#macro fragment>${ru?then("Стд::Интерфейс::Команды::ФрагментКомандногоИнтерфейса<Стд::Интерфейс::Команды::Команда>", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>")}</#macro>
<#macro name term>${ru?then(term.ru, term.en)}</#macro>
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
<#if model.fields?has_content>
            ${ru?then("Содержимое", "Content")}:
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
