/*
 * Defines the abstract system UI component type for a table column, generic in one parameter for
 * the column's data type. A single shared INSTANCE reports qualified names built from the Lists
 * namespace, a fixed stable identifier, and the component type as its base.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

/**
 * Тип системного компонента КолонкаТаблицы
 */
@TSTypeMap( tsValueClass = "TableColumnComponent"
    , tsValueClassPackage = "@1c/g5-client-base/UiComponents/Table/Columns/TableColumnComponent"
    , tsTypeValue = "tableColumnG5Type"
    , tsTypeValuePackage = "Autogen/components/TableColumnG5Type"
    )
public final class TableColumnG5Type extends GenericSystemUiComponentType {
  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "TableColumn";
  public static final String TYPE_NAME_RU = "КолонкаТаблицы";
  public static final Term TYPE_TERM = Term.term( TYPE_NAME, TYPE_NAME_RU );

  public static final QNames TYPE_QNAMES = QNames.create( TableColumnConstants.NS_TERM, TYPE_TERM);

  /**
   * Derived from the default-language full qualified name, but getUniqueId returns STABLE_TYPE_ID,
   * so the two identifiers can differ.
   */
  public static final String TYPE_ID = G5TypeSpec.createUniqueId( TYPE_QNAMES.getFullNameInDefault() );

  public static final String    STABLE_TYPE_ID = "Std::Interface::TableColumn";

  /**
   * Declared after TYPE_TERM because the constructor passes that term to the superclass.
   */
  public static final TableColumnG5Type INSTANCE = new TableColumnG5Type();

  public TableColumnG5Type(){
    // Each list holds one entry for the single generic parameter: the DataType name, empty bounds,
    // and a null type set. The cast makes Arrays.asList build a one-element list holding null,
    // rather than receiving null as the varargs array.
    super( TYPE_TERM
          , ImmutableList.of(Term.term("DataType", "ТипДанных"))
          , ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS)
          , Arrays.asList((G5TypeSet) null));
  }

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    return G5TypeSet.typeSet(ComponentG5Type.INSTANCE );
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int index) {
    // Every index, including 0 for the column data type, yields IN_OUT.
    switch (index) {
      case 0: return IGenericSpec.GenParamKind.IN_OUT; // тип данных колонки
      default: return IGenericSpec.GenParamKind.IN_OUT;
    }
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return STABLE_TYPE_ID;
  }

  @Override
  public boolean isAbstract() {
    return true;
  }

  @Override
  public boolean isExtendsOnly() {
    return false;
  }
}
