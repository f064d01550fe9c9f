/*
 * Creates HtmlContainerInstance objects for EMF through the typed method or reflectively through
 * create(EClass). init prefers the factory already registered under the HtmlContainer namespace
 * URI and only constructs a new one when none is found or the lookup throws.
 * HtmlContainerPackageImpl's constructor takes this factory through eINSTANCE, and
 * getHtmlContainerPackage returns the package it was attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class HtmlContainerFactoryImpl extends EFactoryImpl implements HtmlContainerFactory {
	public static HtmlContainerFactory init() {
		try {
			HtmlContainerFactory theFactory = (HtmlContainerFactory) EPackage.Registry.INSTANCE.getEFactory(HtmlContainerPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// The exception is logged and swallowed, and the method falls through to a fresh,
			// unregistered factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new HtmlContainerFactoryImpl();
	}

	public HtmlContainerFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the HtmlContainerInstance classifier id is handled. Any other id throws an
		// IllegalArgumentException that carries the class name.
		switch (eClass.getClassifierID()) {
		case HtmlContainerPackage.HTML_CONTAINER_INSTANCE:
			return createHtmlContainerInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public HtmlContainerInstance createHtmlContainerInstance() {
		HtmlContainerInstanceImpl htmlContainerInstance = new HtmlContainerInstanceImpl();
		return htmlContainerInstance;
	}

	@Override
	public HtmlContainerPackage getHtmlContainerPackage() {
		// The cast relies on this factory being attached to an HtmlContainerPackage.
		return (HtmlContainerPackage) getEPackage();
	}
}
