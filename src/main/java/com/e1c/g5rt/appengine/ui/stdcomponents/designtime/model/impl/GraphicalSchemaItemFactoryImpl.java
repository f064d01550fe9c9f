/*
 * Creates GraphicalSchemaItemInstance objects, preferring a factory already in the global
 * registry.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class GraphicalSchemaItemFactoryImpl extends EFactoryImpl implements GraphicalSchemaItemFactory {
	/**
	 * Looks up the factory registered for GraphicalSchemaItemPackage.eNS_URI. An exception during
	 * the lookup is logged through EcorePlugin and treated as no entry, which falls through to a
	 * new factory.
	 */
	public static GraphicalSchemaItemFactory init() {
		try {
			GraphicalSchemaItemFactory theFactory = (GraphicalSchemaItemFactory) EPackage.Registry.INSTANCE.getEFactory(GraphicalSchemaItemPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GraphicalSchemaItemFactoryImpl();
	}

	public GraphicalSchemaItemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// GRAPHICAL_SCHEMA_ITEM_INSTANCE is the only classifier id handled. Any other EClass
		// reaches the default branch and throws IllegalArgumentException with its name.
		case GraphicalSchemaItemPackage.GRAPHICAL_SCHEMA_ITEM_INSTANCE:
			return createGraphicalSchemaItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GraphicalSchemaItemInstance createGraphicalSchemaItemInstance() {
		// Returns a new, empty instance on every call. The instance's protected constructor is
		// reachable because both classes share a package.
		GraphicalSchemaItemInstanceImpl graphicalSchemaItemInstance = new GraphicalSchemaItemInstanceImpl();
		return graphicalSchemaItemInstance;
	}

	@Override
	public GraphicalSchemaItemPackage getGraphicalSchemaItemPackage() {
		return (GraphicalSchemaItemPackage) getEPackage();
	}
}
