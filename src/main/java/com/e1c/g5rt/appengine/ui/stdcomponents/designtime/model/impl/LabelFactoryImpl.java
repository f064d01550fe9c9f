/*
 * Hands out LabelInstance objects for the Label model. The static init() reuses the registry's
 * factory for LabelPackage's namespace URI when one exists and builds a new one otherwise.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class LabelFactoryImpl extends EFactoryImpl implements LabelFactory {
	/**
	 * Exceptions from the registry call or the cast are logged and swallowed. Like a null result,
	 * they lead to a new, unregistered factory.
	 */
	public static LabelFactory init() {
		try {
			LabelFactory theFactory = (LabelFactory) EPackage.Registry.INSTANCE.getEFactory(LabelPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LabelFactoryImpl();
	}

	public LabelFactoryImpl() {
		super();
	}

	/**
	 * LABEL_INSTANCE is the only classifier handled; an EClass with any other classifier id is
	 * rejected with IllegalArgumentException.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case LabelPackage.LABEL_INSTANCE:
			return createLabelInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public LabelInstance createLabelInstance() {
		LabelInstanceImpl labelInstance = new LabelInstanceImpl();
		return labelInstance;
	}

	@Override
	public LabelPackage getLabelPackage() {
		return (LabelPackage) getEPackage();
	}
}
