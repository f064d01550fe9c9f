/*
 * Builds and registers the Ecore metamodel for a matrix group. The metamodel has one concrete
 * class that extends the group instance class and adds twelve single-valued containment
 * references, each typed as a DataBinding with a type argument. The static init method is the
 * entry point. It first makes sure the dependent packages are initialized. It then calls
 * createPackageContents to create the class and its references, and initializePackageContents to
 * type them and attach annotations. Finally it freezes the package and puts it in the global
 * package registry under its namespace URI. The per-feature getters read the class's local feature
 * list by position, so they depend on the creation order used in createPackageContents.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MatrixGroupPackageImpl extends EPackageImpl implements MatrixGroupPackage {

	/**
	 * Holds the single class of this package and stays null until createPackageContents runs, so
	 * the feature getters below cannot be used before then.
	 */
	private EClass matrixGroupInstanceEClass = null;

	/**
	 * Private so that instances come only from init; passes the namespace URI and the factory
	 * singleton to EPackageImpl, which is what getMatrixGroupFactory later casts and returns.
	 */
	private MatrixGroupPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup",
				MatrixGroupFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every call to init; once set, init only looks the package up in the
	 * registry.
	 */
	private static boolean isInited = false;

	public static MatrixGroupPackage init() {
		// Later calls skip all setup and return whatever the registry holds for the namespace URI.
		if (isInited)
			return (MatrixGroupPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup");

		// If the registry already holds this implementation it is reused instead of constructing a
		// second one; any other value, such as a descriptor or null, leads to a new instance.
		Object registeredMatrixGroupPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup");
		MatrixGroupPackageImpl theMatrixGroupPackage = (registeredMatrixGroupPackage instanceof MatrixGroupPackageImpl
				? (MatrixGroupPackageImpl) registeredMatrixGroupPackage
				: new MatrixGroupPackageImpl());

		// Set before the dependent packages below are touched, so that if their initialization
		// calls back into init it takes the early return rather than building the package again.
		isInited = true;

		// Calling eClass on each dependency forces its initialization, so the registry lookups in
		// initializePackageContents find populated packages; a lookup that returned null would
		// make the first getter call on that package throw a NullPointerException.
		GroupPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		UIComponentPackage.eINSTANCE.eClass();
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		MatrixGroupColumnPackage.eINSTANCE.eClass();
		MatrixGroupRowPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initializePackageContents reaches the
		// references through the getters, which index into the feature list built here.
		theMatrixGroupPackage.createPackageContents();

		theMatrixGroupPackage.initializePackageContents();

		// Freezing marks the finished metamodel as read-only to EMF before it is published.
		theMatrixGroupPackage.freeze();

		// Registration replaces whatever entry the URI had, so later lookups, including the early
		// return above, get this fully built instance.
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup",
				theMatrixGroupPackage);
		return theMatrixGroupPackage;
	}

	/**
	 * Returns null until createPackageContents has run.
	 */
	@Override
	public EClass getMatrixGroupInstance() {
		return this.matrixGroupInstanceEClass;
	}

	/**
	 * Each getter returns the feature at a fixed index of the class's own feature list, which
	 * excludes inherited features; index 0 here is the reference created with feature id 22.
	 */
	@Override
	public EReference getMatrixGroupInstance_ContentVerticalAlign() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getMatrixGroupInstance_ContentHorizontalAlign() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getMatrixGroupInstance_VerticalItemsSpacing() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getMatrixGroupInstance_HorizontalItemsSpacing() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EReference getMatrixGroupInstance_AutoFill() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Index 5 is the sixth reference created, with feature id 27.
	 */
	@Override
	public EReference getMatrixGroupInstance_AutoColumnsDescription() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EReference getMatrixGroupInstance_AutoRowsDescription() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EReference getMatrixGroupInstance_VerticalIndent() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EReference getMatrixGroupInstance_HorizontalIndent() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(8);
	}


	@Override
	public EReference getMatrixGroupInstance_BackgroundColor() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(9);
	}


	/**
	 * Index 10 pairs with the eleventh createEReference call, id 32; reordering those calls would
	 * make every getter return a different reference.
	 */
	@Override
	public EReference getMatrixGroupInstance_Columns() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(10);
	}


	@Override
	public EReference getMatrixGroupInstance_Rows() {
		return (EReference) this.matrixGroupInstanceEClass.getEStructuralFeatures().get(11);
	}


	/**
	 * The cast succeeds because the constructor passed the MatrixGroupFactory singleton as this
	 * package's factory.
	 */
	@Override
	public MatrixGroupFactory getMatrixGroupFactory() {
		return (MatrixGroupFactory) this.getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that repeated calls, such as on an instance reused from the
	 * registry, do not add duplicate classes or references.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the bare class and its twelve references with ids only; names, types and
	 * multiplicities are filled in later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (this.isCreated)
			return;
		this.isCreated = true;

		// Feature ids continue after the features inherited from the group instance class
		this.matrixGroupInstanceEClass = this.createEClass(0);
		// Worked mapping: the first reference gets feature id 22 and local index 0, so each id is
		// its local index plus 22, ending with id 33 at index 11.
		this.createEReference(this.matrixGroupInstanceEClass, 22);
		this.createEReference(this.matrixGroupInstanceEClass, 23);
		this.createEReference(this.matrixGroupInstanceEClass, 24);
		this.createEReference(this.matrixGroupInstanceEClass, 25);
		this.createEReference(this.matrixGroupInstanceEClass, 26);
		this.createEReference(this.matrixGroupInstanceEClass, 27);
		this.createEReference(this.matrixGroupInstanceEClass, 28);
		this.createEReference(this.matrixGroupInstanceEClass, 29);
		this.createEReference(this.matrixGroupInstanceEClass, 30);
		this.createEReference(this.matrixGroupInstanceEClass, 31);
		this.createEReference(this.matrixGroupInstanceEClass, 32);
		this.createEReference(this.matrixGroupInstanceEClass, 33);
	}

	/**
	 * Guards initializePackageContents in the same way, so supertypes, types and annotations are
	 * attached only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the class created by createPackageContents, which must already have run; otherwise
	 * the getters dereference a null class.
	 */
	public void initializePackageContents() {
		if (this.isInitialized)
			return;
		this.isInitialized = true;

		// The namespace URI set here matches the one init uses for registry lookup and
		// registration.
		this.setName("model");
		this.setNsPrefix("matrixgroup");
		this.setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup");

		// Dependency packages are fetched from the registry by namespace URI; init has already
		// forced them to initialize, so these casts see populated packages.
		GroupPackage theGroupPackage = (GroupPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/group");
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		MatrixGroupColumnPackage theMatrixGroupColumnPackage = (MatrixGroupColumnPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroupcolumn");
		MatrixGroupRowPackage theMatrixGroupRowPackage = (MatrixGroupRowPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgrouprow");
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Adding the group instance class as supertype brings in the inherited features that the
		// ids from 22 onward follow.
		this.matrixGroupInstanceEClass.getESuperTypes().add(theGroupPackage.getGroupInstance());

		// Binds the class to the MatrixGroupInstance interface and marks it concrete and not an
		// interface, so instances of it can be created.
		this.initEClass(this.matrixGroupInstanceEClass, MatrixGroupInstance.class, "MatrixGroupInstance", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Each reference is typed DataBinding<T>, built by adding a type argument to a DataBinding
		// generic type. A fresh pair of generic types is created per reference because a generic
		// type is contained by the reference it is set on.
		EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		// The arguments give no opposite and no default, multiplicity 0..1, and make the reference
		// a changeable containment that does not resolve proxies and is not unsettable. The other
		// eleven references repeat this pattern.
		this.initEReference(this.getMatrixGroupInstance_ContentVerticalAlign(), g1, null, "ContentVerticalAlign", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_ContentHorizontalAlign(), g1, null, "ContentHorizontalAlign", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_VerticalItemsSpacing(), g1, null, "VerticalItemsSpacing", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_HorizontalItemsSpacing(), g1, null, "HorizontalItemsSpacing", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_AutoFill(), g1, null, "AutoFill", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Unlike the layout properties, which take EObject as their argument, the automatic column
		// description binds to the column instance class from the column package.
		g2 = createEGenericType(theMatrixGroupColumnPackage.getMatrixGroupColumnInstance());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_AutoColumnsDescription(), g1, null, "AutoColumnsDescription", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Likewise, the automatic row description binds to the row instance class from the row
		// package.
		g2 = createEGenericType(theMatrixGroupRowPackage.getMatrixGroupRowInstance());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_AutoRowsDescription(), g1, null, "AutoRowsDescription", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_VerticalIndent(), g1, null, "VerticalIndent", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_HorizontalIndent(), g1, null, "HorizontalIndent", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_BackgroundColor(), g1, null, "BackgroundColor", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// Columns and Rows take the array model type from the project package as their argument;
		// their element types appear only in their PossibleTypes annotations below.
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_Columns(), g1, null, "Columns", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		this.initEReference(this.getMatrixGroupInstance_Rows(), g1, null, "Rows", null, 0, 1,
				MatrixGroupInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// createResource creates a resource with the namespace URI and puts the package in it, so
		// this metamodel can be resolved by that URI.
		this.createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/matrixgroup");

		// Annotation groups follow, each under its own source URI; every call passes its details
		// as alternating key and value strings.
		this.createTypeNsAnnotations();
		this.createTypePresentationAnnotations();
		this.createPropertyInfoAnnotations();
		this.createPossibleTypesAnnotations();
		this.createTypeDispatchedByAnnotations();
		this.createPropertyViewItemAnnotations();
	}

	/**
	 * Gives the class its type namespace in Russian and English.
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		this.addAnnotation(this.matrixGroupInstanceEClass, source, new String[] {
			"ru", "Стд::Интерфейс::Группы",
			"en", "Std::Interface::Groups",
		});
	}

	/**
	 * Gives the class its display name in English and Russian.
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		this.addAnnotation(this.matrixGroupInstanceEClass, source, new String[] {
			"en", "MatrixGroup",
			"ru", "МатричнаяГруппа",
		});
	}

	/**
	 * Gives every one of the twelve references an English and a Russian property name; the English
	 * name equals the feature name set in initializePackageContents.
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		this.addAnnotation(this.getMatrixGroupInstance_ContentVerticalAlign(), source, new String[] {
			"en", "ContentVerticalAlign",
			"ru", "ВыравниваниеСодержимогоПоВертикали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_ContentHorizontalAlign(), source, new String[] {
			"en", "ContentHorizontalAlign",
			"ru", "ВыравниваниеСодержимогоПоГоризонтали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalItemsSpacing(), source, new String[] {
			"en", "VerticalItemsSpacing",
			"ru", "ИнтервалМеждуЭлементамиПоВертикали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalItemsSpacing(), source, new String[] {
			"en", "HorizontalItemsSpacing",
			"ru", "ИнтервалМеждуЭлементамиПоГоризонтали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoFill(), source, new String[] {
			"en", "AutoFill",
			"ru", "АвтоЗаполнение",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoColumnsDescription(), source, new String[] {
			"en", "AutoColumnsDescription",
			"ru", "ОписаниеАвтоматическихКолонок",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoRowsDescription(), source, new String[] {
			"en", "AutoRowsDescription",
			"ru", "ОписаниеАвтоматическихСтрок",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalIndent(), source, new String[] {
			"en", "VerticalIndent",
			"ru", "ОтступПоВертикали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalIndent(), source, new String[] {
			"en", "HorizontalIndent",
			"ru", "ОтступПоГоризонтали",
		});
		this.addAnnotation(this.getMatrixGroupInstance_BackgroundColor(), source, new String[] {
			"en", "BackgroundColor",
			"ru", "ЦветФона",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Columns(), source, new String[] {
			"en", "Columns",
			"ru", "Колонки",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Rows(), source, new String[] {
			"en", "Rows",
			"ru", "Строки",
		});
	}

	/**
	 * Each value lists the allowed types separated by a vertical bar. Ten references are covered
	 * here, while AutoColumnsDescription and AutoRowsDescription get no entry from this method.
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		this.addAnnotation(this.getMatrixGroupInstance_ContentVerticalAlign(), source, new String[] {
			"value", "Std::Interface::VerticalAlign|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_ContentHorizontalAlign(), source, new String[] {
			"value", "Std::Interface::HorizontalAlign|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalItemsSpacing(), source, new String[] {
			"value", "Std::Interface::IndentSize|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalItemsSpacing(), source, new String[] {
			"value", "Std::Interface::IndentSize|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoFill(), source, new String[] {
			"value", "Std::Interface::Groups::MatrixGroupAutoFill|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalIndent(), source, new String[] {
			"value", "Std::Interface::IndentSize|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalIndent(), source, new String[] {
			"value", "Std::Interface::IndentSize|Std::Auto",
		});
		this.addAnnotation(this.getMatrixGroupInstance_BackgroundColor(), source, new String[] {
			"value", "Std::Decoration::Color|Std::Auto",
		});
		// Columns and Rows name a generic array type with the element class in angle brackets,
		// rather than a list of alternatives.
		this.addAnnotation(this.getMatrixGroupInstance_Columns(), source, new String[] {
			"value", "Std::Collections::Array<Std::Interface::Groups::MatrixGroupColumn>",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Rows(), source, new String[] {
			"value", "Std::Collections::Array<Std::Interface::Groups::MatrixGroupRow>",
		});
	}

	/**
	 * All twelve references get the same detail: Type in English and Тип in Russian.
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		this.addAnnotation(this.getMatrixGroupInstance_ContentVerticalAlign(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_ContentHorizontalAlign(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalItemsSpacing(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalItemsSpacing(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoFill(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoColumnsDescription(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoRowsDescription(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalIndent(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalIndent(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_BackgroundColor(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Columns(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Rows(), source, new String[] {
			"en", "Type",
			"ru", "Тип",
		});
	}

	/**
	 * Puts all twelve references in the standard category; five of them are also marked primary
	 * and given an idePriority value.
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		this.addAnnotation(this.getMatrixGroupInstance_ContentVerticalAlign(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_ContentHorizontalAlign(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalItemsSpacing(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalItemsSpacing(), source, new String[] {
			"category", "standard",
		});
		// The five primary entries use idePriority 8400 for Rows, 8380 for Columns, 8360 for
		// AutoFill, 8340 for AutoColumnsDescription and 8320 for AutoRowsDescription, each 20
		// apart.
		this.addAnnotation(this.getMatrixGroupInstance_AutoFill(), source, new String[] {
			"category", "standard",
			"isPrimary", "true",
			"idePriority", "8360",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoColumnsDescription(), source, new String[] {
			"category", "standard",
			"isPrimary", "true",
			"idePriority", "8340",
		});
		this.addAnnotation(this.getMatrixGroupInstance_AutoRowsDescription(), source, new String[] {
			"category", "standard",
			"isPrimary", "true",
			"idePriority", "8320",
		});
		this.addAnnotation(this.getMatrixGroupInstance_VerticalIndent(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_HorizontalIndent(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_BackgroundColor(), source, new String[] {
			"category", "standard",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Columns(), source, new String[] {
			"category", "standard",
			"isPrimary", "true",
			"idePriority", "8380",
		});
		this.addAnnotation(this.getMatrixGroupInstance_Rows(), source, new String[] {
			"category", "standard",
			"isPrimary", "true",
			"idePriority", "8400",
		});
	}

}
