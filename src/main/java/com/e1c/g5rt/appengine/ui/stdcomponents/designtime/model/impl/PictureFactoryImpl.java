/*
 * Produces Picture model objects. init prefers the factory registered for the Picture namespace
 * URI and otherwise constructs one, while create builds a PictureInstanceImpl for the
 * PictureInstance EClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PictureInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PictureFactoryImpl extends EFactoryImpl implements PictureFactory {
	/**
	 * Lookup exceptions are logged and swallowed. A missing or failed lookup both yield a new
	 * factory that init does not register.
	 */
	public static PictureFactory init() {
		try {
			PictureFactory theFactory = (PictureFactory) EPackage.Registry.INSTANCE.getEFactory(PicturePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PictureFactoryImpl();
	}

	public PictureFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The choice uses the classifier id only. Ids other than PICTURE_INSTANCE raise
		// IllegalArgumentException with the class name.
		switch (eClass.getClassifierID()) {
		case PicturePackage.PICTURE_INSTANCE:
			return createPictureInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public PictureInstance createPictureInstance() {
		PictureInstanceImpl pictureInstance = new PictureInstanceImpl();
		return pictureInstance;
	}

	@Override
	public PicturePackage getPicturePackage() {
		return (PicturePackage) getEPackage();
	}
}
