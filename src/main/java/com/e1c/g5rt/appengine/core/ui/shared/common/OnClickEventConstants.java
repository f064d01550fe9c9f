/*
 * Names the OnClickEvent type and its StandardProcessing property as English and Russian pairs,
 * and ties the event to the standard interface namespace.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public interface OnClickEventConstants {

	/**
	 * Pairs the English and Russian names of the event type.
	 */
	static final com.e1c.g5rt.utils.common.Term ONCLICKEVENT_TERM = com.e1c.g5rt.utils.common.Term.term("OnClickEvent","СобытиеПриНажатии");

	/**
	 * Refers to the same object as StdInterfaceNs.STD_INTERFACE.
	 */
	static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.base.StdInterfaceNs.STD_INTERFACE;

	public static final String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";
	public static final String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";
	/**
	 * Holds the same two strings as the constants above, so change them together.
	 */
	public static final com.e1c.g5rt.utils.common.Term STANDARDPROCESSING_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("StandardProcessing","СтандартнаяОбработка");

}
