package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;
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
public class EditPackageImpl extends EPackageImpl implements EditPackage {
	/**
	 * The meta object for class '<em>Edit Instance</em>'.
	 */
	private EClass editInstanceEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private EditPackageImpl() {
		// The same namespace URI literal is repeated in init, initializePackageContents and the
		// resource creation. Changing one copy without the others leaves the package registered
		// under one URI and declaring another.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit", EditFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * Returns the already registered package on every invocation but the first.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static EditPackage init() {
		// After the first call this only reads the registry. The cast assumes the entry under this
		// URI is still an EditPackage.
		if (isInited) return (EditPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit");

		// Obtain or create and register package
		Object registeredEditPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit");
		// The registry may hold something other than a built package under this URI. Only an
		// existing EditPackageImpl is reused. Anything else is replaced by a new instance when the
		// entry is overwritten at the end.
		EditPackageImpl theEditPackage = registeredEditPackage instanceof EditPackageImpl ? (EditPackageImpl)registeredEditPackage : new EditPackageImpl();

		// The flag is raised before any dependent package is touched. A re-entrant call that comes
		// back through one of them then takes the early return instead of building a second
		// instance. During that window the early return reads the registry, and this method only
		// overwrites that entry at the end.
		isInited = true;

		// Initialize simple dependencies
		ComponentPackage.eINSTANCE.eClass();
		// Each eClass() call forces that package's static instance to load, which registers it
		// under its namespace URI. initializePackageContents later fetches several of these by URI
		// and uses them without null checks, so these calls must come before it.
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		DateTimeInputSettingsPackage.eINSTANCE.eClass();
		DurationInputSettingsPackage.eINSTANCE.eClass();
		ReferencesInputSettingsPackage.eINSTANCE.eClass();
		StringInputSettingsPackage.eINSTANCE.eClass();
		NumberInputSettingsPackage.eINSTANCE.eClass();
		PicturePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theEditPackage.createPackageContents();

		// Initialize created meta-data
		theEditPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theEditPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit", theEditPackage);
		// The returned package is frozen, so its metadata is not meant to be changed after this
		// point.
		return theEditPackage;
	}

	/**
	 * Returns the meta object for class '<em>Edit Instance</em>'.
	 * @return the meta object for class '<em>Edit Instance</em>'.
	 */
	@Override
	public EClass getEditInstance() {
		return editInstanceEClass;
	}

	/**
	 * Returns the meta object for the containment reference '<em>Title</em>'.
	 * @return the meta object for the containment reference '<em>Title</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Title() {
		// Reads by position, not by name: index 0 is the reference created with feature id 21.
		// Every entry is an EReference, so if the creation order drifts this cast still succeeds
		// and quietly returns a different feature.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Allowed Types</em>'.
	 * @return the meta object for the containment reference '<em>Allowed Types</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_AllowedTypes() {
		// Index 1, created with id 22.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Value</em>'.
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Value() {
		// Index 2, created with id 23.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Commands</em>'.
	 * @return the meta object for the containment reference '<em>Commands</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Commands() {
		// Index 3, created with id 24.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Date Time Input Settings</em>'.
	 * @return the meta object for the containment reference '<em>Date Time Input Settings</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_DateTimeInputSettings() {
		// Index 4, created with id 25.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Duration Input Settings</em>'.
	 * @return the meta object for the containment reference '<em>Duration Input Settings</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_DurationInputSettings() {
		// Index 5, created with id 26.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference '<em>References Input Settings</em>'.
	 * @return the meta object for the containment reference '<em>References Input Settings</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ReferencesInputSettings() {
		// Index 6, created with id 27.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference '<em>String Input Settings</em>'.
	 * @return the meta object for the containment reference '<em>String Input Settings</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_StringInputSettings() {
		// Index 7, created with id 28.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Number Input Settings</em>'.
	 * @return the meta object for the containment reference '<em>Number Input Settings</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_NumberInputSettings() {
		// Index 8, created with id 29.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Content Horizontal Align</em>'.
	 * @return the meta object for the containment reference '<em>Content Horizontal Align</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ContentHorizontalAlign() {
		// Index 9, created with id 30.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Reserve Place For Message</em>'.
	 * @return the meta object for the containment reference '<em>Reserve Place For Message</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ReservePlaceForMessage() {
		// Index 10, created with id 31.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Picture</em>'.
	 * @return the meta object for the containment reference '<em>Picture</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Picture() {
		// Index 11, created with id 32.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Image</em>'.
	 * @return the meta object for the containment reference '<em>Image</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Image() {
		// Index 12, created with id 33.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Data Validation Result</em>'.
	 * @return the meta object for the containment reference '<em>Data Validation Result</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_DataValidationResult() {
		// Index 13, created with id 34.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Help Tooltip</em>'.
	 * @return the meta object for the containment reference '<em>Help Tooltip</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_HelpTooltip() {
		// Index 14, created with id 35.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Placeholder Text</em>'.
	 * @return the meta object for the containment reference '<em>Placeholder Text</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_PlaceholderText() {
		// Index 15, created with id 36.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Clear Button Display Kind</em>'.
	 * @return the meta object for the containment reference '<em>Clear Button Display Kind</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ClearButtonDisplayKind() {
		// Index 16, created with id 37.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Display Change Value Buttons</em>'.
	 * @return the meta object for the containment reference '<em>Display Change Value Buttons</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_DisplayChangeValueButtons() {
		// Index 17, created with id 38.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Required</em>'.
	 * @return the meta object for the containment reference '<em>Required</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_Required() {
		// Index 18, created with id 39.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Returns the meta object for the containment reference '<em>List Choice Mode</em>'.
	 * @return the meta object for the containment reference '<em>List Choice Mode</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ListChoiceMode() {
		// Index 19, created with id 40.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Password Mode</em>'.
	 * @return the meta object for the containment reference '<em>Password Mode</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_PasswordMode() {
		// Index 20, created with id 41.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Message Information</em>'.
	 * @return the meta object for the containment reference '<em>Message Information</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_MessageInformation() {
		// Index 21, created with id 42.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Message Warning</em>'.
	 * @return the meta object for the containment reference '<em>Message Warning</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_MessageWarning() {
		// Index 22, created with id 43.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Message Error</em>'.
	 * @return the meta object for the containment reference '<em>Message Error</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_MessageError() {
		// Index 23, created with id 44.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Message Success</em>'.
	 * @return the meta object for the containment reference '<em>Message Success</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_MessageSuccess() {
		// Index 24, created with id 45.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Choice List</em>'.
	 * @return the meta object for the containment reference '<em>Choice List</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ChoiceList() {
		// Index 25, created with id 46.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Autofill Content Kind</em>'.
	 * @return the meta object for the containment reference '<em>Autofill Content Kind</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_AutofillContentKind() {
		// Index 26, created with id 47.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * Returns the meta object for the containment reference '<em>Clear Mode</em>'.
	 * @return the meta object for the containment reference '<em>Clear Mode</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_ClearMode() {
		// Index 27, created with id 48.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Returns the meta object for the containment reference '<em>On Change</em>'.
	 * @return the meta object for the containment reference '<em>On Change</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_OnChange() {
		// Index 28, created with id 49; the first of the four event handlers, which occupy the
		// last four slots.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * Returns the meta object for the containment reference '<em>On Press Enter</em>'.
	 * @return the meta object for the containment reference '<em>On Press Enter</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_OnPressEnter() {
		// Index 29, created with id 50.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * Returns the meta object for the containment reference '<em>On Auto Complete</em>'.
	 * @return the meta object for the containment reference '<em>On Auto Complete</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_OnAutoComplete() {
		// Index 30, created with id 51.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * Returns the meta object for the containment reference '<em>On Edit Text Change</em>'.
	 * @return the meta object for the containment reference '<em>On Edit Text Change</em>'.
	 * @see #getEditInstance()
	 */
	@Override
	public EReference getEditInstance_OnEditTextChange() {
		// Index 31, created with id 52, the last local reference.
		return (EReference)editInstanceEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public EditFactory getEditFactory() {
		// The constructor fixes the factory as EditFactory.eINSTANCE, so this cast holds as long
		// as no other factory is set on the package.
		return (EditFactory)getEFactoryInstance();
	}

	/**
	 * Whether the package contents have already been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a second call, including a re-entrant one, adds
		// nothing and the class keeps exactly 32 local references.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		editInstanceEClass = createEClass(0);
		// Each call appends one reference to the class's local feature list, so the call order
		// fixes the list index every getter reads. The first call (id 21) becomes index 0, Title,
		// and the last (id 52) becomes index 31, OnEditTextChange. Throughout, the id passed is
		// the local index plus 21. Inserting, removing or reordering a call shifts every later
		// index and id, so the getters and the initEReference calls must move with it.
		createEReference(editInstanceEClass, 21);
		createEReference(editInstanceEClass, 22);
		createEReference(editInstanceEClass, 23);
		createEReference(editInstanceEClass, 24);
		createEReference(editInstanceEClass, 25);
		createEReference(editInstanceEClass, 26);
		createEReference(editInstanceEClass, 27);
		createEReference(editInstanceEClass, 28);
		createEReference(editInstanceEClass, 29);
		createEReference(editInstanceEClass, 30);
		createEReference(editInstanceEClass, 31);
		createEReference(editInstanceEClass, 32);
		createEReference(editInstanceEClass, 33);
		createEReference(editInstanceEClass, 34);
		createEReference(editInstanceEClass, 35);
		createEReference(editInstanceEClass, 36);
		createEReference(editInstanceEClass, 37);
		createEReference(editInstanceEClass, 38);
		createEReference(editInstanceEClass, 39);
		createEReference(editInstanceEClass, 40);
		createEReference(editInstanceEClass, 41);
		createEReference(editInstanceEClass, 42);
		createEReference(editInstanceEClass, 43);
		createEReference(editInstanceEClass, 44);
		createEReference(editInstanceEClass, 45);
		createEReference(editInstanceEClass, 46);
		createEReference(editInstanceEClass, 47);
		createEReference(editInstanceEClass, 48);
		createEReference(editInstanceEClass, 49);
		createEReference(editInstanceEClass, 50);
		createEReference(editInstanceEClass, 51);
		createEReference(editInstanceEClass, 52);
	}

	/**
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Must run after createPackageContents, because every getter used below indexes into the
		// feature list that method filled. The flag makes a second call a no-op, so annotations
		// are never added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("edit");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit");

		// Obtain other dependent packages
		ComponentPackage theComponentPackage = (ComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		DateTimeInputSettingsPackage theDateTimeInputSettingsPackage = (DateTimeInputSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/datetimeinputsettings");
		DurationInputSettingsPackage theDurationInputSettingsPackage = (DurationInputSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/durationinputsettings");
		ReferencesInputSettingsPackage theReferencesInputSettingsPackage = (ReferencesInputSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/referencesinputsettings");
		StringInputSettingsPackage theStringInputSettingsPackage = (StringInputSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/stringinputsettings");
		NumberInputSettingsPackage theNumberInputSettingsPackage = (NumberInputSettingsPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/numberinputsettings");
		PicturePackage thePicturePackage = (PicturePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture");

		// Add supertypes to classes
		editInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		editInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		// Initialize classes and features; add operations and parameters
		initEClass(editInstanceEClass, EditInstance.class, "EditInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title, HelpTooltip, PlaceholderText and the four Message references are typed as a bare
		// EObject, not wrapped in a DataBinding. Exactly these seven also get the
		// AllowLocalization and AllowDataBinding markers below. Every reference here is a 0..1
		// containment that does not resolve proxies.
		initEReference(getEditInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A fresh pair of generic types is built for every reference because a generic type
		// becomes owned by the reference it is set on. Sharing one instance between two references
		// would move it off the first. Only the variable names g1 and g2 are reused.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// AllowedTypes wraps a SetModel and ChoiceList an ArrayModel. The other wrapped references
		// bind either a plain EObject or one specific settings or picture instance class.
		EGenericType g2 = createEGenericType(theProjectPackage.getSetModel());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_AllowedTypes(), g1, null, "AllowedTypes", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_Value(), g1, null, "Value", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_Commands(), g1, null, "Commands", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theDateTimeInputSettingsPackage.getDateTimeInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_DateTimeInputSettings(), g1, null, "DateTimeInputSettings", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theDurationInputSettingsPackage.getDurationInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_DurationInputSettings(), g1, null, "DurationInputSettings", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theReferencesInputSettingsPackage.getReferencesInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ReferencesInputSettings(), g1, null, "ReferencesInputSettings", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theStringInputSettingsPackage.getStringInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_StringInputSettings(), g1, null, "StringInputSettings", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theNumberInputSettingsPackage.getNumberInputSettingsInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_NumberInputSettings(), g1, null, "NumberInputSettings", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ContentHorizontalAlign(), g1, null, "ContentHorizontalAlign", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ReservePlaceForMessage(), g1, null, "ReservePlaceForMessage", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(thePicturePackage.getPictureInstance());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_Picture(), g1, null, "Picture", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_Image(), g1, null, "Image", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_DataValidationResult(), g1, null, "DataValidationResult", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_HelpTooltip(), theEcorePackage.getEObject(), null, "HelpTooltip", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_PlaceholderText(), theEcorePackage.getEObject(), null, "PlaceholderText", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ClearButtonDisplayKind(), g1, null, "ClearButtonDisplayKind", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_DisplayChangeValueButtons(), g1, null, "DisplayChangeValueButtons", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_Required(), g1, null, "Required", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ListChoiceMode(), g1, null, "ListChoiceMode", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_PasswordMode(), g1, null, "PasswordMode", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_MessageInformation(), theEcorePackage.getEObject(), null, "MessageInformation", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_MessageWarning(), theEcorePackage.getEObject(), null, "MessageWarning", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_MessageError(), theEcorePackage.getEObject(), null, "MessageError", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_MessageSuccess(), theEcorePackage.getEObject(), null, "MessageSuccess", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ChoiceList(), g1, null, "ChoiceList", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_AutofillContentKind(), g1, null, "AutofillContentKind", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getEditInstance_ClearMode(), g1, null, "ClearMode", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four event references are typed as a BslHandler with no DataBinding wrapper. They
		// get no PossibleTypes or TypeDispatchedBy entries, and they are the only references given
		// BslHandlerInfo signatures.
		initEReference(getEditInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_OnPressEnter(), theProjectPackage.getBslHandler(), null, "OnPressEnter", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_OnAutoComplete(), theProjectPackage.getBslHandler(), null, "OnAutoComplete", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEditInstance_OnEditTextChange(), theProjectPackage.getBslHandler(), null, "OnEditTextChange", null, 0, 1, EditInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit");

		// Create annotations
		createTypeNsAnnotations();
		// The annotation methods reach features only through the positional getters, so they must
		// run after every feature has been created and initialized.
		createTypePresentationAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
		createBslHandlerInfoAnnotations();
	}

	/**
	 * Initializes the type namespace annotations.
	 */
	protected void createTypeNsAnnotations() {
		// Details are passed as alternating key and value strings, so each array must have even
		// length. Here each of two language keys maps to a qualified namespace name.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation
		  (editInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::ОбщиеКомпоненты", 
			 "en", "Std::Interface::CommonComponents"
		   });
	}

	/**
	 * Initializes the type presentation annotations.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation
		  (editInstanceEClass, 
		   source, 
		   new String[] {
			 "en", "Edit", 
			 "ru", "ПолеВвода"
		   });
	}

	/**
	 * Initializes the annotations marking localizable features.
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// An empty details array adds a marker annotation; its presence under this source is the
		// whole message.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the annotations marking features that allow data binding.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// Marks the same seven bare EObject references as the localization markers above, and the
		// two lists match entry for entry.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Initializes the property info annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// All 32 references get an en/ru display pair. In every pair the English value equals the
		// feature name given in initEReference.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Title", 
			 "ru", "Заголовок"
		   });
		addAnnotation
		  (getEditInstance_AllowedTypes(), 
		   source, 
		   new String[] {
			 "en", "AllowedTypes", 
			 "ru", "ДопустимыеТипы"
		   });
		addAnnotation
		  (getEditInstance_Value(), 
		   source, 
		   new String[] {
			 "en", "Value", 
			 "ru", "Значение"
		   });
		addAnnotation
		  (getEditInstance_Commands(), 
		   source, 
		   new String[] {
			 "en", "Commands", 
			 "ru", "Команды"
		   });
		addAnnotation
		  (getEditInstance_DateTimeInputSettings(), 
		   source, 
		   new String[] {
			 "en", "DateTimeInputSettings", 
			 "ru", "НастройкиВводаДатыВремени"
		   });
		addAnnotation
		  (getEditInstance_DurationInputSettings(), 
		   source, 
		   new String[] {
			 "en", "DurationInputSettings", 
			 "ru", "НастройкиВводаДлительности"
		   });
		addAnnotation
		  (getEditInstance_ReferencesInputSettings(), 
		   source, 
		   new String[] {
			 "en", "ReferencesInputSettings", 
			 "ru", "НастройкиВводаСсылок"
		   });
		addAnnotation
		  (getEditInstance_StringInputSettings(), 
		   source, 
		   new String[] {
			 "en", "StringInputSettings", 
			 "ru", "НастройкиВводаСтроки"
		   });
		addAnnotation
		  (getEditInstance_NumberInputSettings(), 
		   source, 
		   new String[] {
			 "en", "NumberInputSettings", 
			 "ru", "НастройкиВводаЧисла"
		   });
		addAnnotation
		  (getEditInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "ContentHorizontalAlign", 
			 "ru", "ВыравниваниеСодержимогоПоГоризонтали"
		   });
		addAnnotation
		  (getEditInstance_ReservePlaceForMessage(), 
		   source, 
		   new String[] {
			 "en", "ReservePlaceForMessage", 
			 "ru", "РезервироватьМестоПодСообщение"
		   });
		addAnnotation
		  (getEditInstance_Picture(), 
		   source, 
		   new String[] {
			 "en", "Picture", 
			 "ru", "Картинка"
		   });
		addAnnotation
		  (getEditInstance_Image(), 
		   source, 
		   new String[] {
			 "en", "Image", 
			 "ru", "Изображение"
		   });
		addAnnotation
		  (getEditInstance_DataValidationResult(), 
		   source, 
		   new String[] {
			 "en", "DataValidationResult", 
			 "ru", "РезультатПроверкиДанных"
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
			 "en", "HelpTooltip", 
			 "ru", "СправочнаяПодсказка"
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
			 "en", "PlaceholderText", 
			 "ru", "ЗамещающийТекст"
		   });
		addAnnotation
		  (getEditInstance_ClearButtonDisplayKind(), 
		   source, 
		   new String[] {
			 "en", "ClearButtonDisplayKind", 
			 "ru", "ВидОтображенияКнопкиОчистки"
		   });
		addAnnotation
		  (getEditInstance_DisplayChangeValueButtons(), 
		   source, 
		   new String[] {
			 "en", "DisplayChangeValueButtons", 
			 "ru", "ОтображатьКнопкиИзмененияЗначения"
		   });
		addAnnotation
		  (getEditInstance_Required(), 
		   source, 
		   new String[] {
			 "en", "Required", 
			 "ru", "Обязательное"
		   });
		addAnnotation
		  (getEditInstance_ListChoiceMode(), 
		   source, 
		   new String[] {
			 "en", "ListChoiceMode", 
			 "ru", "РежимВыбораИзСписка"
		   });
		addAnnotation
		  (getEditInstance_PasswordMode(), 
		   source, 
		   new String[] {
			 "en", "PasswordMode", 
			 "ru", "РежимПароля"
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
			 "en", "MessageInformation", 
			 "ru", "СообщениеИнформация"
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
			 "en", "MessageWarning", 
			 "ru", "СообщениеПредупреждение"
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
			 "en", "MessageError", 
			 "ru", "СообщениеОшибка"
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
			 "en", "MessageSuccess", 
			 "ru", "СообщениеУспех"
		   });
		addAnnotation
		  (getEditInstance_ChoiceList(), 
		   source, 
		   new String[] {
			 "en", "ChoiceList", 
			 "ru", "СписокВыбора"
		   });
		addAnnotation
		  (getEditInstance_AutofillContentKind(), 
		   source, 
		   new String[] {
			 "en", "AutofillContentKind", 
			 "ru", "ВидСодержимогоАвтозаполнения"
		   });
		addAnnotation
		  (getEditInstance_ClearMode(), 
		   source, 
		   new String[] {
			 "en", "ClearMode", 
			 "ru", "РежимОчистки"
		   });
		addAnnotation
		  (getEditInstance_OnChange(), 
		   source, 
		   new String[] {
			 "en", "OnChange", 
			 "ru", "ПриИзменении"
		   });
		addAnnotation
		  (getEditInstance_OnPressEnter(), 
		   source, 
		   new String[] {
			 "en", "OnPressEnter", 
			 "ru", "ПриНажатииВвода"
		   });
		addAnnotation
		  (getEditInstance_OnAutoComplete(), 
		   source, 
		   new String[] {
			 "en", "OnAutoComplete", 
			 "ru", "ПриАвтоПодборе"
		   });
		addAnnotation
		  (getEditInstance_OnEditTextChange(), 
		   source, 
		   new String[] {
			 "en", "OnEditTextChange", 
			 "ru", "ПриИзмененииТекстаРедактирования"
		   });
	}

	/**
	 * Initializes the possible types annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Values are type expressions in a single string, with | separating alternatives. Not
		// every reference has one: the five input settings, Picture and the four handlers get no
		// entry.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_AllowedTypes(), 
		   source, 
		   new String[] {
			 "value", "Std::Collections::Set<Std::Type<Std::Object|Std::Undefined>>"
		   });
		addAnnotation
		  (getEditInstance_Value(), 
		   source, 
		   new String[] {
			 "value", "DataType"
		   });
		addAnnotation
		  (getEditInstance_Commands(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Interface::Commands::Command|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::HorizontalAlign|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_ReservePlaceForMessage(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_Image(), 
		   source, 
		   new String[] {
			 "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined"
		   });
		addAnnotation
		  (getEditInstance_DataValidationResult(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::DataInput::DataValidationResult|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_ClearButtonDisplayKind(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::DisplayKind|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_DisplayChangeValueButtons(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_Required(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_ListChoiceMode(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::DataInput::ListChoiceMode|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_PasswordMode(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });
		// The item type depends on DataType, the same name that alone forms the type expression of
		// Value.
		addAnnotation
		  (getEditInstance_ChoiceList(), 
		   source, 
		   new String[] {
			 "value", "Std::Collections::Array<Std::Interface::ValueListItem<DataType is Std::Collections::Array<unknown> ? DataType.ItemType : DataType>>"
		   });
		addAnnotation
		  (getEditInstance_AutofillContentKind(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::DataInput::AutofillContentKind|Std::Auto"
		   });
		addAnnotation
		  (getEditInstance_ClearMode(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::DataInput::EditClearMode|Std::Auto"
		   });
	}

	/**
	 * Initializes the annotations naming the property that dispatches each feature's type.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference except the four event handlers gets this annotation, 28 in all, each
		// naming the same property in both languages.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_AllowedTypes(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_Value(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_Commands(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_DateTimeInputSettings(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_DurationInputSettings(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ReferencesInputSettings(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_StringInputSettings(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_NumberInputSettings(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ReservePlaceForMessage(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_Picture(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_Image(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_DataValidationResult(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ClearButtonDisplayKind(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_DisplayChangeValueButtons(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_Required(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ListChoiceMode(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_PasswordMode(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ChoiceList(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_AutofillContentKind(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
		addAnnotation
		  (getEditInstance_ClearMode(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип"
		   });
	}

	/**
	 * Initializes the IDE property view annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		// Category is "standard" for properties and "event" for handlers. Commands and Picture get
		// no entry here. Four properties are marked primary, with idePriority 8340
		// (PlaceholderText), 8360 (Required), 8380 (Title) and 8400 (Value); all values are
		// strings.
		addAnnotation
		  (getEditInstance_Title(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8380"
		   });
		addAnnotation
		  (getEditInstance_AllowedTypes(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_Value(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8400"
		   });
		addAnnotation
		  (getEditInstance_DateTimeInputSettings(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_DurationInputSettings(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_ReferencesInputSettings(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_StringInputSettings(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_NumberInputSettings(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_ReservePlaceForMessage(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_Image(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_DataValidationResult(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_HelpTooltip(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_PlaceholderText(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8340"
		   });
		addAnnotation
		  (getEditInstance_ClearButtonDisplayKind(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_DisplayChangeValueButtons(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_Required(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8360"
		   });
		addAnnotation
		  (getEditInstance_ListChoiceMode(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_PasswordMode(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_MessageInformation(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_MessageWarning(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_MessageError(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_MessageSuccess(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_ChoiceList(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_AutofillContentKind(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		addAnnotation
		  (getEditInstance_ClearMode(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });
		// OnChange is the only event marked primary.
		addAnnotation
		  (getEditInstance_OnChange(), 
		   source, 
		   new String[] {
			 "category", "event",
			 "isPrimary", "true"
		   });
		addAnnotation
		  (getEditInstance_OnPressEnter(), 
		   source, 
		   new String[] {
			 "category", "event"
		   });
		addAnnotation
		  (getEditInstance_OnAutoComplete(), 
		   source, 
		   new String[] {
			 "category", "event"
		   });
		addAnnotation
		  (getEditInstance_OnEditTextChange(), 
		   source, 
		   new String[] {
			 "category", "event"
		   });
	}

	/**
	 * Initializes the event handler signature annotations.
	 */
	protected void createBslHandlerInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
		// Each signature is given in both languages with the same parameter list. The source
		// parameter is always the Edit component, generic over DataType.
		addAnnotation
		  (getEditInstance_OnChange(), 
		   source, 
		   new String[] {
			 "en", "OnChange(Source: {Std::Interface::CommonComponents::Edit<DataType>}, Event: {Std::Interface::OnChangeEvent<DataType>})", 
			 "ru", "ПриИзменении(Источник: {Std::Interface::CommonComponents::Edit<DataType>}, Событие: {Std::Interface::OnChangeEvent<DataType>})"
		   });
		// Unlike OnChange, this event and the two after it take event types that are not generic
		// over DataType.
		addAnnotation
		  (getEditInstance_OnPressEnter(), 
		   source, 
		   new String[] {
			 "en", "OnPressEnter(Source: {Std::Interface::CommonComponents::Edit<DataType>}, Event: Std::Interface::ComponentEvent)", 
			 "ru", "ПриНажатииВвода(Источник: {Std::Interface::CommonComponents::Edit<DataType>}, Событие: Std::Interface::ComponentEvent)"
		   });
		addAnnotation
		  (getEditInstance_OnAutoComplete(), 
		   source, 
		   new String[] {
			 "en", "OnAutoComplete(Source: {Std::Interface::CommonComponents::Edit<DataType>}, Event: Std::Interface::DataInput::OnAutoCompleteEvent)", 
			 "ru", "ПриАвтоПодборе(Источник: {Std::Interface::CommonComponents::Edit<DataType>}, Событие: Std::Interface::DataInput::OnAutoCompleteEvent)"
		   });
		addAnnotation
		  (getEditInstance_OnEditTextChange(), 
		   source, 
		   new String[] {
			 "en", "OnEditTextChange(Source: {Std::Interface::CommonComponents::Edit<DataType>}, Event: Std::Interface::EventWithData<Std::String>)", 
			 "ru", "ПриИзмененииТекстаРедактирования(Источник: {Std::Interface::CommonComponents::Edit<DataType>}, Событие: Std::Interface::EventWithData<Std::String>)"
		   });
	}

}
