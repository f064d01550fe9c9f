/*
 * Defines the generic tree data source type with two parameters, NodesDataType and ItemsDataType.
 * Their names, bounds and defaults are held in three per-instance collections that the accessor
 * overrides index in step. Its base is the data source type parameterized by those variables, and
 * the private constructor makes INSTANCE the only instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeG5Type;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * A generic tree DataSource type.
 */
@TSTypeMap(
    tsValueClass = "G5TreeDataSource",
    tsTypeValue = "treeDataSourceG5Type",
    tsValueClassPackage = "Components/DataSources/G5TreeDataSource/G5TreeDataSource",
    tsTypeValuePackage = "Autogen/components/TreeDataSourceG5Type"
)
public final class TreeDataSourceG5Type extends G5GenTypeSpec {

  private static final long serialVersionUID = 1L;

  /**
   * TreeDataSource type name (русс["ИсточникДанныхДерево"]).
   */
  public static final String TYPE_NAME = "TreeDataSource";

  /**
   * Russian ("ИсточникДанныхДерево") name.
   */
  public static final String TYPE_NAME_RU = "ИсточникДанныхДерево";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  public static final QNames TYPE_QNAMES = QNames.create(TreeDataSourceConstants.NS_TERM, TYPE_TERM);
  
  /**
   * Stable type ID, returned by {@link #getUniqueId()}.
   */
  public static final String TYPE_STABLE_ID = 
      "Std::Interface::TreeDataSource";
    
  /**
   * Singleton instance of this classifier ({@link TreeDataSourceG5Type}).
   */
  public static final TreeDataSourceG5Type INSTANCE = new TreeDataSourceG5Type();

  /**
   * Index 0 is NodesDataType and index 1 is ItemsDataType. genParamsBounds and genParamsDefaults
   * use the same order, so all three must change together.
   */
  private final List<Term> genParams =
      Lists.of(
          Term.term("NodesDataType", "ТипДанныхУзлов"),
          Term.term("ItemsDataType", "ТипДанныхЭлементов"));

  /**
   * NodesDataType is bounded by the tree node type parameterized with an empty set and
   * ItemsDataType, which ties node data to item data. ItemsDataType gets EMPTY_BOUNDS.
   */
  private final List<GenBounds> genParamsBounds = ImmutableList.of(
      new GenBounds(
          ImmutableSet.of(
              G5ParameterizedType.parameterized(
                  TreeNodeG5Type.INSTANCE,
                  Arrays.asList(new AbstractCollection[] {
                      G5TypeSet.typeSet(),
                      ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType"))}))),
          false),
      GenBounds.EMPTY_BOUNDS);

  /**
   * NodesDataType has no default (null), while ItemsDataType defaults to the Never type.
   */
  private final G5TypeSet[] genParamsDefaults = {null, G5TypeSet.typeSet(NeverG5Type.INSTANCE)};

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    // The data source type gets three argument sets: both variables together, then ItemsDataType
    // alone, then NodesDataType alone.
    return ImmutableSet.<IG5TypeSpecRef>of(
        G5ParameterizedType.parameterized(
            DataSourceG5Type.INSTANCE,
            Arrays.asList(new ImmutableSet[] {
                ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType"),
                    G5TypeVariable.typeVariable("NodesDataType")),
                ImmutableSet.of(G5TypeVariable.typeVariable("ItemsDataType")),
                ImmutableSet.of(G5TypeVariable.typeVariable("NodesDataType"))})));
  }

  @Override
  public int genParamsCount() {
    // Derived from genParams, so the count is 2.
    return genParams.size();
  }

  @Override
  public Term genParamName(int index) {
    // Indexes the list directly, so an index outside 0..1 throws instead of returning null.
    return genParams.get(index);
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int paramIndex) {
    // Both declared indexes and any other index yield IN_OUT.
    switch (paramIndex) {
      case 0:
        return GenParamKind.IN_OUT;
      case 1:
        return GenParamKind.IN_OUT;
      default:
        return GenParamKind.IN_OUT;
    }
  }

  @Override
  public IGenericSpec.GenBounds genParamBounds(int paramIndex) {
    return genParamsBounds.get(paramIndex);
  }

  @Override
  public G5TypeSet genParamDefault(int paramIndex) {
    // Array access, so an index outside 0..1 throws ArrayIndexOutOfBoundsException; a null result
    // means no default.
    return genParamsDefaults[paramIndex];
  }

  /**
   * Private, so INSTANCE is the only instance; the instance fields above are initialized when it
   * runs.
   */
  private TreeDataSourceG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

}
