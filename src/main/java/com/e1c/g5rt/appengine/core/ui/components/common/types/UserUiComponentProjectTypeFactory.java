/*
 * Builds the three project types generated for a user UI component element: the component type
 * itself, its components type and its context type. The public createTypes accepts only
 * ITypeGenInfoForUiComponent input; it resolves the declared base type and merges it with the
 * contract types into the base-type set of the component type. All three types share one type
 * pack, which is filled only after they are built. Base-type resolution falls back to
 * ComponentG5Type.INSTANCE when the name matches an oldNames entry, when the resolved spec is not
 * an ISystemUiComponent, or when resolution fails for any reason other than a missing spec. The
 * class keeps no per-call state, and oldNames is a static list built once.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ITypeGenInfoForUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ISystemUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.types.G5TypeModelParser;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.Lists;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Фабрика проектных типов для пользовательского UI-компонента.
 */
public final class UserUiComponentProjectTypeFactory implements IComponentsTypesFactory {

	/**
	 * Names in the StdInterfaceNs.STD_INTERFACE namespace, each built from an English and a
	 * Russian spelling, that isOldTypeName checks a base-type name against. A match makes
	 * resolveBaseType return ComponentG5Type.INSTANCE without resolving the name at all. Some
	 * Russian spellings occur under two English names, such as the entries for LabeledComponent
	 * and ComponentWithTitle; isOldTypeName stops at the first match, so such repeats only add
	 * comparisons. Adding an entry here changes the resolved base type of every component whose
	 * base name matches it.
	 */
	private static final List<QNames> oldNames = Lists.of(
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Application", "Приложение"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CompositeComponent", "СоставнойКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ItemForm", "ФормаЭлемента"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Popup", "ВсплывающийКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DateTimeEdit", "ПолеВводаДатыВремени"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "UiComponent", "ПользовательскийКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomListItem", "ПроизвольныйЭлементСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableRow", "СтрокаТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListItem", "ЭлементСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ClientApplicationWithSections",
					"КлиентскоеПриложениеСРазделами"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "UsualGroup", "ОбычнаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "AligningGroup", "ВыравнивающаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Badge", "Значок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "LabeledComponent", "КомпонентСЗаголовком"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ComponentWithTitle", "КомпонентСЗаголовком"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DateTimeSelector", "ВыборДатыВремени"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SplittingGroup", "РазделяющаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "GraphicalSchema", "ГрафическаяСхема"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "BlockSchema", "БлокСхема"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ButtonKind", "ВидКнопки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "LabelDisplayKind", "ВидОтображенияНадписи"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SwitcherDisplayKind", "ВидОтображенияПереключателя"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CheckboxKind", "ВидФлажка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "PopupComponent", "ВсплывающийКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DateTimeChoice", "ВыборДатыВремени"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ValueChoice", "ВыборЗначения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Picture", "Картинка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Card", "Карточка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Button", "Кнопка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ChoiceComponent", "КомпонентВыбора"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ConversationComponent", "КомпонентОбсуждения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Label", "Надпись"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FloatingButton", "ПлавающаяКнопка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Edit", "ПолеВвода"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomCard", "ПроизвольнаяКарточка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomComponent", "ПроизвольныйКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "PdfView", "ПросмотрPdf"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "RadioButton", "РадиоКнопка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "HtmlEditor", "РедакторHtml"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CollapsibleComponent", "СворачиваемыйКомпонент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Page", "Страница"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Pages", "Страницы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StandardCard", "СтандартнаяКарточка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Checkbox", "Флажок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormattedDocument", "ФорматированныйДокумент"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "MatrixGroupAutoFill", "АвтоЗаполнениеМатричнойГруппы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "AutomaticGroup", "АвтоматическаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Group", "Группа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "GroupWithFloatingComponent", "ГруппаСПлавающимКомпонентом"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListWithDetailsGroup", "ГруппаСписокСДеталями"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "MatrixGroupColumn", "КолонкаМатричнойГруппы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "MatrixGroup", "МатричнаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ContentOrientation", "ОриентацияСодержимого"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SeparatingGroup", "РазделяющаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StackGroup", "СтековаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "MatrixGroupRow", "СтрокаМатричнойГруппы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FixedGroup", "ФиксированнаяГруппа"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "HtmlContainer", "КонтейнерHtml"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "JsObject", "ОбъектJs"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "JsExecutionException", "ИсключениеВыполненияJs"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "AutofillContentKind", "ВидСодержимогоАвтозаполнения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DateTimeInputSettings", "НастройкиВводаДатыВремени"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DurationInputSettings", "НастройкиВводаДлительности"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ReferenceInputSettings", "НастройкиВводаСсылки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ReferencesInputSettings", "НастройкиВводаСсылок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StringInputSettings", "НастройкиВводаСтроки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "NumberInputSettings", "НастройкиВводаЧисла"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SwitcherEditingSettings",
					"НастройкиРедактированияПереключателя"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "EditEditingSettings",
					"НастройкиРедактированияПоляВвода"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DataValidationResult", "РезультатПроверкиДанных"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListChoiceMode", "РежимВыбораИзСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "EditClearMode", "РежимОчисткиПоляВвода"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "OnAutoCompleteEvent", "СобытиеПриАвтоПодборе"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ChoiceListItem", "ЭлементСпискаВыбора"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "RowAutoSelection", "АвтоВыделениеСтроки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableColumnKind", "ВидКолонкиТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SearchFieldInListDisplayKind",
					"ВидОтображенияПоляПоискаВСписке"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableDisplayKind", "ВидОтображенияТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableColumn", "КолонкаТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListNavigation", "НавигацияВСписке"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomTableColumn", "ПроизвольнаяКолонкаТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomList", "ПроизвольныйСписок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomListRow", "ПроизвольнаяСтрокаСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "OnRowEditEvent", "СобытиеПриРедактированииСтроки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "OnRowCreateEvent", "СобытиеПриСозданииСтроки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SavedListSetting", "СохраненнаяНастройкаСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "List", "Список"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StandardTableColumn", "СтандартнаяКолонкаТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StandardList", "СтандартныйСписок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListRow", "СтрокаСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Table", "Таблица"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ReportForm", "ФормаОтчета"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ReportViewer", "ПросмотрОтчета"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormSectionArea", "ОбластьРазделаФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormCloseParams", "ПараметрыЗакрытияФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "MainSectionPosition", "ПоложениеОсновногоРаздела"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomFormTemplate", "ПроизвольныйШаблонФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormSection", "РазделФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormCloseMode", "РежимЗакрытияФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormOpenMethod", "СпособОткрытияФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Form", "Форма"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "RecordForm", "ФормаЗаписи"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ObjectForm", "ФормаОбъекта"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ListForm", "ФормаСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormTemplate", "ШаблонФормы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FormWithSectionsTemplate", "ШаблонФормыСРазделами"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Dialog", "Диалог"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DialogButton", "КнопкаДиалога"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StandardDialogButton", "СтандартнаяКнопкаДиалога"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableArgument", "АргументТаблицы"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TableArgumentExpression", "АргументТаблицыВыражение"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DataSource", "ИсточникДанных"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "JoinedTable", "ПрисоединеннаяТаблица"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TreeDataSource", "ИсточникДанныхДерево"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "LoadableTreeDataSource",
					"ИсточникДанныхДеревоПодгружаемый"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TreeNode", "УзелДерева"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "LoadableTreeNode", "УзелДереваПодгружаемый"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "TreeNodeWithData", "УзелДереваСДанными"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "LoadableTreeNodeWithData",
					"УзелДереваСДаннымиПодгружаемый"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ArrayDataSource", "ИсточникДанныхМассив"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ArrayDataSourceFieldSetting",
					"НастройкаПоляИсточникаДанныхМассив"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CollectionFieldComparisonKind",
					"ВидСравненияПоляКоллекция"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListRowData",
					"ДанныеСтрокиДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicList", "ДинамическийСписок"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListParameter", "ПараметрДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListField", "ПолеДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListCollectionField",
					"ПолеКоллекцияДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomDynamicListRowData",
					"ПроизвольныеДанныеСтрокиДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListRow", "СтрокаДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DynamicListTable", "ТаблицаДинамическогоСписка"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "WebChatUserData", "ДанныеПользователяВебЧата"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ClientApplication", "КлиентскоеПриложение"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "WebChatWindow", "ОкноВебЧата"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "NavigationPanelOrientation",
					"ОриентацияПанелиНавигации"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ApplicationTitleLocation",
					"ПоложениеЗаголовкаПриложения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "CustomClientApplication",
					"ПроизвольноеКлиентскоеПриложение"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "AuthenticationMode", "РежимАутентификации"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ApplicationUsageStatisticsService",
					"СервисСтатистикиИспользованияПриложения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "OnOpenByLinkEvent", "СобытиеПриОткрытииПоСсылке"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "StandardClientApplicationWithSections",
					"СтандартноеКлиентскоеПриложениеСРазделами"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ApplicationUsageStatistics",
					"СтатистикаИспользованияПриложения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "DesignTheme", "ТемаОформления"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "Clipboard", "БуферОбмена"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "InterfaceKind", "ВидИнтерфейса"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ClientPlatformKind", "ВидПлатформыКлиента"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "UserVerificationException",
					"ИсключениеВерификацииПользователя"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ClientDevice", "КлиентскоеУстройство"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SleepLockContext", "КонтекстБлокировкиЗасыпания"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "UserVerificationMethod",
					"СпособВерификацииПользователя"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilterItemGroupKind",
					"ВидГруппыЭлементовФильтра"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ComparisonKind", "ВидСравнения"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilterItemGroup", "ГруппаЭлементовФильтра"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "AllowedFilterValuesLimitationDescription",
					"ОписаниеОграниченияДопустимыхЗначенийФильтра"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilterItem", "ЭлементФильтра"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilterItemExpression",
					"ЭлементФильтраВыражение"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilterItemFieldCollection",
					"ЭлементФильтраПоляКоллекция"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "SortingItem", "ЭлементСортировки"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilesChoice", "ВыборФайлов"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "ChosenFile", "ВыбранныйФайл"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilesDownload", "ВыгрузкаФайлов"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FileUpload", "ЗагрузкаФайла"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FilesUpload", "ЗагрузкаФайлов"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FileUploadCanceledException",
					"ИсключениеЗагрузкаФайлаОтменена"),
			QNames.create(StdInterfaceNs.STD_INTERFACE, "FileUploadState", "СостояниеЗагрузкиФайла"));

	@Inject
	public UserUiComponentProjectTypeFactory() {
		// empty
	}

	/**
	 * Reports which project element kind this factory produces types for.
	 */
	@Override
	public Set<Term> getProjectElementTypes() {
		// Collections.singleton gives an immutable one-element set, so a caller cannot add kinds
		// to it.
		return Collections.singleton(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	/**
	 * Entry point of the factory: it dispatches on the concrete type of the generation info. The
	 * typeById lookup and the compatibility mode play no part in the result; only the name lookup
	 * is passed on.
	 */
	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
			Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
		// Only UI-component generation info carries the base type name and contract type names
		// that the private overload reads. A null typeGenInfo fails this instanceof test and takes
		// the empty branch.
		if (typeGenInfo instanceof ITypeGenInfoForUiComponent) {
			return createTypes((ITypeGenInfoForUiComponent) typeGenInfo, typeByName);
		}
		// Any other kind of generation info yields no types rather than an error; the shared empty
		// list is immutable.
		return Collections.emptyList();
	}

	/**
	 * Creates the component, components and context project types for one UI component and ties
	 * them together through a shared type pack. They all use the same QNames, uuid and scope from
	 * typeGenInfo.
	 */
	private Collection<IG5ProjectType> createTypes(ITypeGenInfoForUiComponent typeGenInfo,
			Function<QName, G5TypeSpec> typeByName) {

		// Resolved first: a TypeSpecNotFoundException thrown by resolveBaseType leaves this method
		// before any type object is created.
		IG5Type baseType = resolveBaseType(typeGenInfo.baseTypeName(), typeByName);
		// Created empty and handed to every constructor below; its contents are set only at the
		// end, once all three types exist.
		UserUiComponentTypePack typePack = new UserUiComponentTypePack();
		// The set removes duplicates and keeps insertion order, so the resolved base type stays
		// first. A contract type equal to the base type appears only once.
		ImmutableSet.Builder<IG5Type> baseTypes = ImmutableSet.builder();
		baseTypes.add(baseType);
		// Contract type names are resolved through the same typeByName lookup as the base type.
		baseTypes.addAll(ContractTypesHelper.getTypes(typeGenInfo.contractTypeNames(), typeByName));
		// Sized for the exactly three types added below.
		List<IG5ProjectType> resultTypes = new ArrayList<>(3);

		// Only the component type gets the base-type set. Its constructor takes scope before uuid,
		// while the two constructors below take uuid before scope.
		resultTypes.add(new InterfaceComponentG5ProjectType(typeGenInfo.getQNames(), typeGenInfo.scope(),
				typeGenInfo.uuid(), baseTypes.build(), typePack));
		resultTypes.add(new InterfaceComponentComponentsG5ProjectType(typeGenInfo.getQNames(), typeGenInfo.uuid(),
				typeGenInfo.scope(), typePack));
		resultTypes.add(new InterfaceComponentContextG5ProjectType(typeGenInfo.getQNames(), typeGenInfo.uuid(),
				typeGenInfo.scope(), typePack));
		// Fills the shared pack only now, because the list must already hold all three types.
		// Until this line the pack's inner field is null, so its findTypes and getAllTypes must
		// not be called from the constructors above. The same list object is both stored in the
		// pack and returned.
		typePack.typePack = new ITypePack.TypePack(resultTypes);

		return resultTypes;
	}

	/**
	 * Maps the declared base type name to the IG5Type the component type will extend. The result
	 * is either a type whose spec is an ISystemUiComponent or ComponentG5Type.INSTANCE; the only
	 * exception that escapes is TypeSpecNotFoundException.
	 */
	private IG5Type resolveBaseType(String baseType, Function<QName, G5TypeSpec> typeByName) {
		// Names matching an oldNames entry short-circuit to the generic component type, so
		// deserializeByName is never called for them.
		if (isOldTypeName(baseType)) {
			return ComponentG5Type.INSTANCE;
		}

		try {
			// The method reference adapts the java8.util Function to the lookup parameter of
			// deserializeByName.
			IG5Type type = IG5Type.deserializeByName(baseType, typeByName::apply);
			// A type resolves successfully but is still replaced by the generic component type
			// unless its spec implements ISystemUiComponent.
			if (type.getSpec() instanceof ISystemUiComponent) {
				return type;
			}
			return ComponentG5Type.INSTANCE;
		} catch (TypeSpecNotFoundException e) {
			// A missing spec propagates to the caller instead of falling back. This clause sits
			// before the broader TypeResolveException clause so it is matched first.
			throw e;
		} catch (TypeResolveException e) {
			// Any other resolution failure degrades to the generic component type rather than
			// failing the whole generation.
			return ComponentG5Type.INSTANCE;
		}
	}

	/**
	 * Returns true only when typeName parses as a plain type name whose name matches an oldNames
	 * entry. Any other parsed form, or a string that does not parse, gives false.
	 */
	private static boolean isOldTypeName(String typeName) {
		try {
			// Parsing decides the shape of the name before any lookup.
			G5TypeModelParser.IG5TypeModel signature = G5TypeModelParser.parse(typeName);
			// Signatures that are not a bare type name, for instance any other model kind the
			// parser returns, are never treated as old names.
			if (!(signature instanceof G5TypeModelParser.G5TypeNameModel)) {
				return false;
			}
			G5TypeModelParser.G5TypeNameModel typeNameModel = (G5TypeModelParser.G5TypeNameModel) signature;
			// The parsed name is either a PQName or a Name; both end up as an IName for hasName.
			IName name;
			if (typeNameModel.name instanceof PQName) {
				// A PQName is converted to a QName before comparison, since the oldNames entries
				// are built as QNames from a namespace and two spellings.
				name = QName.create((PQName) typeNameModel.name);
			} else {
				// Any name that is not a PQName is cast to Name directly, so the cast relies on
				// the parser producing only these two kinds here.
				name = (Name) typeNameModel.name;
			}

			// Linear scan over every entry until the first match. For example, a name equal to the
			// entry built from "Button" and "Кнопка" makes hasName true on that entry, so the
			// result is true.
			return StreamSupport.stream(oldNames).anyMatch(x -> x.hasName(name));
		} catch (TypeResolveException e) {
			// A parse failure means "not an old name". resolveBaseType then goes on to deserialize
			// the string and applies its own failure handling.
			return false;
		}
	}

	/**
	 * Type pack whose contents can be set after it has been handed to the types that share it. It
	 * delegates every call to the inner TypePack assigned by createTypes.
	 */
	private static final class UserUiComponentTypePack implements ITypePack {

		/**
		 * Null from construction until createTypes assigns it; written once and never reassigned
		 * afterwards.
		 */
		private ITypePack.TypePack typePack;

		/**
		 * Delegates to the inner pack, so it can only be called after createTypes has assigned
		 * typePack.
		 */
		@Override
		public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
			// Returns whichever of the three shared types match typeClass, as the inner TypePack
			// decides.
			return typePack.findTypes(typeClass);
		}

		/**
		 * Also delegating, with the same requirement that typePack is already set.
		 */
		@Override
		public Collection<IG5ProjectType> getAllTypes() {
			// Returns the three types built in createTypes, as held by the inner TypePack.
			return typePack.getAllTypes();
		}

	}
}
