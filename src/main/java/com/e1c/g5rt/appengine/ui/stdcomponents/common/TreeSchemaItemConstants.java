/*
 * Holds the paired English and Russian names for the tree schema item structure, its namespace and
 * its Data and ChildItems properties. TreeSchemaItemG5Type reads the namespace to build its
 * qualified name, and reads the two property terms to key its layout fields.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TreeSchemaItemConstants {

   Term TREESCHEMAITEM_TERM = Term.term("TreeSchemaItem", "ЭлементДревовидной" +
      "Схемы");
   
   /**
    * The namespace term is built here from its two strings and is not taken from a shared
    * namespace constant.
    */
   NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::Граф" +
      "ическиеСхемы");
   
   String DATA_PROPERTY_NAME_EN = "Data";
   
   String DATA_PROPERTY_NAME_RU = "Данные";
   
   Term DATA_PROPERTY_TERM = Term.term("Data", "Данные");
   
   String CHILDITEMS_PROPERTY_NAME_EN = "ChildItems";
   
   String CHILDITEMS_PROPERTY_NAME_RU = "ДочерниеЭлементы";
   
   Term CHILDITEMS_PROPERTY_TERM = Term.term("ChildItems", "ДочерниеЭлементы");



}
