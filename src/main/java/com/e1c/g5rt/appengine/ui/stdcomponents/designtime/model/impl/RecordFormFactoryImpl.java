/*
 * Creates model objects for the record-form package. init returns the factory registered under the
 * package's namespace URI, or a new one if none is registered. create maps an EClass to its
 * instance by classifier id, and the record-form instance is the only class it supports.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RecordFormFactoryImpl extends EFactoryImpl implements RecordFormFactory {
	/**
	 * An exception during the lookup or the cast, including one from a registered factory of
	 * another type, is logged and a new factory is returned instead of failing.
	 */
	public static RecordFormFactory init() {
		try {
			RecordFormFactory theFactory = (RecordFormFactory) EPackage.Registry.INSTANCE.getEFactory(RecordFormPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RecordFormFactoryImpl();
	}

	public RecordFormFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any other classifier, including one from a different package, ends in an
		// IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case RecordFormPackage.RECORD_FORM_INSTANCE:
			return createRecordFormInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public RecordFormInstance createRecordFormInstance() {
		RecordFormInstanceImpl recordFormInstance = new RecordFormInstanceImpl();
		return recordFormInstance;
	}

	@Override
	public RecordFormPackage getRecordFormPackage() {
		return (RecordFormPackage) getEPackage();
	}
}
