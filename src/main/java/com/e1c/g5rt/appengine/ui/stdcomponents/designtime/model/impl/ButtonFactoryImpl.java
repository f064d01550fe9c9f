/*
 * Supplies button model objects to EMF. init returns the factory already registered under the
 * button namespace URI, or a new instance when none is registered or the lookup fails. create maps
 * a requested EClass to a concrete object by its classifier ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ButtonFactoryImpl extends EFactoryImpl implements ButtonFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ButtonFactory init() {
		// A failing registry lookup is logged, not rethrown, so callers still get a usable factory
		// from the fallback below.
		try {
			ButtonFactory theButtonFactory = (ButtonFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/button");
			if (theButtonFactory != null) {
				return theButtonFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ButtonFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ButtonFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the button instance classifier is handled here; any other classifier ID ends in an
		// IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case ButtonPackage.BUTTON_INSTANCE:
			return createButtonInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ButtonInstance createButtonInstance() {
		ButtonInstanceImpl buttonInstance = new ButtonInstanceImpl();
		return buttonInstance;
	}

	@Override
	public ButtonPackage getButtonPackage() {
		// The cast holds only when this factory is attached to the button package.
		return (ButtonPackage) getEPackage();
	}

	@Deprecated
	public static ButtonPackage getPackage() {
		return ButtonPackage.eINSTANCE;
	}

} //ButtonFactoryImpl
