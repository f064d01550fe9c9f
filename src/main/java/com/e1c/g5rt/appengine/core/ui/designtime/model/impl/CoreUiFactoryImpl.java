/*
 * EMF factory for the core UI package: init reuses a factory already registered under the
 * package's namespace URI or else builds a new one, and the two conversion methods dispatch on the
 * classifier ID, accepting only the authentication mode enum.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiFactory;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The core UI package holds only the authentication mode data type, so this factory creates no
 * objects and converts that data type through the default EFactoryImpl conversion.
 */
public class CoreUiFactoryImpl extends EFactoryImpl implements CoreUiFactory {
	public static CoreUiFactory init() {
		try {
			CoreUiFactory theCoreUiFactory = (CoreUiFactory) EPackage.Registry.INSTANCE.getEFactory(CoreUiPackage.eNS_URI);
			if (theCoreUiFactory != null) {
				return theCoreUiFactory;
			}
		} catch (Exception exception) {
			// The exception is logged and not rethrown, so init still returns a working factory
			// when the registry lookup fails.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CoreUiFactoryImpl();
	}

	public CoreUiFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Rejects every EClass with its name in the message; callers must not ask this factory to
		// create objects.
		throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case CoreUiPackage.AUTHENTICATION_MODE_G5_ENUM:
			// The superclass result is cast to the enum type, so a conversion yielding any other
			// type fails with ClassCastException.
			return (AuthenticationModeG5Enum) super.createFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case CoreUiPackage.AUTHENTICATION_MODE_G5_ENUM:
			return super.convertToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public CoreUiPackage getCoreUiPackage() {
		// Casts the package this factory is attached to; it must be a CoreUiPackage.
		return (CoreUiPackage) getEPackage();
	}
}
