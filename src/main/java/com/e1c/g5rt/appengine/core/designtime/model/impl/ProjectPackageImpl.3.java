package com.e1c.g5rt.appengine.core.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Exposes the metadata of the project model: EClasses, EEnums and EDataTypes, their structural
 * features and operations, and the ProjectFactory. Each feature getter finds its feature by
 * position, so the indices here must follow the declaration order of each class.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage {
    /**
     * Every metadata field starts null. Its getter returns null until the field is assigned, and
     * the feature getters below throw NullPointerException if called on a class that is still
     * null.
     */
    private EClass numberingFormatEClass = null;
    private EClass projectVersionReferenceEClass = null;
    private EClass attributeAutoNumberingEClass = null;
    private EClass entityOperationParameterEClass = null;
    private EClass projectDescriptorEClass = null;
    private EClass iHaveEnvironmentEClass = null;
    private EClass baseObjectInstanceEClass = null;
    private EClass iLocalizedStringsDescriptorEClass = null;
    private EClass localizedStringsLocalizationDescriptorEClass = null;
    private EClass iCreateOnBasisTargetEClass = null;
    private EClass iFillOnCopyItemEClass = null;
    private EClass iHaveIdeProjectItemEClass = null;
    /**
     * These EEnum fields are separate objects from the EDataType fields of similar names further
     * down. getProjectKindEnum and getProjectKind, for example, return different objects.
     */
    private EEnum visibilityScopeEnumEEnum = null;
    private EEnum deletionModeEEnum = null;
    private EEnum referencedObjectDeletionActionEEnum = null;
    private EEnum limitsControlEEnum = null;
    private EEnum checkPolicyEEnum = null;
    private EEnum accessControlEEnum = null;
    private EEnum autoNumberingFormatControlEEnum = null;
    private EEnum autoNumberingPeriodicityEEnum = null;
    private EEnum codeNumberingSeriesEEnum = null;
    private EEnum numberNumberingSeriesEEnum = null;
    private EEnum projectKindEnumEEnum = null;
    private EEnum langAliasEnumEEnum = null;
    private EEnum eEnvironmentKindEEnum = null;
    /**
     * Data types carry no structural features, so each of them has only a plain getter.
     */
    private EDataType ig5ExtendableTypeEDataType = null;
    private EDataType projectTypeClassEDataType = null;
    private EDataType projectTypeClassListEDataType = null;
    private EDataType moduleInfoEDataType = null;
    private EDataType listEDataType = null;
    private EDataType attributesListEDataType = null;
    private EDataType regularStorableAttributesListEDataType = null;
    private EDataType keyValueListEDataType = null;
    private EDataType instantEDataType = null;
    private EDataType localDateTimeEDataType = null;
    private EDataType localTimeEDataType = null;
    private EDataType localDateEDataType = null;
    private EDataType durationEDataType = null;
    private EDataType timeUnitG5EnumEDataType = null;
    private EDataType uuidEDataType = null;
    private EDataType g5NullEDataType = null;
    private EDataType iPrivilegeEDataType = null;
    private EDataType namespaceEDataType = null;
    private EDataType namespaceTermEDataType = null;
    private EDataType pNamespaceEDataType = null;
    private EDataType termEDataType = null;
    private EDataType qNameEDataType = null;
    private EDataType qNamesEDataType = null;
    private EDataType visibilityScopeEDataType = null;
    private EDataType languageG5EnumEDataType = null;
    private EDataType localizedIdEDataType = null;
    private EDataType projectKindEDataType = null;
    private EDataType langAliasEDataType = null;
    private EDataType g5VersionEDataType = null;
    private EDataType eObjectListEDataType = null;
    private EDataType byteSizeEDataType = null;
    private EDataType headerReadResultEDataType = null;
    private EDataType sourceFilesCollectionEDataType = null;

    public EClass getNumberingFormat() {
        return numberingFormatEClass;
    }

    /**
     * getEStructuralFeatures lists only the features declared on this class, not inherited ones.
     * Index 0 is therefore the first feature NumberingFormat declares itself. Reordering or
     * inserting a feature in the model shifts every later index. Then the cast either throws
     * ClassCastException or silently returns the wrong feature of the same kind.
     */
    public EAttribute getNumberingFormat_PrefixDelimiter() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getNumberingFormat_PostfixDelimiter() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getNumberingFormat_PrefixLength() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getNumberingFormat_PostfixLength() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getNumberingFormat_SymbolsRestriction() {
        return (EAttribute) numberingFormatEClass.getEStructuralFeatures().get(4);
    }

    public EClass getProjectVersionReference() {
        return projectVersionReferenceEClass;
    }

    public EAttribute getProjectVersionReference_Name() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getProjectVersionReference_Vendor() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getProjectVersionReference_Version() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getProjectVersionReference_Namespace() {
        return (EAttribute) projectVersionReferenceEClass.getEStructuralFeatures().get(3);
    }

    public EClass getAttributeAutoNumbering() {
        return attributeAutoNumberingEClass;
    }

    public EAttribute getAttributeAutoNumbering_Use() {
        return (EAttribute) attributeAutoNumberingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAttributeAutoNumbering_FormatControl() {
        return (EAttribute) attributeAutoNumberingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getEntityOperationParameter() {
        return entityOperationParameterEClass;
    }

    /**
     * EntityOperationParameter declares a single feature, so index 0 is its only valid position.
     */
    public EAttribute getEntityOperationParameter_TypeNames() {
        return (EAttribute) entityOperationParameterEClass.getEStructuralFeatures().get(0);
    }

    public EClass getProjectDescriptor() {
        return projectDescriptorEClass;
    }

    /**
     * ProjectDescriptor declares 16 features at indices 0 to 15. Attributes and references are
     * mixed, so the cast at each index has to match the kind of feature stored there.
     */
    public EAttribute getProjectDescriptor_Vendor() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getProjectDescriptor_VendorPresentation() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getProjectDescriptor_Name() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getProjectDescriptor_Presentation() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getProjectDescriptor_ProjectKindProp() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getProjectDescriptor_Version() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getProjectDescriptor_UpdateFromVersion() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getProjectDescriptor_CompatibilityMode() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getProjectDescriptor_DevelopmentLanguageProp() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getProjectDescriptor_DefaultLanguage() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getProjectDescriptor_LocalizationLanguages() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getProjectDescriptor_SelfRegistrationClientApplication() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Indices 12 and 13 are the only references among the ProjectDescriptor features. Adding a
     * feature before them moves Libraries, BasedOnProject, AssemblyVersion and Namespace all by
     * one, and the attribute and reference casts then no longer line up.
     */
    public EReference getProjectDescriptor_Libraries() {
        return (EReference) projectDescriptorEClass.getEStructuralFeatures().get(12);
    }

    public EReference getProjectDescriptor_BasedOnProject() {
        return (EReference) projectDescriptorEClass.getEStructuralFeatures().get(13);
    }

    /**
     * AssemblyVersion and Namespace come after the two references, at indices 14 and 15.
     */
    public EAttribute getProjectDescriptor_AssemblyVersion() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getProjectDescriptor_Namespace() {
        return (EAttribute) projectDescriptorEClass.getEStructuralFeatures().get(15);
    }

    /**
     * Operations are indexed in getEOperations, a list kept apart from the structural features.
     * Index 0 here does not clash with feature index 0.
     */
    public EOperation getProjectDescriptor__GetProjectKind() {
        return (EOperation) projectDescriptorEClass.getEOperations().get(0);
    }

    public EOperation getProjectDescriptor__GetDevelopmentLanguage() {
        return (EOperation) projectDescriptorEClass.getEOperations().get(1);
    }

    public EClass getIHaveEnvironment() {
        return iHaveEnvironmentEClass;
    }

    public EAttribute getIHaveEnvironment_Environment() {
        return (EAttribute) iHaveEnvironmentEClass.getEStructuralFeatures().get(0);
    }

    /**
     * BaseObjectInstance has no feature getters, so only the class itself is exposed.
     */
    public EClass getBaseObjectInstance() {
        return baseObjectInstanceEClass;
    }

    public EClass getILocalizedStringsDescriptor() {
        return iLocalizedStringsDescriptorEClass;
    }

    /**
     * Strings is at index 0 and Templates at index 1 of the features ILocalizedStringsDescriptor
     * declares. Both are references.
     */
    public EReference getILocalizedStringsDescriptor_Strings() {
        return (EReference) iLocalizedStringsDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EReference getILocalizedStringsDescriptor_Templates() {
        return (EReference) iLocalizedStringsDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EClass getLocalizedStringsLocalizationDescriptor() {
        return localizedStringsLocalizationDescriptorEClass;
    }

    public EAttribute getLocalizedStringsLocalizationDescriptor_LocalizedId() {
        return (EAttribute) localizedStringsLocalizationDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EClass getICreateOnBasisTarget() {
        return iCreateOnBasisTargetEClass;
    }

    public EAttribute getICreateOnBasisTarget_CreateOnBasis() {
        return (EAttribute) iCreateOnBasisTargetEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIFillOnCopyItem() {
        return iFillOnCopyItemEClass;
    }

    public EAttribute getIFillOnCopyItem_FillOnCopy() {
        return (EAttribute) iFillOnCopyItemEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIHaveIdeProjectItem() {
        return iHaveIdeProjectItemEClass;
    }

    /**
     * The IdeProjectItem feature is a reference, unlike the single-feature accessors just above
     * it, which return attributes.
     */
    public EReference getIHaveIdeProjectItem_IdeProjectItem() {
        return (EReference) iHaveIdeProjectItemEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getVisibilityScopeEnum() {
        return visibilityScopeEnumEEnum;
    }

    public EEnum getDeletionMode() {
        return deletionModeEEnum;
    }

    public EEnum getReferencedObjectDeletionAction() {
        return referencedObjectDeletionActionEEnum;
    }

    public EEnum getLimitsControl() {
        return limitsControlEEnum;
    }

    public EEnum getCheckPolicy() {
        return checkPolicyEEnum;
    }

    public EEnum getAccessControl() {
        return accessControlEEnum;
    }

    public EEnum getAutoNumberingFormatControl() {
        return autoNumberingFormatControlEEnum;
    }

    public EEnum getAutoNumberingPeriodicity() {
        return autoNumberingPeriodicityEEnum;
    }

    public EEnum getCodeNumberingSeries() {
        return codeNumberingSeriesEEnum;
    }

    public EEnum getNumberNumberingSeries() {
        return numberNumberingSeriesEEnum;
    }

    public EEnum getProjectKindEnum() {
        return projectKindEnumEEnum;
    }

    public EEnum getLangAliasEnum() {
        return langAliasEnumEEnum;
    }

    public EEnum getEEnvironmentKind() {
        return eEnvironmentKindEEnum;
    }

    public EDataType getIG5ExtendableType() {
        return ig5ExtendableTypeEDataType;
    }

    public EDataType getProjectTypeClass() {
        return projectTypeClassEDataType;
    }

    public EDataType getProjectTypeClassList() {
        return projectTypeClassListEDataType;
    }

    public EDataType getModuleInfo() {
        return moduleInfoEDataType;
    }

    public EDataType getList() {
        return listEDataType;
    }

    public EDataType getAttributesList() {
        return attributesListEDataType;
    }

    public EDataType getRegularStorableAttributesList() {
        return regularStorableAttributesListEDataType;
    }

    public EDataType getKeyValueList() {
        return keyValueListEDataType;
    }

    public EDataType getInstant() {
        return instantEDataType;
    }

    public EDataType getLocalDateTime() {
        return localDateTimeEDataType;
    }

    public EDataType getLocalTime() {
        return localTimeEDataType;
    }

    public EDataType getLocalDate() {
        return localDateEDataType;
    }

    public EDataType getDuration() {
        return durationEDataType;
    }

    public EDataType getTimeUnitG5Enum() {
        return timeUnitG5EnumEDataType;
    }

    public EDataType getUUID() {
        return uuidEDataType;
    }

    public EDataType getG5Null() {
        return g5NullEDataType;
    }

    public EDataType getIPrivilege() {
        return iPrivilegeEDataType;
    }

    public EDataType getNamespace() {
        return namespaceEDataType;
    }

    public EDataType getNamespaceTerm() {
        return namespaceTermEDataType;
    }

    public EDataType getPNamespace() {
        return pNamespaceEDataType;
    }

    public EDataType getTerm() {
        return termEDataType;
    }

    public EDataType getQName() {
        return qNameEDataType;
    }

    public EDataType getQNames() {
        return qNamesEDataType;
    }

    /**
     * This is the EDataType named VisibilityScope. It is distinct from the EEnum returned by
     * getVisibilityScopeEnum.
     */
    public EDataType getVisibilityScope() {
        return visibilityScopeEDataType;
    }

    public EDataType getLanguageG5Enum() {
        return languageG5EnumEDataType;
    }

    public EDataType getLocalizedId() {
        return localizedIdEDataType;
    }

    /**
     * This is the EDataType named ProjectKind. It is distinct from the EEnum returned by
     * getProjectKindEnum.
     */
    public EDataType getProjectKind() {
        return projectKindEDataType;
    }

    /**
     * This is the EDataType named LangAlias. It is distinct from the EEnum returned by
     * getLangAliasEnum.
     */
    public EDataType getLangAlias() {
        return langAliasEDataType;
    }

    public EDataType getG5Version() {
        return g5VersionEDataType;
    }

    public EDataType getEObjectList() {
        return eObjectListEDataType;
    }

    public EDataType getByteSize() {
        return byteSizeEDataType;
    }

    public EDataType getHeaderReadResult() {
        return headerReadResultEDataType;
    }

    public EDataType getSourceFilesCollection() {
        return sourceFilesCollectionEDataType;
    }

    /**
     * The cast throws ClassCastException if the factory instance assigned to this package is not a
     * ProjectFactory.
     */
    public ProjectFactory getProjectFactory() {
        return (ProjectFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

}
