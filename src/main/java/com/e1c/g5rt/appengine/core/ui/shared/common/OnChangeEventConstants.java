/*
 * English and Russian names, with Term pairs built from them, for the OnChangeEvent type and its
 * NewValue and OldValue fields in the standard interface namespace. OnChangeEventG5Type takes
 * NS_TERM and the two property terms to name its type and declare its field layout.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public interface OnChangeEventConstants {

	static final com.e1c.g5rt.utils.common.Term ONCHANGEEVENT_TERM = com.e1c.g5rt.utils.common.Term.term("OnChangeEvent","СобытиеПриИзменении");

	static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.base.StdInterfaceNs.STD_INTERFACE;

	public static final String NEWVALUE_PROPERTY_NAME_EN = "NewValue";
	public static final String NEWVALUE_PROPERTY_NAME_RU = "НовоеЗначение";
	public static final com.e1c.g5rt.utils.common.Term NEWVALUE_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("NewValue","НовоеЗначение");

	public static final String OLDVALUE_PROPERTY_NAME_EN = "OldValue";
	public static final String OLDVALUE_PROPERTY_NAME_RU = "СтароеЗначение";
	public static final com.e1c.g5rt.utils.common.Term OLDVALUE_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("OldValue","СтароеЗначение");

}
