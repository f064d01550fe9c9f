/*
 * Defines the single runtime type for a sequence of tutorial tooltips: a structure whose one
 * field, Items, holds an array specialised to TutorialTooltipG5Type. Building the layout reads
 * TutorialTooltipG5Type.INSTANCE, so that class initialises first if it has not already. Object is
 * its only base type, the qualified name uses the standard interface namespace, and the unique id
 * is a fixed literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Структурный G5Type SimpleG5Type "ПоследовательностьОбучающихПодсказок"
 * <p>
 * <hr>
 */
@TSTypeMap(
    tsValueClass = "TutorialTooltipSequence",
    tsTypeValue = "tutorialTooltipSequenceG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/TutorialTooltipSequence",
    tsTypeValuePackage = "Autogen/components/TutorialTooltipSequenceG5Type")
public final class TutorialTooltipSequenceG5Type extends G5SimpleType implements IG5StructuralType.SelfLayout {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Идентификатор (имя) G5 типа "ПоследовательностьОбучающихПодсказок"
    */
   public static final String TYPE_NAME = "TutorialTooltipSequence";
   
   public static final String TYPE_NAME_RU = "ПоследовательностьОбучающихПод" +
      "сказок";
   
   /**
    * Идентификатор (имя и представление) G5 типа
    * "ПоследовательностьОбучающихПодсказок"
    */
   public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
   
   /**
    * Полный идентификатор (QName) G5 типа "ПоследовательностьОбучающихПодсказок"
    */
   public static final QNames TYPE_QNAMES = QNames.create(TutorialTooltipSequenceConstants.NS_TERM,
      TYPE_TERM);
   
   /**
    * Стабильный идентификатор G5 типа
    */
   public static final String TYPE_STABLE_ID = "Std::Interface::TutorialTooltipSequence";
   /**
    * Экземпляр G5 типа "ПоследовательностьОбучающихПодсказок"
    */
   public static final TutorialTooltipSequenceG5Type INSTANCE = new TutorialTooltipSequenceG5Type();
   
   @Override
   public Set<? extends IG5Type> getBaseTypes() {
      // Object is the only declared base type.
      return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
   }
   
   /**
    * Создает экземпляр структурного G5типа
    * "ПоследовательностьОбучающихПодсказок"
    */
   private TutorialTooltipSequenceG5Type() {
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
    * INSTANCE precedes LAYOUT, so the builder gets a constructed instance. The Items field admits
    * only arrays specialised to TutorialTooltip, with no Undefined alternative, and passes true in
    * the same last position as the tooltip fields.
    */
   private static final IStructureLayout LAYOUT = StructureLayout
      .builder(INSTANCE)
      
      .addField(TutorialTooltipSequenceConstants.ITEMS_PROPERTY_TERM,
         G5TypeSet.typeSet(
            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TutorialTooltipG5Type.INSTANCE))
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
