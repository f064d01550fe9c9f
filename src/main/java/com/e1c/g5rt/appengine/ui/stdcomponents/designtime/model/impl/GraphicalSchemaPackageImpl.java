/*
 * Builds the Ecore metadata for GraphicalSchemaInstance, a concrete class with no own features
 * whose only supertype is ComponentPackage's ComponentInstance. Only ComponentPackage is forced to
 * load, because it is the one package initializePackageContents reads from the registry. After
 * creation and initialization the package is frozen and registered. Its annotations carry only the
 * type namespace and presentation names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the GraphicalSchema model: the classes and features that GraphicalSchemaPackage declares, with their
 * names, types, supertypes and the property annotations taken from GraphicalSchemaConstants. The feature ids
 * are those of GraphicalSchemaPackage.
 */
public class GraphicalSchemaPackageImpl extends EPackageImpl implements GraphicalSchemaPackage {

	/**
	 * Set by createPackageContents. getGraphicalSchemaInstance returns null before that.
	 */
	private EClass graphicalSchemaInstanceEClass = null;

	/**
	 * Static guard raised before ComponentPackage loads, so a re-entrant call returns through the
	 * registry instead of building another package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private GraphicalSchemaPackageImpl() {
		super(eNS_URI, GraphicalSchemaFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static GraphicalSchemaPackage init() {
		if (isInited) {
			return (GraphicalSchemaPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An implementation object already in the registry is reused. A descriptor or no entry
		// leads to a new instance.
		GraphicalSchemaPackageImpl thePackage = registered instanceof GraphicalSchemaPackageImpl ? (GraphicalSchemaPackageImpl) registered : new GraphicalSchemaPackageImpl();
		isInited = true;

		// Must run first, because initializePackageContents reads ComponentPackage from the
		// registry to obtain the supertype.
		ComponentPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getGraphicalSchemaInstance() {
		return graphicalSchemaInstanceEClass;
	}

	@Override
	public GraphicalSchemaFactory getGraphicalSchemaFactory() {
		return (GraphicalSchemaFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0 with no features. The factory's GRAPHICAL_SCHEMA_INSTANCE case depends
		// on this id.
		graphicalSchemaInstanceEClass = createEClass(0);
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

		// Every feature is inherited from ComponentInstance, matching
		// GraphicalSchemaInstanceImpl's extension of ComponentInstanceImpl.
		graphicalSchemaInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		// Concrete and not an interface, so the factory can instantiate it.
		initEClass(graphicalSchemaInstanceEClass, GraphicalSchemaInstance.class, "GraphicalSchemaInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		// Only namespace and presentation annotations exist, since there are no own features to
		// describe.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(graphicalSchemaInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ГрафическиеСхемы", "en", "Std::Interface::GraphicalSchemas" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(graphicalSchemaInstanceEClass, source, new String[] { "en", "GraphicalSchema", "ru", "ГрафическаяСхема" });
	}
}
