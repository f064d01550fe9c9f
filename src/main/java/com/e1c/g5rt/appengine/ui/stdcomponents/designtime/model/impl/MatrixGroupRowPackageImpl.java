/*
 * Describes the MatrixGroupRowInstance type to EMF: one EClass extending BaseObjectInstance with
 * five 0..1 containment references. Each reference is a DataBinding over EObject or BigDecimal,
 * annotated with names and allowed types in Russian and English. init runs once: it initializes
 * the dependency packages, creates the bare EClass and references, then initializes their names,
 * types, supertype and annotations. Finally it freezes the package and registers it under its
 * namespace URI. The feature getters depend on createPackageContents having run and on the order
 * of its createEReference calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the MatrixGroupRow model: the classes and features that MatrixGroupRowPackage declares, with their
 * names, types, supertypes and the property annotations taken from MatrixGroupRowConstants. The feature ids
 * are those of MatrixGroupRowPackage.
 */
public class MatrixGroupRowPackageImpl extends EPackageImpl implements MatrixGroupRowPackage {

	/**
	 * Only createPackageContents assigns this field. The feature getters dereference it, so they
	 * need that phase done first.
	 */
	private EClass matrixGroupRowInstanceEClass = null;

	/**
	 * This static flag short-circuits every later init call to a registry read.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	/**
	 * Together with isCreated, this flag makes each build phase run at most once per package
	 * object.
	 */
	private boolean isInitialized = false;

	private MatrixGroupRowPackageImpl() {
		// Associates the package with the row factory constant, which getMatrixGroupRowFactory
		// returns through getEFactoryInstance.
		super(eNS_URI, MatrixGroupRowFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static MatrixGroupRowPackage init() {
		if (isInited) {
			return (MatrixGroupRowPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// Reuses a package object of this class that is already stored under the namespace URI;
		// otherwise a new one is made. Either way the put below stores the result.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		MatrixGroupRowPackageImpl thePackage = registered instanceof MatrixGroupRowPackageImpl ? (MatrixGroupRowPackageImpl) registered : new MatrixGroupRowPackageImpl();
		// The flag is raised before building, so re-entering init during setup returns through the
		// registry branch and does not build twice.
		isInited = true;

		// Touching each eINSTANCE initializes these packages before initializePackageContents
		// reads them from the registry.
		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// The order is required: initializePackageContents uses getters that index into references
		// that only createPackageContents adds.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		// Registration comes last, so a lookup by namespace URI never returns a package that is
		// only partly built.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getMatrixGroupRowInstance() {
		return matrixGroupRowInstanceEClass;
	}

	@Override
	public EReference getMatrixGroupRowInstance_VerticalStretch() {
		// Index 0 is the reference created first in createPackageContents; indices 1 to 4 follow
		// the same sequence. Swapping two createEReference calls swaps what two getters return.
		return (EReference) matrixGroupRowInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMatrixGroupRowInstance_MinHeight() {
		return (EReference) matrixGroupRowInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMatrixGroupRowInstance_Height() {
		return (EReference) matrixGroupRowInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMatrixGroupRowInstance_MaxHeight() {
		return (EReference) matrixGroupRowInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMatrixGroupRowInstance_WeightOnStretch() {
		return (EReference) matrixGroupRowInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public MatrixGroupRowFactory getMatrixGroupRowFactory() {
		return (MatrixGroupRowFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// ID 0 becomes the EClass's classifier ID, the value the factory's create switch tests.
		matrixGroupRowInstanceEClass = createEClass(0);
		// Creates bare references with feature IDs 0 to 4; initEReference gives them names, types
		// and flags later.
		createEReference(matrixGroupRowInstanceEClass, 0);
		createEReference(matrixGroupRowInstanceEClass, 1);
		createEReference(matrixGroupRowInstanceEClass, 2);
		createEReference(matrixGroupRowInstanceEClass, 3);
		createEReference(matrixGroupRowInstanceEClass, 4);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Looked up in the registry, which relies on the eINSTANCE calls made in init beforehand.
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// The BaseObjectInstance supertype matches BaseObjectInstanceImpl as the Java superclass
		// of MatrixGroupRowInstanceImpl.
		matrixGroupRowInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		// A concrete class whose instance class is MatrixGroupRowInstance, the interface the
		// factory's objects implement.
		initEClass(matrixGroupRowInstanceEClass, MatrixGroupRowInstance.class, "MatrixGroupRowInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// New generic types are built for each reference: g1 is the DataBinding type and g2 its
		// type argument, because one EGenericType cannot be contained by two references.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// 0..1, containment, not unsettable: the row owns at most one binding, and null means
		// unset.
		initEReference(getMatrixGroupRowInstance_VerticalStretch(), g1, null, "VerticalStretch", null, 0, 1, MatrixGroupRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// The BigDecimal argument applies here and for the three height and weight references
		// after it, matching their Std::Number annotation.
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupRowInstance_MinHeight(), g1, null, "MinHeight", null, 0, 1, MatrixGroupRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupRowInstance_Height(), g1, null, "Height", null, 0, 1, MatrixGroupRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupRowInstance_MaxHeight(), g1, null, "MaxHeight", null, 0, 1, MatrixGroupRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBigDecimal());
		g1.getETypeArguments().add(g2);
		initEReference(getMatrixGroupRowInstance_WeightOnStretch(), g1, null, "WeightOnStretch", null, 0, 1, MatrixGroupRowInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI once all elements exist.
		createResource(eNS_URI);

		// The annotation helpers each add one source; details alternate key and value.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The class carries one namespace annotation with a value for each language code.
		addAnnotation(matrixGroupRowInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(matrixGroupRowInstanceEClass, source, new String[] { "en", "MatrixGroupRow", "ru", "СтрокаМатричнойГруппы" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Property names for each language, one entry per reference; the English names equal the
		// reference names set above.
		addAnnotation(getMatrixGroupRowInstance_VerticalStretch(), source, new String[] { "en", "VerticalStretch", "ru", "РастягиватьПоВертикали" });
		addAnnotation(getMatrixGroupRowInstance_MinHeight(), source, new String[] { "en", "MinHeight", "ru", "МинимальнаяВысота" });
		addAnnotation(getMatrixGroupRowInstance_Height(), source, new String[] { "en", "Height", "ru", "Высота" });
		addAnnotation(getMatrixGroupRowInstance_MaxHeight(), source, new String[] { "en", "MaxHeight", "ru", "МаксимальнаяВысота" });
		addAnnotation(getMatrixGroupRowInstance_WeightOnStretch(), source, new String[] { "en", "WeightOnStretch", "ru", "ВесПриРастягивании" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// All five references use the same property name, "Type", in both languages.
		addAnnotation(getMatrixGroupRowInstance_VerticalStretch(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupRowInstance_MinHeight(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupRowInstance_Height(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupRowInstance_MaxHeight(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getMatrixGroupRowInstance_WeightOnStretch(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// VerticalStretch allows two types joined by a bar; the height and weight references allow
		// Std::Number.
		addAnnotation(getMatrixGroupRowInstance_VerticalStretch(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
		addAnnotation(getMatrixGroupRowInstance_MinHeight(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupRowInstance_Height(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupRowInstance_MaxHeight(), source, new String[] { "value", "Std::Number" });
		addAnnotation(getMatrixGroupRowInstance_WeightOnStretch(), source, new String[] { "value", "Std::Number" });
	}
}
