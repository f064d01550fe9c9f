/*
 * Factory contract for the menu button component: the singleton from PopupMenuFactoryImpl.init()
 * creates PopupMenuInstance objects and exposes PopupMenuPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PopupMenuFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Фабрика пакета Компонента Кнопка-меню
 */
public interface PopupMenuFactory extends EFactory {
	PopupMenuFactory eINSTANCE = PopupMenuFactoryImpl.init();

	PopupMenuInstance createPopupMenuInstance();

	PopupMenuPackage getPopupMenuPackage();

}
