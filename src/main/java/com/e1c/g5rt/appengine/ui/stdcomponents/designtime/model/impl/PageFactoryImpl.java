/*
 * Factory for the page metamodel. init() returns the factory registered for the page namespace
 * URI. If none is registered, or if the lookup throws, it logs the exception and returns a new
 * PageFactoryImpl. create maps classifier ID 0 to a new PageInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PageFactoryImpl extends EFactoryImpl implements PageFactory {
	public static PageFactory init() {
		try {
			PageFactory thePageFactory = (PageFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/page");
			if (thePageFactory != null) {
				return thePageFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}

		return new PageFactoryImpl();
	}

	/**
	 * Only classifier ID 0 is supported; any other class, for example one with ID 1, causes an
	 * IllegalArgumentException that names the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createPageInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PageInstance createPageInstance() {
		PageInstanceImpl pageInstance = new PageInstanceImpl();
		return pageInstance;
	}

	@Override
	public PagePackage getPagePackage() {
		// The cast holds when the package this factory was attached to is the page package.
		return (PagePackage) getEPackage();
	}

	/**
	 * Static route to the package singleton; getPagePackage reaches a package through this factory
	 * instead.
	 */
	@Deprecated
	public static PagePackage getPackage() {
		return PagePackage.eINSTANCE;
	}
}
