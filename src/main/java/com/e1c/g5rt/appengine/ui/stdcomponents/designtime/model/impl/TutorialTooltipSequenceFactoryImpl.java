/*
 * Creates the objects of the tutorial tooltip sequence model. init returns the factory registered
 * under the sequence package namespace URI, or a new unregistered one if the lookup yields nothing
 * or fails. create(EClass) maps the one classifier id to TutorialTooltipSequenceInstanceImpl, so
 * reflective creation through the package and the direct create method give the same type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequenceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequencePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TutorialTooltipSequenceFactoryImpl extends EFactoryImpl implements TutorialTooltipSequenceFactory {
	/**
	 * Lookup failures, including a failed cast, are logged and swallowed, and null falls through;
	 * the method always returns some factory.
	 */
	public static TutorialTooltipSequenceFactory init() {
		try {
			TutorialTooltipSequenceFactory theFactory = (TutorialTooltipSequenceFactory) EPackage.Registry.INSTANCE.getEFactory(TutorialTooltipSequencePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TutorialTooltipSequenceFactoryImpl();
	}

	public TutorialTooltipSequenceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any other classifier id raises IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case TutorialTooltipSequencePackage.TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE:
			return createTutorialTooltipSequenceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TutorialTooltipSequenceInstance createTutorialTooltipSequenceInstance() {
		// The instance constructor is protected, so this is the route for code outside the
		// package.
		TutorialTooltipSequenceInstanceImpl tutorialTooltipSequenceInstance = new TutorialTooltipSequenceInstanceImpl();
		return tutorialTooltipSequenceInstance;
	}

	@Override
	public TutorialTooltipSequencePackage getTutorialTooltipSequencePackage() {
		return (TutorialTooltipSequencePackage) getEPackage();
	}
}
