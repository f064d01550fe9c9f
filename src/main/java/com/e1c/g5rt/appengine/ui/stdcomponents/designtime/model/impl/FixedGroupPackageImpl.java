/*
 * Builds and registers, through the EMF runtime, the metamodel for a fixed group component
 * instance. It defines one EClass that extends the group instance class, owns sixteen
 * single-valued containment references, and carries designer annotations on the class and on those
 * references. The static init method is the entry point: it reuses a registered package object or
 * constructs one, forces the packages it depends on to load, then runs createPackageContents,
 * initializePackageContents and freeze in that order before publishing the package under its
 * namespace URI. The typed getters read features by position in the class's local feature list, so
 * they depend on the order in which createPackageContents creates them. The annotation builders
 * run last, once every reference exists and has a type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package implementation that can only be obtained through init, because the constructor is
 * private; the finished object is also reachable from the global EMF registry under its namespace
 * URI.
 */
public class FixedGroupPackageImpl extends EPackageImpl implements FixedGroupPackage {
	/**
	 * The only class of this package. It stays null until createPackageContents runs, so every
	 * feature getter below needs that call first; called earlier, the reference getters throw a
	 * NullPointerException.
	 */
	private EClass fixedGroupInstanceEClass = null;

	/**
	 * Hands the namespace URI and the factory instance to the EMF base class; the factory stored
	 * here is what getFixedGroupFactory later casts and returns.
	 */
	private FixedGroupPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup", FixedGroupFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every caller of init; once set, later calls become a plain registry
	 * lookup instead of another build.
	 */
	private static boolean isInited = false;

	public static FixedGroupPackage init() {
		// Once the flag is set, the package is read back from the registry by URI rather than
		// built again; this includes a call that re-enters init while the first call is still
		// loading dependencies.
		if (isInited)
			return (FixedGroupPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup");

		// Uses the raw map get, not getEPackage, so a registry entry that is not yet a package
		// object is not resolved here; only an existing FixedGroupPackageImpl is reused, otherwise
		// a new one is constructed.
		Object registeredFixedGroupPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup");
		FixedGroupPackageImpl theFixedGroupPackage = registeredFixedGroupPackage instanceof FixedGroupPackageImpl ? (FixedGroupPackageImpl)registeredFixedGroupPackage : new FixedGroupPackageImpl();

		// The flag is set before the dependent packages are touched, so if their initialization
		// calls back into init, that call takes the early-return branch instead of recursing.
		isInited = true;

		// Reading eINSTANCE and calling eClass on each dependency forces that package to load and
		// register itself, which initializePackageContents relies on when it looks up the group,
		// Ecore and XCoreYaml packages by URI.
		GroupPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Creation must precede initialization: initializePackageContents types and names the
		// references that createPackageContents made, and reaches them through getters that read
		// by index.
		theFixedGroupPackage.createPackageContents();

		theFixedGroupPackage.initializePackageContents();

		// Frozen before it is put into the registry, so the object other code finds there has
		// already been fully built and annotated.
		theFixedGroupPackage.freeze();

		// Registered under the same URI the constructor and initializePackageContents use; any
		// later init call returns this object.
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup", theFixedGroupPackage);
		return theFixedGroupPackage;
	}

	public EClass getFixedGroupInstance() {
		return fixedGroupInstanceEClass;
	}

	/**
	 * Each reference getter indexes the class's local feature list, which excludes features
	 * inherited from the group instance class. Index 0 is the first reference created in
	 * createPackageContents and index 15 the last, so moving a createEReference call changes which
	 * property each getter returns without any error.
	 */
	public EReference getFixedGroupInstance_Title() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFixedGroupInstance_ContentVerticalAlign() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFixedGroupInstance_ContentHorizontalAlign() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFixedGroupInstance_VerticalItemsSpacing() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getFixedGroupInstance_HorizontalItemsSpacing() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getFixedGroupInstance_Orientation() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(5);
	}

