/*
 * Builds PopupMenuInstance objects for the popup menu package. init hands out the shared factory,
 * and create turns an EClass into a new instance by switching on its classifier id, so the factory
 * only ever produces the one popup menu class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PopupMenuFactoryImpl extends EFactoryImpl implements PopupMenuFactory {
	/**
	 * Uses the factory registered for the package namespace URI when there is one. Otherwise, or
	 * if the lookup throws (the exception is only logged), it builds a new factory, so the result
	 * is never null.
	 */
	public static PopupMenuFactory init() {
		try {
			PopupMenuFactory theFactory = (PopupMenuFactory) EPackage.Registry.INSTANCE.getEFactory(PopupMenuPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PopupMenuFactoryImpl();
	}

	public PopupMenuFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case PopupMenuPackage.POPUP_MENU_INSTANCE:
			return createPopupMenuInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PopupMenuInstance createPopupMenuInstance() {
		PopupMenuInstanceImpl popupMenuInstance = new PopupMenuInstanceImpl();
		return popupMenuInstance;
	}

	@Override
	public PopupMenuPackage getPopupMenuPackage() {
		return (PopupMenuPackage) getEPackage();
	}
}
