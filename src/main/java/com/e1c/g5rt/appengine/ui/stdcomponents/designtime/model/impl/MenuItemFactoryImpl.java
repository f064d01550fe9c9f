/*
 * Supplies the EMF factory for the MenuItem model. init() returns the factory already registered
 * for the MenuItemPackage namespace URI. If none is registered, or the lookup throws, it logs the
 * error and builds a new one. create() turns an EClass into a new MenuItemInstanceImpl by matching
 * its classifier id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MenuItemFactoryImpl extends EFactoryImpl implements MenuItemFactory {
	public static MenuItemFactory init() {
		try {
			// The registry lookup can throw if the registered object is not a MenuItemFactory. The
			// catch turns that into a logged error and an unregistered fresh factory.
			MenuItemFactory theFactory = (MenuItemFactory) EPackage.Registry.INSTANCE.getEFactory(MenuItemPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MenuItemFactoryImpl();
	}

	public MenuItemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case MenuItemPackage.MENU_ITEM_INSTANCE:
			return createMenuItemInstance();
		default:
			// Only MENU_ITEM_INSTANCE is accepted. Any other classifier id, even one from another
			// package, ends here.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public MenuItemInstance createMenuItemInstance() {
		MenuItemInstanceImpl menuItemInstance = new MenuItemInstanceImpl();
		return menuItemInstance;
	}

	@Override
	public MenuItemPackage getMenuItemPackage() {
		return (MenuItemPackage) getEPackage();
	}
}
