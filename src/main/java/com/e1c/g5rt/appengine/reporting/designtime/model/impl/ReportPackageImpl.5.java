package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Ecore package implementation for the report design-time model. Each getXxx_Yyy() accessor used
 * below names one feature by class and feature name, and each addAnnotation call attaches labels
 * to exactly that feature.
 */
public class ReportPackageImpl extends EPackageImpl implements ReportPackage
{

	/*
	 * Attaches property-info annotations, with Russian and English labels, to the package's features.
	 */
	protected void createPropertyInfoAnnotations()
	{
		// Every label in this method is stored under this one source URI. Code that reads the
		// labels finds them by this exact string, so editing it detaches all of them at once.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each call creates a fresh annotation and adds it to the feature. So this method must run
		// once per package, after the features it reads exist. A second run would leave two
		// annotations with this source on every feature, and a lookup by source returns only the
		// first. The details array is flat key/value pairs: even indexes hold the language key and
		// odd indexes hold the label, so {"ru", "X"} gives one entry. An odd-length array leaves
		// the last key without a value and fails.
		addAnnotation(getReportColorsVisualSettings_ColorSchema(), source, new String[]{"ru", "ЦветоваяСхема"});
		addAnnotation(getReportExpression_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportExpression_ExpressionType(), source, new String[]{"ru", "ТипВыражения"});
		addAnnotation(getReportExpression_Name(), source, new String[]{"ru", "Имя"});
		addAnnotation(getReportExpression_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportExpression_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportFieldVisualRoles_PivotTable(), source, new String[]{"ru", "СводнаяТаблица"});
		addAnnotation(getReportFieldVisualRoles_LineGraph(), source, new String[]{"ru", "ЛинейныйГрафик"});
		addAnnotation(getReportFieldVisualRoles_BubbleChart(), source, new String[]{"ru", "ПузырьковаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_CircleChart(), source, new String[]{"ru", "КруговаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_Indicator(), source, new String[]{"ru", "Индикатор"});
		addAnnotation(getReportFieldVisualRoles_VerticalColumnChart(), source, new String[]{"ru", "СтолбчатаяВертикальнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_HorizontalColumnChart(), source, new String[]{"ru", "СтолбчатаяГоризонтальнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_VerticalStack(), source, new String[]{"ru", "СтекВертикальный"});
		addAnnotation(getReportFieldVisualRoles_HorizontalStack(), source, new String[]{"ru", "СтекГоризонтальный"});
		addAnnotation(getReportFieldVisualRoles_AreaGraph(), source, new String[]{"ru", "ГрафикОбластей"});
		addAnnotation(getReportFieldVisualRoles_MarkerMap(), source, new String[]{"ru", "МаркернаяКарта"});
		addAnnotation(getReportFieldVisualRoles_AreasMap(), source, new String[]{"ru", "КартаОбластей"});
		addAnnotation(getReportFieldVisualRoles_FunnelChart(), source, new String[]{"ru", "ВоронкообразнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_SpeedometerChart(), source, new String[]{"ru", "ДиаграммаСпидометр"});
		addAnnotation(getReportFieldVisualRoles_ProgressChart(), source, new String[]{"ru", "ДиаграммаПрогресса"});
		addAnnotation(getReportFieldVisualRoles_RadarChart(), source, new String[]{"ru", "ЛепестковаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_TreeChart(), source, new String[]{"ru", "ДревовиднаяДиаграмма"});
		// This is the first feature given an English label as well. Most features carry only the
		// "ru" entry, so looking up "en" on them finds nothing. The features that do get one are
		// mostly identifier-like ones here, and a few others further down.
		addAnnotation(getReportField_FieldId(), source, new String[]{"ru", "Ид", "en", "Id"});
		// This repeats the "ru" label of ReportExpression's Expression. Labels belong to
		// individual features, so the same text on features of different classes does not clash.
		// The same holds for the other repeated labels, such as the funnel chart and speedometer
		// ones.
		addAnnotation(getReportField_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportField_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportField_VisualRoles(), source, new String[]{"ru", "ВизуальныеРоли"});
		addAnnotation(getReportField_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportField_SortingDirection(), source, new String[]{"ru", "НаправлениеСортировки"});
		addAnnotation(getReportField_GroupId(), source, new String[]{"ru", "ИдГруппы"});
		addAnnotation(getReportField_ParentFieldId(), source, new String[]{"ru", "ИдРодительскогоПоля"});
		addAnnotation(getReportField_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportField_RolesForDisplayKinds(), source, new String[]{"ru", "РолиДляВидовОтображения"});
		addAnnotation(getReportTableColumnWidth_FieldId(), source, new String[]{"ru", "ИдПоля"});
		addAnnotation(getReportTableColumnWidth_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportTableRowHeight_FieldId(), source, new String[]{"ru", "ИдПоля"});
		addAnnotation(getReportTableRowHeight_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportTableSizeDisplaySettings_ColumnsWidth(), source, new String[]{"ru", "ШиринаКолонок"});
		addAnnotation(getReportTableSizeDisplaySettings_RowsHeight(), source, new String[]{"ru", "ВысотаСтрок"});
		addAnnotation(getReportTableSizeDisplaySettings_CellWidth(), source, new String[]{"ru", "ШиринаЯчейки"});
		addAnnotation(getReportTableSizeDisplaySettings_CellHeight(), source, new String[]{"ru", "ВысотаЯчейки"});
		addAnnotation(getReportTableDisplaySettings_Size(), source, new String[]{"ru", "Размер"});
		addAnnotation(getReportTableDisplaySettings_ShowTotalsOnStart(), source, new String[]{"ru", "ОтображатьИтогиВНачале"});
		addAnnotation(getReportAxisDisplaySettingsInterval_From(), source, new String[]{"ru", "От"});
		addAnnotation(getReportAxisDisplaySettingsInterval_To(), source, new String[]{"ru", "До"});
		addAnnotation(getReportAxisDisplaySettings_ShowTitle(), source, new String[]{"ru", "ОтображатьЗаголовок"});
		addAnnotation(getReportAxisDisplaySettings_AxisTitle(), source, new String[]{"ru", "ЗаголовокОси"});
		addAnnotation(getReportAxisDisplaySettings_ShowAxis(), source, new String[]{"ru", "ОтображатьОсь"});
		addAnnotation(getReportAxisDisplaySettings_Interval(), source, new String[]{"ru", "Интервал"});
		addAnnotation(getReportAxisDisplaySettings_IsLogarithmic(), source, new String[]{"ru", "Логарифмическая"});
		addAnnotation(getReportAxisXDisplaySettings_IsTimeAxis(), source, new String[]{"ru", "ВременнаяОсь"});
		// Labels are stored exactly as given and need not be Cyrillic. X, Y and the panel link's
		// Url use Latin text.
		addAnnotation(getReportLegendOverLocation_X(), source, new String[]{"ru", "X"});
		addAnnotation(getReportLegendOverLocation_Y(), source, new String[]{"ru", "Y"});
		addAnnotation(getReportLegendOverLocation_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportLegendOverLocation_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportLegendOverLocation_ContainerHeight(), source, new String[]{"ru", "ВысотаКонтейнера"});
		addAnnotation(getReportLegendDisplaySettings_Location(), source, new String[]{"ru", "Расположение"});
		addAnnotation(getReportLegendDisplaySettings_Opacity(), source, new String[]{"ru", "Непрозрачность"});
		addAnnotation(getReportLegendDisplaySettings_ShowBorders(), source, new String[]{"ru", "ПоказыватьГраницы"});
		addAnnotation(getReportLegendDisplaySettings_TopIndent(), source, new String[]{"ru", "ОтступСверху"});
		addAnnotation(getReportLegendDisplaySettings_LeftIndent(), source, new String[]{"ru", "ОтступСлева"});
		addAnnotation(getReportLegendDisplaySettings_RightIndent(), source, new String[]{"ru", "ОтступСправа"});
		addAnnotation(getReportLegendDisplaySettings_BottomIndent(), source, new String[]{"ru", "ОтступСнизу"});
		addAnnotation(getReportLegendDisplaySettings_ShowOnOpen(), source, new String[]{"ru", "ОтображатьПриОткрытии"});
		addAnnotation(getReportLegendDisplaySettings_OverLocation(), source, new String[]{"ru", "РасположениеПоверх"});
		addAnnotation(getReportIndicatorDisplaySettings_ShowSparkline(), source, new String[]{"ru", "ОтображатьСпарклайн"});
		addAnnotation(getReportIndicatorDisplaySettings_SparklineKind(), source, new String[]{"ru", "ВидСпарклайна"});
		addAnnotation(getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages(), source, new String[]{"ru", "ОтображатьАбсолютныеДоли"});
		addAnnotation(getReportFunnelChartDisplaySettings_DisplayRelativePercentages(), source, new String[]{"ru", "ОтображатьОтносительныеДоли"});
		addAnnotation(getReportFunnelChartDisplaySettings_Orientation(), source, new String[]{"ru", "Ориентация"});
		addAnnotation(getReportFunnelChartDisplaySettings_Alignment(), source, new String[]{"ru", "Выравнивание"});
		addAnnotation(getReportSpeedometerChartDisplaySettings_ShowValuesRange(), source, new String[]{"ru", "ОтображатьДиапазонЗначений"});
		addAnnotation(getReportProgressChartDisplaySettings_ShowValuesRange(), source, new String[]{"ru", "ОтображатьДиапазонЗначений"});
		addAnnotation(getReportProgressChartDisplaySettings_ShowValue(), source, new String[]{"ru", "ОтображатьЗначение"});
		addAnnotation(getReportDisplaySettings_Table(), source, new String[]{"ru", "Таблица"});
		addAnnotation(getReportDisplaySettings_AxisX(), source, new String[]{"ru", "ОсьX"});
		addAnnotation(getReportDisplaySettings_LeftAxisY(), source, new String[]{"ru", "ЛеваяОсьY"});
		addAnnotation(getReportDisplaySettings_RightAxisY(), source, new String[]{"ru", "ПраваяОсьY"});
		addAnnotation(getReportDisplaySettings_Legend(), source, new String[]{"ru", "Легенда"});
		addAnnotation(getReportDisplaySettings_Indicator(), source, new String[]{"ru", "Индикатор"});
		addAnnotation(getReportDisplaySettings_Colors(), source, new String[]{"ru", "Цвета"});
		addAnnotation(getReportDisplaySettings_FunnelChart(), source, new String[]{"ru", "ВоронкообразнаяДиаграмма"});
		addAnnotation(getReportDisplaySettings_SpeedometerChart(), source, new String[]{"ru", "ДиаграммаСпидометр"});
		addAnnotation(getReportDisplaySettings_ProgressChart(), source, new String[]{"ru", "ДиаграммаПрогресса"});
		addAnnotation(getReportControlElementBase_ControlId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportControlElementBase_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportControlElementBase_Title(), source, new String[]{"ru", "Заголовок"});
		addAnnotation(getReportControlElementBase_Expression(), source, new String[]{"ru", "Выражение"});
		// The English label is not the Java feature name: IsParameter maps to "Parameter".
		// Renaming the feature does not change its labels, and editing a label does not rename the
		// feature.
		addAnnotation(getReportControlElementBase_IsParameter(), source, new String[]{"ru", "Параметр", "en", "Parameter"});
		addAnnotation(getReportControlElementChoiceList_TitleLocation(), source, new String[]{"ru", "ПоложениеЗаголовка"});
		addAnnotation(getReportControlElementChoiceList_PlaceholderText(), source, new String[]{"ru", "ЗамещающийТекст"});
		addAnnotation(getReportControlElementChoiceList_SearchUsage(), source, new String[]{"ru", "ИспользованиеПоиска"});
		addAnnotation(getReportControlElementChoiceList_MultiChoice(), source, new String[]{"ru", "МножественныйВыбор"});
		addAnnotation(getReportControlElementChoiceList_AvailableOnly(), source, new String[]{"ru", "ТолькоДоступные"});
		addAnnotation(getReportControlElementChoiceList_EmptyValueAllowed(), source, new String[]{"ru", "РазрешеноНезаполненноеЗначение"});
		addAnnotation(getReportControlElementChoiceList_ExcludeValues(), source, new String[]{"ru", "ИсключатьЗначения"});
		addAnnotation(getReportControlElementSwitcher_DefaultValue(), source, new String[]{"ru", "ЗначениеПоУмолчанию"});
		addAnnotation(getReportControlElementEdit_TitleLocation(), source, new String[]{"ru", "ПоложениеЗаголовка"});
		addAnnotation(getReportControlElementEdit_PlaceholderText(), source, new String[]{"ru", "ЗамещающийТекст"});
		addAnnotation(getReportLayoutParameterValue_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportLayoutParameterValue_Presentation(), source, new String[]{"ru", "Представление"});
		// This DefaultValue, on ReportLayoutParameterValue, gets its own "ru" and "en" labels. The
		// DefaultValue on ReportLayoutParameter below has a different "ru" label and no "en" one.
		// Changing one does not affect the other.
		addAnnotation(getReportLayoutParameterValue_DefaultValue(), source, new String[]{"ru", "ПоУмолчанию", "en", "Default"});
		// Here "en" comes before "ru". Pair order only sets the order of entries in the details
		// map, and lookup by key is the same either way.
		addAnnotation(getReportLayoutParameter_TypeName(), source, new String[]{"en", "Type", "ru", "Тип"});
		addAnnotation(getReportLayoutParameter_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportLayoutParameter_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportLayoutParameter_DefaultValue(), source, new String[]{"ru", "ЗначениеПоУмолчанию"});
		addAnnotation(getReportLayoutParameter_Values(), source, new String[]{"ru", "Значения"});
		addAnnotation(getReportLayout_DisplayKind(), source, new String[]{"ru", "ВидОтображения"});
		addAnnotation(getReportLayout_Expressions(), source, new String[]{"ru", "Выражения"});
		addAnnotation(getReportLayout_Fields(), source, new String[]{"ru", "Поля"});
		addAnnotation(getReportLayout_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportLayout_ControlElements(), source, new String[]{"ru", "ЭлементыУправления"});
		addAnnotation(getReportLayout_Parameters(), source, new String[]{"ru", "Параметры"});
		addAnnotation(getReportPanelWidgetLink_Url(), source, new String[]{"ru", "Url"});
		addAnnotation(getReportPanelWidgetLink_Title(), source, new String[]{"ru", "Заголовок"});
		addAnnotation(getReportPanelWidgetLink_Filters(), source, new String[]{"ru", "Фильтры"});
		addAnnotation(getReportPanelFilterUsage_Expressions(), source, new String[]{"ru", "Выражения"});
		addAnnotation(getReportPanelFilterUsage_ExpressionsUsage(), source, new String[]{"ru", "ИспользованиеВыражений"});
		addAnnotation(getReportPanelWidget_WidgetId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportPanelWidget_Link(), source, new String[]{"ru", "Ссылка"});
		addAnnotation(getReportPanelWidget_ShowOutline(), source, new String[]{"ru", "ОтображатьОбводку"});
		addAnnotation(getReportPanelReportWidget_Report(), source, new String[]{"ru", "Отчет"});
		addAnnotation(getReportPanelReportWidget_UseReportFilters(), source, new String[]{"ru", "ИспользоватьФильтрыОтчета"});
		addAnnotation(getReportPanelReportWidget_PanelFilterUsage(), source, new String[]{"ru", "ИспользованиеФильтровПанели"});
		addAnnotation(getReportPanelReportWidget_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportPanelTextWidget_Text(), source, new String[]{"ru", "Текст"});
		// The English label here matches the feature name, unlike the plain "Id" on other
		// identifier features. Do not assume one pattern when reading "en" labels.
		addAnnotation(getReportPanelFilterWidget_FilterId(), source, new String[]{"ru", "ИдФильтра", "en", "FilterId"});
		addAnnotation(getReportPanelWidgetPosition_WidgetId(), source, new String[]{"ru", "ИдВиджета"});
		addAnnotation(getReportPanelWidgetPosition_X(), source, new String[]{"ru", "X"});
		addAnnotation(getReportPanelWidgetPosition_Y(), source, new String[]{"ru", "Y"});
		addAnnotation(getReportPanelWidgetPosition_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportPanelWidgetPosition_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportPanelWidgetPosition_MinimumWidth(), source, new String[]{"ru", "МинимальнаяШирина"});
		addAnnotation(getReportPanelWidgetPosition_MinimumHeight(), source, new String[]{"ru", "МинимальнаяВысота"});
		addAnnotation(getReportPanelWidgetPosition_MaximumWidth(), source, new String[]{"ru", "МаксимальнаяШирина"});
		addAnnotation(getReportPanelWidgetPosition_MaximumHeight(), source, new String[]{"ru", "МаксимальнаяВысота"});
		addAnnotation(getReportPanelWidgetPosition_Visible(), source, new String[]{"ru", "Видимость"});
		// These three labels name the desktop, tablet and mobile position settings. Each gets its
		// own feature and annotation, so adding a new device kind needs its own call.
		addAnnotation(getReportPanelPositionSettings_Desktop(), source, new String[]{"ru", "Настольный"});
		addAnnotation(getReportPanelPositionSettings_Tablet(), source, new String[]{"ru", "Планшет"});
		addAnnotation(getReportPanelPositionSettings_Mobile(), source, new String[]{"ru", "Мобильный"});
		addAnnotation(getReportPanelFieldDataSource_DataSource(), source, new String[]{"ru", "ИсточникДанных"});
		addAnnotation(getReportPanelFieldDataSource_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportPanelFieldDataSource_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportPanelField_Name(), source, new String[]{"ru", "Имя"});
		addAnnotation(getReportPanelField_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportPanelField_DataSources(), source, new String[]{"ru", "ИсточникиДанных"});
		addAnnotation(getReportPanelFilter_FilterId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportPanelFilter_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportPanelFilter_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportPanelFilter_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportPanelDisplaySettings_Colors(), source, new String[]{"ru", "Цвета"});
		addAnnotation(getReportPanelLayout_Widgets(), source, new String[]{"ru", "Виджеты"});
		addAnnotation(getReportPanelLayout_PositionSettings(), source, new String[]{"ru", "НастройкиРасположения"});
		addAnnotation(getReportPanelLayout_Fields(), source, new String[]{"ru", "Поля"});
		addAnnotation(getReportPanelLayout_Filters(), source, new String[]{"ru", "Фильтры"});
		addAnnotation(getReportPanelLayout_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportPanelLayout_ControlElements(), source, new String[]{"ru", "ЭлементыУправления"});
		addAnnotation(getReportInterfaceDescriptor_IncludeInAutoInterface(), source, new String[]{"ru", "ВключатьВАвтоИнтерфейс"});
		addAnnotation(getReportInterfaceDescriptor_Form(), source, new String[]{"ru", "Форма"});
		// "en" comes first here as well. This does not change key lookup.
		addAnnotation(getReportInterfaceDescriptor_Image(), source, new String[]{"en", "Image", "ru", "Изображение"});
		addAnnotation(getReportNativeDescriptorBase_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportNativeDescriptorBase_Description(), source, new String[]{"ru", "Описание"});
		// UserInterface is labelled "Interface" in English. As with IsParameter, the label is not
		// derived from the feature name.
		addAnnotation(getReportNativeDescriptorBase_UserInterface(), source, new String[]{"ru", "Интерфейс", "en", "Interface"});
		addAnnotation(getReportNativeDescriptor_DataSourceKind(), source, new String[]{"ru", "ВидИсточникаДанных"});
		addAnnotation(getReportNativeDescriptor_QueryParameters(), source, new String[]{"ru", "ПараметрыЗапроса"});
		addAnnotation(getReportNativeDescriptor_DataSource(), source, new String[]{"ru", "ИсточникДанных"});
		addAnnotation(getReportNativeDescriptor_Layout(), source, new String[]{"ru", "Макет"});
		// This Layout belongs to ReportPanelNativeDescriptor and shares its "ru" label with
		// ReportNativeDescriptor's Layout above. The two features are annotated separately.
		addAnnotation(getReportPanelNativeDescriptor_Layout(), source, new String[]{"ru", "Макет"});
		addAnnotation(getReportColorSchemaNativeDescriptor_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportColorSchemaNativeDescriptor_Colors(), source, new String[]{"ru", "Цвета"});
	}

}
