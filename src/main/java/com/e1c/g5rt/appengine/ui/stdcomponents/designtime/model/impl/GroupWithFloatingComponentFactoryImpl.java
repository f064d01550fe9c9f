/*
 * Builds GroupWithFloatingComponentInstance objects for EMF, either through the typed creation
 * method or reflectively through create(EClass). init returns the factory already registered for
 * the package namespace URI, and builds a new one only when none is registered or the lookup
 * fails. The package implementation receives this factory, as eINSTANCE, through its constructor,
 * and getGroupWithFloatingComponentPackage hands back the package the factory was attached to.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class GroupWithFloatingComponentFactoryImpl extends EFactoryImpl implements GroupWithFloatingComponentFactory {
	public static GroupWithFloatingComponentFactory init() {
		try {
			// Asking the registry for the factory may load the package, so a package that is
			// already registered keeps its own factory instead of gaining a second one.
			GroupWithFloatingComponentFactory theFactory = (GroupWithFloatingComponentFactory) EPackage.Registry.INSTANCE.getEFactory(GroupWithFloatingComponentPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is only logged and not rethrown, so callers still get a working
			// factory, but that factory is not registered.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GroupWithFloatingComponentFactoryImpl();
	}

	public GroupWithFloatingComponentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier id, and this package defines only one class. Any other id
		// reaches the default branch and throws an IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case GroupWithFloatingComponentPackage.GROUP_WITH_FLOATING_COMPONENT_INSTANCE:
			return createGroupWithFloatingComponentInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GroupWithFloatingComponentInstance createGroupWithFloatingComponentInstance() {
		GroupWithFloatingComponentInstanceImpl groupWithFloatingComponentInstance = new GroupWithFloatingComponentInstanceImpl();
		return groupWithFloatingComponentInstance;
	}

	@Override
	public GroupWithFloatingComponentPackage getGroupWithFloatingComponentPackage() {
		// The cast assumes the factory was attached to a GroupWithFloatingComponentPackage, which
		// the package constructor ensures by passing eINSTANCE.
		return (GroupWithFloatingComponentPackage) getEPackage();
	}
}
