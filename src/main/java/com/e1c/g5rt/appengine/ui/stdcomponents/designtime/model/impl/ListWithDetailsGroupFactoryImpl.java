/*
 * Creates ListWithDetailsGroup model objects. init returns the factory already registered for
 * ListWithDetailsGroupPackage.eNS_URI, or a new one when none is found. create turns the single
 * known meta-class into a new ListWithDetailsGroupInstanceImpl. getListWithDetailsGroupPackage
 * casts the package the factory is attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ListWithDetailsGroupFactoryImpl extends EFactoryImpl implements ListWithDetailsGroupFactory {
	public static ListWithDetailsGroupFactory init() {
		try {
			// An exception here is only logged, and a null factory from the registry is not
			// returned. In both cases a new factory is built that this method does not register.
			ListWithDetailsGroupFactory theFactory = (ListWithDetailsGroupFactory) EPackage.Registry.INSTANCE.getEFactory(ListWithDetailsGroupPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ListWithDetailsGroupFactoryImpl();
	}

	public ListWithDetailsGroupFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the classifier id set when the package created the class. Any id
		// other than LIST_WITH_DETAILS_GROUP_INSTANCE throws IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
		case ListWithDetailsGroupPackage.LIST_WITH_DETAILS_GROUP_INSTANCE:
			return createListWithDetailsGroupInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ListWithDetailsGroupInstance createListWithDetailsGroupInstance() {
		ListWithDetailsGroupInstanceImpl listWithDetailsGroupInstance = new ListWithDetailsGroupInstanceImpl();
		return listWithDetailsGroupInstance;
	}

	@Override
	public ListWithDetailsGroupPackage getListWithDetailsGroupPackage() {
		return (ListWithDetailsGroupPackage) getEPackage();
	}
}
