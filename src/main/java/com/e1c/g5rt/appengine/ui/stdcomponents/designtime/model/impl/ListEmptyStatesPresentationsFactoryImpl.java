/*
 * Creates the model objects of the ListEmptyStatesPresentations package. init returns the factory
 * that the global EPackage registry already holds for the package namespace URI. It builds a new
 * factory only when none is registered or the lookup throws. create turns a classifier id from the
 * package into a fresh ListEmptyStatesPresentationsInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListEmptyStatesPresentationsFactoryImpl extends EFactoryImpl implements ListEmptyStatesPresentationsFactory {
	public static ListEmptyStatesPresentationsFactory init() {
		try {
			ListEmptyStatesPresentationsFactory theFactory = (ListEmptyStatesPresentationsFactory) EPackage.Registry.INSTANCE.getEFactory(ListEmptyStatesPresentationsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is logged, not rethrown, so the caller still gets a working factory
			// from the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListEmptyStatesPresentationsFactoryImpl();
	}

	public ListEmptyStatesPresentationsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id alone. Any id other than
		// LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE ends in an IllegalArgumentException that names
		// the class.
		switch (eClass.getClassifierID()) {
		case ListEmptyStatesPresentationsPackage.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE:
			return createListEmptyStatesPresentationsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListEmptyStatesPresentationsInstance createListEmptyStatesPresentationsInstance() {
		ListEmptyStatesPresentationsInstanceImpl listEmptyStatesPresentationsInstance = new ListEmptyStatesPresentationsInstanceImpl();
		return listEmptyStatesPresentationsInstance;
	}

	@Override
	public ListEmptyStatesPresentationsPackage getListEmptyStatesPresentationsPackage() {
		return (ListEmptyStatesPresentationsPackage) getEPackage();
	}
}
