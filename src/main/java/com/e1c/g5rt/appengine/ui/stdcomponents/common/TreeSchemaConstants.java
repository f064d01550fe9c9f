/*
 * Collects the names used by the TreeSchema component: its type term and namespace, the LayoutKind
 * property in English, Russian and term form, and the English and Russian names of three methods
 * and their parameters.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TreeSchemaConstants {

    public static final Term TREESCHEMA_TERM =
        Term.term("TreeSchema", "ДревовиднаяСхема");

    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create(
        	"Std::Interface::GraphicalSchemas",
        	"Стд::Интерфейс::ГрафическиеСхемы");

    public static final String LAYOUTKIND_PROPERTY_NAME_EN = "LayoutKind";

    public static final String LAYOUTKIND_PROPERTY_NAME_RU =
        "ВидМакета";

    public static final Term LAYOUTKIND_PROPERTY_TERM =
        Term.term(LAYOUTKIND_PROPERTY_NAME_EN, LAYOUTKIND_PROPERTY_NAME_RU);

    /**
     * Method names are plain strings only, with no Term built from them, unlike the property
     * above. CenterToItem takes Item and ResetScaling.
     */
    public static final String CENTERTOITEM_METHOD_NAME_EN = "CenterToItem";

    public static final String CENTERTOITEM_METHOD_NAME_RU = "ЦентрироватьПоЭлементу";

    public static final String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_EN = "Item";

    public static final String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

    public static final String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_EN = "ResetScaling";

    public static final String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_RU = "СброситьМасштабирование";

    /**
     * GetParentItem takes one parameter, Item. Its names repeat those of CenterToItem's Item but
     * are kept as separate constants for each method.
     */
    public static final String GETPARENTITEM_METHOD_NAME_EN = "GetParentItem";

    public static final String GETPARENTITEM_METHOD_NAME_RU = "ПолучитьРодительскийЭлемент";

    public static final String GETPARENTITEM_METHOD_ITEM_PARAM_NAME_EN = "Item";

    public static final String GETPARENTITEM_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

    /**
     * GetNeighboursItems also takes a single Item parameter.
     */
    public static final String GETNEIGHBOURSITEMS_METHOD_NAME_EN = "GetNeighboursItems";

    public static final String GETNEIGHBOURSITEMS_METHOD_NAME_RU = "ПолучитьСоседниеЭлементы";

    public static final String GETNEIGHBOURSITEMS_METHOD_ITEM_PARAM_NAME_EN = "Item";

    public static final String GETNEIGHBOURSITEMS_METHOD_ITEM_PARAM_NAME_RU = "Элемент";

}
