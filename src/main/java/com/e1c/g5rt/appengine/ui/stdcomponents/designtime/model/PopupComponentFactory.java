package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PopupComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Фабрика пакета компонента с поповером
 *
 * Компонент поповер
 * Поповер представляет собой всплывающий
 * Контейнер и используется для отображения дополнительной информации при необходимости
 */
public interface PopupComponentFactory extends EFactory {
	/**
	 * Singleton created by PopupComponentFactoryImpl.init() when this interface is first loaded.
	 */
	PopupComponentFactory eINSTANCE = PopupComponentFactoryImpl.init();

	PopupComponentInstance createPopupComponentInstance();

	PopupComponentPackage getPopupComponentPackage();

}
