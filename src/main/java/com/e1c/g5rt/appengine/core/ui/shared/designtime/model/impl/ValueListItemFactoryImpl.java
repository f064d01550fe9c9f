/*
 * Creates ValueListItemInstance objects, either directly or from their EClass through create.
 * init() returns the factory registered for the ValueListItemPackage namespace and builds a new
 * one only when the registry has none.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ValueListItemFactoryImpl extends EFactoryImpl implements ValueListItemFactory {
	public static ValueListItemFactory init() {
		try {
			// If the lookup throws, the exception is logged rather than propagated, and a new
			// factory is returned.
			ValueListItemFactory theFactory = (ValueListItemFactory) EPackage.Registry.INSTANCE.getEFactory(ValueListItemPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ValueListItemFactoryImpl();
	}

	public ValueListItemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only VALUE_LIST_ITEM_INSTANCE maps to an object. Any other classifier id throws
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case ValueListItemPackage.VALUE_LIST_ITEM_INSTANCE:
			return createValueListItemInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ValueListItemInstance createValueListItemInstance() {
		// Uses the instance class's protected constructor, which is reachable from this package.
		ValueListItemInstanceImpl valueListItemInstance = new ValueListItemInstanceImpl();
		return valueListItemInstance;
	}

	@Override
	public ValueListItemPackage getValueListItemPackage() {
		return (ValueListItemPackage) getEPackage();
	}
}
