/*
 * Defines the Ecore metamodel for structure descriptors: five EClasses, their attributes,
 * containment references and operations, along with designer annotations that attach display
 * names, priorities and type rules to those features. init() is the entry point. It brings in the
 * dependent project, Ecore, XCoreYaml and IDE-model packages, then calls createPackageContents()
 * to build bare metaobjects, then initializePackageContents() to give them names, types,
 * supertypes and annotations. Last, it freezes the package and registers it under its namespace
 * URI. The accessor methods find features and operations by their position in each class's local
 * lists, so they depend on the exact creation order used in createPackageContents().
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureFactory;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StructurePackageImpl extends EPackageImpl implements StructurePackage {
	/**
	 * Each EClass field stays null until createPackageContents() runs, and every accessor and
	 * initializePackageContents() read them without null checks. Calling those before creation
	 * therefore fails with a NullPointerException.
	 */
	private EClass structureTypeOptionsDescriptorEClass = null;

	/**
	 * Holds both reference features (typeOptions, fields) and the three operations, in that
	 * creation order; the accessors below depend on that order.
	 */
	private EClass structureDescriptorEClass = null;

	/**
	 * Local features are created in this order: attribute, reference, reference, attribute,
	 * attribute. The accessors cast according to that order.
	 */
	private EClass fieldDescriptorEClass = null;

	/**
	 * Has the same feature and operation layout as the plain structure class, but its fields
	 * reference holds storable field descriptors.
	 */
	private EClass storableStructureDescriptorEClass = null;

	/**
	 * Holds six local features and three operations, the largest class here, in the order
	 * typeNames, useInFullTextSearch, typeFacets, defaultValue, annotations, readOnlyFlag.
	 */
	private EClass storableStructureFieldDescriptorEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered
	 * with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns
	 * the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private StructurePackageImpl() {
		// Passes the namespace URI and the shared factory singleton to EPackageImpl, so
		// getEFactoryInstance() later returns that factory and getStructureFactory() can cast it.
		super("http://g5.1c.ru/g5rt/appengine/structure", StructureFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * A JVM-wide flag, unlike the per-instance isCreated and isInitialized guards, so only the
	 * first init() call ever builds the package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and
	 * for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static StructurePackage init() {
		// On a second or re-entrant call the package is not built again; the instance is fetched
		// from the global registry by its namespace URI.
		if (isInited) {
			// The cast assumes the registry entry for this URI is this package. If another kind of
			// EPackage were registered there, a ClassCastException would occur here.
			return (StructurePackage)EPackage.Registry.INSTANCE
					.getEPackage("http://g5.1c.ru/g5rt/appengine/structure"); //$NON-NLS-1$
		}

		// Obtain or create and register package
		Object registeredStructurePackage = EPackage.Registry.INSTANCE
				.get("http://g5.1c.ru/g5rt/appengine/structure"); //$NON-NLS-1$
		// A registry entry may be an EPackage.Descriptor rather than a package instance. Only an
		// existing StructurePackageImpl is reused, and any other entry causes a new instance to be
		// built.
		StructurePackageImpl theStructurePackage = registeredStructurePackage instanceof StructurePackageImpl
				? (StructurePackageImpl)registeredStructurePackage
				: new StructurePackageImpl();

		// The flag is set before the dependent packages are touched. If initializing one of them
		// calls back into init(), that call takes the early registry branch instead of recursing
		// back into this method.
		isInited = true;

		// Obtain or create and register interdependencies
		ProjectPackage.eINSTANCE.eClass();
		// Calling eClass() on each dependency's eINSTANCE forces that package to initialize and
		// register. initializePackageContents() later finds the project and XCoreYaml packages
		// through the registry by URI, so they must be present first.
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theStructurePackage.createPackageContents();

		// Initialize created meta-data
		theStructurePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theStructurePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/structure", //$NON-NLS-1$
				theStructurePackage);
		// The package is now frozen, so its metadata must not be changed after this returns.
		// Callers get the same instance that was just put in the registry.
		return theStructurePackage;
	}

	/**
	 * Returns the EClass built by createPackageContents(); null if init() has not run.
	 */
	@Override
	public EClass getStructureTypeOptionsDescriptor() {
		return structureTypeOptionsDescriptorEClass;
	}

	@Override
	public EReference getStructureTypeOptionsDescriptor_Contracts() {
		// Feature index 0 is the first reference created for this class, contracts; index 1 is
		// annotations. Both are references, so the casts hold as long as the creation order is
		// unchanged.
		return (EReference)structureTypeOptionsDescriptorEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStructureTypeOptionsDescriptor_Annotations() {
		return (EReference)structureTypeOptionsDescriptorEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStructureDescriptor() {
		return structureDescriptorEClass;
	}

	@Override
	public EReference getStructureDescriptor_TypeOptions() {
		// Indices are positions in the class's own feature list, not the ID arguments given to
		// createEReference. For example, ID 8 ends up at position 0 because it was created first.
		return (EReference)structureDescriptorEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getStructureDescriptor_Fields() {
		return (EReference)structureDescriptorEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EOperation getStructureDescriptor__GetProjectElementKind() {
		// Operations are also found by creation position: 0 is getProjectElementKind, 1 is
		// getHandlersOwner, 2 is getTypesSupportedOptions, matching the order of createEOperation
		// calls.
		return structureDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getStructureDescriptor__GetHandlersOwner() {
		return structureDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getStructureDescriptor__GetTypesSupportedOptions() {
		return structureDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EClass getFieldDescriptor() {
		return fieldDescriptorEClass;
	}

	@Override
	public EAttribute getFieldDescriptor_TypeNames() {
		// Position 0 of the field class is the first created feature, an attribute, so casting it
		// to EAttribute is valid. Position 1 is a reference, so swapping the two create calls
		// would make both casts fail.
		return (EAttribute)fieldDescriptorEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getFieldDescriptor_DefaultValue() {
		return (EReference)fieldDescriptorEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getFieldDescriptor_Annotations() {
		return (EReference)fieldDescriptorEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getFieldDescriptor_Required() {
		// Positions 3 and 4 are the two trailing createEAttribute calls, required then
		// readOnlyFlag.
		return (EAttribute)fieldDescriptorEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EAttribute getFieldDescriptor_ReadOnlyFlag() {
		return (EAttribute)fieldDescriptorEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EOperation getFieldDescriptor__IsReadOnly() {
		// The only operation on this class, so position 0.
		return fieldDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getStorableStructureDescriptor() {
		return storableStructureDescriptorEClass;
	}

	@Override
	public EReference getStorableStructureDescriptor_TypeOptions() {
		// Same positions as on the plain structure class: 0 for typeOptions, 1 for fields.
		return (EReference)storableStructureDescriptorEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStorableStructureDescriptor_Fields() {
		return (EReference)storableStructureDescriptorEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EOperation getStorableStructureDescriptor__GetProjectElementKind() {
		return storableStructureDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getStorableStructureDescriptor__GetHandlersOwner() {
		return storableStructureDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getStorableStructureDescriptor__GetTypesSupportedOptions() {
		return storableStructureDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EClass getStorableStructureFieldDescriptor() {
		return storableStructureFieldDescriptorEClass;
	}

	@Override
	public EAttribute getStorableStructureFieldDescriptor_TypeNames() {
		// In the storable field class the two attributes come first, at positions 0 and 1.
		// References follow at 2 to 4 and readOnlyFlag is last at position 5, so the casts here
		// follow that mixed layout.
		return (EAttribute)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStorableStructureFieldDescriptor_UseInFullTextSearch() {
		return (EAttribute)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getStorableStructureFieldDescriptor_TypeFacets() {
		return (EReference)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getStorableStructureFieldDescriptor_DefaultValue() {
		return (EReference)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStorableStructureFieldDescriptor_Annotations() {
		return (EReference)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getStorableStructureFieldDescriptor_ReadOnlyFlag() {
		return (EAttribute)storableStructureFieldDescriptorEClass
				.getEStructuralFeatures().get(5);
	}

	@Override
	public EOperation getStorableStructureFieldDescriptor__IsReadOnly() {
		// Operation positions are 0 for isReadOnly, 1 for isMultiple and 2 for
		// getItemRestrictions, following creation order.
		return storableStructureFieldDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getStorableStructureFieldDescriptor__IsMultiple() {
		return storableStructureFieldDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getStorableStructureFieldDescriptor__GetItemRestrictions() {
		return storableStructureFieldDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public StructureFactory getStructureFactory() {
		// Casts the factory given to the constructor; the factory kept by EPackageImpl must
		// implement StructureFactory.
		return (StructureFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The instance flag makes a repeated call a no-op, so the EClass fields are never replaced
		// once the accessors have handed them out.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		structureTypeOptionsDescriptorEClass = createEClass(0);
		// The second argument is the feature ID recorded on the created object. Lookups in this
		// class ignore it and use list position instead.
		createEReference(structureTypeOptionsDescriptorEClass, 0);
		createEReference(structureTypeOptionsDescriptorEClass, 1);

		structureDescriptorEClass = createEClass(1);
		// IDs for the structure class start higher than positions; only the relative order of
		// these calls decides what the positional accessors return.
		createEReference(structureDescriptorEClass, 8);
		createEReference(structureDescriptorEClass, 9);
		createEOperation(structureDescriptorEClass, 8);
		createEOperation(structureDescriptorEClass, 9);
		createEOperation(structureDescriptorEClass, 10);

		fieldDescriptorEClass = createEClass(2);
		// The order of calls here is the contract for the field descriptor accessors: attribute,
		// two references, two attributes, then one operation.
		createEAttribute(fieldDescriptorEClass, 2);
		createEReference(fieldDescriptorEClass, 3);
		createEReference(fieldDescriptorEClass, 4);
		createEAttribute(fieldDescriptorEClass, 5);
		createEAttribute(fieldDescriptorEClass, 6);
		createEOperation(fieldDescriptorEClass, 8);

		storableStructureDescriptorEClass = createEClass(3);
		createEReference(storableStructureDescriptorEClass, 7);
		createEReference(storableStructureDescriptorEClass, 8);
		createEOperation(storableStructureDescriptorEClass, 8);
		createEOperation(storableStructureDescriptorEClass, 9);
		createEOperation(storableStructureDescriptorEClass, 10);

		storableStructureFieldDescriptorEClass = createEClass(4);
		// The two attributes are created before the references. That is why
		// getStorableStructureFieldDescriptor_TypeNames and _UseInFullTextSearch read positions 0
		// and 1.
		createEAttribute(storableStructureFieldDescriptorEClass, 4);
		createEAttribute(storableStructureFieldDescriptorEClass, 5);
		createEReference(storableStructureFieldDescriptorEClass, 6);
		createEReference(storableStructureFieldDescriptorEClass, 7);
		createEReference(storableStructureFieldDescriptorEClass, 8);
		createEAttribute(storableStructureFieldDescriptorEClass, 9);
		// The three operation creations come last and fix positions 0, 1 and 2 of this class's
		// operation list.
		createEOperation(storableStructureFieldDescriptorEClass, 14);
		createEOperation(storableStructureFieldDescriptorEClass, 15);
		createEOperation(storableStructureFieldDescriptorEClass, 16);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Must run after createPackageContents(), because every accessor called below reads the
		// EClass fields it fills in.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model"); //$NON-NLS-1$
		// Sets the package name, prefix and namespace URI; the URI matches the one used for the
		// registry lookups and the resource created at the end.
		setNsPrefix("structure"); //$NON-NLS-1$
		setNsURI("http://g5.1c.ru/g5rt/appengine/structure"); //$NON-NLS-1$

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/project"); //$NON-NLS-1$
		// Dependencies are resolved from the global registry rather than from their eINSTANCE
		// fields. This works only because init() has already forced their registration; calling
		// this method alone would need them registered some other way.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE
				.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml"); //$NON-NLS-1$

		// Add supertypes to classes
		structureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getNativeProjectElementDescriptor());
		// Supertypes are added before initEClass. The two structure classes share the native
		// element and appointed-handler supertypes, but only the plain one also gets the
		// environment supertype.
		structureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getProjectElementWithAppointedHandlers());
		structureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIHaveEnvironment());
		structureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getITypeOptionsHolder());
		// Field descriptors inherit attribute and naming behavior from the project package. The
		// storable variant further down uses storable, single-named, identified and
		// integrity-control supertypes instead.
		fieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIRegularAttributeDescriptor());
		fieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getINamedElement());
		fieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIAttributeUiInfoDescriptor());
		storableStructureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getNativeProjectElementDescriptor());
		storableStructureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getProjectElementWithAppointedHandlers());
		storableStructureDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getITypeOptionsHolder());
		storableStructureFieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIRegularStorableAttributeDescriptor());
		storableStructureFieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getISingleNamedElement());
		storableStructureFieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIIdentifiedElement());
		storableStructureFieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIAttributeUiInfoDescriptor());
		storableStructureFieldDescriptorEClass.getESuperTypes()
				.add(theProjectPackage.getIReferenceIntegrityControl());

		// Initialize classes, features, and operations; add parameters
		initEClass(structureTypeOptionsDescriptorEClass,
				StructureTypeOptionsDescriptor.class,
				"StructureTypeOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 0 and an upper bound of -1 make contracts an unbounded, ordered, unique
		// list. The composite flag means contained type name holders are owned by, and deleted
		// with, the options object.
		initEReference(getStructureTypeOptionsDescriptor_Contracts(),
				theProjectPackage.getTypeNameHolder(), null, "contracts", null, //$NON-NLS-1$
				0, -1, StructureTypeOptionsDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Annotations can hold any EObject; the PossibleTypes annotation added later limits the
		// allowed type at design level.
		initEReference(getStructureTypeOptionsDescriptor_Annotations(),
				theEcorePackage.getEObject(), null, "annotations", null, 0, -1, //$NON-NLS-1$
				StructureTypeOptionsDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Each initEClass ties the EClass to its generated Java interface, so instances created by
		// the factory report this metaclass.
		initEClass(structureDescriptorEClass, StructureDescriptor.class,
				"StructureDescriptor", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// typeOptions is an optional single containment (0..1); a structure owns at most one type
		// options object.
		initEReference(getStructureDescriptor_TypeOptions(),
				getStructureTypeOptionsDescriptor(), null, "typeOptions", null, //$NON-NLS-1$
				0, 1, StructureDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fields is an unbounded composite list of plain field descriptors; the storable class
		// points its fields at storable field descriptors instead.
		initEReference(getStructureDescriptor_Fields(), getFieldDescriptor(),
				null, "fields", null, 0, -1, StructureDescriptor.class, //$NON-NLS-1$
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Each operation returns a single value (0..1). The non-unique flag has no effect on a
		// single-valued result and only matters for multi-valued ones.
		initEOperation(getStructureDescriptor__GetProjectElementKind(),
				theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, //$NON-NLS-1$
				!IS_UNIQUE, IS_ORDERED);

		initEOperation(getStructureDescriptor__GetHandlersOwner(),
				theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, //$NON-NLS-1$
				1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getStructureDescriptor__GetTypesSupportedOptions(),
				theProjectPackage.getProjectTypeClassList(),
				"getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(fieldDescriptorEClass, FieldDescriptor.class,
				"FieldDescriptor", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		// typeNames uses the TypeSet data type from the XCoreYaml package, so its value is one
		// data value and not a contained object.
		initEAttribute(getFieldDescriptor_TypeNames(),
				theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, //$NON-NLS-1$
				FieldDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// defaultValue is a contained EObject, so setting a new one removes the previous object
		// from this field's containment.
		initEReference(getFieldDescriptor_DefaultValue(),
				theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, //$NON-NLS-1$
				FieldDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFieldDescriptor_Annotations(),
				theEcorePackage.getEObject(), null, "annotations", null, 0, -1, //$NON-NLS-1$
				FieldDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses the boxed Boolean type with literal default "false", so an unset field reads as
		// false, while null can still be stored explicitly.
		initEAttribute(getFieldDescriptor_Required(),
				theEcorePackage.getEBooleanObject(), "required", "false", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				FieldDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The stored flag is kept apart from the isReadOnly operation declared below, which
		// returns a primitive boolean.
		initEAttribute(getFieldDescriptor_ReadOnlyFlag(),
				theEcorePackage.getEBooleanObject(), "readOnlyFlag", "false", //$NON-NLS-1$ //$NON-NLS-2$
				0, 1, FieldDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Declared with the primitive EBoolean type, unlike the boxed flag attribute, so the
		// operation's result is never null.
		initEOperation(getFieldDescriptor__IsReadOnly(),
				theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, //$NON-NLS-1$
				IS_ORDERED);

		initEClass(storableStructureDescriptorEClass,
				StorableStructureDescriptor.class,
				"StorableStructureDescriptor", !IS_ABSTRACT, !IS_INTERFACE, //$NON-NLS-1$
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStorableStructureDescriptor_TypeOptions(),
				getStructureTypeOptionsDescriptor(), null, "typeOptions", null, //$NON-NLS-1$
				0, 1, StorableStructureDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The storable structure's fields list holds storable field descriptors. Plain field
		// descriptors cannot be contained there because the type does not match.
		initEReference(getStorableStructureDescriptor_Fields(),
				getStorableStructureFieldDescriptor(), null, "fields", null, 0, //$NON-NLS-1$
				-1, StorableStructureDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getStorableStructureDescriptor__GetProjectElementKind(),
				theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, //$NON-NLS-1$
				!IS_UNIQUE, IS_ORDERED);

		initEOperation(getStorableStructureDescriptor__GetHandlersOwner(),
				theProjectPackage.getProjectTypeClass(), "getHandlersOwner", //$NON-NLS-1$
				0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(
				getStorableStructureDescriptor__GetTypesSupportedOptions(),
				theProjectPackage.getProjectTypeClassList(),
				"getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

		initEClass(storableStructureFieldDescriptorEClass,
				StorableStructureFieldDescriptor.class,
				"StorableStructureFieldDescriptor", !IS_ABSTRACT, //$NON-NLS-1$
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The storable field class has no required attribute. Its feature set differs from the
		// plain field class by adding useInFullTextSearch and typeFacets.
		initEAttribute(getStorableStructureFieldDescriptor_TypeNames(),
				theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, //$NON-NLS-1$
				StorableStructureFieldDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike readOnlyFlag, this boxed Boolean has no default literal, so its default is null
		// rather than false.
		initEAttribute(getStorableStructureFieldDescriptor_UseInFullTextSearch(),
				theEcorePackage.getEBooleanObject(), "useInFullTextSearch", //$NON-NLS-1$
				null, 0, 1, StorableStructureFieldDescriptor.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeFacets is an optional contained TypeFacets object. getItemRestrictions, declared
		// below, returns the same TypeFacets type.
		initEReference(getStorableStructureFieldDescriptor_TypeFacets(),
				theProjectPackage.getTypeFacets(), null, "typeFacets", null, 0, //$NON-NLS-1$
				1, StorableStructureFieldDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorableStructureFieldDescriptor_DefaultValue(),
				theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, //$NON-NLS-1$
				StorableStructureFieldDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorableStructureFieldDescriptor_Annotations(),
				theEcorePackage.getEObject(), null, "annotations", null, 0, -1, //$NON-NLS-1$
				StorableStructureFieldDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorableStructureFieldDescriptor_ReadOnlyFlag(),
				theEcorePackage.getEBooleanObject(), "readOnlyFlag", "false", //$NON-NLS-1$ //$NON-NLS-2$
				0, 1, StorableStructureFieldDescriptor.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getStorableStructureFieldDescriptor__IsReadOnly(),
				theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, //$NON-NLS-1$
				IS_ORDERED);

		initEOperation(getStorableStructureFieldDescriptor__IsMultiple(),
				theEcorePackage.getEBoolean(), "isMultiple", 0, 1, !IS_UNIQUE, //$NON-NLS-1$
				IS_ORDERED);

		// The last operation created for this class, so its position in the operation list is 2.
		initEOperation(
				getStorableStructureFieldDescriptor__GetItemRestrictions(),
				theProjectPackage.getTypeFacets(), "getItemRestrictions", 0, 1, //$NON-NLS-1$
				!IS_UNIQUE, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/structure"); //$NON-NLS-1$

		// Create annotations
		createPropertyViewItemAnnotations();
		// Annotations are added last, after every feature exists and is initialized, because each
		// helper looks features up through the positional accessors.
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createPropertyDefValAnnotations();
		createPossibleTypesFromAnnotations();
		createTypeDispatchedByAnnotations();
		createArrayWithDataBindingAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createInlinePropertyAnnotations();
	}

	/**
	 * Initializes the property view item annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		// Each addAnnotation call attaches an EAnnotation with this source to a feature. The
		// string array holds alternating keys and values, and an empty array leaves only a marker
		// with no details.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$	
		addAnnotation(getStructureTypeOptionsDescriptor_Contracts(), source,
				new String[] {});
		addAnnotation(getStructureTypeOptionsDescriptor_Annotations(), source,
				new String[] {});
		addAnnotation(getStructureDescriptor_TypeOptions(), source,
				new String[] {});
		// The detail key idePriority is stored with the string value "9990"; the type and default
		// value entries get their own priority values, while the other features carry the marker
		// alone.
		addAnnotation(getFieldDescriptor_TypeNames(), source,
				new String[] { "idePriority", "9990" });
		addAnnotation(getFieldDescriptor_DefaultValue(), source, new String[] {
				"idePriority", "8000" });
		addAnnotation(getFieldDescriptor_Annotations(), source, new String[] {});
		addAnnotation(getFieldDescriptor_Required(), source, new String[] {});
		addAnnotation(getFieldDescriptor_ReadOnlyFlag(), source,
				new String[] {});
		addAnnotation(getStorableStructureDescriptor_TypeOptions(), source,
				new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_TypeNames(), source,
				new String[] { "idePriority", "9990" });
		addAnnotation(getStorableStructureFieldDescriptor_UseInFullTextSearch(),
				source, new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_TypeFacets(), source,
				new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] { "idePriority", "8000" });
		addAnnotation(getStorableStructureFieldDescriptor_Annotations(), source,
				new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_ReadOnlyFlag(), source,
				new String[] {});
	}

	/**
	 * Initializes the property info annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$	
		// Pairs of language key and display text, plus an optional priority key. Contracts carries
		// both the ru and en entries, while most features carry only ru.
		addAnnotation(getStructureTypeOptionsDescriptor_Contracts(), source,
				new String[] { "ru", "Контракты", "en", "Contracts" });
		addAnnotation(getStructureTypeOptionsDescriptor_Annotations(), source,
				new String[] { "ru", "Аннотации" });
		// typeOptions on both structure classes gets the same ru label and priority "6000", while
		// typeNames on both field classes gets "5000".
		addAnnotation(getStructureDescriptor_TypeOptions(), source,
				new String[] { "ru", "НастройкиТипа", "priority", "6000" });
		addAnnotation(getStructureDescriptor_Fields(), source,
				new String[] { "ru", "Поля" });
		addAnnotation(getFieldDescriptor_TypeNames(), source,
				new String[] { "ru", "Тип", "en", "Type", "priority", "5000" });
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] { "ru", "ЗначениеПоУмолчанию" });
		addAnnotation(getFieldDescriptor_Annotations(), source,
				new String[] { "ru", "Аннотации" });
		addAnnotation(getFieldDescriptor_Required(), source,
				new String[] { "ru", "Обязательное" });
		addAnnotation(getFieldDescriptor_ReadOnlyFlag(), source,
				new String[] { "ru", "ТолькоЧтение", "en", "ReadOnly" });
		addAnnotation(getStorableStructureDescriptor_TypeOptions(), source,
				new String[] { "ru", "НастройкиТипа", "priority", "6000" });
		addAnnotation(getStorableStructureDescriptor_Fields(), source,
				new String[] { "ru", "Поля" });
		addAnnotation(getStorableStructureFieldDescriptor_TypeNames(), source,
				new String[] { "ru", "Тип", "en", "Type", "priority", "5000" });
		addAnnotation(getStorableStructureFieldDescriptor_UseInFullTextSearch(),
				source, new String[] { "ru",
						"ИспользоватьВПолнотекстовомПоиске" });
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] { "ru", "ЗначениеПоУмолчанию" });
		addAnnotation(getStorableStructureFieldDescriptor_Annotations(), source,
				new String[] { "ru", "Аннотации" });
		addAnnotation(getStorableStructureFieldDescriptor_ReadOnlyFlag(), source,
				new String[] { "ru", "ТолькоЧтение", "en", "ReadOnly" });
	}

	/**
	 * Initializes the possible types annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$	
		// All three annotations features are restricted to the same single type name, given under
		// the value key.
		addAnnotation(getStructureTypeOptionsDescriptor_Annotations(), source,
				new String[] { "value", "Std::Annotations::Annotation" });
		addAnnotation(getFieldDescriptor_Annotations(), source,
				new String[] { "value", "Std::Annotations::Annotation" });
		addAnnotation(getStorableStructureFieldDescriptor_Annotations(), source,
				new String[] { "value", "Std::Annotations::Annotation" });
	}

	/**
	 * Initializes the property default value annotations.
	 */
	protected void createPropertyDefValAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal"; //$NON-NLS-1$	
		// An empty-detail marker used only on the two typeOptions references.
		addAnnotation(getStructureDescriptor_TypeOptions(), source,
				new String[] {});
		addAnnotation(getStorableStructureDescriptor_TypeOptions(), source,
				new String[] {});
	}

	/**
	 * Initializes the possible types from annotations.
	 */
	protected void createPossibleTypesFromAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom"; //$NON-NLS-1$	
		// The detail value "typeNames" must match the feature name given in initEAttribute.
		// Renaming that attribute without changing this string would break the link from
		// defaultValue to its type source.
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] { "field", "typeNames" });
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] { "field", "typeNames" });
	}

	/**
	 * Initializes the type dispatched by annotations.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$	
		// defaultValue on both field classes carries the same language-keyed pair as the typeNames
		// display labels.
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] { "ru", "Тип", "en", "Type" });
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] { "ru", "Тип", "en", "Type" });
	}

	/**
	 * Initializes the array with data binding annotations.
	 */
	protected void createArrayWithDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding"; //$NON-NLS-1$	
		// A marker only, with no details, placed on the defaultValue reference of both field
		// classes.
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] {});
	}

	/**
	 * Initializes the allow localization annotations.
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization"; //$NON-NLS-1$	
		// Only the plain field descriptor's defaultValue gets this marker; the storable field's
		// defaultValue does not.
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] {});
	}

	/**
	 * Initializes the allow data binding annotations.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$	
		// Added to defaultValue on both field classes, unlike the localization marker just above.
		addAnnotation(getFieldDescriptor_DefaultValue(), source,
				new String[] {});
		addAnnotation(getStorableStructureFieldDescriptor_DefaultValue(), source,
				new String[] {});
	}

	/**
	 * Initializes the inline property annotations.
	 */
	protected void createInlinePropertyAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/InlineProperty"; //$NON-NLS-1$	
		// The only feature given this marker is the storable field's typeFacets reference.
		addAnnotation(getStorableStructureFieldDescriptor_TypeFacets(), source,
				new String[] {});
	}

} //StructurePackageImpl
