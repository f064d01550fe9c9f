/*
 * Builds and registers the Ecore metadata for one model class, LabelInstance, which extends the
 * ComponentInstance class of the component package and owns twenty-four single-valued containment
 * references. The static init method is the entry point. It reuses or constructs the package,
 * makes sure the dependency packages are loaded, then runs createPackageContents,
 * initializePackageContents and freeze in that order, and finally stores the result in the global
 * EPackage registry. createPackageContents only allocates the class and its references, and the
 * typed getters then reach each reference by its position in the class's feature list, so the two
 * must agree on order. initializePackageContents fills in names, types, bounds and the supertype,
 * then attaches groups of string annotations to the class and its references, each group under its
 * own source URI.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/** 
 * An implementation of the model <b>Package</b>.
 */
public class LabelPackageImpl extends EPackageImpl implements LabelPackage {
	/** 
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private LabelPackageImpl() {
		// The namespace URI here is the same literal used by init for both registry lookups, by
		// setNsURI and by createResource. Passing LabelFactory.eINSTANCE binds the factory that
		// getLabelFactory later casts back out of getEFactoryInstance.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label", LabelFactory.eINSTANCE);
	}
	
	/** 
	 * The <b>LabelInstance</b> class, created by {@link #createPackageContents createPackageContents}.
	 */
	private EClass labelInstanceEClass = null;
	
	/** 
	 * Set once {@link #init init} has started, so that later calls return the registered package.
	 */
	private static boolean isInited = false;
	
	/** 
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static LabelPackage init() {
		// On any call after the first, no new instance is built. The package is fetched from the
		// registry by namespace URI and cast, so this branch relies on the registry entry already
		// being a LabelPackage.
		if (isInited) return (LabelPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label");
		
		// Obtain or create and register package
		Object registeredLabelPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label");
		// The registry may already hold an entry under this URI. That entry is reused only if it
		// is already a LabelPackageImpl; otherwise a fresh instance is constructed, and the put
		// near the end replaces whatever was registered.
		LabelPackageImpl theLabelPackage = registeredLabelPackage instanceof LabelPackageImpl ? (LabelPackageImpl)registeredLabelPackage : new LabelPackageImpl();
		
		// The flag is raised before the dependency packages are touched. If loading one of them
		// calls back into init, that nested call takes the early registry branch instead of
		// constructing and populating a second instance.
		isInited = true;
		
		// Make sure the packages this one depends on are initialized
		ComponentPackage.eINSTANCE.eClass();
		// The dependencies are touched before any contents are built because
		// initializePackageContents reads the component, Ecore, xcoreyaml and project packages
		// back out of the registry by URI and casts them. An absent entry would come back null,
		// and the first call on it, such as getComponentInstance for the supertype, would throw.
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		// The remaining three steps must run in this order. Contents must exist before
		// initialization looks them up through the positional getters, and freeze comes last
		// because it marks the finished metadata as unchangeable.
		IdeModelPackage.eINSTANCE.eClass();
		
		// Create package meta-data objects
		theLabelPackage.createPackageContents();
		
		// Initialize created meta-data
		theLabelPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theLabelPackage.freeze();
		
  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label", theLabelPackage);
		// By this point the package is frozen and registered under its URI. Every later init call
		// returns this same object through the first branch.
		return theLabelPackage;
	}
	
	/**
	 * Returns null if reached before createPackageContents has run. init always runs that method
	 * before handing the package out.
	 */
	public EClass getLabelInstance() {
		// The same EClass object is returned on every call once created, and it carries the
		// twenty-four references that the getters below read back by position.
		return labelInstanceEClass;
	}
	
