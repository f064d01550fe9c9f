/*
 * Supplies the EMF factory for FilterItemGroupInstance objects. init() returns the factory
 * registered under FilterItemGroupPackage.eNS_URI when one exists, and otherwise constructs a new
 * one. create() maps the classifier ID of the requested EClass to the typed creator, which calls
 * the instance class's protected constructor.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FilterItemGroupFactoryImpl extends EFactoryImpl implements FilterItemGroupFactory {
	public static FilterItemGroupFactory init() {
		try {
			// A null result means nothing is registered for this namespace yet.
			FilterItemGroupFactory theFactory = (FilterItemGroupFactory) EPackage.Registry.INSTANCE.getEFactory(FilterItemGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// The exception is only logged, and control falls through to a new factory, so init()
			// never returns null.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilterItemGroupFactoryImpl();
	}

	public FilterItemGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// FILTER_ITEM_GROUP_INSTANCE is the only ID handled; every other class raises
		// IllegalArgumentException naming that class.
		case FilterItemGroupPackage.FILTER_ITEM_GROUP_INSTANCE:
			return createFilterItemGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FilterItemGroupInstance createFilterItemGroupInstance() {
		// Goes through the protected constructor from within the same package.
		FilterItemGroupInstanceImpl filterItemGroupInstance = new FilterItemGroupInstanceImpl();
		return filterItemGroupInstance;
	}

	@Override
	public FilterItemGroupPackage getFilterItemGroupPackage() {
		// The cast relies on FilterItemGroupPackageImpl having bound this factory as its own.
		return (FilterItemGroupPackage) getEPackage();
	}
}
