/*
 * Creates EditEditingSettingsInstance objects for the editeditingsettings Ecore model, and prefers
 * a factory that the global package registry already holds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EditEditingSettingsFactoryImpl extends EFactoryImpl implements EditEditingSettingsFactory {
	/**
	 * Returns the factory registered under the model's namespace URI. If none is registered, or
	 * the lookup or cast throws, the exception is logged and a new factory is returned that is not
	 * registered.
	 */
	public static EditEditingSettingsFactory init() {
		try {
			EditEditingSettingsFactory theFactory = (EditEditingSettingsFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/editeditingsettings");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EditEditingSettingsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier id 0 is known. Any other id ends in an IllegalArgumentException that
		// names the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createEditEditingSettingsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public EditEditingSettingsInstance createEditEditingSettingsInstance() {
		return new EditEditingSettingsInstanceImpl();
	}

	@Override
	public EditEditingSettingsPackage getEditEditingSettingsPackage() {
		// Casts the package this factory is attached to.
		return (EditEditingSettingsPackage) getEPackage();
	}
}