	/**
	 * Each reference getter indexes the class's own feature list by position, 0 through 23. That
	 * position comes only from the order of the createEReference calls, not from the feature ID
	 * passed to them. Inserting or reordering a createEReference call would make this and every
	 * later getter return a different reference. The cast would still succeed, because all
	 * twenty-four features are references.
	 */
	public EReference getLabelInstance_Title() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Position 1 is the second createEReference call, made with feature ID 22. Throughout the
	 * current list the feature ID equals the position plus 21.
	 */
	public EReference getLabelInstance_Image() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(1);
	}
	
	public EReference getLabelInstance_ValueDisplayKind() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * Value at position 3 is one of the four references typed as plain EObject rather than as a
	 * DataBinding.
	 */
	public EReference getLabelInstance_Value() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(3);
	}
	
	public EReference getLabelInstance_AdditionalValue() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(4);
	}
	
	public EReference getLabelInstance_MainValueBadgeDescription() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(5);
	}
	
	public EReference getLabelInstance_AdditionalValueBadgeDescription() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(6);
	}
	
	public EReference getLabelInstance_Link() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(7);
	}
	
	public EReference getLabelInstance_HandleClick() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(8);
	}
	
	/**
	 * Position 9 holds feature ID 30, following the rule that the ID is the position plus 21.
	 */
	public EReference getLabelInstance_MaxHeightInRows() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(9);
	}
	
	public EReference getLabelInstance_ContentVerticalAlign() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(10);
	}
	
	public EReference getLabelInstance_ContentHorizontalAlign() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(11);
	}
	
	public EReference getLabelInstance_MinHeightInRows() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(12);
	}
	
	public EReference getLabelInstance_AllowShrink() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(13);
	}
	
	public EReference getLabelInstance_StretchParent() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(14);
	}
	
	public EReference getLabelInstance_Importance() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(15);
	}
	
	public EReference getLabelInstance_InformationConnotation() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(16);
	}
	
	public EReference getLabelInstance_TooltipVisibility() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(17);
	}
	
	/**
	 * Tooltip at position 18 is the last of the four plain EObject references.
	 */
	public EReference getLabelInstance_Tooltip() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(18);
	}
	
	public EReference getLabelInstance_Color() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(19);
	}
	
	public EReference getLabelInstance_Font() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(20);
	}
	
	public EReference getLabelInstance_HighlightedText() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(21);
	}
	
	public EReference getLabelInstance_OpenInNewWindow() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(22);
	}
	
	/**
	 * OnClick at position 23 is the final call, feature ID 44. It is the only reference typed with
	 * the project package's handler class.
	 */
	public EReference getLabelInstance_OnClick() {
		return (EReference)labelInstanceEClass.getEStructuralFeatures().get(23);
	}
	
	public LabelFactory getLabelFactory() {
		// The cast relies on the factory handed to the superclass constructor,
		// LabelFactory.eINSTANCE, being what getEFactoryInstance returns.
		return (LabelFactory)getEFactoryInstance();
	}
	
	/** 
	 * Set after the first call to {@link #createPackageContents createPackageContents}.
	 */
	private boolean isCreated = false;
	
	/** 
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The guard makes repeated calls harmless. Without it, a second call would add another
		// LabelInstance class to the package's classifiers, and the field would move to it, away
		// from the first one.
		if (isCreated) return;
		isCreated = true;
		
		// Create classes and their features
		labelInstanceEClass = createEClass(0);
		// Each call appends one reference to the class's feature list under the given feature ID.
		// The IDs run 21 to 44 consecutively, while the getters use positions 0 to 23. So the call
		// with ID 21 sits at position 0 and is later initialized as Title, and the call with ID 44
		// sits at position 23 and becomes OnClick.
		createEReference(labelInstanceEClass, 21);
		createEReference(labelInstanceEClass, 22);
		createEReference(labelInstanceEClass, 23);
		createEReference(labelInstanceEClass, 24);
		createEReference(labelInstanceEClass, 25);
		createEReference(labelInstanceEClass, 26);
		createEReference(labelInstanceEClass, 27);
		createEReference(labelInstanceEClass, 28);
		createEReference(labelInstanceEClass, 29);
		createEReference(labelInstanceEClass, 30);
		createEReference(labelInstanceEClass, 31);
		createEReference(labelInstanceEClass, 32);
		// Feature ID 33 lands at position 12, which getLabelInstance_MinHeightInRows reads.
		createEReference(labelInstanceEClass, 33);
		createEReference(labelInstanceEClass, 34);
		createEReference(labelInstanceEClass, 35);
		createEReference(labelInstanceEClass, 36);
		createEReference(labelInstanceEClass, 37);
		createEReference(labelInstanceEClass, 38);
		createEReference(labelInstanceEClass, 39);
		createEReference(labelInstanceEClass, 40);
		createEReference(labelInstanceEClass, 41);
		createEReference(labelInstanceEClass, 42);
		createEReference(labelInstanceEClass, 43);
		// This is the last of twenty-four calls. A reference added after it would need a getter at
		// position 24 and its own initEReference call, or it would stay nameless and untyped.
		createEReference(labelInstanceEClass, 44);
	}
	
	/** 
	 * Set after the first call to {@link #initializePackageContents initializePackageContents}.
	 */
	private boolean isInitialized = false;
	
	/** 
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// This is the same one-shot guard as in createPackageContents. A second pass would repeat
		// every init call and annotation on a package that init has already frozen.
		if (isInitialized) return;
		isInitialized = true;
		
		// Initialize package
		setName("model");
		// The package exposes the name, prefix and URI set here. The URI must equal the literal
		// used by the constructor and by init, or getNsURI would disagree with the key the package
		// is registered under.
		setNsPrefix("label");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label");
		
		// Obtain other dependent packages
		ComponentPackage theComponentPackage = (ComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
		// Ecore is looked up through its library constant, while the other three packages use
		// literal URIs. Each cast assumes the registered object implements the named interface; a
		// mismatch fails here with ClassCastException.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		// The project package is needed only for the handler class that types OnClick.
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		
		// Add supertypes to classes
		labelInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		
		// Initialize classes and features; add operations and parameters
		initEClass(labelInstanceEClass, LabelInstance.class, "LabelInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title, Value, AdditionalValue and Tooltip are typed as plain EObject, OnClick as the
		// handler class, and every other reference as DataBinding parameterized with EObject. All
		// twenty-four references share the same flags: lower bound 0, upper bound 1, no opposite
		// reference (the null third argument), and composite, so the label owns the referenced
		// object. They also do not resolve proxies, are not transient, and are not derived.
		initEReference(getLabelInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// A new pair of generic types is built for every reference instead of reusing one.
		// initEReference makes the generic type part of that reference, and a single EGenericType
		// object can belong to only one owner at a time.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		// Adding EObject as the type argument makes the reference's type DataBinding<EObject>
		// rather than the raw DataBinding class.
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_Image(), g1, null, "Image", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// The variables are reused, but the objects assigned here are new. The previous pair stays
		// attached to Image.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_ValueDisplayKind(), g1, null, "ValueDisplayKind", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// This reference takes the plain EObject class directly, so no generic type pair is built
		// for it.
		initEReference(getLabelInstance_Value(), theEcorePackage.getEObject(), null, "Value", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEReference(getLabelInstance_AdditionalValue(), theEcorePackage.getEObject(), null, "AdditionalValue", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The two badge description references are the only ones with no AllowLocalization or
		// AllowDataBinding mark and no isPrimary entry, yet they are typed like the other
		// DataBinding references.
		initEReference(getLabelInstance_MainValueBadgeDescription(), g1, null, "MainValueBadgeDescription", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_AdditionalValueBadgeDescription(), g1, null, "AdditionalValueBadgeDescription", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_Link(), g1, null, "Link", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_HandleClick(), g1, null, "HandleClick", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// MaxHeightInRows and MinHeightInRows are both DataBinding<EObject>. Their number typing
		// exists only in the PossibleTypes annotations further down.
		initEReference(getLabelInstance_MaxHeightInRows(), g1, null, "MaxHeightInRows", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_ContentVerticalAlign(), g1, null, "ContentVerticalAlign", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_ContentHorizontalAlign(), g1, null, "ContentHorizontalAlign", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_MinHeightInRows(), g1, null, "MinHeightInRows", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_AllowShrink(), g1, null, "AllowShrink", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_StretchParent(), g1, null, "StretchParent", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_Importance(), g1, null, "Importance", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_InformationConnotation(), g1, null, "InformationConnotation", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_TooltipVisibility(), g1, null, "TooltipVisibility", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// Tooltip breaks the run of DataBinding types and is typed as plain EObject like Title.
		initEReference(getLabelInstance_Tooltip(), theEcorePackage.getEObject(), null, "Tooltip", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// From Color to OpenInNewWindow the pattern of a fresh DataBinding<EObject> pair per
		// reference resumes.
		initEReference(getLabelInstance_Color(), g1, null, "Color", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_Font(), g1, null, "Font", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_HighlightedText(), g1, null, "HighlightedText", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getLabelInstance_OpenInNewWindow(), g1, null, "OpenInNewWindow", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// OnClick takes the handler class as its type and has no generic pair. Later it receives
		// no PossibleTypes or TypeDispatchedBy entry, but it is the only reference with
		// BslHandlerInfo.
		initEReference(getLabelInstance_OnClick(), theProjectPackage.getBslHandler(), null, "OnClick", null, 0, 1, LabelInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label");
		
		// Create annotations
		createTypeNsAnnotations();
		// Each create...Annotations method uses one source URI and attaches string detail pairs to
		// the class or to individual references. The methods find references through the
		// positional getters, so they depend on the feature order fixed in createPackageContents.
		createTypePresentationAnnotations();
		// AllowLocalization and AllowDataBinding mark the same four references, which are exactly
		// the ones typed as plain EObject.
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		// PropertyInfo is the only group applied to every one of the twenty-four references.
		createPropertyInfoAnnotations();
		// PossibleTypes and TypeDispatchedBy cover the same twenty-three references; both leave
		// out OnClick.
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		// propertyViewItem touches all twenty-four references, and BslHandlerInfo touches only
		// OnClick.
		createPropertyViewItemAnnotations();
		createBslHandlerInfoAnnotations();
	}
	
	/** 
	 * Initializes the <b>TypeNs</b> annotations.
	 */
	protected void createTypeNsAnnotations() {
		// The detail array alternates keys and values, so even indices are keys and odd indices
		// are values. Here the keys are the language codes en and ru, each paired with a namespace
		// path; the ru value is stored as escaped text.
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";		
		// This group and TypePresentation are the only annotations placed on the class itself.
		// Every later group targets individual references.
		addAnnotation
		  (labelInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u041E\u0431\u0449\u0438\u0435\u041A\u043E\u043C\u043F\u043E\u043D\u0435\u043D\u0442\u044B",
			 "en", "Std::Interface::CommonComponents"
		   });
	}
	
	/** 
	 * Initializes the <b>TypePresentation</b> annotations.
	 */
	protected void createTypePresentationAnnotations() {
		// Gives the class's display name per language, with en listed before ru, the reverse of
		// the TypeNs pair order.
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation
		  (labelInstanceEClass, 
		   source, 
		   new String[] {
			 "en", "Label",
			 "ru", "\u041D\u0430\u0434\u043F\u0438\u0441\u044C"
		   });
	}
	
	/** 
	 * Initializes the <b>AllowLocalization</b> annotations.
	 */
	protected void createAllowLocalizationAnnotations() {
		// The detail arrays are empty, so the annotation's presence under this source on a
		// reference is all it records. It is applied to Title, Value, AdditionalValue and Tooltip.
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
		   });
	}
	
	/** 
	 * Initializes the <b>AllowDataBinding</b> annotations.
	 */
	protected void createAllowDataBindingAnnotations() {
		// Marks the same four references as AllowLocalization, again with no details, under a
		// different source.
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
		   });
	}
	
	/** 
	 * Initializes the <b>PropertyInfo</b> annotations.
	 */
	protected void createPropertyInfoAnnotations() {
		// Each reference gets one entry pairing an English property name, which matches the name
		// passed to initEReference, with a ru entry.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Title",
			 "ru", "\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A"
		   });		
		addAnnotation
		  (getLabelInstance_Image(), 
		   source, 
		   new String[] {
			 "en", "Image",
			 "ru", "\u0418\u0437\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435"
		   });		
		addAnnotation
		  (getLabelInstance_ValueDisplayKind(), 
		   source, 
		   new String[] {
			 "en", "ValueDisplayKind",
			 "ru", "\u0412\u0438\u0434\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u044F\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F"
		   });		
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
			 "en", "Value",
			 "ru", "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
			 "en", "AdditionalValue",
			 "ru", "\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0435\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435"
		   });		
		// The two badge description references get separate entries, though their PossibleTypes
		// values later turn out identical.
		addAnnotation
		  (getLabelInstance_MainValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "en", "MainValueBadgeDescription",
			 "ru", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435\u0417\u043D\u0430\u0447\u043A\u0430\u041E\u0441\u043D\u043E\u0432\u043D\u043E\u0433\u043E\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "en", "AdditionalValueBadgeDescription",
			 "ru", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435\u0417\u043D\u0430\u0447\u043A\u0430\u0414\u043E\u043F\u043E\u043B\u043D\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0433\u043E\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F"
		   });		
		addAnnotation
		  (getLabelInstance_Link(), 
		   source, 
		   new String[] {
			 "en", "Link",
			 "ru", "\u0421\u0441\u044B\u043B\u043A\u0430"
		   });		
		addAnnotation
		  (getLabelInstance_HandleClick(), 
		   source, 
		   new String[] {
			 "en", "HandleClick",
			 "ru", "\u041E\u0431\u0440\u0430\u0431\u0430\u0442\u044B\u0432\u0430\u0442\u044C\u041D\u0430\u0436\u0430\u0442\u0438\u0435"
		   });		
		addAnnotation
		  (getLabelInstance_MaxHeightInRows(), 
		   source, 
		   new String[] {
			 "en", "MaxHeightInRows",
			 "ru", "\u041C\u0430\u043A\u0441\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430\u0412\u0421\u0442\u0440\u043E\u043A\u0430\u0445"
		   });		
		addAnnotation
		  (getLabelInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "en", "ContentVerticalAlign",
			 "ru", "\u0412\u044B\u0440\u0430\u0432\u043D\u0438\u0432\u0430\u043D\u0438\u0435\u0421\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0433\u043E\u041F\u043E\u0412\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438"
		   });		
		addAnnotation
		  (getLabelInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "ContentHorizontalAlign",
			 "ru", "\u0412\u044B\u0440\u0430\u0432\u043D\u0438\u0432\u0430\u043D\u0438\u0435\u0421\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0433\u043E\u041F\u043E\u0413\u043E\u0440\u0438\u0437\u043E\u043D\u0442\u0430\u043B\u0438"
		   });		
		addAnnotation
		  (getLabelInstance_MinHeightInRows(), 
		   source, 
		   new String[] {
			 "en", "MinHeightInRows",
			 "ru", "\u041C\u0438\u043D\u0438\u043C\u0430\u043B\u044C\u043D\u0430\u044F\u0412\u044B\u0441\u043E\u0442\u0430\u0412\u0421\u0442\u0440\u043E\u043A\u0430\u0445"
		   });		
		addAnnotation
		  (getLabelInstance_AllowShrink(), 
		   source, 
		   new String[] {
			 "en", "AllowShrink",
			 "ru", "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044C\u0421\u0436\u0430\u0442\u0438\u0435"
		   });		
		addAnnotation
		  (getLabelInstance_StretchParent(), 
		   source, 
		   new String[] {
			 "en", "StretchParent",
			 "ru", "\u0420\u0430\u0441\u0442\u044F\u0433\u0438\u0432\u0430\u0442\u044C\u0420\u043E\u0434\u0438\u0442\u0435\u043B\u044F"
		   });		
		addAnnotation
		  (getLabelInstance_Importance(), 
		   source, 
		   new String[] {
			 "en", "Importance",
			 "ru", "\u0412\u0430\u0436\u043D\u043E\u0441\u0442\u044C"
		   });		
		addAnnotation
		  (getLabelInstance_InformationConnotation(), 
		   source, 
		   new String[] {
			 "en", "InformationConnotation",
			 "ru", "\u041E\u0446\u0435\u043D\u043A\u0430\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u0438"
		   });		
		addAnnotation
		  (getLabelInstance_TooltipVisibility(), 
		   source, 
		   new String[] {
			 "en", "TooltipVisibility",
			 "ru", "\u0412\u0438\u0434\u0438\u043C\u043E\u0441\u0442\u044C\u041F\u043E\u0434\u0441\u043A\u0430\u0437\u043A\u0438"
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
			 "en", "Tooltip",
			 "ru", "\u041F\u043E\u0434\u0441\u043A\u0430\u0437\u043A\u0430"
		   });		
		addAnnotation
		  (getLabelInstance_Color(), 
		   source, 
		   new String[] {
			 "en", "Color",
			 "ru", "\u0426\u0432\u0435\u0442"
		   });		
		addAnnotation
		  (getLabelInstance_Font(), 
		   source, 
		   new String[] {
			 "en", "Font",
			 "ru", "\u0428\u0440\u0438\u0444\u0442"
		   });		
		addAnnotation
		  (getLabelInstance_HighlightedText(), 
		   source, 
		   new String[] {
			 "en", "HighlightedText",
			 "ru", "\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u043D\u044B\u0439\u0422\u0435\u043A\u0441\u0442"
		   });		
		addAnnotation
		  (getLabelInstance_OpenInNewWindow(), 
		   source, 
		   new String[] {
			 "en", "OpenInNewWindow",
			 "ru", "\u041E\u0442\u043A\u0440\u044B\u0432\u0430\u0442\u044C\u0412\u041D\u043E\u0432\u043E\u043C\u041E\u043A\u043D\u0435"
		   });		
		// OnClick's entry closes this group. It is the only reference whose property info precedes
		// a handler signature rather than a possible-types list.
		addAnnotation
		  (getLabelInstance_OnClick(), 
		   source, 
		   new String[] {
			 "en", "OnClick",
			 "ru", "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438"
		   });
	}
	
	/** 
	 * Initializes the <b>PossibleTypes</b> annotations.
	 */
	protected void createPossibleTypesAnnotations() {
		// Each value lists alternative types separated by a vertical bar; for example, Title
		// accepts Std::String or Std::Auto. Twenty-three references get an entry here, and
		// OnClick, the handler-typed reference, gets none.
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });		
		// Image, Value, AdditionalValue and Link end their list with Std::Undefined, while most of
		// the others end with Std::Auto.
		addAnnotation
		  (getLabelInstance_Image(), 
		   source, 
		   new String[] {
			 "value", "Std::ObjectStorage::BinaryObject.Reference|Std::Undefined"
		   });		
		addAnnotation
		  (getLabelInstance_ValueDisplayKind(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::CommonComponents::LabelDisplayKind|Std::Auto"
		   });		
		// Value and AdditionalValue carry identical possible types, the broadest in this group.
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
			 "value", "Std::Object|Std::Undefined"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
			 "value", "Std::Object|Std::Undefined"
		   });		
		addAnnotation
		  (getLabelInstance_MainValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::BadgeDescription|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::BadgeDescription|Std::Auto"
		   });		
		// Link is the only entry with three alternatives.
		addAnnotation
		  (getLabelInstance_Link(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Entities::Entity.Key|Std::Undefined"
		   });		
		addAnnotation
		  (getLabelInstance_HandleClick(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });		
		// MaxHeightInRows and MinHeightInRows share the same Std::Number or Std::Auto choice.
		addAnnotation
		  (getLabelInstance_MaxHeightInRows(), 
		   source, 
		   new String[] {
			 "value", "Std::Number|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::VerticalAlign|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::HorizontalAlign|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_MinHeightInRows(), 
		   source, 
		   new String[] {
			 "value", "Std::Number|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_AllowShrink(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_StretchParent(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_Importance(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::ComponentImportance|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_InformationConnotation(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::InformationConnotation|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_TooltipVisibility(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::TooltipVisibility|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_Color(), 
		   source, 
		   new String[] {
			 "value", "Std::Decoration::Color|Std::Auto"
		   });		
		addAnnotation
		  (getLabelInstance_Font(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::StyleFont|Std::Auto"
		   });		
		// HighlightedText is the only entry whose last alternative is neither Std::Auto nor
		// Std::Undefined. It lists a string and an array of strings.
		addAnnotation
		  (getLabelInstance_HighlightedText(), 
		   source, 
		   new String[] {
			 "value", "Std::String|Std::Collections::Array<Std::String>"
		   });		
		addAnnotation
		  (getLabelInstance_OpenInNewWindow(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto"
		   });
	}
	
	/** 
	 * Initializes the <b>TypeDispatchedBy</b> annotations.
	 */
	protected void createTypeDispatchedByAnnotations() {
		// Every reference that received PossibleTypes also gets this annotation, with identical
		// details on all of them: en Type and the same escaped ru string. OnClick is again left
		// out.
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Image(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_ValueDisplayKind(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_MainValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Link(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		// The details repeat unchanged for each reference. A new reference added to this group
		// would copy the same pair.
		addAnnotation
		  (getLabelInstance_HandleClick(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_MaxHeightInRows(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_MinHeightInRows(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_AllowShrink(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_StretchParent(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Importance(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_InformationConnotation(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_TooltipVisibility(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Color(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_Font(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		addAnnotation
		  (getLabelInstance_HighlightedText(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });		
		// OpenInNewWindow is the last entry. The group ends without OnClick, matching
		// PossibleTypes.
		addAnnotation
		  (getLabelInstance_OpenInNewWindow(), 
		   source, 
		   new String[] {
			 "en", "Type",
			 "ru", "\u0422\u0438\u043F"
		   });
	}
	
	/** 
	 * Initializes the <b>propertyViewItem</b> annotations.
	 */
	protected void createPropertyViewItemAnnotations() {
		// Every reference gets a category. Title, Image, ValueDisplayKind, Value and
		// AdditionalValue also get isPrimary and an idePriority. All detail values are strings, so
		// true and the priorities are stored as text.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		addAnnotation
		  (getLabelInstance_Title(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8360"
		   });		
		addAnnotation
		  (getLabelInstance_Image(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8320"
		   });		
		addAnnotation
		  (getLabelInstance_ValueDisplayKind(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8380"
		   });		
		// Among the five primary entries Value carries the largest idePriority string, 8400. The
		// others step down by 20: ValueDisplayKind 8380, Title 8360, AdditionalValue 8340 and
		// Image 8320.
		addAnnotation
		  (getLabelInstance_Value(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8400"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValue(), 
		   source, 
		   new String[] {
			 "category", "standard",
			 "isPrimary", "true",
			 "idePriority", "8340"
		   });		
		// From here through OpenInNewWindow, entries carry only the standard category, with no
		// isPrimary or idePriority.
		addAnnotation
		  (getLabelInstance_MainValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_AdditionalValueBadgeDescription(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_Link(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_HandleClick(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_MaxHeightInRows(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_MinHeightInRows(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_AllowShrink(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_StretchParent(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_Importance(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_InformationConnotation(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_TooltipVisibility(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_Tooltip(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_Color(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_Font(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_HighlightedText(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		addAnnotation
		  (getLabelInstance_OpenInNewWindow(), 
		   source, 
		   new String[] {
			 "category", "standard"
		   });		
		// OnClick is the only reference in the event category. It carries isPrimary but no
		// idePriority.
		addAnnotation
		  (getLabelInstance_OnClick(), 
		   source, 
		   new String[] {
			 "category", "event",
			 "isPrimary", "true"
		   });
	}
	
	/** 
	 * Initializes the <b>BslHandlerInfo</b> annotations.
	 */
	protected void createBslHandlerInfoAnnotations() {
		// Only OnClick gets handler info: one signature string per language, naming a Source
		// parameter and an Event parameter with their types. The ru value mixes escaped text with
		// the same type paths as the en value.
		String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";		
		addAnnotation
		  (getLabelInstance_OnClick(), 
		   source, 
		   new String[] {
			 "en", "OnClick(Source: Std::Interface::CommonComponents::Label, Event: Std::Interface::OnClickEvent)",
			 "ru", "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: Std::Interface::CommonComponents::Label, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::OnClickEvent)"
		   });
	}

} //LabelPackageImpl
