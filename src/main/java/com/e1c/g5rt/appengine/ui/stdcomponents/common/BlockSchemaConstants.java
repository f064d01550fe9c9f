/*
 * Holds the paired English and Russian names for the BlockSchema component: its own term, the
 * namespace that BlockSchemaG5Type combines with its type term into qualified names, two property
 * terms, one event term and the names of the handler get, set and raise members for that event.
 * Each Term is built with Term.term(english, russian), so one value carries both languages.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface BlockSchemaConstants
{

    public static final Term BLOCKSCHEMA_TERM = Term.term("BlockSchema", "БлокСхема"); //$NON-NLS-$ //$NON-NLS-$

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::InternalFunctionality", "Стд::Интерфейс::ВнутренняяФункциональность"); //$NON-NLS-$ //$NON-NLS-$

    /**
     * The plain String halves are compile-time constants, so they can appear where a Term cannot,
     * such as annotation attributes or switch labels. The Term below is built from these same two
     * strings.
     */
    public static final String LAYOUTURL_PROPERTY_NAME_EN = "LayoutUrl"; //$NON-NLS-$
    public static final String LAYOUTURL_PROPERTY_NAME_RU = "АдресМакета"; //$NON-NLS-$
    public static final Term LAYOUTURL_PROPERTY_TERM = Term.term(LAYOUTURL_PROPERTY_NAME_EN, LAYOUTURL_PROPERTY_NAME_RU);

    public static final String IMAGE_PROPERTY_NAME_EN = "Image"; //$NON-NLS-$
    public static final String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-$
    public static final Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

    public static final String ONELEMENTCLICK_EVENT_NAME_EN = "OnElementClick"; //$NON-NLS-$
    public static final String ONELEMENTCLICK_EVENT_NAME_RU = "ПриНажатииЭлемента"; //$NON-NLS-$
    public static final Term ONELEMENTCLICK_EVENT_TERM = Term.term(ONELEMENTCLICK_EVENT_NAME_EN, ONELEMENTCLICK_EVENT_NAME_RU);

    public static final String GET_ONELEMENTCLICK_HANDLER_NAME_EN = "GetOnElementClickHandler"; //$NON-NLS-$
    public static final String GET_ONELEMENTCLICK_HANDLER_NAME_RU = "ПриНажатииЭлементаПолучитьОбработчик"; //$NON-NLS-$

    public static final String SET_ONELEMENTCLICK_HANDLER_NAME_EN = "SetOnElementClickHandler"; //$NON-NLS-$
    public static final String SET_ONELEMENTCLICK_HANDLER_NAME_RU = "ПриНажатииЭлементаУстановитьОбработчик"; //$NON-NLS-$

    public static final String RAISE_ONELEMENTCLICK_NAME_EN = "RaiseПриНажатииЭлемента"; //$NON-NLS-$
    public static final String RAISE_ONELEMENTCLICK_NAME_RU = "ВызватьПриНажатииЭлемента"; //$NON-NLS-$

}
