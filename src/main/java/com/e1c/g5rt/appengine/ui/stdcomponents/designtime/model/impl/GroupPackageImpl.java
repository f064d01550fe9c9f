/*
 * Builds the Ecore metadata for the abstract GroupInstance class, a ComponentInstance subclass
 * with one optional containment reference, Content, typed DataBinding<ArrayModel>. init forces six
 * other packages to load, then creates the class, initializes its supertype, reference and
 * annotations, freezes it and registers it. Ids come from GroupPackage constants rather than
 * literals. The Content getter still reads by list position, so Content must remain the first
 * reference appended.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the group model <b>Package</b>: the abstract GroupInstance class, a
 * component with one own reference, Content (a data binding of an array of components).
 */
public class GroupPackageImpl extends EPackageImpl implements GroupPackage {
	/**
	 * Set by createPackageContents. The Content getter throws NullPointerException before that.
	 */
	private EClass groupInstanceEClass = null;

	private GroupPackageImpl() {
		super(eNS_URI, GroupFactory.eINSTANCE);
	}

	/**
	 * Static, and raised before the dependency packages load, so a re-entrant init returns early
	 * instead of building a second instance.
	 */
	private static boolean isInited = false;

	public static GroupPackage init() {
		// Later calls return whatever the registry resolves for the URI, not a locally held
		// instance.
		if (isInited)
			return (GroupPackage) EPackage.Registry.INSTANCE.getEPackage(GroupPackage.eNS_URI);
		// Registry.get does not resolve descriptors, so only an already-built GroupPackageImpl is
		// reused.
		Object registeredGroupPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		GroupPackageImpl theGroupPackage = registeredGroupPackage instanceof GroupPackageImpl
				? (GroupPackageImpl) registeredGroupPackage
				: new GroupPackageImpl();
		isInited = true;
		// Loads and registers the dependency packages. initializePackageContents then reads
		// ComponentPackage, XCoreYaml and ProjectPackage from the registry.
		ComponentPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		theGroupPackage.createPackageContents();
		theGroupPackage.initializePackageContents();
		// Frozen before registration under GroupPackage.eNS_URI.
		theGroupPackage.freeze();
		EPackage.Registry.INSTANCE.put(GroupPackage.eNS_URI, theGroupPackage);
		return theGroupPackage;
	}

	@Override
	public EClass getGroupInstance() {
		return groupInstanceEClass;
	}

	@Override
	public EReference getGroupInstance_Content() {
		// Position 0 of the own feature list, the single reference appended in
		// createPackageContents.
		return (EReference) groupInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public GroupFactory getGroupFactory() {
		return (GroupFactory) getEFactoryInstance();
	}

	/**
	 * Single-run guard for createPackageContents.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The class and reference ids come from the GroupPackage constants, so the factory's
		// classifier ids follow those constants.
		groupInstanceEClass = createEClass(GROUP_INSTANCE);
		createEReference(groupInstanceEClass, GROUP_INSTANCE__CONTENT);
	}

	/**
	 * Single-run guard for initializePackageContents, which must follow createPackageContents.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE
				.getEPackage(ComponentPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE
				.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE
				.getEPackage(ProjectPackage.eNS_URI);
		// ComponentInstance is the only supertype, so GroupInstance inherits all component
		// features.
		groupInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
		// IS_ABSTRACT here is why GroupFactoryImpl.create rejects every class.
		initEClass(groupInstanceEClass, GroupInstance.class, "GroupInstance", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DataBinding with ArrayModel as its type argument, expressed as a generic type.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// Bounds 0..1, composite flag set (containment), changeable, not unsettable, not resolving
		// proxies.
		initEReference(getGroupInstance_Content(), g1, null, "Content", null, 0, 1, GroupInstance.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		createResource(eNS_URI);
		// Annotations run last because they reach Content through its position-based getter.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate keys and values: "ru" and "en" map to the localized namespace.
		addAnnotation(groupInstanceEClass, source,
				new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(groupInstanceEClass, source, new String[] { "en", "Group", "ru", "Группа" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// "en" and "ru" give the Content property's display names.
		addAnnotation(getGroupInstance_Content(), source, new String[] { "en", "Content", "ru", "Содержимое" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// A single "value" entry naming an array of components as the possible type.
		addAnnotation(getGroupInstance_Content(), source,
				new String[] { "value", "Std::Collections::Array<Std::Interface::Component>" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// The same "Type" / "Тип" pair the other packages use under this source.
		addAnnotation(getGroupInstance_Content(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
} //GroupPackageImpl
