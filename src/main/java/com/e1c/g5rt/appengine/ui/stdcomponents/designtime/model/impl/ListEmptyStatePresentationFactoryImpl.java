/*
 * Produces ListEmptyStatePresentationInstance objects for the list empty-state model. The static
 * init() first asks the global registry for the factory under ListEmptyStatePresentationPackage's
 * namespace URI. create(EClass) and the typed creator both end in the protected constructor of the
 * implementation class. The factory keeps no state of its own; its package comes from the link
 * EFactoryImpl holds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListEmptyStatePresentationFactoryImpl extends EFactoryImpl implements ListEmptyStatePresentationFactory {
	/**
	 * A lookup or cast failure is logged, then treated like an empty registry entry: a new factory
	 * is returned.
	 */
	public static ListEmptyStatePresentationFactory init() {
		try {
			ListEmptyStatePresentationFactory theFactory = (ListEmptyStatePresentationFactory) EPackage.Registry.INSTANCE.getEFactory(ListEmptyStatePresentationPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListEmptyStatePresentationFactoryImpl();
	}

	public ListEmptyStatePresentationFactoryImpl() {
		super();
	}

	/**
	 * Only LIST_EMPTY_STATE_PRESENTATION_INSTANCE is accepted; the switch trusts the classifier
	 * id, so eClass must come from this model's package.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ListEmptyStatePresentationPackage.LIST_EMPTY_STATE_PRESENTATION_INSTANCE:
			return createListEmptyStatePresentationInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListEmptyStatePresentationInstance createListEmptyStatePresentationInstance() {
		ListEmptyStatePresentationInstanceImpl listEmptyStatePresentationInstance = new ListEmptyStatePresentationInstanceImpl();
		return listEmptyStatePresentationInstance;
	}

	/**
	 * The package is read from the factory's own link, not from the registry.
	 */
	@Override
	public ListEmptyStatePresentationPackage getListEmptyStatePresentationPackage() {
		return (ListEmptyStatePresentationPackage) getEPackage();
	}
}
