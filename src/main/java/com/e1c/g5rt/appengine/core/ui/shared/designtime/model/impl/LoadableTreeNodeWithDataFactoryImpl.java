/*
 * Supplies instances of the one class in the LoadableTreeNodeWithData model. init() uses the
 * factory already registered under the package namespace URI if there is one. It builds a new
 * factory when nothing is registered or when the lookup throws. create(EClass) maps a classifier
 * id to its creator method, which constructs a LoadableTreeNodeWithDataInstanceImpl.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class LoadableTreeNodeWithDataFactoryImpl extends EFactoryImpl implements LoadableTreeNodeWithDataFactory {
	/**
	 * A failing registry lookup is logged rather than thrown, so the caller still gets a working
	 * factory from the fallback at the end.
	 */
	public static LoadableTreeNodeWithDataFactory init() {
		try {
			LoadableTreeNodeWithDataFactory theFactory = (LoadableTreeNodeWithDataFactory) EPackage.Registry.INSTANCE.getEFactory(LoadableTreeNodeWithDataPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LoadableTreeNodeWithDataFactoryImpl();
	}

	public LoadableTreeNodeWithDataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only this package's single classifier id is accepted; any other EClass, for example one
		// from another package, raises IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case LoadableTreeNodeWithDataPackage.LOADABLE_TREE_NODE_WITH_DATA_INSTANCE:
			return createLoadableTreeNodeWithDataInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LoadableTreeNodeWithDataInstance createLoadableTreeNodeWithDataInstance() {
		// The implementation constructor is protected, so creation within this package goes
		// through this method or through create(EClass).
		LoadableTreeNodeWithDataInstanceImpl loadableTreeNodeWithDataInstance = new LoadableTreeNodeWithDataInstanceImpl();
		return loadableTreeNodeWithDataInstance;
	}

	@Override
	public LoadableTreeNodeWithDataPackage getLoadableTreeNodeWithDataPackage() {
		// The cast holds because the package passes this factory to its own constructor, and that
		// package implements LoadableTreeNodeWithDataPackage.
		return (LoadableTreeNodeWithDataPackage) getEPackage();
	}
}
