/*
 * Supplies the EMF factory that builds FilterItemInstance objects. init() first asks the global
 * package registry for a factory already registered under the model's namespace URI, and makes a
 * fresh one only if none is found. create() maps a class's classifier ID to the matching
 * constructor.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FilterItemFactoryImpl extends EFactoryImpl implements FilterItemFactory {
	public static FilterItemFactory init() {
		try {
			// Any exception from the registry lookup is logged and swallowed, so init() always
			// returns a usable factory.
			FilterItemFactory theFactory = (FilterItemFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/filteritem");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilterItemFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID 0 is built here. Any other EClass, for example one from another
		// package, ends in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return createFilterItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FilterItemInstance createFilterItemInstance() {
		return new FilterItemInstanceImpl();
	}

	@Override
	public FilterItemPackage getFilterItemPackage() {
		// The cast holds only while this factory is bound to a FilterItemPackage.
		return (FilterItemPackage) getEPackage();
	}
}
