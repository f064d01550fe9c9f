package com.e1c.g5rt.appengine.core.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/*
 * This file shows part of the class ProjectPackageImpl. This part attaches the annotations
 * (namespaces, presentations, dispatch, possible types and property info) to the model's
 * classes and features. Members used here that are declared in other parts of the class:
 *
 * public EReference getReadableArrayModel_Items()
 * public EReference getReadableSetModel_Items()
 * public EReference getKeyValueModel_Key()
 * public EReference getKeyValueModel_Value()
 * public EReference getReadableMapModel_Items()
 * public EReference getRangeModel_From()
 * public EReference getRangeModel_To()
 * public EAttribute getINamedElement_Name()
 * public EAttribute getISingleNamedElement_Name()
 * public EReference getIPresentableElement_Presentation()
 * public EAttribute getIHaveVisibilityProperty_VisibilityScopeProp()
 * public EReference getIAttributeUiInfoDescriptor_Presentation()
 * public EReference getTabularSectionDescriptor_Indexes()
 * public EAttribute getIExternalElement_NativePackage()
 * public EAttribute getIReferenceIntegrityControl_OnReferencedObjectDeletion()
 * public EOperation getIRegularAttributeDescriptor__GetDefaultValue()
 * public EReference getIndexDescriptor_Fields()
 * public EReference getIndexDescriptor_AdditionalFields()
 * public EReference getSubsystemDescriptor_Usings()
 * public EReference getSubsystemDescriptor_UserInterface()
 * public EAttribute getSubsystemInterfaceDescriptor_IncludeInAutoInterface()
 * public EReference getSubsystemInterfaceDescriptor_CommandInterfaceItems()
 * public EReference getIClientListOnlyEntity_UserInterface()
 * public EReference getIClientObjectEntity_UserInterface()
 * public EReference getIClientRecordEntity_UserInterface()
 * public EAttribute getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface()
 * public EReference getEntityInterfaceListDescriptor_Form()
 * public EReference getEntityInterfaceObjectDescriptor_Form()
 * public EReference getIEntityInterfaceCommandItem_Presentation()
 * public EReference getIEntityInterfaceCommandItem_Image()
 * public EAttribute getICommandInterfaceItem_Presentation()
 * public EReference getICommandInterfaceItem_Image()
 * public EReference getProjectElementDescriptor_Imports()
 * public EAttribute getISupportsDeletionMode_DeletionMode()
 * public EAttribute getRegularStorableAttributeDescriptor_UseInFullTextSearch()
 * public EReference getRegularStorableAttributeDescriptor_TypeFacets()
 * public EReference getRegularStorableAttributeDescriptor_ItemRestrictions()
 * public EReference getTypeFacets_CommonFacet()
 * public EReference getTypeFacets_NumberFacet()
 * public EReference getTypeFacets_StringFacet()
 * public EReference getTypeBaseFacets_NumberFacet()
 * public EReference getTypeBaseFacets_StringFacet()
 * public EAttribute getRegularAttributeDescriptor_TypeNames()
 * public EReference getRegularAttributeDescriptor_DefaultValue()
 * public EAttribute getNameAttributeDescriptor_Length()
 * public EAttribute getNameAttributeDescriptor_EmptyValue()
 * public EAttribute getNameAttributeDescriptor_UseInFullTextSearch()
 * public EReference getAccessControlDescriptor_UserPrivileges()
 * public EReference getAutoNumbering_Format()
 * public EAttribute getProjectVersionReference_Vendor()
 * public EAttribute getEntityOperationParameter_TypeNames()
 * public EAttribute getProjectDescriptor_Vendor()
 * public EAttribute getProjectDescriptor_VendorPresentation()
 * public EAttribute getProjectDescriptor_Name()
 * public EAttribute getProjectDescriptor_Presentation()
 * public EAttribute getProjectDescriptor_ProjectKindProp()
 * public EAttribute getProjectDescriptor_Version()
 * public EAttribute getProjectDescriptor_UpdateFromVersion()
 * public EAttribute getProjectDescriptor_CompatibilityMode()
 * public EAttribute getProjectDescriptor_DevelopmentLanguageProp()
 * public EAttribute getProjectDescriptor_DefaultLanguage()
 * public EAttribute getProjectDescriptor_LocalizationLanguages()
 * public EAttribute getProjectDescriptor_SelfRegistrationClientApplication()
 * public EReference getProjectDescriptor_Libraries()
 * public EReference getProjectDescriptor_BasedOnProject()
 * public EAttribute getIHaveEnvironment_Environment()
 * public EReference getILocalizedStringsDescriptor_Strings()
 * public EReference getILocalizedStringsDescriptor_Templates()
 * public EAttribute getICreateOnBasisTarget_CreateOnBasis()
 * public EAttribute getIFillOnCopyItem_FillOnCopy()
 */
