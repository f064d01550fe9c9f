/*
 * Creates the objects of the tree-schema source settings model. The static init first asks the
 * global EMF package registry for the factory registered under the package namespace URI. If it
 * finds none, it makes a new one. create(EClass) dispatches on the classifier id, so reflective
 * creation through the package and direct calls both end in the same instance constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TreeSchemaSourceSettingsFactoryImpl extends EFactoryImpl implements TreeSchemaSourceSettingsFactory {
	/**
	 * Any exception from the registry lookup is logged and swallowed, including a failed cast when
	 * the registered factory has another type. A null lookup result falls through the same way, so
	 * this method always returns a factory, but the fallback one is not registered.
	 */
	public static TreeSchemaSourceSettingsFactory init() {
		try {
			TreeSchemaSourceSettingsFactory theFactory = (TreeSchemaSourceSettingsFactory) EPackage.Registry.INSTANCE.getEFactory(TreeSchemaSourceSettingsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TreeSchemaSourceSettingsFactoryImpl();
	}

	public TreeSchemaSourceSettingsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the one classifier id of this package is accepted; any other EClass raises
		// IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case TreeSchemaSourceSettingsPackage.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE:
			return createTreeSchemaSourceSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeSchemaSourceSettingsInstance createTreeSchemaSourceSettingsInstance() {
		// The constructor is protected, so this method and the reflective create path are how code
		// outside the package obtains an instance.
		TreeSchemaSourceSettingsInstanceImpl treeSchemaSourceSettingsInstance = new TreeSchemaSourceSettingsInstanceImpl();
		return treeSchemaSourceSettingsInstance;
	}

	@Override
	public TreeSchemaSourceSettingsPackage getTreeSchemaSourceSettingsPackage() {
		return (TreeSchemaSourceSettingsPackage) getEPackage();
	}
}
