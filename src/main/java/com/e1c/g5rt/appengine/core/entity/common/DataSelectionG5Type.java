/*
 * Defines the generic built-in type DataSelection in the Std entities namespace, with one OUT-kind
 * parameter named ItemType. A shared INSTANCE supplies the names and the unique id. of()
 * specializes it for a concrete item type set, and getBaseSpecsInt makes every specialization
 * iterable over ItemType and closeable.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Тип выборки данных.
 */
public final class DataSelectionG5Type extends G5GenTypeSpec {

  public static final QNames TYPE_NAME =
      QNames.create(EntityConstants.STD_ENTITIES,
          "DataSelection",
          "ВыборкаДанных");

  public static final DataSelectionG5Type INSTANCE = new DataSelectionG5Type();

  @Override
  public String getUniqueId() {
    return "Std::DataSelection";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  /**
   * The source is first converted to a type set, so of(X) is INSTANCE specialized with X as
   * ItemType.
   */
  public static G5GenType of(IG5TypeSetSource item) {
    return INSTANCE.specialize(item.asTypeSet());
  }

  @Override
  public int genParamsCount() {
    return 1;
  }

  @Override
  public Term genParamName(int index) {
    // The index is ignored because the type has just one parameter, at index 0.
    return Term.term("ItemType", "ТипЭлемента");
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int index) {
    return IGenericSpec.GenParamKind.OUT;
  }

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    return ImmutableSet.of(G5ParameterizedType.parameterized(IterableG5Type.INSTANCE, "ItemType"),
        CloseableG5Type.INSTANCE);
  }
}
