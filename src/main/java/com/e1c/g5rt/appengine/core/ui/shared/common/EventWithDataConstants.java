/*
 * Holds the bilingual terms for an event type that carries data and for its single Data property.
 * NS_TERM reuses the standard interface namespace instead of creating its own.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface EventWithDataConstants {

    public static final Term EVENTWITHDATA_TERM = Term.term("EventWithData", "СобытиеСДанными");
    public static final NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

    public static final String DATA_PROPERTY_NAME_EN = "Data";
    public static final String DATA_PROPERTY_NAME_RU = "Данные";
    public static final Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

}
