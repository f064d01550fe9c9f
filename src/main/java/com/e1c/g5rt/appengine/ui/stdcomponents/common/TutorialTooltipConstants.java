/*
 * Supplies the English and Russian names of the tutorial tooltip structure and its four
 * properties: AnchorElement, Title, Description and Image. TutorialTooltipG5Type keys its layout
 * fields with the property terms. The namespace is the shared standard interface namespace and is
 * not built here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TutorialTooltipConstants {

   Term TUTORIALTOOLTIP_TERM = Term.term("TutorialTooltip", "ОбучающаяПодсказка" +
      "");
   
   /**
    * Reusing StdInterfaceNs.STD_INTERFACE places this type in the same namespace as the tutorial
    * tooltip sequence.
    */
   NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;
   
   String ANCHORELEMENT_PROPERTY_NAME_EN = "AnchorElement";
   
   String ANCHORELEMENT_PROPERTY_NAME_RU = "ОпорныйЭлемент";
   
   Term ANCHORELEMENT_PROPERTY_TERM = Term.term("AnchorElement", "ОпорныйЭлемент" +
      "");
   
   String TITLE_PROPERTY_NAME_EN = "Title";
   
   String TITLE_PROPERTY_NAME_RU = "Заголовок";
   
   Term TITLE_PROPERTY_TERM = Term.term("Title", "Заголовок");
   
   String DESCRIPTION_PROPERTY_NAME_EN = "Description";
   
   String DESCRIPTION_PROPERTY_NAME_RU = "Описание";
   
   Term DESCRIPTION_PROPERTY_TERM = Term.term("Description", "Описание");
   
   String IMAGE_PROPERTY_NAME_EN = "Image";
   
   String IMAGE_PROPERTY_NAME_RU = "Изображение";
   
   Term IMAGE_PROPERTY_TERM = Term.term("Image", "Изображение");



}
