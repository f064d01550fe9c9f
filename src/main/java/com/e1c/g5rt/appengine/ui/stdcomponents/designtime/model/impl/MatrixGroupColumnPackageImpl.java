/*
 * Describes the MatrixGroupColumnInstance type to EMF: one EClass with five containment
 * references, each a DataBinding whose type argument is EObject or BigDecimal. Annotations give
 * the type, its properties and their allowed types in Russian and English. init drives setup once:
 * it forces the dependency packages, builds the bare EClass and references in
 * createPackageContents, then fills in names, supertype, generic types and annotations in
 * initializePackageContents. Afterwards it freezes the package and registers it. The feature
 * getters read references by list position, so they depend on the creation order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the MatrixGroupColumn model: the classes and features that MatrixGroupColumnPackage declares, with their
 * names, types, supertypes and the property annotations taken from MatrixGroupColumnConstants. The feature ids
 * are those of MatrixGroupColumnPackage.
 */
public class MatrixGroupColumnPackageImpl extends EPackageImpl implements MatrixGroupColumnPackage {

	/**
	 * Only createPackageContents assigns this field. Until then it is null, and every feature
	 * getter would throw NullPointerException.
	 */
	private EClass matrixGroupColumnInstanceEClass = null;

	/**
	 * This flag is static, so once it is set init builds nothing more and only reads the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	/**
	 * Like isCreated, this guards a build phase, so a repeated call cannot add the supertype or
	 * the annotations a second time.
	 */
	private boolean isInitialized = false;

