/*
 * Creates the objects of the tree data source model: init returns the factory registered for the
 * package's namespace URI, or a new one when none is registered, and create turns the model's
 * single EClass into a new TreeDataSourceInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TreeDataSourceFactoryImpl extends EFactoryImpl implements TreeDataSourceFactory {
	public static TreeDataSourceFactory init() {
		try {
			// If the lookup throws, or its result fails the cast, the exception is logged instead
			// of rethrown; then, as with a null result, a new factory is returned that this method
			// does not register.
			TreeDataSourceFactory theFactory = (TreeDataSourceFactory) EPackage.Registry.INSTANCE.getEFactory(TreeDataSourcePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TreeDataSourceFactoryImpl();
	}

	public TreeDataSourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier id is compared; any other id throws IllegalArgumentException naming
		// the class.
		switch (eClass.getClassifierID()) {
		case TreeDataSourcePackage.TREE_DATA_SOURCE_INSTANCE:
			return createTreeDataSourceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeDataSourceInstance createTreeDataSourceInstance() {
		TreeDataSourceInstanceImpl treeDataSourceInstance = new TreeDataSourceInstanceImpl();
		return treeDataSourceInstance;
	}

	@Override
	public TreeDataSourcePackage getTreeDataSourcePackage() {
		return (TreeDataSourcePackage) getEPackage();
	}
}
