/*
 * Creates TreeNodeWithDataInstance objects, either directly or from their EClass through create.
 * init() returns the factory already registered for the TreeNodeWithDataPackage namespace when
 * there is one, so callers normally share a single factory.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TreeNodeWithDataFactoryImpl extends EFactoryImpl implements TreeNodeWithDataFactory {
	public static TreeNodeWithDataFactory init() {
		try {
			// When the registry has no factory or the lookup throws, the exception is logged and a
			// new, unshared factory is returned instead.
			TreeNodeWithDataFactory theFactory = (TreeNodeWithDataFactory) EPackage.Registry.INSTANCE.getEFactory(TreeNodeWithDataPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TreeNodeWithDataFactoryImpl();
	}

	public TreeNodeWithDataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only TREE_NODE_WITH_DATA_INSTANCE is accepted. Any other classifier id throws
		// IllegalArgumentException with the class name in the message.
		switch (eClass.getClassifierID()) {
		case TreeNodeWithDataPackage.TREE_NODE_WITH_DATA_INSTANCE:
			return createTreeNodeWithDataInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TreeNodeWithDataInstance createTreeNodeWithDataInstance() {
		// Reachable because the instance class's protected constructor is in this same package.
		TreeNodeWithDataInstanceImpl treeNodeWithDataInstance = new TreeNodeWithDataInstanceImpl();
		return treeNodeWithDataInstance;
	}

	@Override
	public TreeNodeWithDataPackage getTreeNodeWithDataPackage() {
		return (TreeNodeWithDataPackage) getEPackage();
	}
}
