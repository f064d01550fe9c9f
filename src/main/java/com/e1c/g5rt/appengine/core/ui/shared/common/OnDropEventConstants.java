/*
 * English and Russian names, with Term pairs built from them, for the OnDropEvent type and its
 * Value and StandardProcessing fields in the standard interface namespace. OnDropEvent and
 * OnDropEventG5Type look the fields up by these terms, and because each Term repeats its name
 * literals, a rename has to change both places.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public interface OnDropEventConstants {

	static final com.e1c.g5rt.utils.common.Term ONDROPEVENT_TERM = com.e1c.g5rt.utils.common.Term.term("OnDropEvent","СобытиеПриПеретаскивании");

	static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.base.StdInterfaceNs.STD_INTERFACE;

	public static final String VALUE_PROPERTY_NAME_EN = "Value";
	public static final String VALUE_PROPERTY_NAME_RU = "Значение";
	public static final com.e1c.g5rt.utils.common.Term VALUE_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("Value","Значение");

	public static final String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";
	public static final String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";
	public static final com.e1c.g5rt.utils.common.Term STANDARDPROCESSING_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("StandardProcessing","СтандартнаяОбработка");

}
