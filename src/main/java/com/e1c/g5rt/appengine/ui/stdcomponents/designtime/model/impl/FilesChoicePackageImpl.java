/*
 * Builds and registers the EMF metadata for FilesChoiceInstance: a class extending
 * ComponentInstance with the references Description, Filter, DisplayIcon, MultiChoice and
 * OnChange. The static init first loads the Component, Ecore, XCoreYaml and Project packages. It
 * then runs createPackageContents to make the bare class and references, and
 * initializePackageContents to name, type and annotate them, before freezing the package and
 * registering it. The getters read the class's own feature list by position, so they depend on the
 * order of the createEReference calls. The annotations record which Std types each property
 * accepts and whether it allows data binding and localization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FilesChoice model: the classes and features that FilesChoicePackage declares, with their
 * names, types, supertypes and the property annotations taken from FilesChoiceConstants. The feature ids
 * are those of FilesChoicePackage.
 */
public class FilesChoicePackageImpl extends EPackageImpl implements FilesChoicePackage {

	/**
	 * Null until createPackageContents runs; every getter below dereferences it.
	 */
	private EClass filesChoiceInstanceEClass = null;

	/**
	 * Static, so after the first init the class only returns the registered package and never
	 * builds another.
	 */
	private static boolean isInited = false;

	/**
	 * Stops a second createPackageContents run, which would append five more references to the
	 * class.
	 */
	private boolean isCreated = false;

	/**
	 * Keeps supertype, reference types and annotations from being added twice.
	 */
	private boolean isInitialized = false;

	private FilesChoicePackageImpl() {
		super(eNS_URI, FilesChoiceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FilesChoicePackage init() {
		if (isInited) {
			return (FilesChoicePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Unlike getEPackage, get does not resolve a descriptor, so only an already built
		// FilesChoicePackageImpl is reused and anything else leads to a new instance.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		FilesChoicePackageImpl thePackage = registered instanceof FilesChoicePackageImpl ? (FilesChoicePackageImpl) registered : new FilesChoicePackageImpl();
		// Set before the dependencies load, so a nested init call during that loading returns
		// early.
		isInited = true;

		// ComponentPackage supplies the supertype and ProjectPackage the BslHandler type of
		// OnChange; loading them here lets initializePackageContents find them in the registry.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Creation must come first, because initialization reaches the references by list
		// position.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Replaces any descriptor or earlier entry under eNS_URI with the finished, frozen
		// package.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFilesChoiceInstance() {
		return filesChoiceInstanceEClass;
	}

	@Override
	public EReference getFilesChoiceInstance_Description() {
		// Position 0 of the class's own list, not feature id 21: createEReference stores the id on
		// the reference but appends it in call order, so Description (id 21) sits at 0 and
		// OnChange (id 25) at 4.
		return (EReference) filesChoiceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFilesChoiceInstance_Filter() {
		return (EReference) filesChoiceInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFilesChoiceInstance_DisplayIcon() {
		return (EReference) filesChoiceInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFilesChoiceInstance_MultiChoice() {
		return (EReference) filesChoiceInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getFilesChoiceInstance_OnChange() {
		return (EReference) filesChoiceInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public FilesChoiceFactory getFilesChoiceFactory() {
		// The factory was given to the constructor, so this returns FilesChoiceFactory.eINSTANCE.
		return (FilesChoiceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		filesChoiceInstanceEClass = createEClass(0);
		// Ids 21 to 25 are feature ids, while the getters use positions 0 to 4, so changing the
		// order of these calls shifts what every getter returns.
		createEReference(filesChoiceInstanceEClass, 21);
		createEReference(filesChoiceInstanceEClass, 22);
		createEReference(filesChoiceInstanceEClass, 23);
		createEReference(filesChoiceInstanceEClass, 24);
		createEReference(filesChoiceInstanceEClass, 25);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// The ComponentInstance supertype comes from the registered ComponentPackage and is set
		// before the references are initialized.
		filesChoiceInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(filesChoiceInstanceEClass, FilesChoiceInstance.class, "FilesChoiceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Description is typed plainly as EObject. The next three are DataBinding<EObject>, each
		// with a fresh generic type, because a reference contains its EGenericType.
		initEReference(getFilesChoiceInstance_Description(), theEcorePackage.getEObject(), null, "Description", null, 0, 1, FilesChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFilesChoiceInstance_Filter(), g1, null, "Filter", null, 0, 1, FilesChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFilesChoiceInstance_DisplayIcon(), g1, null, "DisplayIcon", null, 0, 1, FilesChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getFilesChoiceInstance_MultiChoice(), g1, null, "MultiChoice", null, 0, 1, FilesChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// OnChange is typed by ProjectPackage's BslHandler; all five references share the flags
		// 0..1, composite and proxies not resolved.
		initEReference(getFilesChoiceInstance_OnChange(), theProjectPackage.getBslHandler(), null, "OnChange", null, 0, 1, FilesChoiceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so its classes can be referred
		// to by URI.
		createResource(eNS_URI);

		// Each of these adds annotations under its own source to the class or to references made
		// above, so they must run after the references exist.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// Details alternate key and value: a language code, then the namespace name in that
		// language.
		addAnnotation(filesChoiceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Файлы", "en", "Std::Interface::Files" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(filesChoiceInstanceEClass, source, new String[] { "en", "FilesChoice", "ru", "ВыборФайлов" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Every reference, OnChange included, gets its property name in English and Russian.
		addAnnotation(getFilesChoiceInstance_Description(), source, new String[] { "en", "Description", "ru", "Описание" });
		addAnnotation(getFilesChoiceInstance_Filter(), source, new String[] { "en", "Filter", "ru", "Фильтр" });
		addAnnotation(getFilesChoiceInstance_DisplayIcon(), source, new String[] { "en", "DisplayIcon", "ru", "ОтображатьИконку" });
		addAnnotation(getFilesChoiceInstance_MultiChoice(), source, new String[] { "en", "MultiChoice", "ru", "МножественныйВыбор" });
		addAnnotation(getFilesChoiceInstance_OnChange(), source, new String[] { "en", "OnChange", "ru", "ПриИзменении" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// OnChange is left out here, as it is from PossibleTypes, AllowDataBinding and
		// AllowLocalization, so it carries only its PropertyInfo names.
		addAnnotation(getFilesChoiceInstance_Description(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilesChoiceInstance_Filter(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilesChoiceInstance_DisplayIcon(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilesChoiceInstance_MultiChoice(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty details array makes a marker annotation with no key/value pairs; only
		// Description carries it.
		addAnnotation(getFilesChoiceInstance_Description(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		// Also a marker on Description alone, matching the AllowDataBinding marker above.
		addAnnotation(getFilesChoiceInstance_Description(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// The value lists accepted types separated by '|': Description and Filter take String or
		// Auto, while DisplayIcon and MultiChoice take Boolean or Auto.
		addAnnotation(getFilesChoiceInstance_Description(), source, new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getFilesChoiceInstance_Filter(), source, new String[] { "value", "Std::String|Std::Auto" });
		addAnnotation(getFilesChoiceInstance_DisplayIcon(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getFilesChoiceInstance_MultiChoice(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