	private MatrixGroupColumnPackageImpl() {
		// Binds the package to the factory constant of the interface; getMatrixGroupColumnFactory
		// later returns that factory through getEFactoryInstance.
		super(eNS_URI, MatrixGroupColumnFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static MatrixGroupColumnPackage init() {
		if (isInited) {
			return (MatrixGroupColumnPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses an object of this class if one is already stored under the namespace URI.
		// Anything else stored there is replaced by the put at the end.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		MatrixGroupColumnPackageImpl thePackage = registered instanceof MatrixGroupColumnPackageImpl ? (MatrixGroupColumnPackageImpl) registered : new MatrixGroupColumnPackageImpl();
		// The flag is set before the contents are built, so a call to init nested inside this
		// setup takes the early registry branch and does not build again.
		isInited = true;

		// Touching each eINSTANCE initializes those packages now, so the registry lookups in
		// initializePackageContents find them.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initializePackageContents reaches the
		// references through getters that index into the list created there.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Freezing follows both build phases. Registering last means a lookup by namespace URI
		// gets the fully built package.
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getMatrixGroupColumnInstance() {
		return matrixGroupColumnInstanceEClass;
	}

	@Override
	public EReference getMatrixGroupColumnInstance_HorizontalStretch() {
		// Position 0 is the first reference created in createPackageContents, and the getters
		// below use positions 1 to 4 in the same order. Reordering the createEReference calls
		// would silently change what each getter returns.
		return (EReference) matrixGroupColumnInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMatrixGroupColumnInstance_MinWidth() {
		return (EReference) matrixGroupColumnInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMatrixGroupColumnInstance_Width() {
		return (EReference) matrixGroupColumnInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMatrixGroupColumnInstance_MaxWidth() {
		return (EReference) matrixGroupColumnInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMatrixGroupColumnInstance_WeightOnStretch() {
		return (EReference) matrixGroupColumnInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public MatrixGroupColumnFactory getMatrixGroupColumnFactory() {
		return (MatrixGroupColumnFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// ID 0 becomes the classifier ID of this EClass, which the factory's create switch
		// compares against.
		matrixGroupColumnInstanceEClass = createEClass(0);
		// Feature IDs 0 to 4 create bare references; their names, types and flags come later in
		// initializePackageContents.
		createEReference(matrixGroupColumnInstanceEClass, 0);
		createEReference(matrixGroupColumnInstanceEClass, 1);
		createEReference(matrixGroupColumnInstanceEClass, 2);
		createEReference(matrixGroupColumnInstanceEClass, 3);
		createEReference(matrixGroupColumnInstanceEClass, 4);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These packages are fetched from the registry, which is why init touches them beforehand.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The project package's BaseObjectInstance EClass is added as the supertype, matching
		// BaseObjectInstanceImpl as the Java superclass of MatrixGroupColumnInstanceImpl.
		matrixGroupColumnInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// This is a concrete, non-interface class whose instance class is the
		// MatrixGroupColumnInstance interface, so the objects the factory returns must implement
		// it.
		initEClass(matrixGroupColumnInstanceEClass, MatrixGroupColumnInstance.class, "MatrixGroupColumnInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// g1 is the DataBinding type and g2 its type argument. Each reference gets new generic
		// types, because an EGenericType is contained by the element it types.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The multiplicity is 0..1 and the reference is a containment, so the instance owns at
		// most one binding. The reference is not unsettable, so unset and null are the same state.
		initEReference(getMatrixGroupColumnInstance_HorizontalStretch(), g1, null, "HorizontalStretch", null, 0, 1, MatrixGroupColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The BigDecimal argument serves here and for the three references after it, all of which
		// the PossibleTypes annotation marks as Std::Number.
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupColumnInstance_MinWidth(), g1, null, "MinWidth", null, 0, 1, MatrixGroupColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupColumnInstance_Width(), g1, null, "Width", null, 0, 1, MatrixGroupColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupColumnInstance_MaxWidth(), g1, null, "MaxWidth", null, 0, 1, MatrixGroupColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupColumnInstance_WeightOnStretch(), g1, null, "WeightOnStretch", null, 0, 1, MatrixGroupColumnInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, after every element exists and
		// before the annotations are attached.
		createResource(eNS_URI);

		// Each helper attaches one annotation source. The details are key and value pairs given as
		// an alternating array.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The keys are language codes, and each value is the type namespace in that language. This
		// annotation is on the class only.
		addAnnotation(matrixGroupColumnInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(matrixGroupColumnInstanceEClass, source, new String[] { "en", "MatrixGroupColumn", "ru", "КолонкаМатричнойГруппы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// There is one entry per reference, giving the property name in each language. The English
		// name equals the reference name given in initEReference.
		addAnnotation(getMatrixGroupColumnInstance_HorizontalStretch(), source, new String[] { "en", "HorizontalStretch", "ru", "РастягиватьПоГоризонтали" });
		addAnnotation(getMatrixGroupColumnInstance_MinWidth(), source, new String[] { "en", "MinWidth", "ru", "МинимальнаяШирина" });
		addAnnotation(getMatrixGroupColumnInstance_Width(), source, new String[] { "en", "Width", "ru", "Ширина" });
		addAnnotation(getMatrixGroupColumnInstance_MaxWidth(), source, new String[] { "en", "MaxWidth", "ru", "МаксимальнаяШирина" });
		addAnnotation(getMatrixGroupColumnInstance_WeightOnStretch(), source, new String[] { "en", "WeightOnStretch", "ru", "ВесПриРастягивании" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// Every reference names the same property in both languages: "Type" in English.
		addAnnotation(getMatrixGroupColumnInstance_HorizontalStretch(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupColumnInstance_MinWidth(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupColumnInstance_Width(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupColumnInstance_MaxWidth(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupColumnInstance_WeightOnStretch(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Uses a single "value" key. HorizontalStretch lists two types joined by a bar, and the
		// numeric references list Std::Number.
		addAnnotation(getMatrixGroupColumnInstance_HorizontalStretch(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getMatrixGroupColumnInstance_MinWidth(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupColumnInstance_Width(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupColumnInstance_MaxWidth(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupColumnInstance_WeightOnStretch(), source, new String[] { "value", "Std::Number" });
	}
}
