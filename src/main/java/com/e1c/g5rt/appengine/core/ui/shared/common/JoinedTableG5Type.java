/*
 * Describes the JoinedTable structure type through a single INSTANCE that reports qualified names,
 * a stable id and Object as its base type. It also owns one layout with four fields, Table, Alias,
 * Filter and Arguments, each with its allowed types and a default value supplier. Table and Alias
 * default to the string type's default, Filter to a FilterItemGroup structure built from its type,
 * and Arguments to an empty array of TableArgument or TableArgumentExpression. JoinedTable and its
 * Builder fetch this layout, and its factory lambda turns a field value array into a JoinedTable.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Lists;

import java.util.Set;

/**
 * Параметры автогенерации типа.
 */
@TSTypeMap(
    tsValueClass = "JoinedTable",
    tsTypeValue = "joinedTableG5Type",
    tsValueClassPackage = "Structures/JoinedTable",
    tsTypeValuePackage = "Autogen/components/JoinedTableG5Type")
@SuppressWarnings("all")
public  final class JoinedTableG5Type
    extends G5SimpleType
    implements IG5StructuralType.SelfLayoutEx
{
  // ==================================================
  // Constants
  // ==================================================

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "JoinedTable";

  public static final String TYPE_NAME_RU = "ПрисоединеннаяТаблица";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /**
   * Joins the namespace from JoinedTableConstants with TYPE_TERM; getQNames returns this one
   * object.
   */
  public static final QNames TYPE_QNAMES = QNames.create(JoinedTableConstants.NS_TERM, TYPE_TERM);

  /**
   * Kept separate from the qualified names, so getUniqueId does not change if TYPE_QNAMES is
   * rebuilt.
   */
  public static final String TYPE_STABLE_ID = "Std::Interface::JoinedTable";

  // ==================================================
  // Static fields
  // ==================================================

  /**
   * Единственный экземпляр данного типа
   */
  public static final JoinedTableG5Type INSTANCE = new JoinedTableG5Type();

  /**
   * Структура данного простого типа.
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(
      INSTANCE,
      (layout, fieldValues) -> new JoinedTable(fieldValues))
      .addField(
          JoinedTableConstants.TABLE_PROPERTY_TERM,
          G5TypeSet.typeSet(
              StringG5Type.INSTANCE),
          false,
          false,
          () -> G5TypeSet.typeSet(
              StringG5Type.INSTANCE)
          .getDefaultValue())
      .addField(
          JoinedTableConstants.ALIAS_PROPERTY_TERM,
          G5TypeSet.typeSet(
              StringG5Type.INSTANCE),
          false,
          false,
          () -> G5TypeSet.typeSet(
              StringG5Type.INSTANCE)
          .getDefaultValue())
      .addField(
          JoinedTableConstants.FILTER_PROPERTY_TERM,
          G5TypeSet.typeSet(
              FilterItemGroupG5Type.INSTANCE),
          false,
          false,
          () -> G5Structure.builder(FilterItemGroupG5Type.INSTANCE).build())
      .addField(
          JoinedTableConstants.ARGUMENTS_PROPERTY_TERM,
          G5TypeSet.typeSet(
              ArrayG5Type.INSTANCE.specialize(
                  G5TypeSet.typeSet(
                      TableArgumentG5Type.INSTANCE,
                      TableArgumentExpressionG5Type.INSTANCE))),
          false,
          false,
          () -> G5Array.wrap(
              ArrayG5Type.INSTANCE.specialize(
                  G5TypeSet.typeSet(
                      TableArgumentG5Type.INSTANCE,
                      TableArgumentExpressionG5Type.INSTANCE)),
              Lists.newArrayList()))
      .addAllArgsConstructor(true)
      .build();

  // ==================================================
  // Methods
  // ==================================================

  /**
   * @see IG5Type#getBaseTypes().
   */
  @Override
  public Set<? extends IG5Type> getBaseTypes()
  {
    // A new single-element type set is built on each call, with Object as the only base type.
    return G5TypeSet.typeSet(
        ObjectG5Type.INSTANCE);
  }

  /**
   * Конструктор.
   */ 
  private JoinedTableG5Type()
  {
  }

  /**
   * @see IG5Type#getQNames().
   */
  @Override
  public QNames getQNames()
  {
    return TYPE_QNAMES;
  }

  /**
   * @see IG5Type#getUniqueId().
   */
  @Override
  public String getUniqueId()
  {
    return TYPE_STABLE_ID;
  }

  /**
   * @see IG5StructuralType.SelfLayoutEx#getLayout().
   */
  @Override
  public IStructureLayoutEx getLayout()
  {
    // LAYOUT is built during class initialization after INSTANCE, which is declared above it, so
    // the layout is handed a non-null instance. Every JoinedTable constructor and Builder calls
    // this getter, so all of them share one layout.
    return LAYOUT;
  }
}
