/*
 * Collects the English and Russian names for the TreeNodeWithData structure. These cover its type
 * term and namespace, its Data and ChildItems properties, and a CreateNodesFromCollection method
 * with three value parameters and two generic parameters. The property name pairs are also
 * combined into Terms, which TreeNodeWithData uses as field keys.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TreeNodeWithDataConstants {

	Term TREENODEWITHDATA_TERM = Term.term("TreeNodeWithData", "УзелДереваСДанными");
	/**
	 * TreeNodeWithDataG5Type builds its qualified names from this namespace together with its own
	 * type term.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::DataSources::Tree", "Стд::Интерфейс::ИсточникиДанных::Дерево");
	String DATA_PROPERTY_NAME_EN = "Data";
	String DATA_PROPERTY_NAME_RU = "Данные";
	/**
	 * Both property terms serve as field keys in the layout and in TreeNodeWithData's getters,
	 * setters and builder.
	 */
	Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);
	String CHILDITEMS_PROPERTY_NAME_EN = "ChildItems";
	String CHILDITEMS_PROPERTY_NAME_RU = "ДочерниеЭлементы";
	Term CHILDITEMS_PROPERTY_TERM = Term.term(CHILDITEMS_PROPERTY_NAME_EN, CHILDITEMS_PROPERTY_NAME_RU);
	String CREATENODESFROMCOLLECTION_METHOD_NAME_EN = "CreateNodesFromCollection";
	String CREATENODESFROMCOLLECTION_METHOD_NAME_RU = "СоздатьУзлыИзКоллекции";
	String CREATENODESFROMCOLLECTION_METHOD_COLLECTION_PARAM_NAME_EN = "Collection";
	String CREATENODESFROMCOLLECTION_METHOD_COLLECTION_PARAM_NAME_RU = "Коллекция";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTEXTRACTOR_PARAM_NAME_EN = "ParentExtractor";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTEXTRACTOR_PARAM_NAME_RU = "ИзвлекательРодителя";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTFIELDEXTRACTOR_PARAM_NAME_EN = "ParentFieldExtractor";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTFIELDEXTRACTOR_PARAM_NAME_RU = "ИзвлекательПоляРодителя";
	/**
	 * The Russian name matches the one TreeNodeWithDataG5Type gives its ItemsType parameter, not
	 * the shorter one used by TreeNodeG5Type.
	 */
	String CREATENODESFROMCOLLECTION_METHOD_ITEMSTYPE_GENERIC_PARAM_NAME_EN = "ItemsType";
	String CREATENODESFROMCOLLECTION_METHOD_ITEMSTYPE_GENERIC_PARAM_NAME_RU = "ТипДочернихЭлементов";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTFIELDTYPE_GENERIC_PARAM_NAME_EN = "ParentFieldType";
	String CREATENODESFROMCOLLECTION_METHOD_PARENTFIELDTYPE_GENERIC_PARAM_NAME_RU = "ТипПоляРодителя";

}
