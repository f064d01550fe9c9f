package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
 */
public interface ProjectFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 */
	ProjectFactory eINSTANCE = ProjectFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Namespace Holder</em>'.
	 * @return a new object of class '<em>Namespace Holder</em>'.
	 */
	NamespaceHolder createNamespaceHolder();

	/**
	 * Returns a new object of class '<em>Type Name Holder</em>'.
	 * @return a new object of class '<em>Type Name Holder</em>'.
	 */
	TypeNameHolder createTypeNameHolder();

	/**
	 * Returns a new object of class '<em>Element Name Holder</em>'.
	 * @return a new object of class '<em>Element Name Holder</em>'.
	 */
	ElementNameHolder createElementNameHolder();

	/**
	 * Returns a new object of class '<em>Type Options Descriptor</em>'.
	 * @return a new object of class '<em>Type Options Descriptor</em>'.
	 */
	TypeOptionsDescriptor createTypeOptionsDescriptor();

	/**
	 * Returns a new object of class '<em>Table Name</em>'.
	 * @return a new object of class '<em>Table Name</em>'.
	 */
	TableName createTableName();

	/**
	 * Returns a new object of class '<em>Bsl Handler</em>'.
	 * @return a new object of class '<em>Bsl Handler</em>'.
	 */
	BslHandler createBslHandler();

	/**
	 * Returns a new object of class '<em>Attribute Name</em>'.
	 * @return a new object of class '<em>Attribute Name</em>'.
	 */
	AttributeName createAttributeName();

	/**
	 * Returns a new object of class '<em>Array Model</em>'.
	 * @return a new object of class '<em>Array Model</em>'.
	 */
	ArrayModel createArrayModel();

	/**
	 * Returns a new object of class '<em>Readable Array Model</em>'.
	 * @return a new object of class '<em>Readable Array Model</em>'.
	 */
	ReadableArrayModel createReadableArrayModel();

	/**
	 * Returns a new object of class '<em>Set Model</em>'.
	 * @return a new object of class '<em>Set Model</em>'.
	 */
	SetModel createSetModel();

	/**
	 * Returns a new object of class '<em>Readable Set Model</em>'.
	 * @return a new object of class '<em>Readable Set Model</em>'.
	 */
	ReadableSetModel createReadableSetModel();

	/**
	 * Returns a new object of class '<em>Key Value Model</em>'.
	 * @return a new object of class '<em>Key Value Model</em>'.
	 */
	KeyValueModel createKeyValueModel();

	/**
	 * Returns a new object of class '<em>Map Model</em>'.
	 * @return a new object of class '<em>Map Model</em>'.
	 */
	MapModel createMapModel();

	/**
	 * Returns a new object of class '<em>Readable Map Model</em>'.
	 * @return a new object of class '<em>Readable Map Model</em>'.
	 */
	ReadableMapModel createReadableMapModel();

	/**
	 * Returns a new object of class '<em>Range Model</em>'.
	 * @return a new object of class '<em>Range Model</em>'.
	 */
	RangeModel createRangeModel();

	/**
	 * Returns a new object of class '<em>Closed Range Model</em>'.
	 * @return a new object of class '<em>Closed Range Model</em>'.
	 */
	ClosedRangeModel createClosedRangeModel();

	/**
	 * Returns a new object of class '<em>Tabular Section Descriptor</em>'.
	 * @return a new object of class '<em>Tabular Section Descriptor</em>'.
	 */
	TabularSectionDescriptor createTabularSectionDescriptor();

	/**
	 * Returns a new object of class '<em>Index Descriptor</em>'.
	 * @return a new object of class '<em>Index Descriptor</em>'.
	 */
	IndexDescriptor createIndexDescriptor();

	/**
	 * Returns a new object of class '<em>Subsystem Descriptor</em>'.
	 * @return a new object of class '<em>Subsystem Descriptor</em>'.
	 */
	SubsystemDescriptor createSubsystemDescriptor();

	/**
	 * Returns a new object of class '<em>Subsystem Interface Descriptor</em>'.
	 * @return a new object of class '<em>Subsystem Interface Descriptor</em>'.
	 */
	SubsystemInterfaceDescriptor createSubsystemInterfaceDescriptor();

	/**
	 * Returns a new object of class '<em>Resources Manifest Descriptor</em>'.
	 * @return a new object of class '<em>Resources Manifest Descriptor</em>'.
	 */
	ResourcesManifestDescriptor createResourcesManifestDescriptor();

	/**
	 * Returns a new object of class '<em>List Only Entity Interface Descriptor</em>'.
	 * @return a new object of class '<em>List Only Entity Interface Descriptor</em>'.
	 */
	ListOnlyEntityInterfaceDescriptor createListOnlyEntityInterfaceDescriptor();

	/**
	 * Returns a new object of class '<em>Object Entity Interface Descriptor</em>'.
	 * @return a new object of class '<em>Object Entity Interface Descriptor</em>'.
	 */
	ObjectEntityInterfaceDescriptor createObjectEntityInterfaceDescriptor();

	/**
	 * Returns a new object of class '<em>Record Entity Interface Descriptor</em>'.
	 * @return a new object of class '<em>Record Entity Interface Descriptor</em>'.
	 */
	RecordEntityInterfaceDescriptor createRecordEntityInterfaceDescriptor();

	/**
	 * Returns a new object of class '<em>Object Form Name</em>'.
	 * @return a new object of class '<em>Object Form Name</em>'.
	 */
	ObjectFormName createObjectFormName();

	/**
	 * Returns a new object of class '<em>List Form Name</em>'.
	 * @return a new object of class '<em>List Form Name</em>'.
	 */
	ListFormName createListFormName();

	/**
	 * Returns a new object of class '<em>Form Name</em>'.
	 * @return a new object of class '<em>Form Name</em>'.
	 */
	FormName createFormName();

	/**
	 * Returns a new object of class '<em>Entity Interface List Descriptor</em>'.
	 * @return a new object of class '<em>Entity Interface List Descriptor</em>'.
	 */
	EntityInterfaceListDescriptor createEntityInterfaceListDescriptor();

	/**
	 * Returns a new object of class '<em>Entity Interface Object Descriptor</em>'.
	 * @return a new object of class '<em>Entity Interface Object Descriptor</em>'.
	 */
	EntityInterfaceObjectDescriptor createEntityInterfaceObjectDescriptor();

	/**
	 * Returns a new object of class '<em>Delayed Native Project Element Descriptor</em>'.
	 * @return a new object of class '<em>Delayed Native Project Element Descriptor</em>'.
	 */
	DelayedNativeProjectElementDescriptor createDelayedNativeProjectElementDescriptor();

	/**
	 * Returns a new object of class '<em>Delayed External Project Element Descriptor</em>'.
	 * @return a new object of class '<em>Delayed External Project Element Descriptor</em>'.
	 */
	DelayedExternalProjectElementDescriptor createDelayedExternalProjectElementDescriptor();

	/**
	 * Returns a new object of class '<em>Module Descriptor</em>'.
	 * @return a new object of class '<em>Module Descriptor</em>'.
	 */
	ModuleDescriptor createModuleDescriptor();

	/**
	 * Returns a new object of class '<em>Common Attribute Facet</em>'.
	 * @return a new object of class '<em>Common Attribute Facet</em>'.
	 */
	CommonAttributeFacet createCommonAttributeFacet();

	/**
	 * Returns a new object of class '<em>Number Attribute Facet Base</em>'.
	 * @return a new object of class '<em>Number Attribute Facet Base</em>'.
	 */
	NumberAttributeFacetBase createNumberAttributeFacetBase();

	/**
	 * Returns a new object of class '<em>Number Attribute Facet</em>'.
	 * @return a new object of class '<em>Number Attribute Facet</em>'.
	 */
	NumberAttributeFacet createNumberAttributeFacet();

	/**
	 * Returns a new object of class '<em>String Attribute Facet Base</em>'.
	 * @return a new object of class '<em>String Attribute Facet Base</em>'.
	 */
	StringAttributeFacetBase createStringAttributeFacetBase();

	/**
	 * Returns a new object of class '<em>String Attribute Facet</em>'.
	 * @return a new object of class '<em>String Attribute Facet</em>'.
	 */
	StringAttributeFacet createStringAttributeFacet();

	/**
	 * Returns a new object of class '<em>Regular Storable Attribute Descriptor</em>'.
	 * @return a new object of class '<em>Regular Storable Attribute Descriptor</em>'.
	 */
	RegularStorableAttributeDescriptor createRegularStorableAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Type Facets</em>'.
	 * @return a new object of class '<em>Type Facets</em>'.
	 */
	TypeFacets createTypeFacets();

	/**
	 * Returns a new object of class '<em>Type Base Facets</em>'.
	 * @return a new object of class '<em>Type Base Facets</em>'.
	 */
	TypeBaseFacets createTypeBaseFacets();

	/**
	 * Returns a new object of class '<em>Regular Attribute Descriptor</em>'.
	 * @return a new object of class '<em>Regular Attribute Descriptor</em>'.
	 */
	RegularAttributeDescriptor createRegularAttributeDescriptor();

	/**
	 * Returns a new object of class '<em>Access Control Descriptor</em>'.
	 * @return a new object of class '<em>Access Control Descriptor</em>'.
	 */
	AccessControlDescriptor createAccessControlDescriptor();

	/**
	 * Returns a new object of class '<em>Element Descriptor Header</em>'.
	 * @return a new object of class '<em>Element Descriptor Header</em>'.
	 */
	ElementDescriptorHeader createElementDescriptorHeader();

	/**
	 * Returns a new object of class '<em>Auto Numbering</em>'.
	 * @return a new object of class '<em>Auto Numbering</em>'.
	 */
	AutoNumbering createAutoNumbering();

	/**
	 * Returns a new object of class '<em>Numbering Format</em>'.
	 * @return a new object of class '<em>Numbering Format</em>'.
	 */
	NumberingFormat createNumberingFormat();

	/**
	 * Returns a new object of class '<em>Project Version Reference</em>'.
	 * @return a new object of class '<em>Project Version Reference</em>'.
	 */
	ProjectVersionReference createProjectVersionReference();

	/**
	 * Returns a new object of class '<em>Entity Operation Parameter</em>'.
	 * @return a new object of class '<em>Entity Operation Parameter</em>'.
	 */
	EntityOperationParameter createEntityOperationParameter();

	/**
	 * Returns a new object of class '<em>Project Descriptor</em>'.
	 * @return a new object of class '<em>Project Descriptor</em>'.
	 */
	ProjectDescriptor createProjectDescriptor();

	/**
	 * Returns a new object of class '<em>Localized Strings Localization Descriptor</em>'.
	 * @return a new object of class '<em>Localized Strings Localization Descriptor</em>'.
	 */
	LocalizedStringsLocalizationDescriptor createLocalizedStringsLocalizationDescriptor();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	ProjectPackage getProjectPackage();

} //ProjectFactory
