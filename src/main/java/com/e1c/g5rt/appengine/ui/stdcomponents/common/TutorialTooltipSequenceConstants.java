/*
 * Names, in English and Russian, the tutorial tooltip sequence structure and its single Items
 * property. TutorialTooltipSequenceG5Type keys its only field with ITEMS_PROPERTY_TERM.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TutorialTooltipSequenceConstants {

   Term TUTORIALTOOLTIPSEQUENCE_TERM = Term.term("TutorialTooltipSequence", "ПоследовательностьО" +
      "бучающихПодсказок");
   
   NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;
   
   String ITEMS_PROPERTY_NAME_EN = "Items";
   
   String ITEMS_PROPERTY_NAME_RU = "Элементы";
   
   Term ITEMS_PROPERTY_TERM = Term.term("Items", "Элементы");



}
