/*
 * Creates DesignTheme model objects. init() returns the factory registered for
 * DesignThemePackage.eNS_URI; otherwise it returns a new DesignThemeFactoryImpl, including when
 * the lookup throws, in which case the exception is logged. create accepts only the
 * DESIGN_THEME_INSTANCE classifier id and throws IllegalArgumentException naming the class for
 * anything else.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DesignThemeFactoryImpl extends EFactoryImpl implements DesignThemeFactory {
	public static DesignThemeFactory init() {
		try {
			DesignThemeFactory theFactory = (DesignThemeFactory) EPackage.Registry.INSTANCE.getEFactory(DesignThemePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DesignThemeFactoryImpl();
	}

	public DesignThemeFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DesignThemePackage.DESIGN_THEME_INSTANCE:
			return createDesignThemeInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DesignThemeInstance createDesignThemeInstance() {
		// Uses the protected constructor of DesignThemeInstanceImpl, which is reachable because
		// both classes share a package.
		DesignThemeInstanceImpl designThemeInstance = new DesignThemeInstanceImpl();
		return designThemeInstance;
	}

	@Override
	public DesignThemePackage getDesignThemePackage() {
		return (DesignThemePackage) getEPackage();
	}
}
