/*
 * Supplies sorting item objects. `init` returns a factory already registered under the sorting
 * item namespace URI, or a new one when none is registered or the lookup fails. `create`
 * dispatches on classifier id to `createSortingItemInstance`.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SortingItemFactoryImpl extends EFactoryImpl implements SortingItemFactory {
	/**
	 * Lookup failures are logged and swallowed, so the method always yields a factory.
	 */
	public static SortingItemFactory init() {
		try {
			SortingItemFactory theFactory = (SortingItemFactory) EPackage.Registry.INSTANCE.getEFactory(SortingItemPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SortingItemFactoryImpl();
	}

	public SortingItemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the `SORTING_ITEM_INSTANCE` id is known; an `EClass` from another package is
		// rejected with `IllegalArgumentException`.
		switch (eClass.getClassifierID()) {
		case SortingItemPackage.SORTING_ITEM_INSTANCE:
			return createSortingItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SortingItemInstance createSortingItemInstance() {
		SortingItemInstanceImpl sortingItemInstance = new SortingItemInstanceImpl();
		return sortingItemInstance;
	}

	@Override
	public SortingItemPackage getSortingItemPackage() {
		// Returns the package bound to this factory through `EFactoryImpl`, cast to the sorting
		// item package interface.
		return (SortingItemPackage) getEPackage();
	}
}
