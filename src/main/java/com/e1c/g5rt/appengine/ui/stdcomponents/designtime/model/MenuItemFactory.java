/*
 * Creates menu item instances through the singleton eINSTANCE built by MenuItemFactoryImpl.init(),
 * and returns the matching package metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.MenuItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MenuItemFactory extends EFactory {

	MenuItemFactory eINSTANCE = MenuItemFactoryImpl.init();

	MenuItemInstance createMenuItemInstance();

	MenuItemPackage getMenuItemPackage();

}
