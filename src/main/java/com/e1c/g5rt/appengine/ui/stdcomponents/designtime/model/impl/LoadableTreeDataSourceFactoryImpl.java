/*
 * Creates LoadableTreeDataSource model objects. init looks up the factory registered for
 * LoadableTreeDataSourcePackage.eNS_URI and falls back to a new one. create accepts only the
 * LoadableTreeDataSourceInstance meta-class and returns a new LoadableTreeDataSourceInstanceImpl.
 * getLoadableTreeDataSourcePackage casts the package the factory is attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class LoadableTreeDataSourceFactoryImpl extends EFactoryImpl implements LoadableTreeDataSourceFactory {
	public static LoadableTreeDataSourceFactory init() {
		try {
			// A registry exception is logged and swallowed, and a null result is not returned.
			// Either way the caller receives a new factory that this method does not register.
			LoadableTreeDataSourceFactory theFactory = (LoadableTreeDataSourceFactory) EPackage.Registry.INSTANCE.getEFactory(LoadableTreeDataSourcePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LoadableTreeDataSourceFactoryImpl();
	}

	public LoadableTreeDataSourceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch compares the classifier id alone. A class whose id is not
		// LOADABLE_TREE_DATA_SOURCE_INSTANCE is rejected with IllegalArgumentException carrying
		// its name.
		switch (eClass.getClassifierID()) {
		case LoadableTreeDataSourcePackage.LOADABLE_TREE_DATA_SOURCE_INSTANCE:
			return createLoadableTreeDataSourceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LoadableTreeDataSourceInstance createLoadableTreeDataSourceInstance() {
		LoadableTreeDataSourceInstanceImpl loadableTreeDataSourceInstance = new LoadableTreeDataSourceInstanceImpl();
		return loadableTreeDataSourceInstance;
	}

	@Override
	public LoadableTreeDataSourcePackage getLoadableTreeDataSourcePackage() {
		return (LoadableTreeDataSourcePackage) getEPackage();
	}
}
