/*
 * Builds and registers the Ecore metadata for one model class, EditEditingSettingsInstance. That
 * class extends the project package's BaseObjectInstance and holds nineteen single-valued
 * containment references. init() is the entry point. It reuses or constructs the package and
 * forces the dependency packages to load. It then calls createPackageContents() to make the class
 * and its references by index, and initializePackageContents() to give them names, types, bounds
 * and annotations. Last, it freezes the package and puts it in the global registry. The typed
 * getters read features back by position, so the createEReference order, the getter indices and
 * the initEReference calls must stay aligned.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class EditEditingSettingsPackageImpl extends EPackageImpl implements EditEditingSettingsPackage {
	/**
	 * Holds the only class of this package. It is null until createPackageContents() runs, so any
	 * getter below that dereferences it throws NullPointerException if called earlier.
	 */
	private EClass editEditingSettingsInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private EditEditingSettingsPackageImpl() {
		// Passes the namespace URI and the factory up to EPackageImpl. Per the note above,
		// construction registers the package under that URI, which is what lets the registry
		// lookup in init() find it.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings",
				EditEditingSettingsFactory.eINSTANCE);
	}

	/**
	 * This flag represents whether the package has been initialized.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static EditEditingSettingsPackage init() {
		// isInited is static, so after the first init() every later call skips building and
		// returns whatever the registry holds for the URI. This includes a re-entrant call made
		// while dependencies load.
		if (isInited) {
			// The cast assumes the registry entry implements EditEditingSettingsPackage; a missing
			// entry yields null here.
			return (EditEditingSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings");
		}

		// Obtain or create and register package
		Object registeredEditEditingSettingsPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings");
		// Reuses the registered object only if it is this implementation class. Any other entry,
		// such as an EPackage.Descriptor, or no entry at all, leads to a fresh instance.
		EditEditingSettingsPackageImpl theEditEditingSettingsPackage = registeredEditEditingSettingsPackage instanceof EditEditingSettingsPackageImpl ? (EditEditingSettingsPackageImpl) registeredEditEditingSettingsPackage : new EditEditingSettingsPackageImpl();

		// The flag is raised before dependencies are touched. If a dependency's own initialization
		// calls back into init(), it then gets the registered, partly built package instead of
		// starting a second build.
		isInited = true;

		// Initialize simple dependencies
		ProjectPackage.eINSTANCE.eClass();
		// Each eINSTANCE read followed by eClass() makes that dependency package load before this
		// one is filled in. initializePackageContents() later fetches these packages from the
		// registry by URI and uses their classes as supertype and reference types.
		XCoreYamlPackage.eINSTANCE.eClass();
		DateTimeInputSettingsPackage.eINSTANCE.eClass();
		DurationInputSettingsPackage.eINSTANCE.eClass();
		ReferencesInputSettingsPackage.eINSTANCE.eClass();
		NumberInputSettingsPackage.eINSTANCE.eClass();
		StringInputSettingsPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theEditEditingSettingsPackage.createPackageContents();

		// Initialize created meta-data
		theEditEditingSettingsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theEditEditingSettingsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings", theEditEditingSettingsPackage);
		// At this point the package is frozen and registered, so callers get the same instance the
		// registry returns on later init() calls.
		return theEditEditingSettingsPackage;
	}

	/**
	 * Returns the field directly, which is null before createPackageContents().
	 */
	public EClass getEditEditingSettingsInstance() {
		return editEditingSettingsInstanceEClass;
	}

	/**
	 * Index 0 matches the first createEReference call. The cast holds because every feature
	 * created on this class comes from createEReference.
	 */
	public EReference getEditEditingSettingsInstance_AllowedTypes() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 and the following getters step by one in creation order, so DateTimeInputSettings is
	 * the second reference. Inserting a feature shifts every later index, and each getter must
	 * change with it.
	 */
	public EReference getEditEditingSettingsInstance_DateTimeInputSettings() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getEditEditingSettingsInstance_DurationInputSettings() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getEditEditingSettingsInstance_ReferencesInputSettings() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getEditEditingSettingsInstance_NumberInputSettings() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getEditEditingSettingsInstance_StringInputSettings() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is the first of the DataBinding references whose type argument is plain EObject. Its
	 * narrower allowed type is stated only by the PossibleTypes annotation.
	 */
	public EReference getEditEditingSettingsInstance_ContentHorizontalAlign() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(6);
	}

	public EReference getEditEditingSettingsInstance_DataValidationResult() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the only non-handler reference typed directly as EObject rather than wrapped in
	 * DataBinding.
	 */
	public EReference getEditEditingSettingsInstance_PlaceholderText() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(8);
	}

	public EReference getEditEditingSettingsInstance_ListChoiceMode() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(9);
	}

	public EReference getEditEditingSettingsInstance_PasswordMode() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11 is typed as DataBinding over the project package's ArrayModel.
	 */
	public EReference getEditEditingSettingsInstance_ChoiceList() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(11);
	}

	public EReference getEditEditingSettingsInstance_ClearMode() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(12);
	}

	public EReference getEditEditingSettingsInstance_ClearButtonDisplayKind() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(13);
	}

	public EReference getEditEditingSettingsInstance_DisplayChangeValueButtons() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Indices 15 to 18 are the four handler references typed as BslHandler. They carry the event
	 * category and BslHandlerInfo signatures instead of PossibleTypes and TypeDispatchedBy.
	 */
	public EReference getEditEditingSettingsInstance_OnChange() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(15);
	}

	public EReference getEditEditingSettingsInstance_OnPressEnter() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(16);
	}

	public EReference getEditEditingSettingsInstance_OnAutoComplete() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18 is the last feature. The class has exactly nineteen, so an index of 19 would throw
	 * IndexOutOfBoundsException.
	 */
	public EReference getEditEditingSettingsInstance_OnEditTextChange() {
		return (EReference) editEditingSettingsInstanceEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Casts the factory held by EPackageImpl, which the constructor supplied as
	 * EditEditingSettingsFactory.eINSTANCE.
	 */
	public EditEditingSettingsFactory getEditEditingSettingsFactory() {
		return (EditEditingSettingsFactory) getEFactoryInstance();
	}

	/**
	 * This flag represents whether the package's contents have been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.
	 * This method is guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Repeated calls are no-ops, which matters when init() reuses a registered instance that
		// may already have been filled.
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		editEditingSettingsInstanceEClass = createEClass(0);
		// Each createEReference(owner, id) appends a bare EReference to the class's structural
		// features, and the id equals its list position, from 0 here to 18 below. Names, types and
		// bounds are filled in later by initEReference.
		createEReference(editEditingSettingsInstanceEClass, 0);
		createEReference(editEditingSettingsInstanceEClass, 1);
		createEReference(editEditingSettingsInstanceEClass, 2);
		createEReference(editEditingSettingsInstanceEClass, 3);
		createEReference(editEditingSettingsInstanceEClass, 4);
		createEReference(editEditingSettingsInstanceEClass, 5);
		createEReference(editEditingSettingsInstanceEClass, 6);
		createEReference(editEditingSettingsInstanceEClass, 7);
		createEReference(editEditingSettingsInstanceEClass, 8);
		createEReference(editEditingSettingsInstanceEClass, 9);
		createEReference(editEditingSettingsInstanceEClass, 10);
		createEReference(editEditingSettingsInstanceEClass, 11);
		createEReference(editEditingSettingsInstanceEClass, 12);
		createEReference(editEditingSettingsInstanceEClass, 13);
		createEReference(editEditingSettingsInstanceEClass, 14);
		createEReference(editEditingSettingsInstanceEClass, 15);
		createEReference(editEditingSettingsInstanceEClass, 16);
		createEReference(editEditingSettingsInstanceEClass, 17);
		// Last of the nineteen; getEditEditingSettingsInstance_OnEditTextChange() reads this one
		// back at index 18.
		createEReference(editEditingSettingsInstanceEClass, 18);
	}

	/**
	 * This flag represents whether the package's contents have been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.
	 * This method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same one-shot guard as createPackageContents(). It assumes that method has already run,
		// because the typed getters used below read the created features.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Gives the package its name, prefix and namespace URI. The URI is the same one used for
		// registration in init() and for the resource created further down.
		setName("model");
		setNsPrefix("editeditingsettings");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings");

		// Dependencies are fetched from the registry by URI rather than through eINSTANCE, which
		// works because init() loaded them first. An unregistered URI yields null, and the first
		// use below would then throw NullPointerException; an entry of another type fails the
		// cast.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		DateTimeInputSettingsPackage theDateTimeInputSettingsPackage = (DateTimeInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/datetimeinputsettings");
		DurationInputSettingsPackage theDurationInputSettingsPackage = (DurationInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/durationinputsettings");
		ReferencesInputSettingsPackage theReferencesInputSettingsPackage = (ReferencesInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/referencesinputsettings");
		NumberInputSettingsPackage theNumberInputSettingsPackage = (NumberInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/numberinputsettings");
		StringInputSettingsPackage theStringInputSettingsPackage = (StringInputSettingsPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/stringinputsettings");
		// Ecore supplies EObject, which serves as the type argument or the direct type of the
		// loosely typed references.
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		editEditingSettingsInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		// Initialize classes and features; add operations and parameters
		initEClass(editEditingSettingsInstanceEClass, EditEditingSettingsInstance.class, "EditEditingSettingsInstance", !EPackageImpl.IS_ABSTRACT, !EPackageImpl.IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AllowedTypes gets the generic type DataBinding<SetModel>. g1 is the raw DataBinding
		// class, and g2 is added as its single type argument.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theProjectPackage.getSetModel());
		g1.getETypeArguments().add(g2);
		// The bounds 0 and 1 make the reference optional and single-valued. The flags mark it
		// changeable, composite (containment) and not proxy-resolving. Every reference in this
		// class uses this same flag set.
		initEReference(getEditEditingSettingsInstance_AllowedTypes(), g1, null, "AllowedTypes", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A fresh EGenericType pair is built for each reference, because an EGenericType is
		// contained by the typed element it is set on. Reusing the earlier g1 object would detach
		// it from AllowedTypes.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The five input-settings references follow one pattern: DataBinding parameterized by the
		// instance class of the matching settings package.
		g2 = createEGenericType(theDateTimeInputSettingsPackage.getDateTimeInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_DateTimeInputSettings(), g1, null, "DateTimeInputSettings", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theDurationInputSettingsPackage.getDurationInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_DurationInputSettings(), g1, null, "DurationInputSettings", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theReferencesInputSettingsPackage.getReferencesInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ReferencesInputSettings(), g1, null, "ReferencesInputSettings", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theNumberInputSettingsPackage.getNumberInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_NumberInputSettings(), g1, null, "NumberInputSettings", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theStringInputSettingsPackage.getStringInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_StringInputSettings(), g1, null, "StringInputSettings", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ContentHorizontalAlign and the other DataBinding<EObject> references leave the Ecore
		// type open. Their allowed value types are given as text in
		// createPossibleTypesAnnotations().
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ContentHorizontalAlign(), g1, null, "ContentHorizontalAlign", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_DataValidationResult(), g1, null, "DataValidationResult", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// PlaceholderText is typed as EObject with no DataBinding wrapper. It is also the only
		// reference given the AllowLocalization and AllowDataBinding annotations.
		initEReference(getEditEditingSettingsInstance_PlaceholderText(), theEcorePackage.getEObject(), null, "PlaceholderText", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ListChoiceMode(), g1, null, "ListChoiceMode", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_PasswordMode(), g1, null, "PasswordMode", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// ChoiceList wraps the project package's ArrayModel, which matches its PossibleTypes value
		// of an Array of ValueListItem.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ChoiceList(), g1, null, "ChoiceList", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ClearMode(), g1, null, "ClearMode", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_ClearButtonDisplayKind(), g1, null, "ClearButtonDisplayKind", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditEditingSettingsInstance_DisplayChangeValueButtons(), g1, null, "DisplayChangeValueButtons", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The four handler references, from here to OnEditTextChange, use BslHandler directly
		// without DataBinding.
		initEReference(getEditEditingSettingsInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getEditEditingSettingsInstance_OnPressEnter(), theProjectPackage.getBslHandler(), null, "OnPressEnter", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getEditEditingSettingsInstance_OnAutoComplete(), theProjectPackage.getBslHandler(), null, "OnAutoComplete", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getEditEditingSettingsInstance_OnEditTextChange(), theProjectPackage.getBslHandler(), null, "OnEditTextChange", null, 0, 1, EditEditingSettingsInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/TypeNs
		createTypeNsAnnotations();
		// http://www.1c.ru/g5/designer/project/TypePresentation
		createTypePresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
		// http://www.1c.ru/g5/designer/project/PossibleTypes
		createPossibleTypesAnnotations();
		// http://www.1c.ru/g5/designer/project/TypeDispatchedBy
		createTypeDispatchedByAnnotations();
		// http://www.1c.ru/g5/designer/idemodel/propertyViewItem
		createPropertyViewItemAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowLocalization
		createAllowLocalizationAnnotations();
		// http://www.1c.ru/g5/designer/project/AllowDataBinding
		createAllowDataBindingAnnotations();
		// http://www.1c.ru/g5/designer/project/BslHandlerInfo
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeNs</b>.
	 */
	protected void createTypeNsAnnotations() {
		// Each annotation method uses its source string as the key under which the details are
		// stored on the target element.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// addAnnotation takes details as alternating key and value strings. This four-element
		// array therefore yields two entries, en and ru, placed on the class rather than on a
		// feature.
		addAnnotation(editEditingSettingsInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ВводДанных",
				"en", "Std::Interface::DataInput" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypePresentation</b>.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Uses the same en/ru pairing, giving the class's presentation name in each language; key
		// order inside the array does not matter.
		addAnnotation(editEditingSettingsInstanceEClass, source,
				new String[] { "en", "EditEditingSettings", "ru", "НастройкиРедактированияПоляВвода" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
	 */
	protected void createPropertyInfoAnnotations() {
		// PropertyInfo gives every one of the nineteen references an en and a ru property name.
		// Each en value equals the reference name set in initEReference, for example
		// en=AllowedTypes for feature 0.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getEditEditingSettingsInstance_AllowedTypes(), source,
				new String[] { "en", "AllowedTypes", "ru", "ДопустимыеТипы" });
		addAnnotation(getEditEditingSettingsInstance_DateTimeInputSettings(), source,
				new String[] { "en", "DateTimeInputSettings", "ru", "НастройкиВводаДатыВремени" });
		addAnnotation(getEditEditingSettingsInstance_DurationInputSettings(), source,
				new String[] { "en", "DurationInputSettings", "ru", "НастройкиВводаДлительности" });
		addAnnotation(getEditEditingSettingsInstance_ReferencesInputSettings(), source,
				new String[] { "en", "ReferencesInputSettings", "ru", "НастройкиВводаСсылок" });
		addAnnotation(getEditEditingSettingsInstance_NumberInputSettings(), source,
				new String[] { "en", "NumberInputSettings", "ru", "НастройкиВводаЧисла" });
		addAnnotation(getEditEditingSettingsInstance_StringInputSettings(), source,
				new String[] { "en", "StringInputSettings", "ru", "НастройкиВводаСтроки" });
		addAnnotation(getEditEditingSettingsInstance_ContentHorizontalAlign(), source,
				new String[] { "en", "ContentHorizontalAlign", "ru", "ВыравниваниеСодержимогоПоГоризонтали" });
		addAnnotation(getEditEditingSettingsInstance_DataValidationResult(), source,
				new String[] { "en", "DataValidationResult", "ru", "РезультатПроверкиДанных" });
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source,
				new String[] { "en", "PlaceholderText", "ru", "ЗамещающийТекст" });
		addAnnotation(getEditEditingSettingsInstance_ListChoiceMode(), source,
				new String[] { "en", "ListChoiceMode", "ru", "РежимВыбораИзСписка" });
		addAnnotation(getEditEditingSettingsInstance_PasswordMode(), source,
				new String[] { "en", "PasswordMode", "ru", "РежимПароля" });
		addAnnotation(getEditEditingSettingsInstance_ChoiceList(), source,
				new String[] { "en", "ChoiceList", "ru", "СписокВыбора" });
		addAnnotation(getEditEditingSettingsInstance_ClearMode(), source,
				new String[] { "en", "ClearMode", "ru", "РежимОчистки" });
		addAnnotation(getEditEditingSettingsInstance_ClearButtonDisplayKind(), source,
				new String[] { "en", "ClearButtonDisplayKind", "ru", "ВидОтображенияКнопкиОчистки" });
		addAnnotation(getEditEditingSettingsInstance_DisplayChangeValueButtons(), source,
				new String[] { "en", "DisplayChangeValueButtons", "ru", "ОтображатьКнопкиИзмененияЗначения" });
		addAnnotation(getEditEditingSettingsInstance_OnChange(), source,
				new String[] { "en", "OnChange", "ru", "ПриИзменении" });
		addAnnotation(getEditEditingSettingsInstance_OnPressEnter(), source,
				new String[] { "en", "OnPressEnter", "ru", "ПриНажатииВвода" });
		addAnnotation(getEditEditingSettingsInstance_OnAutoComplete(), source,
				new String[] { "en", "OnAutoComplete", "ru", "ПриАвтоПодборе" });
		// The OnEditTextChange entry closes the list at feature 18, so every created feature has a
		// PropertyInfo annotation.
		addAnnotation(getEditEditingSettingsInstance_OnEditTextChange(), source, new String[] { "en",
				"OnEditTextChange", "ru", "ПриИзмененииТекстаРедактирования" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>.
	 */
	protected void createPossibleTypesAnnotations() {
		// PossibleTypes goes on ten references under the single key value. These are AllowedTypes,
		// ChoiceList, PlaceholderText and the seven DataBinding<EObject> references. The five
		// input-settings references and the four handlers have none.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The AllowedTypes value describes a Set of Type values, in line with its Ecore type
		// DataBinding<SetModel>.
		addAnnotation(getEditEditingSettingsInstance_AllowedTypes(), source, new String[] { "value",
				"Std::Collections::Set<Std::Type<Std::Object|Std::Undefined>>" });
		// Most values pair a concrete type with Std::Auto joined by a vertical bar, as in
		// Std::Interface::HorizontalAlign|Std::Auto for ContentHorizontalAlign.
		addAnnotation(getEditEditingSettingsInstance_ContentHorizontalAlign(), source,
				new String[] { "value", "Std::Interface::HorizontalAlign|Std::Auto" });
		addAnnotation(getEditEditingSettingsInstance_DataValidationResult(), source, new String[] { "value",
				"Std::Interface::DataInput::DataValidationResult|Std::Auto" });
		// PlaceholderText takes Std::String|Std::Auto, while PasswordMode and
		// DisplayChangeValueButtons both take Std::Boolean|Std::Auto.
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source,
				new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getEditEditingSettingsInstance_ListChoiceMode(), source, new String[] { "value",
				"Std::Interface::DataInput::ListChoiceMode|Std::Auto" });
		addAnnotation(getEditEditingSettingsInstance_PasswordMode(), source,
				new String[] { "value", "Std::Boolean|Std::Auto" });
		// The ChoiceList value is the only one here without the Std::Auto alternative, apart from
		// AllowedTypes.
		addAnnotation(getEditEditingSettingsInstance_ChoiceList(), source, new String[] { "value",
				"Std::Collections::Array<Std::Interface::ValueListItem<Std::Object|Std::Undefined>>" });
		addAnnotation(getEditEditingSettingsInstance_ClearMode(), source,
				new String[] { "value", "Std::Interface::DataInput::EditClearMode|Std::Auto" });
		addAnnotation(getEditEditingSettingsInstance_ClearButtonDisplayKind(), source,
				new String[] { "value", "Std::Interface::DisplayKind|Std::Auto" });
		addAnnotation(getEditEditingSettingsInstance_DisplayChangeValueButtons(), source,
				new String[] { "value", "Std::Boolean|Std::Auto" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>.
	 */
	protected void createTypeDispatchedByAnnotations() {
		// TypeDispatchedBy is added to the fifteen non-handler references, each with the same en
		// and ru pair whose en value is Type. The handler references at indices 15 to 18 are left
		// out.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getEditEditingSettingsInstance_AllowedTypes(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_DateTimeInputSettings(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_DurationInputSettings(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ReferencesInputSettings(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_NumberInputSettings(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_StringInputSettings(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ContentHorizontalAlign(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_DataValidationResult(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ListChoiceMode(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_PasswordMode(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ChoiceList(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ClearMode(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_ClearButtonDisplayKind(), source,
				new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getEditEditingSettingsInstance_DisplayChangeValueButtons(), source,
				new String[] { "en", "Type", "ru", "Тип" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
	 */
	protected void createPropertyViewItemAnnotations() {
		// propertyViewItem puts every reference into a category under the key category. The
		// fifteen non-handler references get standard, and the four handlers get event.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation(getEditEditingSettingsInstance_AllowedTypes(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_DateTimeInputSettings(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_DurationInputSettings(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ReferencesInputSettings(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_NumberInputSettings(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_StringInputSettings(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ContentHorizontalAlign(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_DataValidationResult(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ListChoiceMode(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_PasswordMode(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ChoiceList(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ClearMode(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_ClearButtonDisplayKind(), source,
				new String[] { "category", "standard" });
		addAnnotation(getEditEditingSettingsInstance_DisplayChangeValueButtons(), source,
				new String[] { "category", "standard" });
		// From here to the end of the method, the handler references take the event category.
		addAnnotation(getEditEditingSettingsInstance_OnChange(), source,
				new String[] { "category", "event" });
		addAnnotation(getEditEditingSettingsInstance_OnPressEnter(), source,
				new String[] { "category", "event" });
		addAnnotation(getEditEditingSettingsInstance_OnAutoComplete(), source,
				new String[] { "category", "event" });
		addAnnotation(getEditEditingSettingsInstance_OnEditTextChange(), source,
				new String[] { "category", "event" });
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowLocalization</b>.
	 */
	protected void createAllowLocalizationAnnotations() {
		// An empty details array still creates the annotation, so its presence on PlaceholderText
		// is the whole signal.
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source, new String[] {});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/AllowDataBinding</b>.
	 */
	protected void createAllowDataBindingAnnotations() {
		// As with AllowLocalization, this annotation carries no details and is placed on
		// PlaceholderText only.
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		addAnnotation(getEditEditingSettingsInstance_PlaceholderText(), source, new String[] {});
	}

	/**
	 * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/BslHandlerInfo</b>.
	 */
	protected void createBslHandlerInfoAnnotations() {
		// BslHandlerInfo gives each of the four handler references an en and a ru signature
		// string. All four share the same Source parameter type and differ only in the Event type.
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		addAnnotation(getEditEditingSettingsInstance_OnChange(), source, new String[] {
			"en",
			"OnChange(Source: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Event: Std::Interface::OnChangeEvent<Std::Object|Std::Undefined>)",
			"ru",
			"ПриИзменении(Источник: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Событие: Std::Interface::OnChangeEvent<Std::Object|Std::Undefined>)"});
		// OnPressEnter's Event type is the plain ComponentEvent, with no type parameter.
		addAnnotation(getEditEditingSettingsInstance_OnPressEnter(), source, new String[] {
			"en",
			"OnPressEnter(Source: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Event: Std::Interface::ComponentEvent)",
			"ru",
			"ПриНажатииВвода(Источник: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Событие: Std::Interface::ComponentEvent)"});
		// OnAutoComplete's Event is OnAutoCompleteEvent from the DataInput namespace.
		addAnnotation(getEditEditingSettingsInstance_OnAutoComplete(), source, new String[] {
			"en",
			"OnAutoComplete(Source: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Event: Std::Interface::DataInput::OnAutoCompleteEvent)",
			"ru",
			"ПриАвтоПодборе(Источник: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Событие: Std::Interface::DataInput::OnAutoCompleteEvent)"});
		// OnEditTextChange's Event is EventWithData<Std::String>. This is the last annotation
		// created, so it finishes initializePackageContents() before init() freezes the package.
		addAnnotation(getEditEditingSettingsInstance_OnEditTextChange(), source, new String[] {
			"en",
			"OnEditTextChange(Source: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Event: Std::Interface::EventWithData<Std::String>)",
			"ru",
			"ПриИзмененииТекстаРедактирования(Источник: Std::Interface::CommonComponents::Edit<Std::Object|Std::Undefined>, Событие: Std::Interface::EventWithData<Std::String>)"});
	}

} //EditEditingSettingsPackageImpl
