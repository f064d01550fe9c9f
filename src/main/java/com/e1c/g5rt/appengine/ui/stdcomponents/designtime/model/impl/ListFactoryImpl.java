/*
 * Creates the model objects of the List package. init returns the factory that the global EPackage
 * registry holds for ListPackage's namespace URI. It falls back to a new factory when none is
 * registered or the lookup throws. create turns a classifier id into a fresh ListInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListFactoryImpl extends EFactoryImpl implements ListFactory {
	public static ListFactory init() {
		try {
			ListFactory theFactory = (ListFactory) EPackage.Registry.INSTANCE.getEFactory(ListPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// The exception is only logged, and the caller still receives the fallback factory
			// below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListFactoryImpl();
	}

	public ListFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than LIST_INSTANCE throws an IllegalArgumentException that
		// carries the class name.
		switch (eClass.getClassifierID()) {
		case ListPackage.LIST_INSTANCE:
			return createListInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListInstance createListInstance() {
		ListInstanceImpl listInstance = new ListInstanceImpl();
		return listInstance;
	}

	@Override
	public ListPackage getListPackage() {
		return (ListPackage) getEPackage();
	}
}
