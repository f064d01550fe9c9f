<#assign kind = {"en": "InterfaceComponent", "ru": "КомпонентИнтерфейса"}>
<#include "/com/e1c/g5rt/appengine/ui/auto/designtime/templates/Header.yaml.ftl">
<#-- A report's form: the report's presentation as its title, and a viewer of the report. -->
<#if ru>
Наследует:
    Тип: Стд::Отчеты::Интерфейс::ФормаОтчета
    Заголовок: ${model.title}
    Содержимое:
        Тип: Стд::Интерфейс::Формы::ПроизвольныйШаблонФормы
        Содержимое:
            Тип: Стд::Отчеты::Интерфейс::ПросмотрОтчета
            Отчет: =новый ${model.reportType}()
<#else>
Inherits:
    Type: Std::Reports::Interface::ReportForm
    Title: ${model.title}
    Content:
        Type: Std::Interface::Forms::CustomFormTemplate
        Content:
            Type: Std::Reports::Interface::ReportViewer
            Report: =new ${model.reportType}()
</#if>
