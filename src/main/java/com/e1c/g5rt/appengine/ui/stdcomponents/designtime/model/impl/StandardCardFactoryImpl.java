/*
 * Builds and hands out StandardCardInstance objects for the StandardCard package. init returns the
 * factory registered under the package's namespace URI, or a new one when the lookup finds nothing
 * or fails. create maps an EClass to a new instance through its classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class StandardCardFactoryImpl extends EFactoryImpl implements StandardCardFactory {
	public static StandardCardFactory init() {
		try {
			// Reusing the registered factory keeps a single shared instance. A thrown exception is
			// logged and the method falls back to building a factory.
			StandardCardFactory theFactory = (StandardCardFactory) EPackage.Registry.INSTANCE.getEFactory(StandardCardPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StandardCardFactoryImpl();
	}

	public StandardCardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The only accepted classifier id is the standard card class's. Anything else raises
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case StandardCardPackage.STANDARD_CARD_INSTANCE:
			return createStandardCardInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StandardCardInstance createStandardCardInstance() {
		StandardCardInstanceImpl standardCardInstance = new StandardCardInstanceImpl();
		return standardCardInstance;
	}

	@Override
	public StandardCardPackage getStandardCardPackage() {
		return (StandardCardPackage) getEPackage();
	}
}
