/*
 * Names the tree schema source settings spec, its namespace and its ParentField and Item
 * properties in English and Russian. Each property is given both as two separate strings and as a
 * combined term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TreeSchemaSourceSettingsConstants {

   Term TREESCHEMASOURCESETTINGS_TERM = Term.term("TreeSchemaSourceSettings", "Н" +
      "астройкиИсточникаДревовиднойСхемы");
   
   NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::Граф" +
      "ическиеСхемы");
   
   String PARENTFIELD_PROPERTY_NAME_EN = "ParentField";
   
   String PARENTFIELD_PROPERTY_NAME_RU = "ПолеРодителя";
   
   Term PARENTFIELD_PROPERTY_TERM = Term.term("ParentField", "ПолеРодителя");
   
   String ITEM_PROPERTY_NAME_EN = "Item";
   
   String ITEM_PROPERTY_NAME_RU = "Элемент";
   
   Term ITEM_PROPERTY_TERM = Term.term("Item", "Элемент");



}
