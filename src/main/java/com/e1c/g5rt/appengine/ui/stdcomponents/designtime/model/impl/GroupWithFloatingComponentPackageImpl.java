/*
 * Defines, at run time, the EMF metamodel for the group-with-floating-component class: one EClass
 * that extends ComponentInstance and has two optional, contained DataBinding references. init is
 * the entry point and must run before use. It makes sure the component, DataBinding and floating
 * button packages are loaded, then builds the class in two phases: createPackageContents creates
 * the bare objects, and initializePackageContents fills in names, types, supertypes and
 * annotations. After that the package is frozen and registered. The guard flags make each phase
 * run once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the GroupWithFloatingComponent model: the classes and features that GroupWithFloatingComponentPackage declares, with their
 * names, types, supertypes and the property annotations taken from GroupWithFloatingComponentConstants. The feature ids
 * are those of GroupWithFloatingComponentPackage.
 */
public class GroupWithFloatingComponentPackageImpl extends EPackageImpl implements GroupWithFloatingComponentPackage {

	/**
	 * Set by createPackageContents and null until then, so every accessor below must be called
	 * only after that phase.
	 */
	private EClass groupWithFloatingComponentInstanceEClass = null;

	/**
	 * Static guard for init shared by every caller in the JVM, so the package is built at most
	 * once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Guard for the structure phase, so that a second call does not add the same features twice.
	 */
	private boolean isCreated = false;

	/**
	 * Guard for the wiring phase, which adds supertypes and annotations that would duplicate if
	 * repeated.
	 */
	private boolean isInitialized = false;

	private GroupWithFloatingComponentPackageImpl() {
		// Passes the factory eINSTANCE, so the factory is initialised before the package that uses
		// it.
		super(eNS_URI, GroupWithFloatingComponentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static GroupWithFloatingComponentPackage init() {
		// Later calls skip building and return whatever the registry holds for the namespace URI.
		if (isInited) {
			return (GroupWithFloatingComponentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class that is already in the registry under the URI; any
		// other registered object is ignored, and a new package is constructed instead.
		GroupWithFloatingComponentPackageImpl thePackage = registered instanceof GroupWithFloatingComponentPackageImpl ? (GroupWithFloatingComponentPackageImpl) registered : new GroupWithFloatingComponentPackageImpl();
		// The flag is set before the other packages are touched, so a call that re-enters init
		// while they load takes the early return instead of building a second copy.
		isInited = true;

		// Calling eClass() forces each dependency's eINSTANCE to load, so
		// initializePackageContents can later find those packages in the registry by namespace
		// URI.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		FloatingButtonPackage.eINSTANCE.eClass();

		// Structure must be created before wiring, because the wiring code fetches the references
		// by position in the feature list that this step fills.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing after initialisation marks the metamodel as complete, so it is not changed
		// afterwards.
		thePackage.freeze();

		// Puts the package under its URI, replacing any earlier entry for that URI.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getGroupWithFloatingComponentInstance() {
		return groupWithFloatingComponentInstanceEClass;
	}

	@Override
	public EReference getGroupWithFloatingComponentInstance_FloatingComponent() {
		// Index 0 is the first reference that createPackageContents adds. These positions must
		// follow the order of the createEReference calls, or the two getters swap features.
		return (EReference) groupWithFloatingComponentInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGroupWithFloatingComponentInstance_Content() {
		// Index 1 is the second createEReference call, the Content reference.
		return (EReference) groupWithFloatingComponentInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public GroupWithFloatingComponentFactory getGroupWithFloatingComponentFactory() {
		return (GroupWithFloatingComponentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// 0 is the classifier id that the factory's create switch matches on.
		groupWithFloatingComponentInstanceEClass = createEClass(0);
		// 21 and 22 are the feature ids given to the two references. The getters above find them
		// by list position instead, so any new reference has to keep the ids and the call order in
		// step.
		createEReference(groupWithFloatingComponentInstanceEClass, 21);
		createEReference(groupWithFloatingComponentInstanceEClass, 22);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and URI come from the constants of the GroupWithFloatingComponentPackage
		// interface.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups depend on init having already loaded the three packages. Called alone,
		// before they are registered, they would return null.
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		FloatingButtonPackage theFloatingButtonPackage = (FloatingButtonPackage) EPackage.Registry.INSTANCE.getEPackage(FloatingButtonPackage.eNS_URI);

		// Making ComponentInstance the supertype is what lets
		// GroupWithFloatingComponentInstanceImpl extend ComponentInstanceImpl and inherit its
		// features.
		groupWithFloatingComponentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		// The class is concrete and not an interface, so the factory can instantiate it.
		initEClass(groupWithFloatingComponentInstanceEClass, GroupWithFloatingComponentInstance.class, "GroupWithFloatingComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Builds the generic type DataBinding<FloatingButtonInstance>: a generic type for
		// DataBinding whose single type argument is the floating button class.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theFloatingButtonPackage.getFloatingButtonInstance());
		g1.getETypeArguments().add(g2);
		// The arguments declare an optional single value (bounds 0 and 1) with no opposite. The
		// reference is changeable and composite, does not resolve proxies, is not unsettable, and
		// is neither transient, volatile nor derived.
		initEReference(getGroupWithFloatingComponentInstance_FloatingComponent(), g1, null, "FloatingComponent", null, 0, 1, GroupWithFloatingComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theComponentPackage.getComponentInstance());
		g1.getETypeArguments().add(g2);
		// Same settings for Content, with DataBinding<ComponentInstance>, so any component subtype
		// can be bound as the body.
		initEReference(getGroupWithFloatingComponentInstance_Content(), g1, null, "Content", null, 0, 1, GroupWithFloatingComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so that models which refer to
		// these types can resolve them through that URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to the class and references that now exist.
		// Each source string is the key a reader of the metamodel uses to find its details.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value, here a namespace per language: "ru" maps to the first
		// string and "en" to the second.
		addAnnotation(groupWithFloatingComponentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		// Gives the class a display name for each language, keyed by language code.
		addAnnotation(groupWithFloatingComponentInstanceEClass, source, new String[] { "en", "GroupWithFloatingComponent", "ru", "ГруппаСПлавающимКомпонентом" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Gives each property a localised display name, again as language and text pairs.
		addAnnotation(getGroupWithFloatingComponentInstance_FloatingComponent(), source, new String[] { "en", "FloatingComponent", "ru", "ПлавающийКомпонент" });
		addAnnotation(getGroupWithFloatingComponentInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Both references point to "Type" (and its "ru" counterpart) as the key their value types
		// are dispatched by.
		addAnnotation(getGroupWithFloatingComponentInstance_FloatingComponent(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getGroupWithFloatingComponentInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Limits each reference to one allowed type: the floating slot to the floating button
		// type, and the content slot to the general component type.
		addAnnotation(getGroupWithFloatingComponentInstance_FloatingComponent(), source, new String[] { "value", "Std::Interface::CommonComponents::FloatingButton" });
		addAnnotation(getGroupWithFloatingComponentInstance_Content(), source, new String[] { "value", "Std::Interface::Component" });
	}
}
