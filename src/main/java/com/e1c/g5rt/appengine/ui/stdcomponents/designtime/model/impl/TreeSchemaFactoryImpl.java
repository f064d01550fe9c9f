/*
 * Creates the objects of the tree schema model: init returns the factory registered for the
 * package's namespace URI or builds a new one, and create maps the one known classifier to a new
 * TreeSchemaInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TreeSchemaFactoryImpl extends EFactoryImpl implements TreeSchemaFactory {
	public static TreeSchemaFactory init() {
		try {
			// Exceptions here, a failed cast included, are only logged; the method then falls
			// through, as for a null lookup, to a new factory that it does not register.
			TreeSchemaFactory theFactory = (TreeSchemaFactory) EPackage.Registry.INSTANCE.getEFactory(TreeSchemaPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TreeSchemaFactoryImpl();
	}

	public TreeSchemaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch reads only the classifier id, so every id besides TREE_SCHEMA_INSTANCE ends
		// in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case TreeSchemaPackage.TREE_SCHEMA_INSTANCE:
			return createTreeSchemaInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeSchemaInstance createTreeSchemaInstance() {
		TreeSchemaInstanceImpl treeSchemaInstance = new TreeSchemaInstanceImpl();
		return treeSchemaInstance;
	}

	@Override
	public TreeSchemaPackage getTreeSchemaPackage() {
		return (TreeSchemaPackage) getEPackage();
	}
}
