/*
 * Creates FilesChoice model objects. The init method reuses the factory registered under
 * FilesChoicePackage's namespace URI, or builds a new one. The create method maps an EClass to its
 * implementation by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoiceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoicePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FilesChoiceFactoryImpl extends EFactoryImpl implements FilesChoiceFactory {
	public static FilesChoiceFactory init() {
		try {
			// Any exception from the lookup is logged, and init falls through to a fresh factory,
			// so callers never get null.
			FilesChoiceFactory theFactory = (FilesChoiceFactory) EPackage.Registry.INSTANCE.getEFactory(FilesChoicePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FilesChoiceFactoryImpl();
	}

	public FilesChoiceFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Only the FILES_CHOICE_INSTANCE id is handled; any other id ends in an
		// IllegalArgumentException naming the class.
		case FilesChoicePackage.FILES_CHOICE_INSTANCE:
			return createFilesChoiceInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public FilesChoiceInstance createFilesChoiceInstance() {
		// Returns a new, empty instance on every call; the protected constructor is reachable
		// because both classes share a package.
		FilesChoiceInstanceImpl filesChoiceInstance = new FilesChoiceInstanceImpl();
		return filesChoiceInstance;
	}

	@Override
	public FilesChoicePackage getFilesChoicePackage() {
		return (FilesChoicePackage) getEPackage();
	}
}
