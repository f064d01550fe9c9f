/*
 * Builds PopupComponentInstance objects and hands out the factory the popup component package
 * uses. init supplies the shared factory, and create maps an EClass to a new object by its
 * classifier id, delegating to the typed create method that callers may also call directly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PopupComponentFactoryImpl extends EFactoryImpl implements PopupComponentFactory {
	/**
	 * Prefers the factory registered for the package namespace URI. If none is registered or the
	 * lookup throws, it returns a new, unregistered factory. The exception is only logged, so this
	 * never returns null.
	 */
	public static PopupComponentFactory init() {
		try {
			PopupComponentFactory theFactory = (PopupComponentFactory) EPackage.Registry.INSTANCE.getEFactory(PopupComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PopupComponentFactoryImpl();
	}

	public PopupComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case PopupComponentPackage.POPUP_COMPONENT_INSTANCE:
			return createPopupComponentInstance();
		default:
			// Only the popup component instance classifier id is handled; any other id fails here
			// rather than yielding a wrong object.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PopupComponentInstance createPopupComponentInstance() {
		PopupComponentInstanceImpl popupComponentInstance = new PopupComponentInstanceImpl();
		return popupComponentInstance;
	}

	@Override
	public PopupComponentPackage getPopupComponentPackage() {
		return (PopupComponentPackage) getEPackage();
	}
}
