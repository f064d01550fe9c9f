/*
 * Defines the single runtime type for a tree schema item, a structure with two fields, Data and
 * ChildItems. Its layout factory turns collected field values into TreeSchemaItem objects. Object
 * is its only base type, and its qualified name comes from TreeSchemaItemConstants. The type hands
 * its field layout to the type system through getLayout, and the annotation ties it to the
 * TypeScript value class and type value modules named there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Структурный G5Type SimpleG5Type "ЭлементДревовиднойСхемы"
 * <p>
 * <hr>
 */
@TSTypeMap(
    tsValueClass = "TreeSchemaItem",
    tsTypeValue = "treeSchemaItemG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/TreeSchema/TreeSchemaItem",
    tsTypeValuePackage = "Autogen/components/TreeSchemaItemG5Type")
public final class TreeSchemaItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Идентификатор (имя) G5 типа "ЭлементДревовиднойСхемы"
    */
   public static final String TYPE_NAME = "TreeSchemaItem";
   
   public static final String TYPE_NAME_RU = "ЭлементДревовидной" +
      "Схемы";
   
   /**
    * Идентификатор (имя и представление) G5 типа "ЭлементДревовиднойСхемы"
    */
   public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
   
   /**
    * Полный идентификатор (QName) G5 типа "ЭлементДревовиднойСхемы"
    */
   public static final QNames TYPE_QNAMES = QNames.create(TreeSchemaItemConstants.NS_TERM,
      TYPE_TERM);
   
   /**
    * Стабильный идентификатор G5 типа
    */
   public static final String TYPE_STABLE_ID = "Std::Interface::GraphicSchemas" +
      "::TreeSchemaItem";
   /**
    * Экземпляр G5 типа "ЭлементДревовиднойСхемы"
    */
   public static final TreeSchemaItemG5Type INSTANCE = new TreeSchemaItemG5Type();
   
   /**
    * Object is the only declared base type.
    */
   @Override
   public Set<? extends IG5Type> getBaseTypes() {
      return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
   }
   
   /**
    * Создает экземпляр структурного G5типа "ЭлементДревовиднойСхемы"
    */
   private TreeSchemaItemG5Type() {
      // nop
   }
   
   @Override
   public QNames getQNames() {
      return TYPE_QNAMES;
   }
   
   /**
    * The literal is returned as given, not derived from TYPE_QNAMES, so renaming TYPE_NAME or the
    * namespace leaves this id unchanged.
    */
   @Override
   public String getUniqueId() {
      return TYPE_STABLE_ID;
   }
   
   /**
    * Static fields initialise in text order, so INSTANCE above already exists when the builder
    * receives it; moving LAYOUT above INSTANCE would pass null. Data accepts Object or Undefined
    * and defaults to the Undefined value. ChildItems accepts only arrays specialised to
    * GraphicalSchemaItem, and its default comes from a supplier that creates a new array on each
    * call, so items never share one default array.
    */
   private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
      .builder(INSTANCE, (layout, fieldValues) -> {
         // The layout argument is ignored; only the collected field values reach the
         // TreeSchemaItem constructor.
         return new TreeSchemaItem(fieldValues);
      })
      
      .addField(TreeSchemaItemConstants.DATA_PROPERTY_TERM,
         G5TypeSet.typeSet(
            ObjectG5Type.INSTANCE,
            UndefinedG5Type.INSTANCE
         ),
         false,
         false,
         () -> UndefinedG5Type.VALUE_INSTANCE )
      .addField(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM,
         G5TypeSet.typeSet(
            ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GraphicalSchemaItemG5Type.INSTANCE))
         ),
         false,
         false,
         () -> G5Array.init(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GraphicalSchemaItemG5Type.INSTANCE))) )
      .addAllArgsConstructor(true)
      .build();
   
   /**
    * Returns the one static layout, so every caller sees the same fields and the same factory.
    */
   @Override
   public IStructureLayoutEx getLayout() {
      return LAYOUT;
   }
}
