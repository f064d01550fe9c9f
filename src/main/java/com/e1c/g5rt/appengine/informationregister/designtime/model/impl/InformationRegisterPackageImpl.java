/*
 * Builds and registers the runtime metadata for the information-register design-time model: nine
 * classes and one enumeration, with their attributes, references, operations, supertypes and
 * annotations. The static init method creates the package object, or reuses one already in the
 * global package registry, and forces the packages it depends on to load. It then runs
 * createPackageContents to allocate the bare classifiers and features, and
 * initializePackageContents to name, type and link them. Finally it freezes the package and
 * publishes it under its namespace URI. The accessors return features by position in each class's
 * own feature list, so they depend on the order in which createPackageContents adds them.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControl;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterFactory;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The constructor is private, so instances are made only through init. Each classifier field below
 * stays null until createPackageContents runs, and every accessor reads from those fields.
 */
public class InformationRegisterPackageImpl extends EPackageImpl implements InformationRegisterPackage
{
	/**
	 * Created with classifier ID 0. Its single contracts reference sits at position 0 of its own
	 * feature list.
	 */
	private EClass informationRegisterTypeOptionsDescriptorEClass = null;

	private EClass informationRegisterTypesOptionsDescriptorEClass = null;

	private EClass informationRegisterDimensionDescriptorEClass = null;

	private EClass informationRegisterResourceDescriptorEClass = null;

	private EClass informationRegisterAttributeDescriptorEClass = null;

	/**
	 * Becomes the abstract base of the native descriptor class once initializePackageContents adds
	 * the supertypes.
	 */
	private EClass informationRegisterDescriptorBaseEClass = null;

	private EClass informationRegisterNativeDescriptorEClass = null;

	private EClass informationRegisterAccessControlEClass = null;

	private EClass informationRegisterAccessControlDescriptorEClass = null;

	/**
	 * Created last, with classifier ID 9. Its literals are only added in
	 * initializePackageContents, so it is empty between the two build steps.
	 */
	private EEnum informationRegisterPeriodicityEEnum = null;

	private InformationRegisterPackageImpl()
	{
		// Hands the namespace URI and the factory singleton to EPackageImpl, so
		// getEFactoryInstance later returns that factory.
		super("http://g5.1c.ru/g5rt/appengine/informationregister", InformationRegisterFactory.eINSTANCE);
	}

	/**
	 * Guards init so the build runs once. It is set before the dependencies are loaded, so a
	 * re-entrant call made while they load takes the early return instead of building a second
	 * package.
	 */
	private static boolean isInited = false;

