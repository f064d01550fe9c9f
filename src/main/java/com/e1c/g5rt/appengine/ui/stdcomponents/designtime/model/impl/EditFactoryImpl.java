/*
 * Creates edit-component model objects for this EMF package. init reuses the factory registered
 * under the package's namespace URI, and create maps a requested EClass to a new EditInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class EditFactoryImpl extends EFactoryImpl implements EditFactory {
	public static EditFactory init() {
		try {
			EditFactory theEditFactory = (EditFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/edit");
			if (theEditFactory != null) {
				return theEditFactory;
			}
		}
		catch (Exception exception) {
			// A failing registry lookup is only logged, and control falls through to a new,
			// unregistered factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EditFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier ID 0 is EditInstance; any other ID, such as 1, reaches the default branch and
		// throws.
		switch (eClass.getClassifierID()) {
			// EditInstance
			case 0: return createEditInstance();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public EditInstance createEditInstance() {
		EditInstanceImpl editInstance = new EditInstanceImpl();
		return editInstance;
	}

	@Override
	public EditPackage getEditPackage() {
		return (EditPackage)getEPackage();
	}

	@Deprecated
	public static EditPackage getPackage() {
		return EditPackage.eINSTANCE;
	}

}
