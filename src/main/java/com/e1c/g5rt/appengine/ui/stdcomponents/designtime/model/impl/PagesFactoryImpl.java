/*
 * Creates Pages model objects for EMF. init returns the factory registered under the Pages
 * namespace URI, or a new one if there is none, and create turns a requested EClass into a new
 * PagesInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PagesFactoryImpl extends EFactoryImpl implements PagesFactory {
	/**
	 * Returns the registered factory if the registry has one. A lookup failure is logged, not
	 * thrown. Both that case and an empty registry fall back to a new factory that is not
	 * registered.
	 */
	public static PagesFactory init() {
		try {
			PagesFactory theFactory = (PagesFactory) EPackage.Registry.INSTANCE.getEFactory(PagesPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PagesFactoryImpl();
	}

	public PagesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The choice rests on the classifier id alone: the PagesInstance id yields a
		// PagesInstanceImpl, and every other id throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case PagesPackage.PAGES_INSTANCE:
			return createPagesInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PagesInstance createPagesInstance() {
		PagesInstanceImpl pagesInstance = new PagesInstanceImpl();
		return pagesInstance;
	}

	@Override
	public PagesPackage getPagesPackage() {
		return (PagesPackage) getEPackage();
	}
}
