/*
 * Creates the single model object type of the standard table column model and supplies the factory
 * singleton for it. init() first asks the global EMF package registry for the factory registered
 * under this model's namespace URI. It builds a bare instance only when that lookup yields nothing
 * or throws. create() then maps an EClass to its implementation by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StandardTableColumnFactoryImpl extends EFactoryImpl implements StandardTableColumnFactory {
	public static StandardTableColumnFactory init() {
		try {
			StandardTableColumnFactory theFactory = (StandardTableColumnFactory) EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/standardtablecolumn");
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StandardTableColumnFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier id 0 is the only one handled; an EClass with any other id, such as one from a
		// different package, ends in IllegalArgumentException carrying that class's name.
		switch (eClass.getClassifierID()) {
		case 0:
			return createStandardTableColumnInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StandardTableColumnInstance createStandardTableColumnInstance() {
		return new StandardTableColumnInstanceImpl();
	}

	@Override
	public StandardTableColumnPackage getStandardTableColumnPackage() {
		return (StandardTableColumnPackage) getEPackage();
	}
}
