package com.e1c.g5rt.appengine.core.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Attaches designer display names, and for some features a priority, to model features under a
 * single annotation source; this class only records the values and does not interpret them.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage {

	/**
	 * Adds the localized property names and display priorities under the PropertyInfo source.
	 */
	protected void createPropertyInfoAnnotations() {
		// Readers look annotations up by this exact source string, so any change to it must be
		// matched wherever PropertyInfo annotations are read, or every label below stops being
		// found.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		// Each details array holds key/value pairs, so it must have an even length with every key
		// followed by its value. Keys are looked up by name, so the differing "ru"/"en" order
		// across entries has no effect. Only some features carry an "en" key.
		addAnnotation
		  (getTypeOptionsDescriptor_Contracts(), 
		   source, 
		   new String[] {
			 "ru", "Контракты",
			 "en", "Contracts"
		   });		
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] {
			 "ru", "Ключ"
		   });		
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] {
			 "ru", "Значение"
		   });		
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] {
			 "ru", "От"
		   });		
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] {
			 "ru", "До"
		   });		
		// Priorities are stored as strings and must be parsed by whoever reads them. The ones set
		// here rank Id 10000, Name 9999, Presentation and VisibilityScope 9998, Import 9800, and
		// Interface and Type 5000. Features without a "priority" key have none.
		addAnnotation
		  (getINamedElement_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя",
			 "priority", "9999"
		   });		
		// Both name features share the label and priority 9999, so the two are presented alike;
		// change them together.
		addAnnotation
		  (getISingleNamedElement_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя",
			 "priority", "9999"
		   });		
		addAnnotation
		  (getIPresentableElement_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "priority", "9998"
		   });		
		// Id has the largest priority in this method, one above Name, so a new priority meant to
		// rank next to these must fit between the existing numbers.
		addAnnotation
		  (getIIdentifiedElement_Id(), 
		   source, 
		   new String[] {
			 "ru", "Ид",
			 "priority", "10000"
		   });		
		// Unlike most entries, this one also gives an English label. Its priority 9998 ties with
		// the Presentation entry.
		addAnnotation
		  (getIHaveVisibilityProperty_VisibilityScopeProp(), 
		   source, 
		   new String[] {
			 "en", "VisibilityScope",
			 "ru", "ОбластьВидимости",
			 "priority", "9998"
		   });		
		// Same Russian label as the IPresentableElement presentation, but with no priority key, so
		// no ranking is attached to this feature.
		addAnnotation
		  (getIAttributeUiInfoDescriptor_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_Attributes(), 
		   source, 
		   new String[] {
			 "ru", "Реквизиты"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getTabularSectionDescriptor_Indexes(), 
		   source, 
		   new String[] {
			 "ru", "Индексы"
		   });		
		addAnnotation
		  (getIExternalElement_NativePackage(), 
		   source, 
		   new String[] {
			 "ru", "СобственныйПакет"
		   });		
		addAnnotation
		  (getIReferenceIntegrityControl_OnReferencedObjectDeletion(), 
		   source, 
		   new String[] {
			 "ru", "ПриУдаленииОбъектаПоСсылке"
		   });		
		addAnnotation
		  (getIndexDescriptor_Fields(), 
		   source, 
		   new String[] {
			 "ru", "Поля"
		   });		
		addAnnotation
		  (getIndexDescriptor_AdditionalFields(), 
		   source, 
		   new String[] {
			 "ru", "ДополнительныеПоля"
		   });		
		addAnnotation
		  (getSubsystemDescriptor_Usings(), 
		   source, 
		   new String[] {
			 "en", "Using",
			 "ru", "Использование"
		   });		
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
			 "ru", "ВключатьВАвтоИнтерфейс"
		   });		
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] {
			 "ru", "КомандныйИнтерфейс",
			 "en", "CommandInterface"
		   });		
		addAnnotation
		  (getResourcesManifestDescriptor_Ignore(), 
		   source, 
		   new String[] {
			 "ru", "Игнорировать"
		   });		
		// Only the IClientListOnlyEntity variant of the three UserInterface features has priority
		// 5000; the object and record variants below have none.
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] {
			 "ru", "Интерфейс",
			 "en", "Interface"
		   });		
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
			 "ru", "ВключатьВАвтоИнтерфейс"
		   });		
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_List(), 
		   source, 
		   new String[] {
			 "ru", "Список"
		   });		
		addAnnotation
		  (getObjectEntityInterfaceDescriptor_Object(), 
		   source, 
		   new String[] {
			 "ru", "Объект"
		   });		
		addAnnotation
		  (getRecordEntityInterfaceDescriptor_Record(), 
		   source, 
		   new String[] {
			 "ru", "Запись"
		   });		
		addAnnotation
		  (getEntityInterfaceListDescriptor_Form(), 
		   source, 
		   new String[] {
			 "ru", "Форма"
		   });		
		addAnnotation
		  (getEntityInterfaceObjectDescriptor_Form(), 
		   source, 
		   new String[] {
			 "ru", "Форма"
		   });		
		addAnnotation
		  (getIEntityInterfaceCommandItem_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "en", "Presentation"
		   });		
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] {
			 "en", "Image",
			 "ru", "Изображение"
		   });		
		addAnnotation
		  (getICommandInterfaceItem_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление",
			 "en", "Presentation"
		   });		
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] {
			 "en", "Image",
			 "ru", "Изображение"
		   });		
		// Imports on the project element descriptor have priority 9800, while the header's Imports
		// entry further down carries the same labels with no priority.
		addAnnotation
		  (getProjectElementDescriptor_Imports(), 
		   source, 
		   new String[] {
			 "en", "Import",
			 "ru", "Импорт",
			 "priority", "9800"
		   });		
		addAnnotation
		  (getISupportsDeletionMode_DeletionMode(), 
		   source, 
		   new String[] {
			 "ru", "РежимУдаления"
		   });		
		addAnnotation
		  (getCommonAttributeFacet_EmptyValue(), 
		   source, 
		   new String[] {
			 "ru", "НезаполненноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_IntegerPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаЦелойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_FractionalPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаДробнойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_MaxValue(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacetBase_MinValue(), 
		   source, 
		   new String[] {
			 "ru", "МинимальноеЗначение"
		   });		
		// These NumberAttributeFacet features repeat the labels of the NumberAttributeFacetBase
		// features above, so renaming one pair should rename the other.
		addAnnotation
		  (getNumberAttributeFacet_IntegerPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаЦелойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_FractionalPartLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаДробнойЧасти"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_MaxValue(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_MinValue(), 
		   source, 
		   new String[] {
			 "ru", "МинимальноеЗначение"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_LimitValuesControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольПредельныхЗначений"
		   });		
		addAnnotation
		  (getNumberAttributeFacet_FractionalPartControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольДробнойЧасти"
		   });		
		// The base and concrete string facets share the label for MaxLength; keep them in step.
		addAnnotation
		  (getStringAttributeFacetBase_MaxLength(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальнаяДлина"
		   });		
		addAnnotation
		  (getStringAttributeFacet_MaxLength(), 
		   source, 
		   new String[] {
			 "ru", "МаксимальнаяДлина"
		   });		
		addAnnotation
		  (getStringAttributeFacet_Multiline(), 
		   source, 
		   new String[] {
			 "ru", "Многострочная"
		   });		
		addAnnotation
		  (getStringAttributeFacet_LengthControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольДлины"
		   });		
		addAnnotation
		  (getRegularStorableAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getRegularStorableAttributeDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] {
			 "ru", "ОграниченияЭлементов"
		   });		
		// Type and priority 5000 match the EntityOperationParameter TypeNames entry, so both type
		// lists are presented the same way.
		addAnnotation
		  (getRegularAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] {
			 "ru", "ЗначениеПоУмолчанию"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_Length(), 
		   source, 
		   new String[] {
			 "ru", "Длина"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_EmptyValue(), 
		   source, 
		   new String[] {
			 "ru", "НезаполненноеЗначение"
		   });		
		addAnnotation
		  (getNameAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] {
			 "ru", "ИспользоватьВПолнотекстовомПоиске"
		   });		
		addAnnotation
		  (getAccessControlDescriptor_Default(), 
		   source, 
		   new String[] {
			 "ru", "ПоУмолчанию"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_ElementKind(), 
		   source, 
		   new String[] {
			 "ru", "ВидЭлемента",
			 "en", "ElementKind"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_External(), 
		   source, 
		   new String[] {
			 "ru", "Внешний"
		   });		
		// Same labels as the project element Imports, but no priority key here.
		addAnnotation
		  (getElementDescriptorHeader_Imports(), 
		   source, 
		   new String[] {
			 "en", "Import",
			 "ru", "Импорт"
		   });		
		addAnnotation
		  (getElementDescriptorHeader_NativePackage(), 
		   source, 
		   new String[] {
			 "ru", "СобственныйПакет"
		   });		
		addAnnotation
		  (getAutoNumbering_NumberingLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаНумерации"
		   });		
		addAnnotation
		  (getAutoNumbering_Format(), 
		   source, 
		   new String[] {
			 "ru", "Формат"
		   });		
		addAnnotation
		  (getAutoNumbering_Prefix(), 
		   source, 
		   new String[] {
			 "ru", "Префикс"
		   });		
		addAnnotation
		  (getAutoNumbering_Postfix(), 
		   source, 
		   new String[] {
			 "ru", "Постфикс"
		   });		
		addAnnotation
		  (getNumberingFormat_PrefixDelimiter(), 
		   source, 
		   new String[] {
			 "ru", "РазделительПрефикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PostfixDelimiter(), 
		   source, 
		   new String[] {
			 "ru", "РазделительПостфикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PrefixLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаПрефикса"
		   });		
		addAnnotation
		  (getNumberingFormat_PostfixLength(), 
		   source, 
		   new String[] {
			 "ru", "ДлинаПостфикса"
		   });		
		addAnnotation
		  (getNumberingFormat_SymbolsRestriction(), 
		   source, 
		   new String[] {
			 "ru", "ОграниченияПоСимволам"
		   });		
		addAnnotation
		  (getProjectVersionReference_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя"
		   });		
		addAnnotation
		  (getProjectVersionReference_Vendor(), 
		   source, 
		   new String[] {
			 "ru", "Поставщик"
		   });		
		addAnnotation
		  (getProjectVersionReference_Version(), 
		   source, 
		   new String[] {
			 "ru", "Версия"
		   });		
		addAnnotation
		  (getAttributeAutoNumbering_Use(), 
		   source, 
		   new String[] {
			 "ru", "Использовать"
		   });		
		addAnnotation
		  (getAttributeAutoNumbering_FormatControl(), 
		   source, 
		   new String[] {
			 "ru", "КонтрольФормата"
		   });		
		// Kept identical to the RegularAttributeDescriptor TypeNames entry: same labels and
		// priority 5000.
		addAnnotation
		  (getEntityOperationParameter_TypeNames(), 
		   source, 
		   new String[] {
			 "ru", "Тип",
			 "en", "Type",
			 "priority", "5000"
		   });		
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] {
			 "ru", "Поставщик"
		   });		
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] {
			 "ru", "ПредставлениеПоставщика"
		   });		
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] {
			 "ru", "Имя"
		   });		
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] {
			 "ru", "Представление"
		   });		
		addAnnotation
		  (getProjectDescriptor_ProjectKindProp(), 
		   source, 
		   new String[] {
			 "ru", "ВидПроекта",
			 "en", "ProjectKind"
		   });		
		addAnnotation
		  (getProjectDescriptor_Version(), 
		   source, 
		   new String[] {
			 "ru", "Версия"
		   });		
		addAnnotation
		  (getProjectDescriptor_UpdateFromVersion(), 
		   source, 
		   new String[] {
			 "ru", "ОбновлениеСВерсии"
		   });		
		addAnnotation
		  (getProjectDescriptor_CompatibilityMode(), 
		   source, 
		   new String[] {
			 "ru", "РежимСовместимости"
		   });		
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкРазработки",
			 "en", "DevelopmentLanguage"
		   });		
		addAnnotation
		  (getProjectDescriptor_DefaultLanguage(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкПоУмолчанию"
		   });		
		addAnnotation
		  (getProjectDescriptor_LocalizationLanguages(), 
		   source, 
		   new String[] {
			 "ru", "ЯзыкиЛокализации"
		   });		
		addAnnotation
		  (getProjectDescriptor_SelfRegistrationClientApplication(), 
		   source, 
		   new String[] {
			 "ru", "КлиентскоеПриложениеСамостоятельнойРегистрации"
		   });		
		addAnnotation
		  (getProjectDescriptor_Libraries(), 
		   source, 
		   new String[] {
			 "ru", "Библиотеки"
		   });		
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] {
			 "ru", "НаОсновеПроекта"
		   });		
		addAnnotation
		  (getIHaveEnvironment_Environment(), 
		   source, 
		   new String[] {
			 "ru", "Окружение"
		   });		
		addAnnotation
		  (getILocalizedStringsDescriptor_Strings(), 
		   source, 
		   new String[] {
			 "ru", "Строки"
		   });		
		addAnnotation
		  (getILocalizedStringsDescriptor_Templates(), 
		   source, 
		   new String[] {
			 "ru", "Шаблоны"
		   });		
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] {
			 "en", "CreateOnBasis",
			 "ru", "СозданиеНаОсновании"
		   });		
		addAnnotation
		  (getIFillOnCopyItem_FillOnCopy(), 
		   source, 
		   new String[] {
			 "en", "FillOnCopy",
			 "ru", "ЗаполнятьПриКопировании"
		   });
	}

} //ProjectPackageImpl
