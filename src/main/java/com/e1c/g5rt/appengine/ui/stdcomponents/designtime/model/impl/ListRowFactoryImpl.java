/*
 * Creates ListRow model objects. init returns the factory already registered for
 * ListRowPackage.eNS_URI, or a new one when there is none. create maps a meta-class to a new
 * ListRowInstanceImpl by its classifier id. getListRowPackage casts the package this factory is
 * attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListRowFactoryImpl extends EFactoryImpl implements ListRowFactory {
	public static ListRowFactory init() {
		try {
			// A lookup that throws is only logged, and a registry entry without a factory gives
			// null. Both cases fall through to a fresh factory that this method does not register.
			ListRowFactory theFactory = (ListRowFactory) EPackage.Registry.INSTANCE.getEFactory(ListRowPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListRowFactoryImpl();
	}

	public ListRowFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// getClassifierID is the id given to the class by createEClass in the package. Only the id
		// equal to LIST_ROW_INSTANCE yields an object; every other class throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case ListRowPackage.LIST_ROW_INSTANCE:
			return createListRowInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListRowInstance createListRowInstance() {
		ListRowInstanceImpl listRowInstance = new ListRowInstanceImpl();
		return listRowInstance;
	}

	@Override
	public ListRowPackage getListRowPackage() {
		return (ListRowPackage) getEPackage();
	}
}
