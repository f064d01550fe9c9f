/*
 * Creates FilterItemExpression model objects. init returns the factory already registered for
 * FilterItemExpressionPackage.eNS_URI when there is one; a null result or a thrown exception leads
 * to a newly constructed factory instead. create accepts only the FILTER_ITEM_EXPRESSION_INSTANCE
 * classifier id, which must be the id FilterItemExpressionPackageImpl gives its class, and returns
 * a new FilterItemExpressionInstanceImpl. Every other class raises an IllegalArgumentException
 * carrying the class name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FilterItemExpressionFactoryImpl extends EFactoryImpl implements FilterItemExpressionFactory {
	public static FilterItemExpressionFactory init() {
		try {
			FilterItemExpressionFactory theFactory = (FilterItemExpressionFactory) EPackage.Registry.INSTANCE.getEFactory(FilterItemExpressionPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilterItemExpressionFactoryImpl();
	}

	public FilterItemExpressionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case FilterItemExpressionPackage.FILTER_ITEM_EXPRESSION_INSTANCE:
			return createFilterItemExpressionInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FilterItemExpressionInstance createFilterItemExpressionInstance() {
		FilterItemExpressionInstanceImpl filterItemExpressionInstance = new FilterItemExpressionInstanceImpl();
		// Each call makes a new instance; its Expression and Use bindings stay unset until a
		// caller assigns them.
		return filterItemExpressionInstance;
	}

	@Override
	public FilterItemExpressionPackage getFilterItemExpressionPackage() {
		return (FilterItemExpressionPackage) getEPackage();
	}
}
