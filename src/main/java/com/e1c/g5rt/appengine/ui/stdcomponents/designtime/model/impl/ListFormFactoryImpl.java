/*
 * Creates the model objects of the ListForm package. init prefers the factory registered for
 * ListFormPackage's namespace URI in the global EPackage registry. It builds a new
 * ListFormFactoryImpl only when none is found or the lookup throws. create maps a classifier id to
 * a new ListFormInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListFormFactoryImpl extends EFactoryImpl implements ListFormFactory {
	public static ListFormFactory init() {
		try {
			ListFormFactory theFactory = (ListFormFactory) EPackage.Registry.INSTANCE.getEFactory(ListFormPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// Logged rather than rethrown, so init still returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListFormFactoryImpl();
	}

	public ListFormFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only LIST_FORM_INSTANCE is handled. Every other id throws an IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case ListFormPackage.LIST_FORM_INSTANCE:
			return createListFormInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListFormInstance createListFormInstance() {
		ListFormInstanceImpl listFormInstance = new ListFormInstanceImpl();
		return listFormInstance;
	}

	@Override
	public ListFormPackage getListFormPackage() {
		return (ListFormPackage) getEPackage();
	}
}
