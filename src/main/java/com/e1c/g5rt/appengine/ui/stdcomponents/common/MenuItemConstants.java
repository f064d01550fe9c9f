package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Holds the paired English and Russian names for the menu item structure and its four properties,
 * with a Term per property for lookup. The namespace is the shared standard interface namespace
 * from StdInterfaceNs rather than one created here, so the menu item's qualified names sit
 * directly in that namespace.
 */
public interface MenuItemConstants {
	Term MENUITEM_TERM = Term.term("MenuItem", "ЭлементМеню");
	NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

	String TITLE_PROPERTY_NAME_EN = "Title";
	String TITLE_PROPERTY_NAME_RU = "Заголовок";

	Term TITLE_PROPERTY_TERM = Term.term("Title", "Заголовок");

	String ITEMS_PROPERTY_NAME_EN = "Items";
	String ITEMS_PROPERTY_NAME_RU = "Элементы";

	Term ITEMS_PROPERTY_TERM = Term.term("Items", "Элементы");

	String IMAGE_PROPERTY_NAME_EN = "Image";
	String IMAGE_PROPERTY_NAME_RU = "Изображение";

	Term IMAGE_PROPERTY_TERM = Term.term("Image", "Изображение");

	String ADDITIONALPARAMETERS_PROPERTY_NAME_EN = "AdditionalParameters";
	String ADDITIONALPARAMETERS_PROPERTY_NAME_RU = "ДополнительныеПараметры";

	Term ADDITIONALPARAMETERS_PROPERTY_TERM = Term.term("AdditionalParameters", "ДополнительныеПараметры");
}
