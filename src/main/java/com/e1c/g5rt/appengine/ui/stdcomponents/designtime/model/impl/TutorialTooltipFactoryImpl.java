/*
 * Creates the objects of the tutorial tooltip model. init reuses the factory that the global EMF
 * registry holds for the package namespace URI, or makes an unregistered new one. create(EClass)
 * maps the single classifier id to TutorialTooltipInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TutorialTooltipFactoryImpl extends EFactoryImpl implements TutorialTooltipFactory {
	/**
	 * Exceptions from the lookup, including a failed cast, are logged, and control falls through
	 * to a new factory; a null result does the same.
	 */
	public static TutorialTooltipFactory init() {
		try {
			TutorialTooltipFactory theFactory = (TutorialTooltipFactory) EPackage.Registry.INSTANCE.getEFactory(TutorialTooltipPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TutorialTooltipFactoryImpl();
	}

	public TutorialTooltipFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any classifier id other than the tooltip's raises IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
		case TutorialTooltipPackage.TUTORIAL_TOOLTIP_INSTANCE:
			return createTutorialTooltipInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TutorialTooltipInstance createTutorialTooltipInstance() {
		// The instance constructor is protected, so this method is how outside code gets an
		// instance.
		TutorialTooltipInstanceImpl tutorialTooltipInstance = new TutorialTooltipInstanceImpl();
		return tutorialTooltipInstance;
	}

	@Override
	public TutorialTooltipPackage getTutorialTooltipPackage() {
		return (TutorialTooltipPackage) getEPackage();
	}
}
