/*
 * Metamodel of the popup component as an EMF package. Its int ids cover one class, 25 features and
 * one operation, but only the close-on-outside-click reference gets its own getter and Literals
 * entry. Features 21 to 23 (the two indents and the content) have ids here but no accessor in this
 * package or in PopupComponentInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PopupComponentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Пакет компонента с поповером
 *
 * Компонент поповер
 * Поповер представляет собой всплывающий
 * Контейнер и используется для отображения дополнительной информации при необходимости
 */
public interface PopupComponentPackage extends EPackage {
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/popupcomponent";

	String eNS_PREFIX = "popupcomponent";

	String eNAME = "model";

	/**
	 * Reading this or any Literals field runs PopupComponentPackageImpl.init(). The int ids are
	 * constants and do not trigger it.
	 */
	PopupComponentPackage eINSTANCE = PopupComponentPackageImpl.init();

	int POPUP_COMPONENT_INSTANCE = 0;
	int POPUP_COMPONENT_INSTANCE__G5_TYPE = 0;
	int POPUP_COMPONENT_INSTANCE__NAME = 1;
	int POPUP_COMPONENT_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int POPUP_COMPONENT_INSTANCE__VISIBLE = 3;
	int POPUP_COMPONENT_INSTANCE__ENABLED = 4;
	int POPUP_COMPONENT_INSTANCE__READ_ONLY = 5;
	int POPUP_COMPONENT_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int POPUP_COMPONENT_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int POPUP_COMPONENT_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int POPUP_COMPONENT_INSTANCE__HEIGHT = 9;
	int POPUP_COMPONENT_INSTANCE__WIDTH = 10;
	int POPUP_COMPONENT_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int POPUP_COMPONENT_INSTANCE__MAX_HEIGHT = 12;
	int POPUP_COMPONENT_INSTANCE__MAX_WIDTH = 13;
	int POPUP_COMPONENT_INSTANCE__MIN_HEIGHT = 14;
	int POPUP_COMPONENT_INSTANCE__MIN_WIDTH = 15;
	int POPUP_COMPONENT_INSTANCE__VERTICAL_STRETCH = 16;
	int POPUP_COMPONENT_INSTANCE__HORIZONTAL_STRETCH = 17;
	int POPUP_COMPONENT_INSTANCE__ON_DROP = 18;
	int POPUP_COMPONENT_INSTANCE__ON_HOVER = 19;
	int POPUP_COMPONENT_INSTANCE__ON_HOVER_LOST = 20;
	int POPUP_COMPONENT_INSTANCE__VERTICAL_INDENT = 21;
	int POPUP_COMPONENT_INSTANCE__HORIZONTAL_INDENT = 22;
	int POPUP_COMPONENT_INSTANCE__CONTENT = 23;
	/**
	 * This is the only feature that PopupComponentInstance declares itself, and it follows the
	 * indent and content ids.
	 */
	int POPUP_COMPONENT_INSTANCE__CLOSE_ON_CLICK_OUTSIDE = 24;
	/**
	 * The 21 shared ids, plus 3 at 21 to 23, plus 1 own id give 25.
	 */
	int POPUP_COMPONENT_INSTANCE_FEATURE_COUNT = 25;
	int POPUP_COMPONENT_INSTANCE___GET_NAME_TERM = 0;
	int POPUP_COMPONENT_INSTANCE_OPERATION_COUNT = 1;

	EClass getPopupComponentInstance();

	EReference getPopupComponentInstance_CloseOnClickOutside();

	PopupComponentFactory getPopupComponentFactory();

	interface Literals {
		EClass POPUP_COMPONENT_INSTANCE = eINSTANCE.getPopupComponentInstance();

		/**
		 * This is the only reference entry in Literals. Features 21 to 23 have no Literals
		 * counterpart, so reflective code reaches them through the EClass by id.
		 */
		EReference POPUP_COMPONENT_INSTANCE__CLOSE_ON_CLICK_OUTSIDE = eINSTANCE.getPopupComponentInstance_CloseOnClickOutside();
	}
}