	public static InformationRegisterPackage init()
	{
		// After the first call, the package is read back from the global registry, where the end
		// of init stored it.
		if (isInited)
			return (InformationRegisterPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/informationregister");

		// get, unlike getEPackage, returns the raw registry entry without resolving a descriptor.
		// The instanceof test therefore reuses only an entry that is already an object of this
		// class; a descriptor or a missing entry leads to a new instance.
		Object registeredInformationRegisterPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/informationregister");
		InformationRegisterPackageImpl theInformationRegisterPackage = registeredInformationRegisterPackage instanceof InformationRegisterPackageImpl ? (InformationRegisterPackageImpl) registeredInformationRegisterPackage : new InformationRegisterPackageImpl();

		isInited = true;

		// Touching each dependency's eINSTANCE makes that package initialize and register itself.
		// initializePackageContents relies on this, because it looks up ProjectPackage and
		// EcorePackage in the registry by URI.
		ProjectPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Contents must exist before initialization, because the initialization step reaches every
		// feature through the index-based accessors, and those read lists that only
		// createPackageContents fills.
		theInformationRegisterPackage.createPackageContents();

		theInformationRegisterPackage.initializePackageContents();

		// Marks the finished package and its contents frozen before the package becomes visible to
		// others through the registry.
		theInformationRegisterPackage.freeze();


		// The early-return path and lookups by other packages depend on this entry. The put
		// replaces whatever was stored under the URI before, such as a descriptor.
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/informationregister", theInformationRegisterPackage);
		return theInformationRegisterPackage;
	}

	@Override
	public EClass getInformationRegisterTypeOptionsDescriptor()
	{
		return informationRegisterTypeOptionsDescriptorEClass;
	}

	@Override
	public EReference getInformationRegisterTypeOptionsDescriptor_Contracts()
	{
		// Position 0 of this class's own feature list, filled by the one createEReference call for
		// it. The cast holds only while that creation order and kind are kept.
		return (EReference) informationRegisterTypeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getInformationRegisterTypesOptionsDescriptor()
	{
		return informationRegisterTypesOptionsDescriptorEClass;
	}

	@Override
	public EReference getInformationRegisterTypesOptionsDescriptor_ManagerOptions()
	{
		// Positions 0 and 1 follow the order of the two createEReference calls for this class:
		// manager options first, record options second.
		return (EReference) informationRegisterTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInformationRegisterTypesOptionsDescriptor_RecordOptions()
	{
		return (EReference) informationRegisterTypesOptionsDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInformationRegisterDimensionDescriptor()
	{
		return informationRegisterDimensionDescriptorEClass;
	}

	@Override
	public EAttribute getInformationRegisterDimensionDescriptor_UseInMainFilter()
	{
		// getEStructuralFeatures lists only features declared on this class, so the accessor reads
		// positions 0 and 1 even though the feature IDs given at creation are 11 and 12.
		return (EAttribute) informationRegisterDimensionDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInformationRegisterDimensionDescriptor_Leading()
	{
		return (EAttribute) informationRegisterDimensionDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInformationRegisterResourceDescriptor()
	{
		// The resource and attribute descriptor classes declare no features of their own.
		// Everything they carry comes from the three supertypes added in
		// initializePackageContents.
		return informationRegisterResourceDescriptorEClass;
	}

	@Override
	public EClass getInformationRegisterAttributeDescriptor()
	{
		return informationRegisterAttributeDescriptorEClass;
	}

	@Override
	public EClass getInformationRegisterDescriptorBase()
	{
		return informationRegisterDescriptorBaseEClass;
	}

	@Override
	public EAttribute getInformationRegisterDescriptorBase_UsePeriodInMainFilter()
	{
		// The base class has four own features in creation order: usePeriodInMainFilter at
		// position 0, then resources, attributes and indexes at positions 1 to 3.
		return (EAttribute) informationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInformationRegisterDescriptorBase_Resources()
	{
		return (EReference) informationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getInformationRegisterDescriptorBase_Attributes()
	{
		return (EReference) informationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getInformationRegisterDescriptorBase_Indexes()
	{
		return (EReference) informationRegisterDescriptorBaseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getInformationRegisterDescriptorBase__GetProjectElementKind()
	{
		// Operations are held in a list separate from structural features, so this class's single
		// operation sits at position 0 of getEOperations.
		return (EOperation) informationRegisterDescriptorBaseEClass.getEOperations().get(0);
	}

	@Override
	public EClass getInformationRegisterNativeDescriptor()
	{
		return informationRegisterNativeDescriptorEClass;
	}

	@Override
	public EReference getInformationRegisterNativeDescriptor_TypeOptions()
	{
		// The native descriptor's six own features occupy positions 0 to 5, matching feature IDs
		// 12 to 17 in createPackageContents. Attributes and references alternate, so reordering
		// those calls would make these casts throw ClassCastException.
		return (EReference) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInformationRegisterNativeDescriptor_AccessControl()
	{
		return (EReference) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInformationRegisterNativeDescriptor_UseInFullTextSearch()
	{
		return (EAttribute) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getInformationRegisterNativeDescriptor_Periodicity()
	{
		return (EAttribute) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getInformationRegisterNativeDescriptor_Dimensions()
	{
		return (EReference) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getInformationRegisterNativeDescriptor_WriteParameters()
	{
		return (EReference) informationRegisterNativeDescriptorEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EOperation getInformationRegisterNativeDescriptor__GetTypesSupportedOptions()
	{
		// This is the only operation created for this class, created with operation ID 9.
		return (EOperation) informationRegisterNativeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getInformationRegisterAccessControl()
	{
		return informationRegisterAccessControlEClass;
	}

	@Override
	public EReference getInformationRegisterAccessControl_Permissions()
	{
		// Permissions at position 0 and computePermissionsBy at position 1, both references, in
		// the order they are created.
		return (EReference) informationRegisterAccessControlEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInformationRegisterAccessControl_ComputePermissionsBy()
	{
		return (EReference) informationRegisterAccessControlEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInformationRegisterAccessControlDescriptor()
	{
		return informationRegisterAccessControlDescriptorEClass;
	}

	@Override
	public EAttribute getInformationRegisterAccessControlDescriptor_Read()
	{
		// Read at position 0 and update at position 1, created with feature IDs 2 and 3.
		return (EAttribute) informationRegisterAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInformationRegisterAccessControlDescriptor_Update()
	{
		return (EAttribute) informationRegisterAccessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getInformationRegisterPeriodicity()
	{
		return informationRegisterPeriodicityEEnum;
	}

	@Override
	public InformationRegisterFactory getInformationRegisterFactory()
	{
		// Casts the factory given to the constructor; the cast relies on the package still holding
		// an InformationRegisterFactory.
		return (InformationRegisterFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call leaves the classifiers that were already built
	 * untouched.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes the classifier ID. The IDs run from 0 to 8 for the classes and 9 for
		// the enum, in the same order as the fields.
		informationRegisterTypeOptionsDescriptorEClass = createEClass(0);
		// createEReference and createEAttribute append to the owner's feature list, so the order
		// of the calls fixes the positions the accessors read. The number passed is the feature
		// ID, not that position.
		createEReference(informationRegisterTypeOptionsDescriptorEClass, 0);

		informationRegisterTypesOptionsDescriptorEClass = createEClass(1);
		createEReference(informationRegisterTypesOptionsDescriptorEClass, 0);
		createEReference(informationRegisterTypesOptionsDescriptorEClass, 1);

		informationRegisterDimensionDescriptorEClass = createEClass(2);
		// Here the feature IDs are 11 and 12 while the list positions are 0 and 1, so the two
		// numberings move independently.
		createEAttribute(informationRegisterDimensionDescriptorEClass, 11);
		createEAttribute(informationRegisterDimensionDescriptorEClass, 12);

		// The resource and attribute descriptor classes get only a classifier ID, with no
		// features.
		informationRegisterResourceDescriptorEClass = createEClass(3);

		informationRegisterAttributeDescriptorEClass = createEClass(4);

		informationRegisterDescriptorBaseEClass = createEClass(5);
		// The base class's attribute is created before its three references. Its operation has its
		// own ID sequence, here starting at 4.
		createEAttribute(informationRegisterDescriptorBaseEClass, 5);
		createEReference(informationRegisterDescriptorBaseEClass, 6);
		createEReference(informationRegisterDescriptorBaseEClass, 7);
		createEReference(informationRegisterDescriptorBaseEClass, 8);
		createEOperation(informationRegisterDescriptorBaseEClass, 4);

		informationRegisterNativeDescriptorEClass = createEClass(6);
		// Feature IDs 12 to 17 for the six native-descriptor features. The attribute and reference
		// calls are interleaved exactly as the accessors expect.
		createEReference(informationRegisterNativeDescriptorEClass, 12);
		createEReference(informationRegisterNativeDescriptorEClass, 13);
		createEAttribute(informationRegisterNativeDescriptorEClass, 14);
		createEAttribute(informationRegisterNativeDescriptorEClass, 15);
		createEReference(informationRegisterNativeDescriptorEClass, 16);
		createEReference(informationRegisterNativeDescriptorEClass, 17);
		createEOperation(informationRegisterNativeDescriptorEClass, 9);

		informationRegisterAccessControlEClass = createEClass(7);
		createEReference(informationRegisterAccessControlEClass, 0);
		createEReference(informationRegisterAccessControlEClass, 1);

		informationRegisterAccessControlDescriptorEClass = createEClass(8);
		// The access-control descriptor's two attributes take feature IDs 2 and 3 and list
		// positions 0 and 1.
		createEAttribute(informationRegisterAccessControlDescriptorEClass, 2);
		createEAttribute(informationRegisterAccessControlDescriptorEClass, 3);

		informationRegisterPeriodicityEEnum = createEEnum(9);
	}

	/**
	 * Guards initializePackageContents so supertypes, enum literals and annotations are never
	 * added twice, which would leave duplicates in those lists.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		setName("model");
		setNsPrefix("informationregister");
		setNsURI("http://g5.1c.ru/g5rt/appengine/informationregister");

		// Both dependencies are found through the registry by namespace URI, which assumes they
		// are already registered, as init arranges by touching their eINSTANCE first.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// The dimension, resource and attribute descriptors each receive the same three
		// project-package supertypes, in the same order. Supertypes are added here rather than at
		// creation because some refer to classifiers of this package.
		informationRegisterDimensionDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		informationRegisterDimensionDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		informationRegisterDimensionDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		informationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		informationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		informationRegisterResourceDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		informationRegisterAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		informationRegisterAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		informationRegisterAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		informationRegisterDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		informationRegisterDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		// The native descriptor lists this package's own abstract base class first, followed by
		// three types from the project package.
		informationRegisterNativeDescriptorEClass.getESuperTypes().add(this.getInformationRegisterDescriptorBase());
		informationRegisterNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		informationRegisterNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIClientRecordEntity());
		informationRegisterNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		informationRegisterAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());

		// The flags after the name are abstract, interface and generated-instance-class. Among
		// these classes only the base class is marked abstract.
		initEClass(informationRegisterTypeOptionsDescriptorEClass, InformationRegisterTypeOptionsDescriptor.class, "InformationRegisterTypeOptionsDescriptor", false, false, true);
		// Bounds 0 and -1 make contracts unbounded. The flags make it a changeable containment
		// that does not resolve proxies, is not unsettable, and keeps unique, ordered entries.
		initEReference(getInformationRegisterTypeOptionsDescriptor_Contracts(), theProjectPackage.getTypeNameHolder(), null, "contracts", null, 0, -1, InformationRegisterTypeOptionsDescriptor.class, false, false, true, true, false, false, true,
				false, true);

		initEClass(informationRegisterTypesOptionsDescriptorEClass, InformationRegisterTypesOptionsDescriptor.class, "InformationRegisterTypesOptionsDescriptor", false, false, true);
		// Manager and record options are single-valued containments with bounds 0 to 1, typed by
		// the type-options class above. They are unsettable, so a cleared value is kept apart from
		// one never set.
		initEReference(getInformationRegisterTypesOptionsDescriptor_ManagerOptions(), getInformationRegisterTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1, InformationRegisterTypesOptionsDescriptor.class, false, false, true,
				true, false, true, true, false, true);
		initEReference(getInformationRegisterTypesOptionsDescriptor_RecordOptions(), getInformationRegisterTypeOptionsDescriptor(), null, "recordOptions", null, 0, 1, InformationRegisterTypesOptionsDescriptor.class, false, false, true,
				true, false, true, true, false, true);

		initEClass(informationRegisterDimensionDescriptorEClass, InformationRegisterDimensionDescriptor.class, "InformationRegisterDimensionDescriptor", false, false, true);
		// The Boolean object type allows null, and the literal text gives the default.
		// useInMainFilter defaults to true and leading to false. Both are unsettable, so an
		// explicit set is tracked separately from the default.
		initEAttribute(getInformationRegisterDimensionDescriptor_UseInMainFilter(), theEcorePackage.getEBooleanObject(), "useInMainFilter", "true", 0, 1, InformationRegisterDimensionDescriptor.class, false, false, true, true, false,
				false, false, true);
		initEAttribute(getInformationRegisterDimensionDescriptor_Leading(), theEcorePackage.getEBooleanObject(), "leading", "false", 0, 1, InformationRegisterDimensionDescriptor.class, false, false, true, true, false, false, false, true);

		initEClass(informationRegisterResourceDescriptorEClass, InformationRegisterResourceDescriptor.class, "InformationRegisterResourceDescriptor", false, false, true);

		initEClass(informationRegisterAttributeDescriptorEClass, InformationRegisterAttributeDescriptor.class, "InformationRegisterAttributeDescriptor", false, false, true);

		// The only class initialized as abstract, so instances come from the native descriptor
		// that extends it.
		initEClass(informationRegisterDescriptorBaseEClass, InformationRegisterDescriptorBase.class, "InformationRegisterDescriptorBase", true, false, true);
		// Defaults to true like useInMainFilter, but unlike the dimension flags this attribute is
		// not unsettable.
		initEAttribute(getInformationRegisterDescriptorBase_UsePeriodInMainFilter(), theEcorePackage.getEBooleanObject(), "usePeriodInMainFilter", "true", 0, 1, InformationRegisterDescriptorBase.class, false, false, true, false, false, false,
				false, true);
		// Resources, attributes and indexes are unbounded, ordered containment lists. Their
		// element types are the two descriptor classes of this package and the project package's
		// index descriptor.
		initEReference(getInformationRegisterDescriptorBase_Resources(), getInformationRegisterResourceDescriptor(), null, "resources", null, 0, -1, InformationRegisterDescriptorBase.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getInformationRegisterDescriptorBase_Attributes(), getInformationRegisterAttributeDescriptor(), null, "attributes", null, 0, -1, InformationRegisterDescriptorBase.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getInformationRegisterDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(), null, "indexes", null, 0, -1, InformationRegisterDescriptorBase.class, false, false, true, true, false, false, true, false, true);

		// Declares the operation's result as a project-package term with multiplicity 0 to 1, not
		// unique and ordered.
		initEOperation(getInformationRegisterDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, false, true);

		initEClass(informationRegisterNativeDescriptorEClass, InformationRegisterNativeDescriptor.class, "InformationRegisterNativeDescriptor", false, false, true);
		// Type options and access control are single-valued, unsettable containments that point at
		// this package's options and access-control classes.
		initEReference(getInformationRegisterNativeDescriptor_TypeOptions(), getInformationRegisterTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1, InformationRegisterNativeDescriptor.class, false, false, true, true, false, true,
				true, false, true);
		initEReference(getInformationRegisterNativeDescriptor_AccessControl(), getInformationRegisterAccessControl(), null, "accessControl", null, 0, 1, InformationRegisterNativeDescriptor.class, false, false, true, true, false, true, true,
				false, true);
		// Has no default text and is not unsettable, so its default is the Boolean object type's
		// own default.
		initEAttribute(getInformationRegisterNativeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, InformationRegisterNativeDescriptor.class, false, false, true, false, false, false,
				false, true);
		// The default is given as literal text rather than an enum value. It is matched against
		// the literals of the periodicity enum added further down in this method.
		initEAttribute(getInformationRegisterNativeDescriptor_Periodicity(), this.getInformationRegisterPeriodicity(), "periodicity", "Непериодический", 0, 1,
				InformationRegisterNativeDescriptor.class, false, false, true, true, false, false, false, true);
		// Dimensions and write parameters are unbounded containment lists, typed by the dimension
		// descriptor and the project package's entity operation parameter.
		initEReference(getInformationRegisterNativeDescriptor_Dimensions(), getInformationRegisterDimensionDescriptor(), null, "dimensions", null, 0, -1, InformationRegisterNativeDescriptor.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getInformationRegisterNativeDescriptor_WriteParameters(), theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1, InformationRegisterNativeDescriptor.class, false, false, true, true, false,
				false, true, false, true);

		// Declares the operation's result as a project type class list, with multiplicity 0 to 1.
		initEOperation(getInformationRegisterNativeDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, false, true);

		initEClass(informationRegisterAccessControlEClass, InformationRegisterAccessControl.class, "InformationRegisterAccessControl", false, false, true);
		// Permissions is a single unsettable containment of the access-control descriptor.
		// computePermissionsBy is an unbounded containment list of attribute names.
		initEReference(getInformationRegisterAccessControl_Permissions(), getInformationRegisterAccessControlDescriptor(), null, "permissions", null, 0, 1, InformationRegisterAccessControl.class, false, false, true, true, false, true,
				true, false, true);
		initEReference(getInformationRegisterAccessControl_ComputePermissionsBy(), theProjectPackage.getAttributeName(), null, "computePermissionsBy", null, 0, -1, InformationRegisterAccessControl.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(informationRegisterAccessControlDescriptorEClass, InformationRegisterAccessControlDescriptor.class, "InformationRegisterAccessControlDescriptor", false, false, true);
		// Read and update share the project package's access-control type and the same default
		// text, and both are unsettable.
		initEAttribute(getInformationRegisterAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(), "read", "РазрешеноАдминистраторам", 0, 1, InformationRegisterAccessControlDescriptor.class, false, false, true,
				true, false, false, false, true);
		initEAttribute(getInformationRegisterAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(), "update", "РазрешеноАдминистраторам", 0, 1, InformationRegisterAccessControlDescriptor.class, false, false,
				true, true, false, false, false, true);

		// Literals are appended in this order, from NON_PERIODIC through YEAR. That order is the
		// order of the enum's literal list.
		initEEnum(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.class, "InformationRegisterPeriodicity");
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.NON_PERIODIC);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.INSTANT);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.SECOND);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.DAY);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.MONTH);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.QUARTER);
		addEEnumLiteral(informationRegisterPeriodicityEEnum, InformationRegisterPeriodicity.YEAR);

		// Puts the package into a resource under its namespace URI, so references to its
		// classifiers can be written and resolved through that URI.
		createResource("http://g5.1c.ru/g5rt/appengine/informationregister");

		// The annotations come last because they address features through the accessors, so every
		// feature must already exist.
		createPropertyInfoAnnotations();
		createPropertyDefValAnnotations();
		createPropertyViewItemAnnotations();
	}

	protected void createPropertyInfoAnnotations()
	{
		// Each details array holds key/value pairs: a language code or priority key followed by
		// its value. Many features carry only the ru entry, and type options also carries a
		// priority of 6000.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getInformationRegisterTypeOptionsDescriptor_Contracts(), source, new String[] { "ru", "Контракты", "en", "Contracts" });
		addAnnotation(getInformationRegisterTypesOptionsDescriptor_ManagerOptions(), source, new String[] { "ru", "РегистрСведений", "en", "InformationRegister" });
		addAnnotation(getInformationRegisterTypesOptionsDescriptor_RecordOptions(), source, new String[] { "ru", "РегистрСведений.Запись", "en", "InformationRegister.Record" });
		addAnnotation(getInformationRegisterDimensionDescriptor_UseInMainFilter(), source, new String[] { "ru", "ИспользоватьВОсновномФильтре" });
		addAnnotation(getInformationRegisterDimensionDescriptor_Leading(), source, new String[] { "ru", "Ведущее" });
		addAnnotation(getInformationRegisterDescriptorBase_UsePeriodInMainFilter(), source, new String[] { "ru", "ИспользоватьПериодВОсновномФильтре" });
		addAnnotation(getInformationRegisterDescriptorBase_Resources(), source, new String[] { "ru", "Ресурсы" });
		addAnnotation(getInformationRegisterDescriptorBase_Attributes(), source, new String[] { "ru", "Реквизиты" });
		addAnnotation(getInformationRegisterDescriptorBase_Indexes(), source, new String[] { "ru", "Индексы" });
		addAnnotation(getInformationRegisterNativeDescriptor_TypeOptions(), source, new String[] { "ru", "НастройкиТипов", "priority", "6000" });
		addAnnotation(getInformationRegisterNativeDescriptor_AccessControl(), source, new String[] { "ru", "КонтрольДоступа" });
		addAnnotation(getInformationRegisterNativeDescriptor_UseInFullTextSearch(), source, new String[] { "ru", "ИспользоватьВПолнотекстовомПоиске" });
		addAnnotation(getInformationRegisterNativeDescriptor_Periodicity(), source, new String[] { "ru", "Периодичность" });
		addAnnotation(getInformationRegisterNativeDescriptor_Dimensions(), source, new String[] { "ru", "Измерения" });
		addAnnotation(getInformationRegisterNativeDescriptor_WriteParameters(), source, new String[] { "ru", "ПараметрыЗаписи", "en", "WriteParameters" });
		addAnnotation(getInformationRegisterAccessControl_Permissions(), source, new String[] { "ru", "Разрешения" });
		addAnnotation(getInformationRegisterAccessControl_ComputePermissionsBy(), source, new String[] { "ru", "РасчетРазрешенийПо" });
		addAnnotation(getInformationRegisterAccessControlDescriptor_Read(), source, new String[] { "ru", "Чтение" });
		addAnnotation(getInformationRegisterAccessControlDescriptor_Update(), source, new String[] { "ru", "Изменение" });
	}

	protected void createPropertyDefValAnnotations()
	{
		// Empty details arrays attach annotations that carry no key/value data. They only mark the
		// five single-valued containment features listed.
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
		addAnnotation(getInformationRegisterTypesOptionsDescriptor_ManagerOptions(), source, new String[] {});
		addAnnotation(getInformationRegisterTypesOptionsDescriptor_RecordOptions(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_TypeOptions(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_AccessControl(), source, new String[] {});
		addAnnotation(getInformationRegisterAccessControl_Permissions(), source, new String[] {});
	}

	protected void createPropertyViewItemAnnotations()
	{
		// Also marker annotations without details, here on nine features. The distinct source
		// keeps them apart from the property-info and default-value annotations added under the
		// other sources.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getInformationRegisterDimensionDescriptor_UseInMainFilter(), source, new String[] {});
		addAnnotation(getInformationRegisterDimensionDescriptor_Leading(), source, new String[] {});
		addAnnotation(getInformationRegisterDescriptorBase_Indexes(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_TypeOptions(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_AccessControl(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_Periodicity(), source, new String[] {});
		addAnnotation(getInformationRegisterNativeDescriptor_WriteParameters(), source, new String[] {});
		addAnnotation(getInformationRegisterAccessControl_Permissions(), source, new String[] {});
		addAnnotation(getInformationRegisterAccessControl_ComputePermissionsBy(), source, new String[] {});
	}
}
