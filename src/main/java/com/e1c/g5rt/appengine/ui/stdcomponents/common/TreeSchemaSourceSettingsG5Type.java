/*
 * Defines the single generic spec for tree schema source settings, which takes one type parameter,
 * DataType. The type system queries it by parameter index. genParamsCount gives the size, and the
 * name, bounds and default lookups read parallel per-instance collections that must stay the same
 * length. Object is its only base spec; the qualified name comes from
 * TreeSchemaSourceSettingsConstants, while the unique id is a fixed literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Параметризованный G5 спецификация GenericSpec
 * "НастройкиИсточникаДревовиднойСхемы"
 * <p>
 * Описание спецификации не определено.
 * <p>
 * <hr>
 */
@TSTypeMap(
    tsValueClass = "MddTreeSchemaSourceSettings",
    tsTypeValue = "treeSchemaSourceSettingsG5Type",
    tsValueClassPackage = "Components/MddTreeSchemaSourceSettings/MddTreeSchemaSourceSettings",
    tsTypeValuePackage = "Autogen/components/TreeSchemaSourceSettingsG5Type")
public final class TreeSchemaSourceSettingsG5Type extends G5GenTypeSpec {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Идентификатор (имя) G5 спецификации GenericSpec
    * "НастройкиИсточникаДревовиднойСхемы"
    */
   public static final String TYPE_NAME = "TreeSchemaSourceSettings";
   
   public static final String TYPE_NAME_RU = "НастройкиИсточникаДревовиднойС" +
      "хемы";
   
   /**
    * Идентификатор (имя и представление) G5 спецификации GenericSpec
    * "НастройкиИсточникаДревовиднойСхемы"
    */
   public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
   
   /**
    * Полный идентификатор (QName) G5 спецификации GenericSpec
    * "НастройкиИсточникаДревовиднойСхемы"
    */
   public static final QNames TYPE_QNAMES = QNames.create(TreeSchemaSourceSettingsConstants.NS_TERM,
      TYPE_TERM);
   
   /**
    * Стабильный идентификатор G5 спецификации GenericSpec
    */
   public static final String TYPE_STABLE_ID = "Std::Interface::GraphicSchemas" +
      "::TreeSchemaSourceOptions";
   /**
    * Экземпляр G5 спецификации GenericSpec "НастройкиИсточникаДревовиднойСхемы"
    */
   public static final TreeSchemaSourceSettingsG5Type INSTANCE = new TreeSchemaSourceSettingsG5Type();
   
   /**
    * Index 0 here lines up with index 0 in genParamsBounds and genParamsDefaults. Adding a
    * parameter means adding an entry to all three, or the per-index lookups below throw for the
    * new index.
    */
   private final List<Term> genParams = Lists.of(
      Term.term("DataType", "ТипДанных")
   );
   
   private final List<IGenericSpec.GenBounds> genParamsBounds = ImmutableList.of(
      IGenericSpec.GenBounds.EMPTY_BOUNDS
   );
   
   /**
    * A null entry means DataType has no default type set, so genParamDefault(0) returns null.
    */
   private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] {
      null
   };
   
   @Override
   protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
      // Object is the only declared base spec.
      return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
   }
   
   /**
    * Создает экземпляр параметризованной G5спецификации GenericSpec
    * "НастройкиИсточникаДревовиднойСхемы"
    */
   private TreeSchemaSourceSettingsG5Type() {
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
   
   @Override
   public int genParamsCount() {
      // With the single DataType entry this returns 1.
      return genParams.size();
   }
   
   @Override
   public Term genParamName(int pIdx) {
      // An index outside 0 to genParamsCount() minus 1 throws IndexOutOfBoundsException from the
      // list.
      return genParams.get(pIdx);
   }
   
   @Override
   public IGenericSpec.GenParamKind genParamKind(int pIdx) {
      // Both branches return IN_OUT, so any index gets IN_OUT, even one past the parameter count;
      // unlike the other per-index lookups, no range check happens here.
      switch (pIdx) {
         case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
         default:
            return IGenericSpec.GenParamKind.IN_OUT;
      }
   }
   
   @Override
   public IGenericSpec.GenBounds genParamBounds(int pIdx) {
      // Index 0 yields EMPTY_BOUNDS; any other index throws from the list.
      return genParamsBounds.get(pIdx);
   }
   
   @Override
   public G5TypeSet genParamDefault(int pIdx) {
      // Index 0 returns null; any other index throws ArrayIndexOutOfBoundsException.
      return genParamsDefaults[pIdx];
   }
}