	public EReference getFixedGroupInstance_VerticalIndent() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(6);
	}

	public EReference getFixedGroupInstance_HorizontalIndent() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(7);
	}

	public EReference getFixedGroupInstance_VerticalScroll() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(8);
	}

	public EReference getFixedGroupInstance_HorizontalScroll() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(9);
	}

	public EReference getFixedGroupInstance_UseSeparator() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(10);
	}

	public EReference getFixedGroupInstance_BorderColor() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(11);
	}

	public EReference getFixedGroupInstance_BackgroundColor() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(12);
	}

	public EReference getFixedGroupInstance_TitleFont() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(13);
	}

	public EReference getFixedGroupInstance_Border() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Last of the sixteen positions; a higher index would throw, because createPackageContents
	 * creates exactly sixteen references.
	 */
	public EReference getFixedGroupInstance_Commands() {
		return (EReference)fixedGroupInstanceEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Returns the factory passed to the constructor; the cast holds because that argument is
	 * FixedGroupFactory.eINSTANCE.
	 */
	public FixedGroupFactory getFixedGroupFactory() {
		return (FixedGroupFactory)getEFactoryInstance();
	}

	/**
	 * One-shot guard for the first phase. Without it, a second call would replace the class and
	 * create another set of references.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;

		isCreated = true;

		// Creates the class with classifier ID 0, then its references with the feature IDs given.
		// The order of these calls fixes the list positions the getters read.
		fixedGroupInstanceEClass = createEClass(0);
		// The sixteen references get consecutive feature IDs. They have no name, type or bounds
		// until initializePackageContents fills them in.
		createEReference(fixedGroupInstanceEClass, 22);
		createEReference(fixedGroupInstanceEClass, 23);
		createEReference(fixedGroupInstanceEClass, 24);
		createEReference(fixedGroupInstanceEClass, 25);
		createEReference(fixedGroupInstanceEClass, 26);
		createEReference(fixedGroupInstanceEClass, 27);
		createEReference(fixedGroupInstanceEClass, 28);
		createEReference(fixedGroupInstanceEClass, 29);
		createEReference(fixedGroupInstanceEClass, 30);
		createEReference(fixedGroupInstanceEClass, 31);
		createEReference(fixedGroupInstanceEClass, 32);
		createEReference(fixedGroupInstanceEClass, 33);
		createEReference(fixedGroupInstanceEClass, 34);
		createEReference(fixedGroupInstanceEClass, 35);
		createEReference(fixedGroupInstanceEClass, 36);
		createEReference(fixedGroupInstanceEClass, 37);
	}

	/**
	 * Same one-shot guard for the second phase, so repeated calls do not add the supertype or the
	 * annotations twice.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI are set here rather than in createPackageContents; the
		// URI matches the one init registers under.
		setName("model");
		setNsPrefix("fixedgroup");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup");

		// These lookups return the packages that init forced to load. If one were not registered,
		// getEPackage would yield null, and the first use of it below would throw.
		GroupPackage theGroupPackage = (GroupPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/group");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(org.eclipse.emf.ecore.EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Makes the fixed group class a subtype of the group instance class, so it carries that
		// class's features in addition to its own sixteen.
		fixedGroupInstanceEClass.getESuperTypes().add(theGroupPackage.getGroupInstance());

		// Binds the class to the FixedGroupInstance interface. The three flags mark it as not
		// abstract, not an interface, and generated.
		initEClass(fixedGroupInstanceEClass, FixedGroupInstance.class, "FixedGroupInstance", false, false, true);

		// Title is typed directly as EObject, while every later reference uses a data binding
		// type. The bounds 0..1 make it single-valued. The flags, in order, are: not transient,
		// not volatile, changeable, containment, not resolving proxies, not unsettable, unique,
		// not derived, ordered. It has no opposite reference and no default value.
		initEReference(getFixedGroupInstance_Title(), theEcorePackage.getEObject(), (EReference)null, "Title", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		// Builds the generic type DataBinding<EObject>: one EGenericType for the binding class
		// with an EObject type argument. A fresh pair is made for each reference because a generic
		// type is contained by the feature it types, so one object cannot serve two features.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Same bounds and flags as Title; only the type differs.
		initEReference(getFixedGroupInstance_ContentVerticalAlign(), g1, (EReference)null, "ContentVerticalAlign", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		// Reassigning g1 and g2 only rebinds the local variables; the generic type objects built
		// for the previous reference stay attached to it.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_ContentHorizontalAlign(), g1, (EReference)null, "ContentHorizontalAlign", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_VerticalItemsSpacing(), g1, (EReference)null, "VerticalItemsSpacing", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_HorizontalItemsSpacing(), g1, (EReference)null, "HorizontalItemsSpacing", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_Orientation(), g1, (EReference)null, "Orientation", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_VerticalIndent(), g1, (EReference)null, "VerticalIndent", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_HorizontalIndent(), g1, (EReference)null, "HorizontalIndent", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_VerticalScroll(), g1, (EReference)null, "VerticalScroll", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_HorizontalScroll(), g1, (EReference)null, "HorizontalScroll", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_UseSeparator(), g1, (EReference)null, "UseSeparator", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_BorderColor(), g1, (EReference)null, "BorderColor", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_BackgroundColor(), g1, (EReference)null, "BackgroundColor", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_TitleFont(), g1, (EReference)null, "TitleFont", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFixedGroupInstance_Border(), g1, (EReference)null, "Border", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// Commands gets the same DataBinding<EObject> type and flags as every reference after
		// Title.
		initEReference(getFixedGroupInstance_Commands(), g1, (EReference)null, "Commands", (String)null, 0, 1, FixedGroupInstance.class, false, false, true, true, false, false, true, false, true);

		// Creates the resource that holds this package under its namespace URI, so the package can
		// be addressed by that URI.
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/fixedgroup");

		// The annotation builders come last because they reach the references through the getters,
		// which need the references to exist. Each builder uses one source URI and passes its
		// details as alternating key and value strings.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createAllowLocalizationAnnotations();
		createAllowDataBindingAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
		createPropertyViewItemAnnotations();
	}

	/**
	 * Attaches the type namespace, in Russian and English and keyed by language code, to the class
	 * itself rather than to a reference.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";		
		addAnnotation
		  (fixedGroupInstanceEClass, 
		   source, 
		   new String[] {
			 "ru", "Стд::Интерфейс::Группы", 
			 "en", "Std::Interface::Groups" 
		   });
	}

	/**
	 * Display name of the type in both languages. The key order differs from the namespace
	 * annotation, but each pair is still key followed by value.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation
		  (fixedGroupInstanceEClass, 
		   source, 
		   new String[] {
			 "en", "FixedGroup", 
			 "ru", "ФиксированнаяГруппа" 
		   });
	}

	/**
	 * The details array is empty, so the annotation carries no entries and only its presence on
	 * Title matters; no other reference receives it.
	 */
	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Like the localization marker, this annotation is applied only to Title and has no details.
	 * Title is typed as plain EObject, not as a data binding.
	 */
	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
		   });
	}

	/**
	 * Gives each of the sixteen references an English and a Russian property name. Each English
	 * name is identical to the reference name set in initializePackageContents.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Title", 
			 "ru", "Заголовок" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "en", "ContentVerticalAlign", 
			 "ru", "ВыравниваниеСодержимогоПоВертикали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "ContentHorizontalAlign", 
			 "ru", "ВыравниваниеСодержимогоПоГоризонтали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalItemsSpacing(), 
		   source, 
		   new String[] {
			 "en", "VerticalItemsSpacing", 
			 "ru", "ИнтервалМеждуЭлементамиПоВертикали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalItemsSpacing(), 
		   source, 
		   new String[] {
			 "en", "HorizontalItemsSpacing", 
			 "ru", "ИнтервалМеждуЭлементамиПоГоризонтали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Orientation(), 
		   source, 
		   new String[] {
			 "en", "Orientation", 
			 "ru", "Ориентация" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalIndent(), 
		   source, 
		   new String[] {
			 "en", "VerticalIndent", 
			 "ru", "ОтступПоВертикали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalIndent(), 
		   source, 
		   new String[] {
			 "en", "HorizontalIndent", 
			 "ru", "ОтступПоГоризонтали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalScroll(), 
		   source, 
		   new String[] {
			 "en", "VerticalScroll", 
			 "ru", "ПрокруткаПоВертикали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalScroll(), 
		   source, 
		   new String[] {
			 "en", "HorizontalScroll", 
			 "ru", "ПрокруткаПоГоризонтали" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_UseSeparator(), 
		   source, 
		   new String[] {
			 "en", "UseSeparator", 
			 "ru", "ИспользоватьРазделитель" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BorderColor(), 
		   source, 
		   new String[] {
			 "en", "BorderColor", 
			 "ru", "ЦветРамки" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BackgroundColor(), 
		   source, 
		   new String[] {
			 "en", "BackgroundColor", 
			 "ru", "ЦветФона" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_TitleFont(), 
		   source, 
		   new String[] {
			 "en", "TitleFont", 
			 "ru", "ШрифтЗаголовка" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Border(), 
		   source, 
		   new String[] {
			 "en", "Border", 
			 "ru", "Рамка" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Commands(), 
		   source, 
		   new String[] {
			 "en", "Commands", 
			 "ru", "Команды" 
		   });					
	}

	/**
	 * Each reference gets one entry under the key value, listing its accepted types as a single
	 * string that is stored exactly as written.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
			 "value", "Std::String" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::VerticalAlign|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::HorizontalAlign|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalItemsSpacing(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::IndentSize|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalItemsSpacing(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::IndentSize|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Orientation(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Groups::ContentOrientation|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalIndent(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::IndentSize|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalIndent(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::IndentSize|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalScroll(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalScroll(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_UseSeparator(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BorderColor(), 
		   source, 
		   new String[] {
			 "value", "Std::Decoration::Color|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BackgroundColor(), 
		   source, 
		   new String[] {
			 "value", "Std::Decoration::Color|Std::Auto" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_TitleFont(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::StyleFont|Std::Auto" 
		   });					
		// Border is declared as Boolean-or-Auto here, separate from the color type used by
		// BorderColor.
		addAnnotation
		  (getFixedGroupInstance_Border(), 
		   source, 
		   new String[] {
			 "value", "Std::Boolean|Std::Auto" 
		   });					
		// Commands is the only reference whose alternative is Std::Undefined instead of Std::Auto,
		// and the only value whose type carries a type argument.
		addAnnotation
		  (getFixedGroupInstance_Commands(), 
		   source, 
		   new String[] {
			 "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Undefined" 
		   });					
	}

	/**
	 * Every one of the sixteen references gets the same pair, which names the dispatch key Type in
	 * both languages.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalItemsSpacing(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalItemsSpacing(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Orientation(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalIndent(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalIndent(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalScroll(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalScroll(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_UseSeparator(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BorderColor(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BackgroundColor(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_TitleFont(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Border(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Commands(), 
		   source, 
		   new String[] {
			 "en", "Type", 
			 "ru", "Тип" 
		   });					
	}

	/**
	 * Places references in the standard category. Title, ContentVerticalAlign,
	 * ContentHorizontalAlign and Orientation also get isPrimary and an idePriority, both stored as
	 * strings. Commands receives no annotation from this method.
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";			
		addAnnotation
		  (getFixedGroupInstance_Title(), 
		   source, 
		   new String[] {
			 "category", "standard", 
			 "isPrimary", "true", 
			 "idePriority", "8380" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentVerticalAlign(), 
		   source, 
		   new String[] {
			 "category", "standard", 
			 "isPrimary", "true", 
			 "idePriority", "8360" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_ContentHorizontalAlign(), 
		   source, 
		   new String[] {
			 "category", "standard", 
			 "isPrimary", "true", 
			 "idePriority", "8340" 
		   });					
		// From here on, only category is set, so these references carry neither isPrimary nor
		// idePriority.
		addAnnotation
		  (getFixedGroupInstance_VerticalItemsSpacing(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalItemsSpacing(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		// Orientation is the fourth primary property; its idePriority string differs from those of
		// the other three, which are otherwise given in descending order.
		addAnnotation
		  (getFixedGroupInstance_Orientation(), 
		   source, 
		   new String[] {
			 "category", "standard", 
			 "isPrimary", "true", 
			 "idePriority", "8400" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalIndent(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalIndent(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_VerticalScroll(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_HorizontalScroll(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_UseSeparator(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BorderColor(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_BackgroundColor(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_TitleFont(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
		addAnnotation
		  (getFixedGroupInstance_Border(), 
		   source, 
		   new String[] {
			 "category", "standard" 
		   });					
	}

}
