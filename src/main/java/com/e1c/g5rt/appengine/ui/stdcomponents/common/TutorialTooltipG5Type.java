/*
 * Defines the single runtime type for a tutorial tooltip, a structure with four fields: an anchor
 * component or Undefined, a title string, a description string, and a binary object reference or
 * Undefined for the image. It uses the plain StructureLayout builder with no value factory. Each
 * field passes a boolean true where the tree schema item layout passes a default-value supplier.
 * Object is its only base type; the qualified name sits in the standard interface namespace and
 * the unique id is a fixed literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Структурный G5Type SimpleG5Type "ОбучающаяПодсказка"
 * <p>
 * <hr>
 */
@TSTypeMap(
    tsValueClass = "TutorialTooltip",
    tsTypeValue = "tutorialTooltipG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/TutorialTooltip",
    tsTypeValuePackage = "Autogen/components/TutorialTooltipG5Type")
public final class TutorialTooltipG5Type extends G5SimpleType implements IG5StructuralType.SelfLayout {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Идентификатор (имя) G5 типа "ОбучающаяПодсказка"
    */
   public static final String TYPE_NAME = "TutorialTooltip";
   
   public static final String TYPE_NAME_RU = "ОбучающаяПодсказка";
   
   /**
    * Идентификатор (имя и представление) G5 типа "ОбучающаяПодсказка"
    */
   public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
   
   /**
    * Полный идентификатор (QName) G5 типа "ОбучающаяПодсказка"
    */
   public static final QNames TYPE_QNAMES = QNames.create(TutorialTooltipConstants.NS_TERM,
      TYPE_TERM);
   
   /**
    * Стабильный идентификатор G5 типа
    */
   public static final String TYPE_STABLE_ID = "Std::Interface::TutorialTooltip";
   /**
    * Экземпляр G5 типа "ОбучающаяПодсказка"
    */
   public static final TutorialTooltipG5Type INSTANCE = new TutorialTooltipG5Type();
   
   /**
    * Object is the only declared base type.
    */
   @Override
   public Set<? extends IG5Type> getBaseTypes() {
      return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
   }
   
   /**
    * Создает экземпляр структурного G5типа "ОбучающаяПодсказка"
    */
   private TutorialTooltipG5Type() {
      // nop
   }
   
   @Override
   public QNames getQNames() {
      return TYPE_QNAMES;
   }
   
   /**
    * The literal is returned as given and is not derived from TYPE_QNAMES.
    */
   @Override
   public String getUniqueId() {
      return TYPE_STABLE_ID;
   }
   
   /**
    * INSTANCE is declared above LAYOUT, so the builder receives a constructed instance during
    * static initialisation rather than null. Anchor and image admit Undefined, while title and
    * description accept only strings.
    */
   private static final IStructureLayout LAYOUT = StructureLayout
      .builder(INSTANCE)
      
      .addField(TutorialTooltipConstants.ANCHORELEMENT_PROPERTY_TERM,
         G5TypeSet.typeSet(
            ComponentG5Type.INSTANCE,
            UndefinedG5Type.INSTANCE
         ),
         false,
         false,
         true )
      .addField(TutorialTooltipConstants.TITLE_PROPERTY_TERM,
         G5TypeSet.typeSet(
            StringG5Type.INSTANCE
         ),
         false,
         false,
         true )
      .addField(TutorialTooltipConstants.DESCRIPTION_PROPERTY_TERM,
         G5TypeSet.typeSet(
            StringG5Type.INSTANCE
         ),
         false,
         false,
         true )
      .addField(TutorialTooltipConstants.IMAGE_PROPERTY_TERM,
         G5TypeSet.typeSet(
            BinaryObjectReferenceG5Type.INSTANCE,
            UndefinedG5Type.INSTANCE
         ),
         false,
         false,
         true )
      .addAllArgsConstructor(true)
      .build();
   
   /**
    * Returns the one static layout shared by all callers.
    */
   @Override
   public IStructureLayout getLayout() {
      return LAYOUT;
   }
}
