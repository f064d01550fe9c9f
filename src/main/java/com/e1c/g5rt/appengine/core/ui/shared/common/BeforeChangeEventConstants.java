/*
 * Holds the bilingual terms for the before-change event and for its three properties: `NewValue`,
 * `OldValue` and `Rejection`. `BeforeChangeEventG5Type` builds its qualified name from `NS_TERM`
 * and its field layout from the three property terms.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface BeforeChangeEventConstants {
	/**
	 * Has the same English/Russian pair as `BeforeChangeEventG5Type.TYPE_TERM`, but it is a
	 * separate object, so a rename has to be made in both places.
	 */
	public static final Term BEFORECHANGEEVENT_TERM = Term.term("BeforeChangeEvent", "СобытиеПередИзменением");
	public static final NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

	public static final String NEWVALUE_PROPERTY_NAME_EN = "NewValue";
	public static final String NEWVALUE_PROPERTY_NAME_RU = "НовоеЗначение";
	/**
	 * Each property term pairs an English name with a Russian name, and these pairs become the
	 * struct's field names.
	 */
	public static final Term NEWVALUE_PROPERTY_TERM = Term.term(NEWVALUE_PROPERTY_NAME_EN, NEWVALUE_PROPERTY_NAME_RU);

	public static final String OLDVALUE_PROPERTY_NAME_EN = "OldValue";
	public static final String OLDVALUE_PROPERTY_NAME_RU = "СтароеЗначение";
	public static final Term OLDVALUE_PROPERTY_TERM = Term.term(OLDVALUE_PROPERTY_NAME_EN, OLDVALUE_PROPERTY_NAME_RU);
	
	//	РЕКВИЗИТ Отказ
	public static final String REJECTION_PROPERTY_NAME_EN = "Rejection";
	public static final String REJECTION_PROPERTY_NAME_RU = "Отказ";
	public static final Term REJECTION_PROPERTY_TERM = Term.term(REJECTION_PROPERTY_NAME_EN, REJECTION_PROPERTY_NAME_RU);

}