public class ProjectPackageImpl
	extends EPackageImpl
	implements ProjectPackage
{
	/**
	 * These fields must be assigned before any create...Annotations method runs, because
	 * addAnnotation adds to the given element's annotation list and fails on null.
	 */
	private EClass arrayModelEClass = null;

	private EClass readableArrayModelEClass = null;

	private EClass setModelEClass = null;

	private EClass readableSetModelEClass = null;

	private EClass keyValueModelEClass = null;

	private EClass mapModelEClass = null;

	private EClass readableMapModelEClass = null;

	private EClass rangeModelEClass = null;

	private EClass closedRangeModelEClass = null;

	/**
	 * addAnnotation reads the details array as key/value pairs, stepping by two, so an odd length
	 * fails. Only the collection classes appear here; keyValue, range and closedRange get
	 * StdNamespace instead.
	 */
	protected void createTypeNsAnnotations()
	{
		// Readers find these annotations by this exact source string; changing it detaches every
		// entry below from them.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";	
		addAnnotation
		  (arrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableArrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (setModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableSetModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (mapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });	
		addAnnotation
		  (readableMapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "ru", "Стд::Коллекции",
			 "en", "Std::Collections"
		   });
	}

	/**
	 * Each of the nine classes declared above gets a presentation here. Some of these names, such
	 * as "Array" and "KeyAndValue", appear as text in createPossibleTypesAnnotations and must stay
	 * in step.
	 */
	protected void createTypePresentationAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";	
		addAnnotation
		  (arrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Array",
			 "ru", "Массив"
		   });	
		addAnnotation
		  (readableArrayModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableArray",
			 "ru", "ЧитаемыйМассив"
		   });	
		addAnnotation
		  (setModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Set",
			 "ru", "Множество"
		   });	
		addAnnotation
		  (readableSetModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableSet",
			 "ru", "ЧитаемоеМножество"
		   });	
		addAnnotation
		  (keyValueModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "KeyAndValue",
			 "ru", "КлючИЗначение"
		   });	
		addAnnotation
		  (mapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Map",
			 "ru", "Соответствие"
		   });	
		addAnnotation
		  (readableMapModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ReadableMap",
			 "ru", "ЧитаемоеСоответствие"
		   });	
		addAnnotation
		  (rangeModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "Range",
			 "ru", "Диапазон"
		   });	
		addAnnotation
		  (closedRangeModelEClass, 
		   source, 
		   new String[] 
		   {
			 "en", "ClosedRange",
			 "ru", "ЗакрытыйДиапазон"
		   });
	}

	/**
	 * Every feature here also has a PossibleTypes entry, except DefaultValue, which gets its types
	 * through PossibleTypesFrom. The "ru"/"en" order differs between entries, but details are read
	 * by key, so the order does not affect lookup.
	 */
	protected void createTypeDispatchedByAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getReadableMapModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "en", "Type",
			 "ru", "Тип"
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Тип",
			 "en", "Type"
		   });
	}

	/**
	 * The values are type expressions kept as plain text. From and To share BoundType, and both
	 * Image features use the same expression, so change shared names in every place they appear.
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "ItemType"
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "ItemType"
		   });	
		addAnnotation
		  (getKeyValueModel_Key(), 
		   source, 
		   new String[] 
		   {
			 "value", "KeyType"
		   });	
		addAnnotation
		  (getKeyValueModel_Value(), 
		   source, 
		   new String[] 
		   {
			 "value", "ValueType"
		   });	
		// KeyType and ValueType must match the names given to getKeyValueModel_Key and
		// getKeyValueModel_Value above. "Std::KeyAndValue" matches the presentation "KeyAndValue"
		// of keyValueModelEClass, which carries the StdNamespace marker instead of a TypeNs entry.
		addAnnotation
		  (getReadableMapModel_Items(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::KeyAndValue<KeyType, ValueType>"
		   });	
		addAnnotation
		  (getRangeModel_From(), 
		   source, 
		   new String[] 
		   {
			 "value", "BoundType"
		   });	
		addAnnotation
		  (getRangeModel_To(), 
		   source, 
		   new String[] 
		   {
			 "value", "BoundType"
		   });	
		// The type text reuses names declared by the class annotations. Namespace
		// "Std::Collections" from createTypeNsAnnotations plus presentation "Array" gives
		// "Std::Collections::Array". Renaming either one breaks this string, which nothing checks
		// at compile time.
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::Collections::Array<Std::Interface::Commands::Command|Std::Interface::Commands::CommandInterfaceGroup<Std::Interface::Commands::Command>|Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>>"
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::ObjectStorage::BinaryObject.Reference?"
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::ObjectStorage::BinaryObject.Reference?"
		   });	
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] 
		   {
			 "value", "Std::Type<Std::Object?>"
		   });
	}

	/**
	 * Marker-only entries. DefaultValue is marked both here and in
	 * createAllowDataBindingAnnotations; the two sources are separate annotations, each looked up
	 * on its own.
	 */
	protected void createArrayWithDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding";	
		addAnnotation
		  (getReadableArrayModel_Items(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getReadableSetModel_Items(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_CommandInterfaceItems(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	/**
	 * An empty details array still adds the annotation, so its presence is the whole signal. None
	 * of these three classes has a TypeNs entry.
	 */
	protected void createStdNamespaceAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/StdNamespace";	
		addAnnotation
		  (keyValueModelEClass, 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (rangeModelEClass, 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (closedRangeModelEClass, 
		   source, 
		   new String[] 
		   {
		   });
	}

	/**
	 * Most entries here are markers with no details. idePriority values are text: 9998 on both
	 * Name features, 9990 on both TypeNames features and 8000 on DefaultValue. Keep new values in
	 * line with these.
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
		addAnnotation
		  (getINamedElement_Name(), 
		   source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "9998"
		   });	
		addAnnotation
		  (getISingleNamedElement_Name(), 
		   source, 
		   new String[] 
		   {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "9998"
		   });	
		addAnnotation
		  (getIPresentableElement_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIHaveVisibilityProperty_VisibilityScopeProp(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIAttributeUiInfoDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTabularSectionDescriptor_Indexes(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIExternalElement_NativePackage(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIReferenceIntegrityControl_OnReferencedObjectDeletion(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIndexDescriptor_Fields(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIndexDescriptor_AdditionalFields(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemDescriptor_Usings(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityInterfaceListDescriptor_Form(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityInterfaceObjectDescriptor_Form(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIEntityInterfaceCommandItem_Image(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICommandInterfaceItem_Image(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectElementDescriptor_Imports(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getISupportsDeletionMode_DeletionMode(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_TypeFacets(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_ItemRestrictions(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "9990"
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "8000"
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_Length(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_EmptyValue(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getNameAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getEntityOperationParameter_TypeNames(), 
		   source, 
		   new String[] 
		   {
			 "idePriority", "9990"
		   });	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_ProjectKindProp(), 
		   source, 
		   new String[] 
		   {
			 "enabled", "false"
		   });	
		addAnnotation
		  (getProjectDescriptor_Version(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_UpdateFromVersion(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_CompatibilityMode(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_DefaultLanguage(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_LocalizationLanguages(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_SelfRegistrationClientApplication(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getProjectDescriptor_Libraries(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIHaveEnvironment_Environment(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getILocalizedStringsDescriptor_Strings(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getILocalizedStringsDescriptor_Templates(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getICreateOnBasisTarget_CreateOnBasis(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIFillOnCopyItem_FillOnCopy(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	/**
	 * This annotates the GetDefaultValue operation as well as the DefaultValue reference.
	 * addAnnotation accepts any named element, so operations are annotated the same way as
	 * features.
	 */
	protected void createAllowDataBindingAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";	
		addAnnotation
		  (getIRegularAttributeDescriptor__GetDefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	/**
	 * Entries without details carry no "value" key, so reading "value" from them yields null.
	 * AutoNumbering_Format differs: the key is present with an empty value. Both
	 * IncludeInAutoInterface entries hold the text "True".
	 */
	protected void createPropertyDefValAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";	
		addAnnotation
		  (getSubsystemDescriptor_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getSubsystemInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
			 "value", "True"
		   });	
		addAnnotation
		  (getIClientListOnlyEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientObjectEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getIClientRecordEntity_UserInterface(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getListOnlyEntityInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] 
		   {
			 "value", "True"
		   });	
		addAnnotation
		  (getAutoNumbering_Format(), 
		   source, 
		   new String[] 
		   {
			 "value", ""
		   });
	}

	protected void createInlinePropertyAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/InlineProperty";	
		addAnnotation
		  (getRegularStorableAttributeDescriptor_TypeFacets(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_CommonFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_NumberFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeFacets_StringFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeBaseFacets_NumberFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getTypeBaseFacets_StringFacet(), 
		   source, 
		   new String[] 
		   {
		   });	
		addAnnotation
		  (getAccessControlDescriptor_UserPrivileges(), 
		   source, 
		   new String[] 
		   {
		   });
	}

	protected void createPossibleTypesFromAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom";	
		// "typeNames" names the attribute behind getRegularAttributeDescriptor_TypeNames as plain
		// text, so renaming that attribute requires updating this string. DefaultValue gets its
		// types this way rather than through a PossibleTypes entry.
		addAnnotation
		  (getRegularAttributeDescriptor_DefaultValue(), 
		   source, 
		   new String[] 
		   {
			 "field", "typeNames"
		   });
	}

	/**
	 * Each entry holds a localized name as an "en"/"ru" pair plus a "to" version. For
	 * ProjectDescriptor_Vendor and BasedOnProject, the "to" value 4.0 equals the "from" value in
	 * createPropertyAddedAnnotations, so change both together.
	 */
	protected void create_2Annotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo/2";	
		addAnnotation
		  (getProjectVersionReference_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Разработчик",
			 "en", "Developer",
			 "to", "1.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Presentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "Название",
			 "en", "Title",
			 "to", "1.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] 
		   {
			 "ru", "ПроектПоставщика",
			 "en", "VendorProject",
			 "to", "4.0"
		   });
	}

	/**
	 * For Vendor and BasedOnProject, these "from" versions pair with the "to" versions in
	 * create_2Annotations (both 4.0). DevelopmentLanguageProp is added from 5.0, and it is also
	 * the only feature marked in createRequiredAnnotations.
	 */
	protected void createPropertyAddedAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyAdded";	
		addAnnotation
		  (getProjectDescriptor_Vendor(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_Name(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
			 "from", "5.0"
		   });	
		addAnnotation
		  (getProjectDescriptor_BasedOnProject(), 
		   source, 
		   new String[] 
		   {
			 "from", "4.0"
		   });
	}

	/**
	 * PropertyInfo/3 exists alongside PropertyInfo/2 because annotations are found by source, and
	 * getEAnnotation returns the first one with that source. VendorPresentation needs two name
	 * records: "Developer" up to 1.0 in /2, and "DeveloperPresentation" up to 4.0 here. So the
	 * second record must use a distinct suffix, and a third record would need yet another source.
	 */
	protected void create_3Annotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo/3";	
		addAnnotation
		  (getProjectDescriptor_VendorPresentation(), 
		   source, 
		   new String[] 
		   {
			 "ru", "ПредставлениеРазработчика",
			 "en", "DeveloperPresentation",
			 "to", "4.0"
		   });
	}

	protected void createRequiredAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/Required";	
		addAnnotation
		  (getProjectDescriptor_DevelopmentLanguageProp(), 
		   source, 
		   new String[] 
		   {
		   });
	}

} //ProjectPackageImpl
