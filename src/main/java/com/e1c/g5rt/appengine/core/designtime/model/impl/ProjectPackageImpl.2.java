package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package implementation for the project design-time model. Provides
 * accessors that return the EClass instances and their attributes, references
 * and operations for the descriptor, facet and header types.
 */
public class ProjectPackageImpl extends EPackageImpl implements
		ProjectPackage {

	/**
	 * Every EClass field starts as null and nothing in this class assigns one. The get<Type>()
	 * accessors return the field as it is, and the feature and operation accessors dereference it.
	 * Both therefore need the fields assigned first, or they return null or throw
	 * NullPointerException.
	 */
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

	private EClass iOwnerAttributeDescriptorEClass = null;

	private EClass iRecorderAttributeDescriptorEClass = null;

	private EClass nameAttributeDescriptorEClass = null;

	private EClass accessControlDescriptorEClass = null;

	private EClass elementDescriptorHeaderEClass = null;

	private EClass autoNumberingEClass = null;

	@Override
	public EOperation getProjectElementDescriptor__GetQNames() {
		// Operation indices likewise count only the operations declared on this EClass. Index 0 is
		// not read here, so GetQNames sits at 1 and ToString at 2. An index past the end of the
		// list throws IndexOutOfBoundsException.
		return projectElementDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getProjectElementDescriptor__ToString() {
		return projectElementDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EClass getExternalProjectElementDescriptor() {
		return externalProjectElementDescriptorEClass;
	}

	@Override
	public EClass getNativeProjectElementDescriptor() {
		return nativeProjectElementDescriptorEClass;
	}

	@Override
	public EClass getISupportsDeletionMode() {
		return iSupportsDeletionModeEClass;
	}

	@Override
	public EAttribute getISupportsDeletionMode_DeletionMode() {
		// Feature accessors index into the class's own getEStructuralFeatures() list, which holds
		// only the features declared on that EClass and none it inherits. Each index therefore
		// counts from 0 within its own class. Reordering, inserting or removing a feature in the
		// model shifts every later index, and the accessor then returns a different feature or
		// fails.
		return (EAttribute)iSupportsDeletionModeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getModuleDescriptor() {
		return moduleDescriptorEClass;
	}

	@Override
	public EAttribute getModuleDescriptor_Owner() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getModuleDescriptor_ModuleInfo() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getModuleDescriptor_ModuleNamespace() {
		return (EAttribute)moduleDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getModuleDescriptor__GetProjectElementKind() {
		return moduleDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getPredefinedProjectElementDescriptor() {
		return predefinedProjectElementDescriptorEClass;
	}

	@Override
	public EOperation getPredefinedProjectElementDescriptor__GetVisibilityScope() {
		return predefinedProjectElementDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getCommonAttributeFacet() {
		return commonAttributeFacetEClass;
	}

	@Override
	public EAttribute getCommonAttributeFacet_EmptyValue() {
		return (EAttribute)commonAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getINumberAttributeFacet() {
		return iNumberAttributeFacetEClass;
	}

	@Override
	public EOperation getINumberAttributeFacet__GetIntegerPartLength() {
		return iNumberAttributeFacetEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetFractionalPartLength() {
		return iNumberAttributeFacetEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetMaxValue() {
		return iNumberAttributeFacetEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetMinValue() {
		return iNumberAttributeFacetEClass.getEOperations().get(3);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetLimitValuesControl() {
		return iNumberAttributeFacetEClass.getEOperations().get(4);
	}

	@Override
	public EOperation getINumberAttributeFacet__GetFractionalPartControl() {
		return iNumberAttributeFacetEClass.getEOperations().get(5);
	}

	@Override
	public EClass getNumberAttributeFacetBase() {
		return numberAttributeFacetBaseEClass;
	}

	@Override
	public EAttribute getNumberAttributeFacetBase_IntegerPartLength() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNumberAttributeFacetBase_FractionalPartLength() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNumberAttributeFacetBase_MaxValue() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNumberAttributeFacetBase_MinValue() {
		return (EAttribute)numberAttributeFacetBaseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getNumberAttributeFacetBase__GetLimitValuesControl() {
		// NumberAttributeFacetBase stores the four numeric bounds as features, so only the two
		// control getters remain as operations, at 0 and 1.
		return numberAttributeFacetBaseEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getNumberAttributeFacetBase__GetFractionalPartControl() {
		return numberAttributeFacetBaseEClass.getEOperations().get(1);
	}

	@Override
	public EClass getNumberAttributeFacet() {
		return numberAttributeFacetEClass;
	}

	@Override
	public EAttribute getNumberAttributeFacet_IntegerPartLength() {
		// NumberAttributeFacet declares its own IntegerPartLength, FractionalPartLength, MaxValue
		// and MinValue at slots 0 to 3. These are the same positions as in
		// NumberAttributeFacetBase but in a separate list, so changing the order in one class does
		// not move the other's.
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNumberAttributeFacet_FractionalPartLength() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNumberAttributeFacet_MaxValue() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNumberAttributeFacet_MinValue() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getNumberAttributeFacet_LimitValuesControl() {
		// Here LimitValuesControl and FractionalPartControl are stored attributes at slots 4 and
		// 5. NumberAttributeFacetBase exposes them as operations 0 and 1, and
		// INumberAttributeFacet as operations 4 and 5. Each accessor has to read the list that
		// belongs to its own class.
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getNumberAttributeFacet_FractionalPartControl() {
		return (EAttribute)numberAttributeFacetEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getIStringAttributeFacet() {
		return iStringAttributeFacetEClass;
	}

	@Override
	public EOperation getIStringAttributeFacet__GetMaxLength() {
		return iStringAttributeFacetEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIStringAttributeFacet__IsMultiline() {
		return iStringAttributeFacetEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIStringAttributeFacet__GetLengthControl() {
		return iStringAttributeFacetEClass.getEOperations().get(2);
	}

	@Override
	public EClass getStringAttributeFacetBase() {
		return stringAttributeFacetBaseEClass;
	}

	@Override
	public EAttribute getStringAttributeFacetBase_MaxLength() {
		return (EAttribute)stringAttributeFacetBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getStringAttributeFacetBase__IsMultiline() {
		return stringAttributeFacetBaseEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getStringAttributeFacetBase__GetLengthControl() {
		// StringAttributeFacetBase stores only MaxLength as a feature (slot 0), so its operation
		// list starts at IsMultiline. That is one position earlier than in IStringAttributeFacet,
		// where GetMaxLength takes operation 0.
		return stringAttributeFacetBaseEClass.getEOperations().get(1);
	}

	@Override
	public EClass getStringAttributeFacet() {
		return stringAttributeFacetEClass;
	}

	@Override
	public EAttribute getStringAttributeFacet_MaxLength() {
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStringAttributeFacet_Multiline() {
		// Multiline and LengthControl are attributes here (slots 1 and 2), but operations on
		// StringAttributeFacetBase (0 and 1) and on IStringAttributeFacet (1 and 2).
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStringAttributeFacet_LengthControl() {
		return (EAttribute)stringAttributeFacetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRegularStorableAttributeDescriptor() {
		return regularStorableAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getRegularStorableAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRegularStorableAttributeDescriptor_TypeFacets() {
		// The cast must match the kind of feature in that slot: slot 0 is an attribute, and slots
		// 1 and 2 are references. If the model puts an attribute where an EReference is expected,
		// this throws ClassCastException instead of returning null.
		return (EReference)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRegularStorableAttributeDescriptor_ItemRestrictions() {
		return (EReference)regularStorableAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getITypeFacets() {
		return iTypeFacetsEClass;
	}

	@Override
	public EOperation getITypeFacets__GetCommonFacet() {
		return iTypeFacetsEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getITypeFacets__GetNumberFacet() {
		return iTypeFacetsEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getITypeFacets__GetStringFacet() {
		return iTypeFacetsEClass.getEOperations().get(2);
	}

	@Override
	public EClass getTypeFacets() {
		return typeFacetsEClass;
	}

	@Override
	public EReference getTypeFacets_CommonFacet() {
		// In TypeFacets, CommonFacet is reference 0. TypeBaseFacets has no CommonFacet feature:
		// its NumberFacet and StringFacet take references 0 and 1, and CommonFacet is operation 0.
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTypeFacets_NumberFacet() {
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTypeFacets_StringFacet() {
		return (EReference)typeFacetsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTypeBaseFacets() {
		return typeBaseFacetsEClass;
	}

	@Override
	public EReference getTypeBaseFacets_NumberFacet() {
		return (EReference)typeBaseFacetsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTypeBaseFacets_StringFacet() {
		return (EReference)typeBaseFacetsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EOperation getTypeBaseFacets__GetCommonFacet() {
		return typeBaseFacetsEClass.getEOperations().get(0);
	}

	@Override
	public EClass getITypeFacetsHolder() {
		return iTypeFacetsHolderEClass;
	}

	@Override
	public EOperation getITypeFacetsHolder__GetTypeFacets() {
		// GetTypeFacets and GetItemRestrictions are operations 0 and 1 here.
		// RegularStorableAttributeDescriptor holds the matching data as references TypeFacets (1)
		// and ItemRestrictions (2).
		return iTypeFacetsHolderEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getITypeFacetsHolder__GetItemRestrictions() {
		return iTypeFacetsHolderEClass.getEOperations().get(1);
	}

	@Override
	public EClass getRegularAttributeDescriptor() {
		return regularAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getRegularAttributeDescriptor_TypeNames() {
		return (EAttribute)regularAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRegularAttributeDescriptor_DefaultValue() {
		return (EReference)regularAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRegularAttributeDescriptor_ReadOnly() {
		return (EAttribute)regularAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getIOwnerAttributeDescriptor() {
		return iOwnerAttributeDescriptorEClass;
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__GetTypeNames() {
		// IOwnerAttributeDescriptor, IRecorderAttributeDescriptor and NameAttributeDescriptor all
		// list GetTypeNames, IsReadOnly, GetId and GetNameTerm as operations 0 to 3, in that
		// order. A reorder in one class means updating only that class's accessors here.
		return iOwnerAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__IsReadOnly() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__GetId() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getIOwnerAttributeDescriptor__GetNameTerm() {
		return iOwnerAttributeDescriptorEClass.getEOperations().get(3);
	}

	@Override
	public EClass getIRecorderAttributeDescriptor() {
		return iRecorderAttributeDescriptorEClass;
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetTypeNames() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__IsReadOnly() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetId() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getIRecorderAttributeDescriptor__GetNameTerm() {
		return iRecorderAttributeDescriptorEClass.getEOperations().get(3);
	}

	@Override
	public EClass getNameAttributeDescriptor() {
		return nameAttributeDescriptorEClass;
	}

	@Override
	public EAttribute getNameAttributeDescriptor_Length() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNameAttributeDescriptor_EmptyValue() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNameAttributeDescriptor_UseInFullTextSearch() {
		return (EAttribute)nameAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetTypeNames() {
		return nameAttributeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getNameAttributeDescriptor__IsReadOnly() {
		return nameAttributeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetId() {
		return nameAttributeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getNameAttributeDescriptor__GetNameTerm() {
		return nameAttributeDescriptorEClass.getEOperations().get(3);
	}

	@Override
	public EClass getAccessControlDescriptor() {
		return accessControlDescriptorEClass;
	}

	@Override
	public EAttribute getAccessControlDescriptor_Default() {
		return (EAttribute)accessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAccessControlDescriptor_UserPrivileges() {
		return (EReference)accessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getElementDescriptorHeader() {
		return elementDescriptorHeaderEClass;
	}

	@Override
	public EAttribute getElementDescriptorHeader_ElementKind() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getElementDescriptorHeader_External() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getElementDescriptorHeader_Imports() {
		// Imports is the only reference among this header's attributes, at slot 2 between External
		// (1) and NativePackage (3).
		return (EReference)elementDescriptorHeaderEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getElementDescriptorHeader_NativePackage() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getElementDescriptorHeader_NativePackageResolved() {
		return (EAttribute)elementDescriptorHeaderEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getAutoNumbering() {
		return autoNumberingEClass;
	}

	@Override
	public EAttribute getAutoNumbering_NumberingLength() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAutoNumbering_Format() {
		// Format is a reference at slot 1 between two attribute slots, so it is cast to EReference
		// while its neighbours are cast to EAttribute.
		return (EReference)autoNumberingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAutoNumbering_Prefix() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAutoNumbering_Postfix() {
		return (EAttribute)autoNumberingEClass.getEStructuralFeatures().get(3);
	}

}
