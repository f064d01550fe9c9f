/*
 * Describes the generic Table UI component type. It has one type parameter, SourceType, bounded by
 * a specialized data source type, and its base type is the List type parameterized by that same
 * SourceType. The static names and ids are built first, then the singleton INSTANCE, and the
 * overrides return those fixed values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * A generic Table component type.
 */
@TSTypeMap(
    tsValueClass = "MddTableComponent",
    tsTypeValue = "tableG5Type",
    tsValueClassPackage = "UiComponents/Table/MddTableComponent",
    tsTypeValuePackage = "Autogen/components/TableG5Type"
)
public final class TableG5Type extends GenericSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  /**
   * Table type name (русс["Таблица"]).
   */
  public static final String TYPE_NAME = "Table";
  
  /**
   * Russian ("Таблица") name.
   */
  public static final String TYPE_NAME_RU = "Таблица";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /**
   * Qualified names come from TableConstants.NS_TERM plus TYPE_TERM. Static fields initialize in
   * textual order, so TYPE_TERM must stay above this line, and above INSTANCE, whose constructor
   * reads it.
   */
  public static final QNames TYPE_QNAMES = QNames.create(TableConstants.NS_TERM, TYPE_TERM);

  /**
   * Unique id built from the full qualified type name.
   */
  public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

  /**
   * Stable type ID, returned by {@link #getUniqueId()}.
   */
  public static final String STABLE_TYPE_ID = "Std::Interface::Table";
    
  /**
   * Singleton instance of this classifier ({@link TableG5Type}).
   */
  public static final TableG5Type INSTANCE = new TableG5Type();

  /**
   * Type's constructor.
   */
  public TableG5Type() {
    // Passes the type term, the single parameter name SourceType, its bounds (the data source type
    // specialized with three empty type sets) and its default. The cast in
    // Arrays.asList((G5TypeSet) null) yields a one-element list holding null, meaning no default;
    // without the cast, the null would be taken as the varargs array itself.
    super(
        TYPE_TERM,
        ImmutableList.of(Term.term("SourceType", "ТипИсточника")),
        ImmutableList.of(
            new GenBounds(
                G5TypeSet.typeSet(DataSourceG5Type.INSTANCE
                    .specialize(G5TypeSet.typeSet(),
                        G5TypeSet.typeSet(),
                        G5TypeSet.typeSet())),
                true)),
        Arrays.asList(
            (G5TypeSet) null));
  }

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    // The raw ImmutableSet array holds one set with the SourceType variable, which binds List's
    // argument to this table's own parameter.
    return ImmutableSet.<IG5TypeSpecRef>of(
        G5ParameterizedType.parameterized(
            ListG5Type.INSTANCE, 
            Arrays.asList(new ImmutableSet[] {
                ImmutableSet.of(
                    G5TypeVariable.typeVariable("SourceType"))})));
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int paramIndex) {
    // Every index, in range or not, yields IN_OUT.
    switch (paramIndex) {
      case 0: return GenParamKind.IN_OUT;
      default: return GenParamKind.IN_OUT;
    }
  } 

  @Override
  public boolean isExtendsOnly() {
    return false;
  }

  @Override
  public boolean isFinal() {
    // Reported independently of the Java final modifier on this class.
    return false;
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    // Returns the literal stable id, not TYPE_ID.
    return STABLE_TYPE_ID;
  }
  
}
