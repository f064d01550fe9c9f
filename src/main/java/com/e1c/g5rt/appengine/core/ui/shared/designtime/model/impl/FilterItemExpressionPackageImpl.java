/*
 * Builds and registers the metadata for the FilterItemExpression model: the class
 * FilterItemExpressionInstance, which extends BaseObjectInstance and owns two optional contained
 * references, Expression of type DataBinding<String> and Use of type DataBinding<Boolean>. init
 * loads ProjectPackage, XCoreYamlPackage and Ecore so their classes can be looked up. It then
 * creates the empty class and references, initializes them, freezes the package and registers it
 * under eNS_URI. The getters for Expression and Use find their references by position in the
 * class's feature list, so the order of the two createEReference calls decides which getter
 * returns which reference.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the FilterItemExpression model: the classes and features that FilterItemExpressionPackage declares, with their
 * names, types, supertypes and the property annotations taken from FilterItemExpressionConstants. The feature ids
 * are those of FilterItemExpressionPackage.
 */
public class FilterItemExpressionPackageImpl extends EPackageImpl implements FilterItemExpressionPackage {

	private EClass filterItemExpressionInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private FilterItemExpressionPackageImpl() {
		super(eNS_URI, FilterItemExpressionFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static FilterItemExpressionPackage init() {
		if (isInited) {
			return (FilterItemExpressionPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance of this class already in the registry is reused; anything else there is
		// overwritten by the put at the end.
		FilterItemExpressionPackageImpl thePackage = registered instanceof FilterItemExpressionPackageImpl ? (FilterItemExpressionPackageImpl) registered : new FilterItemExpressionPackageImpl();
		// Raised before the dependencies load, so a nested init during that loading gets the
		// registry entry instead of building anew.
		isInited = true;

		ProjectPackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		// Ecore is needed for the EString and EBooleanObject types used as DataBinding arguments
		// below.
		EcorePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getFilterItemExpressionInstance() {
		return filterItemExpressionInstanceEClass;
	}

	@Override
	public EReference getFilterItemExpressionInstance_Expression() {
		// Index 0 is Expression because it is the first reference createPackageContents adds;
		// index 1 in the next getter is Use.
		return (EReference) filterItemExpressionInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFilterItemExpressionInstance_Use() {
		return (EReference) filterItemExpressionInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public FilterItemExpressionFactory getFilterItemExpressionFactory() {
		return (FilterItemExpressionFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		filterItemExpressionInstanceEClass = createEClass(0);
		// Creation order gives Expression position 0 and Use position 1 in the feature list that
		// the getters index.
		createEReference(filterItemExpressionInstanceEClass, 0);
		createEReference(filterItemExpressionInstanceEClass, 1);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Only one supertype here, unlike the DataSource and EventWithData classes;
		// FilterItemExpressionInstanceImpl extends BaseObjectInstanceImpl to match.
		filterItemExpressionInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(filterItemExpressionInstanceEClass, FilterItemExpressionInstance.class, "FilterItemExpressionInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		// g1 becomes DataBinding<String>: DataBinding from XCoreYamlPackage with Ecore's EString
		// as its one type argument.
		g2 = createEGenericType(theEcorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEReference(getFilterItemExpressionInstance_Expression(), g1, null, "Expression", null, 0, 1, FilterItemExpressionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// g1 and g2 are reassigned for Use; the first pair already belongs to the Expression
		// reference, so fresh generic types are built rather than edited.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEBooleanObject());
		g1.getETypeArguments().add(g2);
		// Like Expression, Use is optional and single-valued (bounds 0 and 1), contained, stored
		// and not unsettable.
		initEReference(getFilterItemExpressionInstance_Use(), g1, null, "Use", null, 0, 1, FilterItemExpressionInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		// Each addAnnotation call takes alternating keys and values, such as en and ru pairs for
		// presentation or a single value key for possible types.
		createPossibleTypesAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(filterItemExpressionInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Фильтры", "en", "Std::Interface::Filters" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(filterItemExpressionInstanceEClass, source, new String[] { "en", "FilterItemExpression", "ru", "ЭлементФильтраВыражение" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getFilterItemExpressionInstance_Expression(), source, new String[] { "en", "Expression", "ru", "Выражение" });
		addAnnotation(getFilterItemExpressionInstance_Use(), source, new String[] { "en", "Use", "ru", "Использовать" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getFilterItemExpressionInstance_Expression(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getFilterItemExpressionInstance_Use(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// Possible types tie each binding to the matching type name: Std::String for Expression
		// and Std::Boolean for Use, in step with the EString and EBooleanObject arguments above.
		addAnnotation(getFilterItemExpressionInstance_Expression(), source, new String[] { "value", "Std::String" });
		addAnnotation(getFilterItemExpressionInstance_Use(), source, new String[] { "value", "Std::Boolean" });
	}
}
