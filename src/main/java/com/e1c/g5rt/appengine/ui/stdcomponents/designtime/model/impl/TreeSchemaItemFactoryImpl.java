/*
 * Creates the objects of the tree schema item model: init returns the registered factory for the
 * package's namespace URI, falling back to a new instance, and create turns the
 * TREE_SCHEMA_ITEM_INSTANCE classifier into a TreeSchemaItemInstanceImpl built through its
 * protected constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TreeSchemaItemFactoryImpl extends EFactoryImpl implements TreeSchemaItemFactory {
	public static TreeSchemaItemFactory init() {
		try {
			// If the lookup or the cast throws, the exception is logged and swallowed, and a fresh
			// factory is returned just as when the registry holds none.
			TreeSchemaItemFactory theFactory = (TreeSchemaItemFactory) EPackage.Registry.INSTANCE.getEFactory(TreeSchemaItemPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TreeSchemaItemFactoryImpl();
	}

	public TreeSchemaItemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Dispatch is by classifier id alone; unknown ids raise IllegalArgumentException with the
		// class name.
		case TreeSchemaItemPackage.TREE_SCHEMA_ITEM_INSTANCE:
			return createTreeSchemaItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeSchemaItemInstance createTreeSchemaItemInstance() {
		TreeSchemaItemInstanceImpl treeSchemaItemInstance = new TreeSchemaItemInstanceImpl();
		return treeSchemaItemInstance;
	}

	@Override
	public TreeSchemaItemPackage getTreeSchemaItemPackage() {
		return (TreeSchemaItemPackage) getEPackage();
	}
}
