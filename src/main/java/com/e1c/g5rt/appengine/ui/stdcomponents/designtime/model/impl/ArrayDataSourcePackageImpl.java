/*
 * Builds and registers the Ecore metadata for ArrayDataSourceInstance. init creates or reuses the
 * package object, loads the data-source, XCoreYaml and project packages, and then runs the create
 * and initialize phases in that order. The create phase makes the EClass with two references, and
 * the initialize phase gives it two supertypes, DataBinding<ArrayModel> types and designer
 * annotations. The frozen package is then put into the registry under eNS_URI. Instance flags stop
 * either phase from running twice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ArrayDataSource model: the classes and features that ArrayDataSourcePackage declares, with their
 * names, types, supertypes and the property annotations taken from ArrayDataSourceConstants. The feature ids
 * are those of ArrayDataSourcePackage.
 */
public class ArrayDataSourcePackageImpl extends EPackageImpl implements ArrayDataSourcePackage {

	/**
	 * Null until createPackageContents runs; all getters read from it.
	 */
	private EClass arrayDataSourceInstanceEClass = null;

	/**
	 * Static guard shared by all init calls; once it is set, init only consults the registry.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ArrayDataSourcePackageImpl() {
		// The first use of the factory's eINSTANCE here runs ArrayDataSourceFactoryImpl.init
		// before this package is registered.
		super(eNS_URI, ArrayDataSourceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ArrayDataSourcePackage init() {
		if (isInited) {
			return (ArrayDataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered object only when it is this implementation class; any other entry
		// under the URI is replaced.
		ArrayDataSourcePackageImpl thePackage = registered instanceof ArrayDataSourcePackageImpl ? (ArrayDataSourcePackageImpl) registered : new ArrayDataSourcePackageImpl();
		// Set before the dependencies load, so a re-entrant init returns through the registry
		// rather than building a second package.
		isInited = true;

		// Forces DataSourcePackage, XCoreYamlPackage and ProjectPackage to initialize, because
		// initializePackageContents fetches them from the registry and uses their classes as
		// supertypes and type arguments.
		DataSourcePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();

		// Order matters: initialize reads features back by position, so create must run first, and
		// freeze and registration follow once the metadata is complete.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getArrayDataSourceInstance() {
		return arrayDataSourceInstanceEClass;
	}

	@Override
	public EReference getArrayDataSourceInstance_Data() {
		// Index 0 of the class's own features, which is the first reference created; inherited
		// features are not in this list.
		return (EReference) arrayDataSourceInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getArrayDataSourceInstance_FieldsSettings() {
		return (EReference) arrayDataSourceInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public ArrayDataSourceFactory getArrayDataSourceFactory() {
		return (ArrayDataSourceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		arrayDataSourceInstanceEClass = createEClass(0);
		// Feature ids 1 and 2 continue those of the supertypes, while the getters still use list
		// positions 0 and 1. Changing the creation order would swap Data and FieldsSettings.
		createEReference(arrayDataSourceInstanceEClass, 1);
		createEReference(arrayDataSourceInstanceEClass, 2);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		DataSourcePackage theDataSourcePackage = (DataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(DataSourcePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);

		// DataSourceInstance matches the Java superclass, and EG5TypedValue supplies the G5 type
		// feature that ArrayDataSourceInstanceImpl reaches through XCoreYamlPackage literals.
		arrayDataSourceInstanceEClass.getESuperTypes().add(theDataSourcePackage.getDataSourceInstance());
		arrayDataSourceInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		EGenericType g1;
		EGenericType g2;
		initEClass(arrayDataSourceInstanceEClass, ArrayDataSourceInstance.class, "ArrayDataSourceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both references get the generic type DataBinding<ArrayModel>, built by adding ArrayModel
		// as the type argument of DataBinding.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		// An optional single-valued containment without proxy resolution, so the binding lives
		// inside the data source object.
		initEReference(getArrayDataSourceInstance_Data(), g1, null, "Data", null, 0, 1, ArrayDataSourceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theProjectPackage.getArrayModel());
		g1.getETypeArguments().add(g2);
		initEReference(getArrayDataSourceInstance_FieldsSettings(), g1, null, "FieldsSettings", null, 0, 1, ArrayDataSourceInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Each annotation carries its details as alternating key and value strings: language codes
		// and names for the type and properties, and "Type" as the dispatch key for both
		// references.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(arrayDataSourceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных::Массив", "en", "Std::Interface::DataSources::Array" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(arrayDataSourceInstanceEClass, source, new String[] { "en", "ArrayDataSource", "ru", "ИсточникДанныхМассив" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getArrayDataSourceInstance_Data(), source, new String[] { "en", "Data", "ru", "Данные" });
		addAnnotation(getArrayDataSourceInstance_FieldsSettings(), source, new String[] { "en", "FieldsSettings", "ru", "НастройкиПолей" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		addAnnotation(getArrayDataSourceInstance_Data(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getArrayDataSourceInstance_FieldsSettings(), source, new String[] { "en", "Type", "ru", "Тип" });
	}
}
