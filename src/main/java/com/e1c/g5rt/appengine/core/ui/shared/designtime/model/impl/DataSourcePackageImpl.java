/*
 * Builds and registers the metadata for the DataSource model: one class, DataSourceInstance, with
 * two supertypes, BaseObjectInstance from ProjectPackage and EG5TypedValue from XCoreYamlPackage,
 * plus type namespace and presentation annotations. init loads both dependency packages. It then
 * runs createPackageContents, which makes the empty EClass, and initializePackageContents, which
 * names, links and annotates it, before freezing the package and registering it under eNS_URI.
 * Flags guard both content methods so each runs once, and the second needs the EClass the first
 * made.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the DataSource model: the classes and features that DataSourcePackage declares, with their
 * names, types, supertypes and the property annotations taken from DataSourceConstants. The feature ids
 * are those of DataSourcePackage.
 */
public class DataSourcePackageImpl extends EPackageImpl implements DataSourcePackage {

	private EClass dataSourceInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private DataSourcePackageImpl() {
		super(eNS_URI, DataSourceFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static DataSourcePackage init() {
		if (isInited) {
			return (DataSourcePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a registered instance of this class; any other registry entry for the URI is
		// overwritten at the end.
		DataSourcePackageImpl thePackage = registered instanceof DataSourcePackageImpl ? (DataSourcePackageImpl) registered : new DataSourcePackageImpl();
		// Set before the dependencies are touched, so a nested init call during their loading does
		// not build a second package.
		isInited = true;

		ProjectPackage.eINSTANCE.eClass();
		// Both dependencies must be loaded before initializePackageContents looks them up in the
		// registry and casts the results.
		XCoreYamlPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDataSourceInstance() {
		return dataSourceInstanceEClass;
	}

	@Override
	public DataSourceFactory getDataSourceFactory() {
		return (DataSourceFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		dataSourceInstanceEClass = createEClass(0);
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

		dataSourceInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
		// BaseObjectInstance is listed first, matching the Java superclass of
		// DataSourceInstanceImpl; the EG5TypedValue feature is the one that class reaches through
		// eGet and eSet.
		dataSourceInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

		initEClass(dataSourceInstanceEClass, DataSourceInstance.class, "DataSourceInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(dataSourceInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ИсточникиДанных", "en", "Std::Interface::DataSources" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(dataSourceInstanceEClass, source, new String[] { "en", "DataSource", "ru", "ИсточникДанных" });
	}
}
