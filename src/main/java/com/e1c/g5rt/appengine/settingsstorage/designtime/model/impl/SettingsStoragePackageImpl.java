/*
 * Builds and registers the runtime Ecore metadata for the settings-storage model: eleven classes
 * and three data types, with their supertypes, features, operations and designer annotations.
 * Callers get the package through the static init method. It reuses a registered instance or
 * constructs one, loads the packages this one depends on, and runs createPackageContents and then
 * initializePackageContents. It then freezes the package and registers it under its namespace URI.
 * createPackageContents builds bare classifiers and members in a fixed order, and each typed
 * accessor fetches its feature or operation by list position, so that order is the contract
 * between the two halves. initializePackageContents fills in names, types, multiplicities and
 * flags, and attaches annotations grouped by source.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.PredefinedSettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControl;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAccessControlDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageExternalDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageFactory;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptorBase;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SettingsStoragePackageImpl extends EPackageImpl implements SettingsStoragePackage {
    /**
     * Classifier handles are assigned in createPackageContents and stay null until then. Before
     * that, the classifier accessors return null and the member accessors throw
     * NullPointerException.
     */
    private EClass settingsStorageDescriptorBaseEClass = null;

    private EClass settingsStorageTypesOptionsDescriptorEClass = null;

    private EClass settingsStorageAttributesEClass = null;

    private EClass settingsStorageExternalDescriptorEClass = null;

    private EClass settingsStorageNativeDescriptorBaseEClass = null;

    private EClass settingsStorageNativeDescriptorEClass = null;

    private EClass predefinedSettingsStorageNativeDescriptorEClass = null;

    private EClass settingsStorageAccessControlEClass = null;

    private EClass settingsStorageAccessControlDescriptorEClass = null;

    private EClass iSettingsStorageAttributeDescriptorEClass = null;

    private EClass settingsStorageRegularAttributeDescriptorEClass = null;

    private EDataType settingsStorageReferenceG5ProjectTypeEDataType = null;

    private EDataType settingsStorageObjectG5ProjectTypeEDataType = null;

    private EDataType projectItemTabularSectionRowG5ProjectTypeEDataType = null;

    /**
     * Private, so instances come only from init. It binds the namespace URI and the generated
     * factory singleton to the package.
     */
    private SettingsStoragePackageImpl() {
        super("http://g5.1c.ru/g5rt/appengine/settingsstorage", SettingsStorageFactory.eINSTANCE);
    }

    /**
     * Static guard: once set, init skips all building and answers from the global registry, so a
     * re-entrant call made while dependencies load does not rebuild the package.
     */
    private static boolean isInited = false;

    public static SettingsStoragePackage init() {
        // On a repeat call the package comes from the registry, where the put at the end of the
        // first call placed it.
        if (isInited)
            return (SettingsStoragePackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/settingsstorage");

        // Registry.get returns the raw map entry without resolving it, and that entry may be a
        // lazy descriptor rather than a package. An existing SettingsStoragePackageImpl is reused;
        // anything else leads to a fresh instance that later replaces the entry.
        Object registeredSettingsStoragePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/settingsstorage");
        SettingsStoragePackageImpl theSettingsStoragePackage = registeredSettingsStoragePackage instanceof SettingsStoragePackageImpl
                ? (SettingsStoragePackageImpl)registeredSettingsStoragePackage
                : new SettingsStoragePackageImpl();
        // Marked before dependencies are touched, so recursive init calls they trigger take the
        // early return.
        isInited = true;
        // Touching eINSTANCE forces each dependency to initialize and register.
        // initializePackageContents later looks up ProjectPackage, EntityLockingPackage and
        // EcorePackage by namespace URI and casts the result. An unregistered dependency would
        // yield null there and fail at the first supertype lookup.
        ProjectPackage.eINSTANCE.eClass();
        EntityLockingPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

        // Create must precede initialize, because initialization reads the classifier fields and
        // member lists that creation fills.
        theSettingsStoragePackage.createPackageContents();
        theSettingsStoragePackage.initializePackageContents();
        // Freezing happens only after both phases, once the metadata is complete.
        theSettingsStoragePackage.freeze();
        // The put replaces any lazy descriptor found earlier, so later registry lookups return
        // this built instance.
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/settingsstorage", theSettingsStoragePackage);
        return theSettingsStoragePackage;
    }

    /**
     * Each classifier accessor returns the field assigned in createPackageContents. Each member
     * accessor indexes the class's own list, which holds only locally declared members in creation
     * order, not inherited ones.
     */
    @Override
    public EClass getSettingsStorageDescriptorBase() {
        return settingsStorageDescriptorBaseEClass;
    }

    /**
     * Position 0 because indexes is the only local feature created for this class. The feature ID
     * 6 given at creation is a different number and plays no part in this lookup.
     */
    @Override
    public EReference getSettingsStorageDescriptorBase_Indexes() {
        return (EReference)settingsStorageDescriptorBaseEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Operations are kept in a list separate from structural features, so this is position 0 of
     * the operation list even though the class also has a feature at position 0.
     */
    @Override
    public EOperation getSettingsStorageDescriptorBase__GetProjectElementKind() {
        return (EOperation)settingsStorageDescriptorBaseEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getSettingsStorageDescriptorBase__GetAttributes() {
        return (EOperation)settingsStorageDescriptorBaseEClass.getEOperations().get(1);
    }

    @Override
    public EClass getSettingsStorageTypesOptionsDescriptor() {
        return settingsStorageTypesOptionsDescriptorEClass;
    }

    @Override
    public EReference getSettingsStorageTypesOptionsDescriptor_ManagerOptions() {
        // managerOptions sits at position 0 and objectOptions at position 1, matching the order of
        // the two createEReference calls for this class.
        return (EReference)settingsStorageTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSettingsStorageTypesOptionsDescriptor_ObjectOptions() {
        return (EReference)settingsStorageTypesOptionsDescriptorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSettingsStorageAttributes() {
        return settingsStorageAttributesEClass;
    }

    @Override
    public EReference getSettingsStorageAttributes_Attributes() {
        return (EReference)settingsStorageAttributesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSettingsStorageAttributes_TabularParts() {
        return (EReference)settingsStorageAttributesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSettingsStorageExternalDescriptor() {
        return settingsStorageExternalDescriptorEClass;
    }

    @Override
    public EClass getSettingsStorageNativeDescriptorBase() {
        return settingsStorageNativeDescriptorBaseEClass;
    }

    @Override
    public EReference getSettingsStorageNativeDescriptorBase_TypeOptions() {
        return (EReference)settingsStorageNativeDescriptorBaseEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSettingsStorageNativeDescriptorBase_AccessControl() {
        return (EReference)settingsStorageNativeDescriptorBaseEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Cast to EAttribute because position 2 of this class's features was made with
     * createEAttribute, between four createEReference calls. Reordering those calls would make
     * this cast, or a neighbouring one, throw ClassCastException.
     */
    @Override
    public EAttribute getSettingsStorageNativeDescriptorBase_UseInFullTextSearch() {
        return (EAttribute)settingsStorageNativeDescriptorBaseEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getSettingsStorageNativeDescriptorBase_InputByString() {
        return (EReference)settingsStorageNativeDescriptorBaseEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getSettingsStorageNativeDescriptorBase_Presentation() {
        return (EReference)settingsStorageNativeDescriptorBaseEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EOperation getSettingsStorageNativeDescriptorBase__GetTypesSupportedOptions() {
        return (EOperation)settingsStorageNativeDescriptorBaseEClass.getEOperations().get(0);
    }

    @Override
    public EClass getSettingsStorageNativeDescriptor() {
        return settingsStorageNativeDescriptorEClass;
    }

    @Override
    public EReference getSettingsStorageNativeDescriptor_WriteParameters() {
        return (EReference)settingsStorageNativeDescriptorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSettingsStorageNativeDescriptor_DeleteParameters() {
        return (EReference)settingsStorageNativeDescriptorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPredefinedSettingsStorageNativeDescriptor() {
        return predefinedSettingsStorageNativeDescriptorEClass;
    }

    /**
     * Positions 0 and 1 refer to this class's own redeclarations made in createPackageContents,
     * not to the same-named operations of its ancestors.
     */
    @Override
    public EOperation getPredefinedSettingsStorageNativeDescriptor__GetProjectElementKind() {
        return (EOperation)predefinedSettingsStorageNativeDescriptorEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getPredefinedSettingsStorageNativeDescriptor__GetTypesSupportedOptions() {
        return (EOperation)predefinedSettingsStorageNativeDescriptorEClass.getEOperations().get(1);
    }

    @Override
    public EClass getSettingsStorageAccessControl() {
        return settingsStorageAccessControlEClass;
    }

    @Override
    public EReference getSettingsStorageAccessControl_Permissions() {
        return (EReference)settingsStorageAccessControlEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSettingsStorageAccessControl_ComputePermissionsBy() {
        return (EReference)settingsStorageAccessControlEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getSettingsStorageAccessControl_StandardPermissions() {
        return (EAttribute)settingsStorageAccessControlEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getSettingsStorageAccessControlDescriptor() {
        return settingsStorageAccessControlDescriptorEClass;
    }

    @Override
    public EAttribute getSettingsStorageAccessControlDescriptor_Create() {
        return (EAttribute)settingsStorageAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getSettingsStorageAccessControlDescriptor_Read() {
        return (EAttribute)settingsStorageAccessControlDescriptorEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getSettingsStorageAccessControlDescriptor_Update() {
        return (EAttribute)settingsStorageAccessControlDescriptorEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getSettingsStorageAccessControlDescriptor_Delete() {
        return (EAttribute)settingsStorageAccessControlDescriptorEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getISettingsStorageAttributeDescriptor() {
        return iSettingsStorageAttributeDescriptorEClass;
    }

    @Override
    public EOperation getISettingsStorageAttributeDescriptor__IsReadOnly() {
        return (EOperation)iSettingsStorageAttributeDescriptorEClass.getEOperations().get(0);
    }

    @Override
    public EClass getSettingsStorageRegularAttributeDescriptor() {
        return settingsStorageRegularAttributeDescriptorEClass;
    }

    @Override
    public EDataType getSettingsStorageReferenceG5ProjectType() {
        return settingsStorageReferenceG5ProjectTypeEDataType;
    }

    @Override
    public EDataType getSettingsStorageObjectG5ProjectType() {
        return settingsStorageObjectG5ProjectTypeEDataType;
    }

    @Override
    public EDataType getProjectItemTabularSectionRowG5ProjectType() {
        return projectItemTabularSectionRowG5ProjectTypeEDataType;
    }

    /**
     * Returns the factory handed to the constructor, cast back to its specific interface.
     */
    @Override
    public SettingsStorageFactory getSettingsStorageFactory() {
        return (SettingsStorageFactory)getEFactoryInstance();
    }

    /**
     * Makes createPackageContents idempotent, so a second call does not create duplicate
     * classifiers.
     */
    private boolean isCreated = false;

    /**
     * The argument of createEClass and createEDataType is the classifier ID, 0 to 13 in call
     * order. The argument of the member calls is the member ID, which starts past the slots of
     * inherited members. The accessors above instead find members by local position.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        settingsStorageDescriptorBaseEClass = createEClass(0);
        // Feature ID 6 leaves IDs 0 to 5 for the features this class gains once supertypes are
        // attached. Operation IDs 4 and 5 likewise follow inherited operations.
        createEReference(settingsStorageDescriptorBaseEClass, 6);
        createEOperation(settingsStorageDescriptorBaseEClass, 4);
        createEOperation(settingsStorageDescriptorBaseEClass, 5);

        settingsStorageTypesOptionsDescriptorEClass = createEClass(1);
        createEReference(settingsStorageTypesOptionsDescriptorEClass, 0);
        createEReference(settingsStorageTypesOptionsDescriptorEClass, 1);

        settingsStorageAttributesEClass = createEClass(2);
        createEReference(settingsStorageAttributesEClass, 0);
        createEReference(settingsStorageAttributesEClass, 1);

        settingsStorageExternalDescriptorEClass = createEClass(3);

        // Local features take IDs 10 to 14 at local positions 0 to 4. The single attribute sits at
        // position 2, and the accessors' casts depend on exactly this mix.
        settingsStorageNativeDescriptorBaseEClass = createEClass(4);
        createEReference(settingsStorageNativeDescriptorBaseEClass, 10);
        createEReference(settingsStorageNativeDescriptorBaseEClass, 11);
        createEAttribute(settingsStorageNativeDescriptorBaseEClass, 12);
        createEReference(settingsStorageNativeDescriptorBaseEClass, 13);
        createEReference(settingsStorageNativeDescriptorBaseEClass, 14);
        createEOperation(settingsStorageNativeDescriptorBaseEClass, 10);

        // Worked ID: the native base ends at feature ID 14, giving 15 features, and
        // SettingsStorageAttributes contributes attributes and tabularParts. So the first local
        // feature here gets 15 + 2 = 17 and the second gets 18.
        settingsStorageNativeDescriptorEClass = createEClass(5);
        createEReference(settingsStorageNativeDescriptorEClass, 17);
        createEReference(settingsStorageNativeDescriptorEClass, 18);

        // Only operations, no features: these redeclare getProjectElementKind and
        // getTypesSupportedOptions for the predefined variant.
        predefinedSettingsStorageNativeDescriptorEClass = createEClass(6);
        createEOperation(predefinedSettingsStorageNativeDescriptorEClass, 12);
        createEOperation(predefinedSettingsStorageNativeDescriptorEClass, 13);

        settingsStorageAccessControlEClass = createEClass(7);
        createEReference(settingsStorageAccessControlEClass, 0);
        createEReference(settingsStorageAccessControlEClass, 1);
        createEAttribute(settingsStorageAccessControlEClass, 2);

        // IDs start at 2, after the slots of inherited features. Local positions 0 to 3 are
        // create, read, update and delete, in that order.
        settingsStorageAccessControlDescriptorEClass = createEClass(8);
        createEAttribute(settingsStorageAccessControlDescriptorEClass, 2);
        createEAttribute(settingsStorageAccessControlDescriptorEClass, 3);
        createEAttribute(settingsStorageAccessControlDescriptorEClass, 4);
        createEAttribute(settingsStorageAccessControlDescriptorEClass, 5);

        // Interface classifier with one operation and no structural features.
        iSettingsStorageAttributeDescriptorEClass = createEClass(9);
        createEOperation(iSettingsStorageAttributeDescriptorEClass, 7);

        settingsStorageRegularAttributeDescriptorEClass = createEClass(10);

        // Data types come last, with classifier IDs 11 to 13 after the eleven classes.
        settingsStorageReferenceG5ProjectTypeEDataType = createEDataType(11);
        settingsStorageObjectG5ProjectTypeEDataType = createEDataType(12);
        projectItemTabularSectionRowG5ProjectTypeEDataType = createEDataType(13);
    }

    /**
     * Guards initializePackageContents the same way isCreated guards creation.
     */
    private boolean isInitialized = false;

    /**
     * Assumes createPackageContents has already run. Otherwise the classifier fields are null and
     * the first supertype call throws.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // The namespace URI set here is the same string used for registration in init and for
        // createResource below. All three must change together, or lookups by URI would disagree.
        setName("model");
        setNsPrefix("settingsstorage");
        setNsURI("http://g5.1c.ru/g5rt/appengine/settingsstorage");

        // Dependencies are fetched from the global registry rather than from their eINSTANCE
        // fields, relying on init having loaded them first.
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        EntityLockingPackage theEntityLockingPackage = (EntityLockingPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/entitylocking/designtime/model/entitylocking");
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

        // Supertypes must be attached before the initEClass calls. EMF lays out inherited features
        // in supertype order, so each list's order must agree with the feature IDs chosen in
        // createPackageContents.
        settingsStorageDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
        settingsStorageDescriptorBaseEClass.getESuperTypes().add(theEntityLockingPackage.getILockSpaceContainer());
        settingsStorageDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
        // The external descriptor declares no members of its own; everything comes from the
        // abstract base and the abstract attributes holder.
        settingsStorageExternalDescriptorEClass.getESuperTypes().add(this.getSettingsStorageDescriptorBase());
        settingsStorageExternalDescriptorEClass.getESuperTypes().add(this.getSettingsStorageAttributes());
        settingsStorageNativeDescriptorBaseEClass.getESuperTypes().add(this.getSettingsStorageDescriptorBase());
        settingsStorageNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        settingsStorageNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getIClientObjectEntity());
        settingsStorageNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
        // NativeProjectElementDescriptor is listed again although the native base already has it.
        // The ID arithmetic at creation counts its features only once.
        settingsStorageNativeDescriptorEClass.getESuperTypes().add(this.getSettingsStorageNativeDescriptorBase());
        settingsStorageNativeDescriptorEClass.getESuperTypes().add(this.getSettingsStorageAttributes());
        settingsStorageNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        // The predefined descriptor gets write and delete parameters, attributes and tabular parts
        // through SettingsStorageNativeDescriptor.
        predefinedSettingsStorageNativeDescriptorEClass.getESuperTypes().add(this.getSettingsStorageNativeDescriptor());
        predefinedSettingsStorageNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getPredefinedProjectElementDescriptor());
        settingsStorageAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());
        iSettingsStorageAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
        iSettingsStorageAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
        settingsStorageRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
        settingsStorageRegularAttributeDescriptorEClass.getESuperTypes().add(this.getISettingsStorageAttributeDescriptor());
        settingsStorageRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());

        // The flags after the name are abstract, interface and generated instance class. This base
        // is abstract, so the factory cannot instantiate it directly.
        initEClass(settingsStorageDescriptorBaseEClass, SettingsStorageDescriptorBase.class, "SettingsStorageDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 0 and -1 allow any number of index descriptors. The containment flag makes the
        // descriptor own them, and with proxy resolution off they are held directly.
        initEReference(getSettingsStorageDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(), null, "indexes", null, 0, -1, SettingsStorageDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // getProjectElementKind returns at most one Term. getAttributes, below, returns a
        // many-valued result typed by this package's attribute descriptor interface.
        initEOperation(getSettingsStorageDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
        initEOperation(getSettingsStorageDescriptorBase__GetAttributes(), this.getISettingsStorageAttributeDescriptor(), "getAttributes", 0, -1, !IS_UNIQUE, IS_ORDERED);

        initEClass(settingsStorageTypesOptionsDescriptorEClass, SettingsStorageTypesOptionsDescriptor.class, "SettingsStorageTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both options references are single, contained and unsettable, so eIsSet tells an
        // explicitly set value apart from one never assigned.
        initEReference(getSettingsStorageTypesOptionsDescriptor_ManagerOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1, SettingsStorageTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageTypesOptionsDescriptor_ObjectOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "objectOptions", null, 0, 1, SettingsStorageTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Abstract mixin that external and native descriptors add as a second supertype to gain
        // attributes and tabularParts.
        initEClass(settingsStorageAttributesEClass, SettingsStorageAttributes.class, "SettingsStorageAttributes", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSettingsStorageAttributes_Attributes(), this.getISettingsStorageAttributeDescriptor(), null, "attributes", null, 0, -1, SettingsStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageAttributes_TabularParts(), theProjectPackage.getTabularSectionDescriptor(), null, "tabularParts", null, 0, -1, SettingsStorageAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(settingsStorageExternalDescriptorEClass, SettingsStorageExternalDescriptor.class, "SettingsStorageExternalDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(settingsStorageNativeDescriptorBaseEClass, SettingsStorageNativeDescriptorBase.class, "SettingsStorageNativeDescriptorBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSettingsStorageNativeDescriptorBase_TypeOptions(), this.getSettingsStorageTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1, SettingsStorageNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageNativeDescriptorBase_AccessControl(), this.getSettingsStorageAccessControl(), null, "accessControl", null, 0, 1, SettingsStorageNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unsettable boolean with default literal false. Unsetting returns it to false, and eIsSet
        // then reports false.
        initEAttribute(getSettingsStorageNativeDescriptorBase_UseInFullTextSearch(), theEcorePackage.getEBoolean(), "useInFullTextSearch", "false", 0, 1, SettingsStorageNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // inputByString holds any number of contained attribute names; presentation, below, holds
        // at most one of the same type.
        initEReference(getSettingsStorageNativeDescriptorBase_InputByString(), theProjectPackage.getAttributeName(), null, "inputByString", null, 0, -1, SettingsStorageNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageNativeDescriptorBase_Presentation(), theProjectPackage.getAttributeName(), null, "presentation", null, 0, 1, SettingsStorageNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The result type is ProjectPackage's ProjectTypeClassList, with at most one value.
        initEOperation(getSettingsStorageNativeDescriptorBase__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEClass(settingsStorageNativeDescriptorEClass, SettingsStorageNativeDescriptor.class, "SettingsStorageNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSettingsStorageNativeDescriptor_WriteParameters(), theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1, SettingsStorageNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageNativeDescriptor_DeleteParameters(), theProjectPackage.getEntityOperationParameter(), null, "deleteParameters", null, 0, -1, SettingsStorageNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // These use the same names, result types and bounds as the operations on the ancestors,
        // declared again as this class's own entries.
        initEClass(predefinedSettingsStorageNativeDescriptorEClass, PredefinedSettingsStorageNativeDescriptor.class, "PredefinedSettingsStorageNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEOperation(getPredefinedSettingsStorageNativeDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
        initEOperation(getPredefinedSettingsStorageNativeDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEClass(settingsStorageAccessControlEClass, SettingsStorageAccessControl.class, "SettingsStorageAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSettingsStorageAccessControl_Permissions(), this.getSettingsStorageAccessControlDescriptor(), null, "permissions", null, 0, 1, SettingsStorageAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSettingsStorageAccessControl_ComputePermissionsBy(), theProjectPackage.getAttributeName(), null, "computePermissionsBy", null, 0, -1, SettingsStorageAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Not unsettable, unlike useInFullTextSearch, so an explicit false cannot be told apart
        // from the default.
        initEAttribute(getSettingsStorageAccessControl_StandardPermissions(), theEcorePackage.getEBoolean(), "standardPermissions", "false", 0, 1, SettingsStorageAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(settingsStorageAccessControlDescriptorEClass, SettingsStorageAccessControlDescriptor.class, "SettingsStorageAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All four permissions share one default literal and are unsettable. EMF turns the literal
        // into a value of ProjectPackage's AccessControl data type, so it must be a literal that
        // type accepts.
        initEAttribute(getSettingsStorageAccessControlDescriptor_Create(), theProjectPackage.getAccessControl(), "create", "РазрешеноАдминистраторам", 0, 1, SettingsStorageAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSettingsStorageAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(), "read", "РазрешеноАдминистраторам", 0, 1, SettingsStorageAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSettingsStorageAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(), "update", "РазрешеноАдминистраторам", 0, 1, SettingsStorageAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSettingsStorageAccessControlDescriptor_Delete(), theProjectPackage.getAccessControl(), "delete", "РазрешеноАдминистраторам", 0, 1, SettingsStorageAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Both abstract and interface, so it contributes the isReadOnly operation but no instance
        // implementation of its own.
        initEClass(iSettingsStorageAttributeDescriptorEClass, ISettingsStorageAttributeDescriptor.class, "ISettingsStorageAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEOperation(getISettingsStorageAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEClass(settingsStorageRegularAttributeDescriptorEClass, SettingsStorageRegularAttributeDescriptor.class, "SettingsStorageRegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // The instance classes are hand-written types from the common types package, hence not
        // generated. Being serializable lets values be converted to and from strings.
        initEDataType(settingsStorageReferenceG5ProjectTypeEDataType, SettingsStorageReferenceG5ProjectType.class, "SettingsStorageReferenceG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        initEDataType(settingsStorageObjectG5ProjectTypeEDataType, SettingsStorageObjectG5ProjectType.class, "SettingsStorageObjectG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        initEDataType(projectItemTabularSectionRowG5ProjectTypeEDataType, ProjectItemTabularSectionRowG5ProjectType.class, "ProjectItemTabularSectionRowG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Places the package in a resource under the namespace URI, so references to its
        // classifiers resolve by that URI.
        createResource("http://g5.1c.ru/g5rt/appengine/settingsstorage");

        // Annotations are added last, once every feature they target has its name and type. Each
        // method below uses a single source string.
        createPropertyInfoAnnotations();
        createPropertyViewItemAnnotations();
        createPropertyDefValAnnotations();
        createDescriptorDispatchedByAnnotations();
        createDefaultImplAnnotations();
    }

    /**
     * Details arrays alternate keys and values, so each has an even length. Every entry has a ru
     * key; the two options references add an en key, and typeOptions adds a priority key.
     */
    protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getSettingsStorageDescriptorBase_Indexes(), source,
				new String[] { "ru", "Индексы" });
		addAnnotation(getSettingsStorageTypesOptionsDescriptor_ManagerOptions(), source,
				new String[] { "ru", "ХранилищеНастроек", "en", "SettingsStorage" });
		addAnnotation(getSettingsStorageTypesOptionsDescriptor_ObjectOptions(), source,
				new String[] { "ru", "ХранилищеНастроек.Объект", "en", "SettingsStorage.Object" });
		addAnnotation(getSettingsStorageAttributes_Attributes(), source,
				new String[] { "ru", "Реквизиты" });
		addAnnotation(getSettingsStorageAttributes_TabularParts(), source,
				new String[] { "ru", "ТабличныеЧасти" });
		// The only entry with a priority key, whose value is stored as the string 6000 rather than
		// a number.
		addAnnotation(getSettingsStorageNativeDescriptorBase_TypeOptions(), source,
				new String[] { "ru", "НастройкиТипов", "priority", "6000" });
		addAnnotation(getSettingsStorageNativeDescriptorBase_AccessControl(), source,
				new String[] { "ru", "КонтрольДоступа" });
		addAnnotation(getSettingsStorageNativeDescriptorBase_UseInFullTextSearch(), source,
				new String[] { "ru", "ИспользоватьВПолнотекстовомПоиске" });
		addAnnotation(getSettingsStorageNativeDescriptorBase_InputByString(), source,
				new String[] { "ru", "ВводПоСтроке" });
		addAnnotation(getSettingsStorageNativeDescriptorBase_Presentation(), source,
				new String[] { "ru", "Представление" });
		addAnnotation(getSettingsStorageNativeDescriptor_WriteParameters(), source,
				new String[] { "ru", "ПараметрыЗаписи" });
		addAnnotation(getSettingsStorageNativeDescriptor_DeleteParameters(), source,
				new String[] { "ru", "ПараметрыУдаления" });
		addAnnotation(getSettingsStorageAccessControl_Permissions(), source,
				new String[] { "ru", "Разрешения" });
		addAnnotation(getSettingsStorageAccessControl_ComputePermissionsBy(), source,
				new String[] { "ru", "РасчетРазрешенийПо" });
		addAnnotation(getSettingsStorageAccessControl_StandardPermissions(), source,
				new String[] { "ru", "СтандартныеРазрешения" });
		addAnnotation(getSettingsStorageAccessControlDescriptor_Create(), source,
				new String[] { "ru", "Создание" });
		addAnnotation(getSettingsStorageAccessControlDescriptor_Read(), source,
				new String[] { "ru", "Чтение" });
		addAnnotation(getSettingsStorageAccessControlDescriptor_Update(), source,
				new String[] { "ru", "Изменение" });
		addAnnotation(getSettingsStorageAccessControlDescriptor_Delete(), source,
				new String[] { "ru", "Удаление" });
    }
	
    /**
     * Empty details arrays, so the annotation's presence on a feature is all it carries. Eleven
     * features get it; others such as managerOptions, attributes and the four permission
     * attributes do not.
     */
    protected void createPropertyViewItemAnnotations()	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getSettingsStorageDescriptorBase_Indexes(), source,
				new String[] { });
        addAnnotation(getSettingsStorageNativeDescriptorBase_TypeOptions(), source,
                new String[] { });
        addAnnotation(getSettingsStorageNativeDescriptorBase_AccessControl(), source,
                new String[] { });
		addAnnotation(getSettingsStorageNativeDescriptorBase_UseInFullTextSearch(), source,
				new String[] { });
		addAnnotation(getSettingsStorageNativeDescriptorBase_InputByString(), source,
				new String[] { });
        addAnnotation(getSettingsStorageNativeDescriptorBase_Presentation(), source,
                new String[] { });
        addAnnotation(getSettingsStorageNativeDescriptor_WriteParameters(), source,
                new String[] { });
        addAnnotation(getSettingsStorageNativeDescriptor_DeleteParameters(), source,
                new String[] { });
        addAnnotation(getSettingsStorageAccessControl_Permissions(), source,
                new String[] { });
        addAnnotation(getSettingsStorageAccessControl_ComputePermissionsBy(), source,
                new String[] { });
        addAnnotation(getSettingsStorageAccessControl_StandardPermissions(), source,
                new String[] { });
	}
	
    /**
     * Marker annotations again, on five single-valued containment references: the two options
     * references, typeOptions, accessControl and permissions.
     */
    protected void createPropertyDefValAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
		addAnnotation(getSettingsStorageTypesOptionsDescriptor_ManagerOptions(), source,
				new String[] { });
		addAnnotation(getSettingsStorageTypesOptionsDescriptor_ObjectOptions(), source,
				new String[] { });
		addAnnotation(getSettingsStorageNativeDescriptorBase_TypeOptions(), source,
				new String[] { });
		addAnnotation(getSettingsStorageNativeDescriptorBase_AccessControl(), source,
				new String[] { });
		addAnnotation(getSettingsStorageAccessControl_Permissions(), source,
				new String[] { });
    }
	
    /**
     * The single annotation on the attributes list. Its defaultImpl value is the same string as
     * the name detail that createDefaultImplAnnotations puts on the regular attribute descriptor
     * class, so renaming one needs the other renamed to keep them matched.
     */
    protected void createDescriptorDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";
		addAnnotation(getSettingsStorageAttributes_Attributes(), source,
				new String[] { "ru", "Имя", "en", "Name", "defaultImpl", "SettingsStorageRegularAttribute" });
    }
	
    /**
     * Annotates a classifier rather than a feature; its name detail is the string referenced by
     * defaultImpl on the attributes list.
     */
    protected void createDefaultImplAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";
		addAnnotation(settingsStorageRegularAttributeDescriptorEClass, source,
				new String[] { "name", "SettingsStorageRegularAttribute" });
    }
}
