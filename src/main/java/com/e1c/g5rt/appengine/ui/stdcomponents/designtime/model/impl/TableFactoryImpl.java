/*
 * Makes TableInstance objects for the table model. init() supplies the factory registered for the
 * table package's namespace URI, or a new one after logging any lookup failure. create(EClass)
 * accepts only the table class, chosen by classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TableFactoryImpl extends EFactoryImpl implements TableFactory {
	public static TableFactory init() {
		try {
			TableFactory theFactory = (TableFactory) EPackage.Registry.INSTANCE.getEFactory(TablePackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableFactoryImpl();
	}

	public TableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Any EClass whose classifier id is not TABLE_INSTANCE, including one from another
		// package, ends in IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case TablePackage.TABLE_INSTANCE:
			return createTableInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TableInstance createTableInstance() {
		TableInstanceImpl tableInstance = new TableInstanceImpl();
		return tableInstance;
	}

	@Override
	public TablePackage getTablePackage() {
		return (TablePackage) getEPackage();
	}
}
