/*
 * Holds the paired English and Russian names for the graphical schema component, its namespace,
 * its four properties (ZoomIn, ZoomOut, FitToView, ResetScaling) and its CenterToItem and
 * FitToView methods. Each property has two raw strings plus a Term built from them, so callers can
 * match either language through the Term or use one spelling directly. The method and parameter
 * names are kept as plain strings with no Term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface GraphicalSchemaConstants {
	/**
	 * GraphicalSchemaG5Type does not use this Term; it builds its own TYPE_TERM from its own
	 * copies of the same two strings.
	 */
	static final Term GRAPHICALSCHEMA_TERM = Term.term("GraphicalSchema", "ГрафическаяСхема"); //$NON-NLS$
	/**
	 * GraphicalSchemaG5Type builds its qualified names from this namespace.
	 * GraphicalSchemaItemConstants declares one with the same strings separately, so changing only
	 * one would put the schema and its items in different namespaces.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::ГрафическиеСхемы"); //$NON-NLS$

	static final String ZOOMIN_PROPERTY_NAME_EN = "ZoomIn"; //$NON-NLS$
	static final String ZOOMIN_PROPERTY_NAME_RU = "Приблизить"; //$NON-NLS$
	static final Term ZOOMIN_PROPERTY_TERM = Term.term(ZOOMIN_PROPERTY_NAME_EN, ZOOMIN_PROPERTY_NAME_RU);

	static final String ZOOMOUT_PROPERTY_NAME_EN = "ZoomOut"; //$NON-NLS$
	static final String ZOOMOUT_PROPERTY_NAME_RU = "Отдалить"; //$NON-NLS$
	static final Term ZOOMOUT_PROPERTY_TERM = Term.term(ZOOMOUT_PROPERTY_NAME_EN, ZOOMOUT_PROPERTY_NAME_RU);

	static final String FITTOVIEW_PROPERTY_NAME_EN = "FitToView"; //$NON-NLS$
	static final String FITTOVIEW_PROPERTY_NAME_RU = "ПодогнатьКОбластиПросмотра"; //$NON-NLS$
	static final Term FITTOVIEW_PROPERTY_TERM = Term.term(FITTOVIEW_PROPERTY_NAME_EN, FITTOVIEW_PROPERTY_NAME_RU);

	static final String RESETSCALING_PROPERTY_NAME_EN = "ResetScaling"; //$NON-NLS$
	static final String RESETSCALING_PROPERTY_NAME_RU = "СброситьМасштабирование"; //$NON-NLS$
	static final Term RESETSCALING_PROPERTY_TERM = Term.term(RESETSCALING_PROPERTY_NAME_EN, RESETSCALING_PROPERTY_NAME_RU);

	/**
	 * CenterToItem and its two parameters get no Term here, only the raw English and Russian
	 * strings.
	 */
	static final String CENTERTOITEM_METHOD_NAME_EN = "CenterToItem"; //$NON-NLS$
	static final String CENTERTOITEM_METHOD_NAME_RU = "ЦентрироватьПоЭлементу"; //$NON-NLS$

	static final String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_EN = "Item"; //$NON-NLS$
	static final String CENTERTOITEM_METHOD_ITEM_PARAM_NAME_RU = "Элемент"; //$NON-NLS$

	/**
	 * Same strings as the ResetScaling property above, but kept as a separate constant, so the
	 * parameter and the property can be renamed independently.
	 */
	static final String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_EN = "ResetScaling"; //$NON-NLS$
	static final String CENTERTOITEM_METHOD_RESETSCALING_PARAM_NAME_RU = "СброситьМасштабирование"; //$NON-NLS$

	/**
	 * Repeats the FitToView property strings under a separate method constant.
	 */
	static final String FITTOVIEW_METHOD_NAME_EN = "FitToView"; //$NON-NLS$
	static final String FITTOVIEW_METHOD_NAME_RU = "ПодогнатьКОбластиПросмотра"; //$NON-NLS$

}
