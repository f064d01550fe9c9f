package com.e1c.g5rt.appengine.core.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package implementation for ProjectPackage. It keeps one handle per modelled class, and
 * createPackageContents fills those handles in.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage
{
	/**
	 * Every handle stays null until createPackageContents runs, so reading one before that returns
	 * null.
	 */
	private EClass projectItemEClass = null;
	private EClass eqNamedEClass = null;
	private EClass eNamedElementEClass = null;
	private EClass eHaveVisibilityScopeEClass = null;
	private EClass namespaceHolderEClass = null;
	private EClass typeNameHolderEClass = null;
	private EClass elementNameHolderEClass = null;
	private EClass typeOptionsDescriptorEClass = null;
	private EClass tableNameEClass = null;
	private EClass bslHandlerEClass = null;
	private EClass attributeNameEClass = null;
	private EClass iReadableCollectionModelEClass = null;
	private EClass iReadableArrayModelEClass = null;
	private EClass iArrayModelEClass = null;
	private EClass iReadableSetModelEClass = null;
	private EClass iSetModelEClass = null;
	private EClass iKeyValueModelEClass = null;
	private EClass iTypeOptionsHolderEClass = null;
	private EClass iReadableMapModelEClass = null;
	private EClass iMapModelEClass = null;
	private EClass arrayModelEClass = null;
	private EClass readableArrayModelEClass = null;
	private EClass setModelEClass = null;
	private EClass readableSetModelEClass = null;
	private EClass keyValueModelEClass = null;
	private EClass mapModelEClass = null;
	private EClass readableMapModelEClass = null;
	private EClass rangeModelEClass = null;
	private EClass closedRangeModelEClass = null;
	private EClass iNamedElementEClass = null;
	private EClass iSingleNamedElementEClass = null;
	private EClass iPresentableElementEClass = null;
	private EClass iIdentifiedElementEClass = null;
	private EClass iHaveVisibilityPropertyEClass = null;
	private EClass iStorableAttributeDescriptorEClass = null;
	private EClass iAttributeUiInfoDescriptorEClass = null;
	private EClass iAttributeDescriptorEClass = null;
	private EClass iTabularSectionDescriptorEClass = null;
	private EClass tabularSectionDescriptorEClass = null;
	private EClass iExternalElementEClass = null;
	private EClass iRegularStorableAttributeDescriptorEClass = null;
	private EClass iReferenceIntegrityControlEClass = null;
	private EClass iRegularAttributeDescriptorEClass = null;
	private EClass indexDescriptorEClass = null;
	private EClass predefinedAttributeDescriptorEClass = null;
	private EClass subsystemDescriptorEClass = null;
	private EClass subsystemInterfaceDescriptorEClass = null;
	private EClass resourcesManifestDescriptorEClass = null;
	private EClass iClientEntityEClass = null;
	private EClass iClientEntityInterfaceDescriptorEClass = null;
	private EClass iClientEntityWithListInterfaceDescriptorEClass = null;
	private EClass iClientEntityWithObjectInterfaceDescriptorEClass = null;
	private EClass iClientListOnlyEntityEClass = null;
	private EClass iClientObjectEntityEClass = null;
	private EClass iClientRecordEntityEClass = null;
	private EClass listOnlyEntityInterfaceDescriptorEClass = null;
	private EClass entityInterfaceDescriptorEClass = null;
	private EClass objectEntityInterfaceDescriptorEClass = null;
	private EClass recordEntityInterfaceDescriptorEClass = null;
	private EClass objectFormNameEClass = null;
	private EClass listFormNameEClass = null;
	private EClass formNameEClass = null;
	private EClass entityInterfaceListDescriptorEClass = null;
	private EClass entityInterfaceObjectDescriptorEClass = null;
	private EClass iEntityInterfaceCommandItemEClass = null;
	private EClass iCommandInterfaceItemEClass = null;
	private EClass projectElementWithAppointedHandlersEClass = null;
	private EClass projectElementWithRedefinableHandlersEClass = null;
	private EClass delayedProjectElementEClass = null;
	private EClass delayedNativeProjectElementDescriptorEClass = null;
	private EClass delayedExternalProjectElementDescriptorEClass = null;
	private EClass projectElementDescriptorEClass = null;
	private EClass externalProjectElementDescriptorEClass = null;
	private EClass nativeProjectElementDescriptorEClass = null;
	private EClass iSupportsDeletionModeEClass = null;
	private EClass moduleDescriptorEClass = null;
	private EClass predefinedProjectElementDescriptorEClass = null;
	private EClass commonAttributeFacetEClass = null;
	private EClass iNumberAttributeFacetEClass = null;
	private EClass numberAttributeFacetBaseEClass = null;
	private EClass numberAttributeFacetEClass = null;
	private EClass iStringAttributeFacetEClass = null;
	private EClass stringAttributeFacetBaseEClass = null;
	private EClass stringAttributeFacetEClass = null;
	private EClass regularStorableAttributeDescriptorEClass = null;
	private EClass iTypeFacetsEClass = null;
	private EClass typeFacetsEClass = null;
	private EClass typeBaseFacetsEClass = null;
	private EClass iTypeFacetsHolderEClass = null;
	private EClass regularAttributeDescriptorEClass = null;
	private EClass nameAttributeDescriptorEClass = null;

	// Builds the package's classifiers with their features and operations; runs only once.
	public void createPackageContents()
	{
		// This guard turns repeated calls into no-ops. Running the body twice would append a
		// second copy of every classifier to the package, and ids would no longer match list
		// positions.
		if ( isCreated )
			return;
		// The flag is set before any classifier is built. If a step below throws, later calls
		// return here early and the package stays partly built.
		isCreated = true;

		// createEClass appends to the package's classifier list in call order, so each classifier
		// id must equal its position in that list. Ids run from 0 to 153 with no gaps: classes
		// take 0 to 107, enums 108 to 120 and data types 121 to 153. Inserting a classifier
		// anywhere means renumbering everything after it.
		projectItemEClass = createEClass(0);
		// Feature ids and operation ids count separately within each class, and both counts start
		// after whatever the class inherits. A class's own numbering therefore often does not
		// begin at 0.
		createEAttribute(projectItemEClass, 0);

		// Classes with no features or operations of their own are still created here, in sequence,
		// so that every later id keeps its position.
		eqNamedEClass = createEClass(1);

		eNamedElementEClass = createEClass(2);

		eHaveVisibilityScopeEClass = createEClass(3);

		namespaceHolderEClass = createEClass(4);
		createEAttribute(namespaceHolderEClass, 0);

		typeNameHolderEClass = createEClass(5);
		createEAttribute(typeNameHolderEClass, 0);

		elementNameHolderEClass = createEClass(6);
		createEAttribute(elementNameHolderEClass, 0);

		typeOptionsDescriptorEClass = createEClass(7);
		createEReference(typeOptionsDescriptorEClass, 0);

		tableNameEClass = createEClass(8);
		createEAttribute(tableNameEClass, 0);

		bslHandlerEClass = createEClass(9);
		createEAttribute(bslHandlerEClass, 0);

		attributeNameEClass = createEClass(10);
		createEAttribute(attributeNameEClass, 0);

		iReadableCollectionModelEClass = createEClass(11);
		createEOperation(iReadableCollectionModelEClass, 0);

		iReadableArrayModelEClass = createEClass(12);

		iArrayModelEClass = createEClass(13);

		iReadableSetModelEClass = createEClass(14);

		iSetModelEClass = createEClass(15);

		iKeyValueModelEClass = createEClass(16);
		createEOperation(iKeyValueModelEClass, 0);
		createEOperation(iKeyValueModelEClass, 1);

		iTypeOptionsHolderEClass = createEClass(17);
		createEOperation(iTypeOptionsHolderEClass, 0);

		iReadableMapModelEClass = createEClass(18);
		createEOperation(iReadableMapModelEClass, 0);

		iMapModelEClass = createEClass(19);

		arrayModelEClass = createEClass(20);

		readableArrayModelEClass = createEClass(21);
		// Reference id 1 leaves slot 0 for a feature this class inherits.
		createEReference(readableArrayModelEClass, 1);

		setModelEClass = createEClass(22);

		readableSetModelEClass = createEClass(23);
		createEReference(readableSetModelEClass, 1);

		keyValueModelEClass = createEClass(24);
		createEReference(keyValueModelEClass, 1);
		createEReference(keyValueModelEClass, 2);

		mapModelEClass = createEClass(25);

		readableMapModelEClass = createEClass(26);
		createEReference(readableMapModelEClass, 1);

		rangeModelEClass = createEClass(27);
		createEReference(rangeModelEClass, 1);
		createEReference(rangeModelEClass, 2);

		closedRangeModelEClass = createEClass(28);

		iNamedElementEClass = createEClass(29);
		createEAttribute(iNamedElementEClass, 0);
		createEOperation(iNamedElementEClass, 0);

		iSingleNamedElementEClass = createEClass(30);
		createEAttribute(iSingleNamedElementEClass, 0);
		createEOperation(iSingleNamedElementEClass, 0);

		iPresentableElementEClass = createEClass(31);
		createEReference(iPresentableElementEClass, 0);

		iIdentifiedElementEClass = createEClass(32);
		createEAttribute(iIdentifiedElementEClass, 0);

		iHaveVisibilityPropertyEClass = createEClass(33);
		createEAttribute(iHaveVisibilityPropertyEClass, 0);
		createEOperation(iHaveVisibilityPropertyEClass, 0);
		createEOperation(iHaveVisibilityPropertyEClass, 1);

		iStorableAttributeDescriptorEClass = createEClass(34);
		// Operation ids 5 and 6 leave 0 to 4 for inherited operations. Since this class declares
		// no features, only its operation count is offset.
		createEOperation(iStorableAttributeDescriptorEClass, 5);
		createEOperation(iStorableAttributeDescriptorEClass, 6);

		iAttributeUiInfoDescriptorEClass = createEClass(35);
		createEReference(iAttributeUiInfoDescriptorEClass, 0);

		iAttributeDescriptorEClass = createEClass(36);
		createEOperation(iAttributeDescriptorEClass, 0);
		createEOperation(iAttributeDescriptorEClass, 1);
		createEOperation(iAttributeDescriptorEClass, 2);
		createEOperation(iAttributeDescriptorEClass, 3);
		createEOperation(iAttributeDescriptorEClass, 4);

		iTabularSectionDescriptorEClass = createEClass(37);
		createEOperation(iTabularSectionDescriptorEClass, 1);
		createEOperation(iTabularSectionDescriptorEClass, 2);
		createEOperation(iTabularSectionDescriptorEClass, 3);
		createEOperation(iTabularSectionDescriptorEClass, 4);

		tabularSectionDescriptorEClass = createEClass(38);
		// Ids 3 to 5 follow three inherited features. References and attributes share one
		// numbering, so the calls mix createEReference and createEAttribute and must stay in
		// ascending id order.
		createEReference(tabularSectionDescriptorEClass, 3);
		createEAttribute(tabularSectionDescriptorEClass, 4);
		createEReference(tabularSectionDescriptorEClass, 5);

		iExternalElementEClass = createEClass(39);
		createEAttribute(iExternalElementEClass, 0);
		createEAttribute(iExternalElementEClass, 1);

		iRegularStorableAttributeDescriptorEClass = createEClass(40);
		createEOperation(iRegularStorableAttributeDescriptorEClass, 11);
		createEOperation(iRegularStorableAttributeDescriptorEClass, 12);

		iReferenceIntegrityControlEClass = createEClass(41);
		createEAttribute(iReferenceIntegrityControlEClass, 0);

		iRegularAttributeDescriptorEClass = createEClass(42);
		createEOperation(iRegularAttributeDescriptorEClass, 5);
		createEOperation(iRegularAttributeDescriptorEClass, 6);

		indexDescriptorEClass = createEClass(43);
		createEReference(indexDescriptorEClass, 1);
		createEReference(indexDescriptorEClass, 2);

		predefinedAttributeDescriptorEClass = createEClass(44);

		subsystemDescriptorEClass = createEClass(45);
		// The attribute starts at id 2 while the operation below starts at 0. This shows the
		// feature and operation counters are independent: two features are inherited but no
		// operations are.
		createEAttribute(subsystemDescriptorEClass, 2);
		createEReference(subsystemDescriptorEClass, 3);
		createEReference(subsystemDescriptorEClass, 4);
		createEOperation(subsystemDescriptorEClass, 0);

		subsystemInterfaceDescriptorEClass = createEClass(46);
		createEAttribute(subsystemInterfaceDescriptorEClass, 2);
		createEReference(subsystemInterfaceDescriptorEClass, 3);

		resourcesManifestDescriptorEClass = createEClass(47);
		createEAttribute(resourcesManifestDescriptorEClass, 0);

		iClientEntityEClass = createEClass(48);
		createEOperation(iClientEntityEClass, 0);

		iClientEntityInterfaceDescriptorEClass = createEClass(49);
		createEOperation(iClientEntityInterfaceDescriptorEClass, 0);

		iClientEntityWithListInterfaceDescriptorEClass = createEClass(50);
		createEOperation(iClientEntityWithListInterfaceDescriptorEClass, 1);

		iClientEntityWithObjectInterfaceDescriptorEClass = createEClass(51);
		createEOperation(iClientEntityWithObjectInterfaceDescriptorEClass, 1);

		iClientListOnlyEntityEClass = createEClass(52);
		createEReference(iClientListOnlyEntityEClass, 0);

		iClientObjectEntityEClass = createEClass(53);
		createEReference(iClientObjectEntityEClass, 0);

		iClientRecordEntityEClass = createEClass(54);
		createEReference(iClientRecordEntityEClass, 0);

		listOnlyEntityInterfaceDescriptorEClass = createEClass(55);
		createEAttribute(listOnlyEntityInterfaceDescriptorEClass, 0);
		createEReference(listOnlyEntityInterfaceDescriptorEClass, 1);
		// Features 0 and 1 and operation 2 are separate sequences. The operation id reflects two
		// inherited operations, not the feature count.
		createEOperation(listOnlyEntityInterfaceDescriptorEClass, 2);

		entityInterfaceDescriptorEClass = createEClass(56);

		objectEntityInterfaceDescriptorEClass = createEClass(57);
		createEReference(objectEntityInterfaceDescriptorEClass, 2);
		createEOperation(objectEntityInterfaceDescriptorEClass, 4);

		recordEntityInterfaceDescriptorEClass = createEClass(58);
		createEReference(recordEntityInterfaceDescriptorEClass, 2);
		createEOperation(recordEntityInterfaceDescriptorEClass, 4);

		objectFormNameEClass = createEClass(59);

		listFormNameEClass = createEClass(60);

		formNameEClass = createEClass(61);
		createEAttribute(formNameEClass, 0);

		entityInterfaceListDescriptorEClass = createEClass(62);
		createEReference(entityInterfaceListDescriptorEClass, 2);

		entityInterfaceObjectDescriptorEClass = createEClass(63);
		createEReference(entityInterfaceObjectDescriptorEClass, 2);

		iEntityInterfaceCommandItemEClass = createEClass(64);
		createEReference(iEntityInterfaceCommandItemEClass, 0);
		createEReference(iEntityInterfaceCommandItemEClass, 1);

		iCommandInterfaceItemEClass = createEClass(65);
		createEAttribute(iCommandInterfaceItemEClass, 0);
		createEReference(iCommandInterfaceItemEClass, 1);

		projectElementWithAppointedHandlersEClass = createEClass(66);
		createEOperation(projectElementWithAppointedHandlersEClass, 4);

		projectElementWithRedefinableHandlersEClass = createEClass(67);

		delayedProjectElementEClass = createEClass(68);
		// Attribute ids 5 to 7 put five inherited features ahead of this class's three attributes.
		createEAttribute(delayedProjectElementEClass, 5);
		createEAttribute(delayedProjectElementEClass, 6);
		createEAttribute(delayedProjectElementEClass, 7);

		delayedNativeProjectElementDescriptorEClass = createEClass(69);

		delayedExternalProjectElementDescriptorEClass = createEClass(70);

		projectElementDescriptorEClass = createEClass(71);
		createEAttribute(projectElementDescriptorEClass, 3);
		createEReference(projectElementDescriptorEClass, 4);
		createEOperation(projectElementDescriptorEClass, 1);
		createEOperation(projectElementDescriptorEClass, 2);
		createEOperation(projectElementDescriptorEClass, 3);

		externalProjectElementDescriptorEClass = createEClass(72);

		nativeProjectElementDescriptorEClass = createEClass(73);

		iSupportsDeletionModeEClass = createEClass(74);
		createEAttribute(iSupportsDeletionModeEClass, 0);

		moduleDescriptorEClass = createEClass(75);
		// Attributes 7 to 9 follow seven inherited features. The operation at id 6 follows six
		// inherited operations.
		createEAttribute(moduleDescriptorEClass, 7);
		createEAttribute(moduleDescriptorEClass, 8);
		createEAttribute(moduleDescriptorEClass, 9);
		createEOperation(moduleDescriptorEClass, 6);

		predefinedProjectElementDescriptorEClass = createEClass(76);
		createEOperation(predefinedProjectElementDescriptorEClass, 6);

		commonAttributeFacetEClass = createEClass(77);
		createEAttribute(commonAttributeFacetEClass, 0);

		iNumberAttributeFacetEClass = createEClass(78);
		createEOperation(iNumberAttributeFacetEClass, 0);
		createEOperation(iNumberAttributeFacetEClass, 1);
		createEOperation(iNumberAttributeFacetEClass, 2);
		createEOperation(iNumberAttributeFacetEClass, 3);
		createEOperation(iNumberAttributeFacetEClass, 4);
		createEOperation(iNumberAttributeFacetEClass, 5);

		numberAttributeFacetBaseEClass = createEClass(79);
		createEAttribute(numberAttributeFacetBaseEClass, 0);
		createEAttribute(numberAttributeFacetBaseEClass, 1);
		createEAttribute(numberAttributeFacetBaseEClass, 2);
		createEAttribute(numberAttributeFacetBaseEClass, 3);
		createEOperation(numberAttributeFacetBaseEClass, 6);
		createEOperation(numberAttributeFacetBaseEClass, 7);

		numberAttributeFacetEClass = createEClass(80);
		createEAttribute(numberAttributeFacetEClass, 0);
		createEAttribute(numberAttributeFacetEClass, 1);
		createEAttribute(numberAttributeFacetEClass, 2);
		createEAttribute(numberAttributeFacetEClass, 3);
		createEAttribute(numberAttributeFacetEClass, 4);
		createEAttribute(numberAttributeFacetEClass, 5);

		iStringAttributeFacetEClass = createEClass(81);
		createEOperation(iStringAttributeFacetEClass, 0);
		createEOperation(iStringAttributeFacetEClass, 1);
		createEOperation(iStringAttributeFacetEClass, 2);

		stringAttributeFacetBaseEClass = createEClass(82);
		createEAttribute(stringAttributeFacetBaseEClass, 0);
		createEOperation(stringAttributeFacetBaseEClass, 3);
		createEOperation(stringAttributeFacetBaseEClass, 4);

		stringAttributeFacetEClass = createEClass(83);
		createEAttribute(stringAttributeFacetEClass, 0);
		createEAttribute(stringAttributeFacetEClass, 1);
		createEAttribute(stringAttributeFacetEClass, 2);

		regularStorableAttributeDescriptorEClass = createEClass(84);
		// Own features start at 6. The attribute and two references must keep this order, since id
		// order matches their position among the class's features.
		createEAttribute(regularStorableAttributeDescriptorEClass, 6);
		createEReference(regularStorableAttributeDescriptorEClass, 7);
		createEReference(regularStorableAttributeDescriptorEClass, 8);

		iTypeFacetsEClass = createEClass(85);
		createEOperation(iTypeFacetsEClass, 0);
		createEOperation(iTypeFacetsEClass, 1);
		createEOperation(iTypeFacetsEClass, 2);

		typeFacetsEClass = createEClass(86);
		createEReference(typeFacetsEClass, 0);
		createEReference(typeFacetsEClass, 1);
		createEReference(typeFacetsEClass, 2);

		typeBaseFacetsEClass = createEClass(87);
		createEReference(typeBaseFacetsEClass, 0);
		createEReference(typeBaseFacetsEClass, 1);
		createEOperation(typeBaseFacetsEClass, 3);

		iTypeFacetsHolderEClass = createEClass(88);
		createEOperation(iTypeFacetsHolderEClass, 0);
		createEOperation(iTypeFacetsHolderEClass, 1);

		regularAttributeDescriptorEClass = createEClass(89);
		createEAttribute(regularAttributeDescriptorEClass, 2);
		createEReference(regularAttributeDescriptorEClass, 3);
		createEAttribute(regularAttributeDescriptorEClass, 4);

		iOwnerAttributeDescriptorEClass = createEClass(90);
		createEOperation(iOwnerAttributeDescriptorEClass, 7);
		createEOperation(iOwnerAttributeDescriptorEClass, 8);
		createEOperation(iOwnerAttributeDescriptorEClass, 9);
		createEOperation(iOwnerAttributeDescriptorEClass, 10);

		iRecorderAttributeDescriptorEClass = createEClass(91);
		createEOperation(iRecorderAttributeDescriptorEClass, 7);
		createEOperation(iRecorderAttributeDescriptorEClass, 8);
		createEOperation(iRecorderAttributeDescriptorEClass, 9);
		createEOperation(iRecorderAttributeDescriptorEClass, 10);

		nameAttributeDescriptorEClass = createEClass(92);
		// Attributes start at 1 but operations start at 7. One feature and seven operations come
		// from supertypes.
		createEAttribute(nameAttributeDescriptorEClass, 1);
		createEAttribute(nameAttributeDescriptorEClass, 2);
		createEAttribute(nameAttributeDescriptorEClass, 3);
		createEOperation(nameAttributeDescriptorEClass, 7);
		createEOperation(nameAttributeDescriptorEClass, 8);
		createEOperation(nameAttributeDescriptorEClass, 9);
		createEOperation(nameAttributeDescriptorEClass, 10);

		accessControlDescriptorEClass = createEClass(93);
		createEAttribute(accessControlDescriptorEClass, 0);
		createEReference(accessControlDescriptorEClass, 1);

		elementDescriptorHeaderEClass = createEClass(94);
		createEAttribute(elementDescriptorHeaderEClass, 3);
		createEAttribute(elementDescriptorHeaderEClass, 4);
		createEReference(elementDescriptorHeaderEClass, 5);
		createEAttribute(elementDescriptorHeaderEClass, 6);
		createEAttribute(elementDescriptorHeaderEClass, 7);

		autoNumberingEClass = createEClass(95);
		createEAttribute(autoNumberingEClass, 0);
		createEReference(autoNumberingEClass, 1);
		createEAttribute(autoNumberingEClass, 2);
		createEAttribute(autoNumberingEClass, 3);

		numberingFormatEClass = createEClass(96);
		createEAttribute(numberingFormatEClass, 0);
		createEAttribute(numberingFormatEClass, 1);
		createEAttribute(numberingFormatEClass, 2);
		createEAttribute(numberingFormatEClass, 3);
		createEAttribute(numberingFormatEClass, 4);

		projectVersionReferenceEClass = createEClass(97);
		createEAttribute(projectVersionReferenceEClass, 0);
		createEAttribute(projectVersionReferenceEClass, 1);
		createEAttribute(projectVersionReferenceEClass, 2);
		createEAttribute(projectVersionReferenceEClass, 3);

		attributeAutoNumberingEClass = createEClass(98);
		createEAttribute(attributeAutoNumberingEClass, 4);
		createEAttribute(attributeAutoNumberingEClass, 5);

		entityOperationParameterEClass = createEClass(99);
		createEAttribute(entityOperationParameterEClass, 1);

		projectDescriptorEClass = createEClass(100);
		// This class has sixteen features of its own, ids 3 to 18, after three inherited ones.
		// Attributes 3 to 14 come first, then references 15 and 16, then attributes 17 and 18;
		// keep that interleaving. Operations 0 and 1 show that no operations are inherited.
		createEAttribute(projectDescriptorEClass, 3);
		createEAttribute(projectDescriptorEClass, 4);
		createEAttribute(projectDescriptorEClass, 5);
		createEAttribute(projectDescriptorEClass, 6);
		createEAttribute(projectDescriptorEClass, 7);
		createEAttribute(projectDescriptorEClass, 8);
		createEAttribute(projectDescriptorEClass, 9);
		createEAttribute(projectDescriptorEClass, 10);
		createEAttribute(projectDescriptorEClass, 11);
		createEAttribute(projectDescriptorEClass, 12);
		createEAttribute(projectDescriptorEClass, 13);
		createEAttribute(projectDescriptorEClass, 14);
		createEReference(projectDescriptorEClass, 15);
		createEReference(projectDescriptorEClass, 16);
		createEAttribute(projectDescriptorEClass, 17);
		createEAttribute(projectDescriptorEClass, 18);
		createEOperation(projectDescriptorEClass, 0);
		createEOperation(projectDescriptorEClass, 1);

		iHaveEnvironmentEClass = createEClass(101);
		createEAttribute(iHaveEnvironmentEClass, 0);

		baseObjectInstanceEClass = createEClass(102);

		iLocalizedStringsDescriptorEClass = createEClass(103);
		createEReference(iLocalizedStringsDescriptorEClass, 0);
		createEReference(iLocalizedStringsDescriptorEClass, 1);

		localizedStringsLocalizationDescriptorEClass = createEClass(104);
		createEAttribute(localizedStringsLocalizationDescriptorEClass, 4);

		iCreateOnBasisTargetEClass = createEClass(105);
		createEAttribute(iCreateOnBasisTargetEClass, 0);

		iFillOnCopyItemEClass = createEClass(106);
		createEAttribute(iFillOnCopyItemEClass, 0);

		iHaveIdeProjectItemEClass = createEClass(107);
		createEReference(iHaveIdeProjectItemEClass, 0);

		// Create enums
		visibilityScopeEnumEEnum = createEEnum(108);
		deletionModeEEnum = createEEnum(109);
		referencedObjectDeletionActionEEnum = createEEnum(110);
		limitsControlEEnum = createEEnum(111);
		checkPolicyEEnum = createEEnum(112);
		accessControlEEnum = createEEnum(113);
		autoNumberingFormatControlEEnum = createEEnum(114);
		autoNumberingPeriodicityEEnum = createEEnum(115);
		codeNumberingSeriesEEnum = createEEnum(116);
		numberNumberingSeriesEEnum = createEEnum(117);
		projectKindEnumEEnum = createEEnum(118);
		langAliasEnumEEnum = createEEnum(119);
		eEnvironmentKindEEnum = createEEnum(120);

		// Create data types
		ig5ExtendableTypeEDataType = createEDataType(121);
		projectTypeClassEDataType = createEDataType(122);
		projectTypeClassListEDataType = createEDataType(123);
		moduleInfoEDataType = createEDataType(124);
		listEDataType = createEDataType(125);
		attributesListEDataType = createEDataType(126);
		regularStorableAttributesListEDataType = createEDataType(127);
		keyValueListEDataType = createEDataType(128);
		instantEDataType = createEDataType(129);
		localDateTimeEDataType = createEDataType(130);
		localTimeEDataType = createEDataType(131);
		localDateEDataType = createEDataType(132);
		durationEDataType = createEDataType(133);
		timeUnitG5EnumEDataType = createEDataType(134);
		uuidEDataType = createEDataType(135);
		g5NullEDataType = createEDataType(136);
		iPrivilegeEDataType = createEDataType(137);
		namespaceEDataType = createEDataType(138);
		namespaceTermEDataType = createEDataType(139);
		pNamespaceEDataType = createEDataType(140);
		termEDataType = createEDataType(141);
		qNameEDataType = createEDataType(142);
		qNamesEDataType = createEDataType(143);
		visibilityScopeEDataType = createEDataType(144);
		languageG5EnumEDataType = createEDataType(145);
		localizedIdEDataType = createEDataType(146);
		projectKindEDataType = createEDataType(147);
		langAliasEDataType = createEDataType(148);
		g5VersionEDataType = createEDataType(149);
		eObjectListEDataType = createEDataType(150);
		byteSizeEDataType = createEDataType(151);
		headerReadResultEDataType = createEDataType(152);
		sourceFilesCollectionEDataType = createEDataType(153);
	}

}
