/*
 * Creates GraphicalSchemaInstance objects. GraphicalSchemaPackageImpl passes this factory's
 * singleton to its base class, and getGraphicalSchemaPackage reads that package back through
 * getEPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class GraphicalSchemaFactoryImpl extends EFactoryImpl implements GraphicalSchemaFactory {
	/**
	 * Prefers the factory already registered under GraphicalSchemaPackage.eNS_URI. A failing
	 * lookup is logged and treated like an absent one, so a new factory is returned.
	 */
	public static GraphicalSchemaFactory init() {
		try {
			GraphicalSchemaFactory theFactory = (GraphicalSchemaFactory) EPackage.Registry.INSTANCE.getEFactory(GraphicalSchemaPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GraphicalSchemaFactoryImpl();
	}

	public GraphicalSchemaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch matches only when GRAPHICAL_SCHEMA_INSTANCE equals the id 0 that
		// GraphicalSchemaPackageImpl passes to createEClass. Any other class throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case GraphicalSchemaPackage.GRAPHICAL_SCHEMA_INSTANCE:
			return createGraphicalSchemaInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GraphicalSchemaInstance createGraphicalSchemaInstance() {
		GraphicalSchemaInstanceImpl graphicalSchemaInstance = new GraphicalSchemaInstanceImpl();
		return graphicalSchemaInstance;
	}

	@Override
	public GraphicalSchemaPackage getGraphicalSchemaPackage() {
		return (GraphicalSchemaPackage) getEPackage();
	}
}
