/*
 * Describes a standard table column to the runtime type system as a generic UI component type with
 * two parameters, DataType and ValueType. One shared INSTANCE is built during static
 * initialization from TYPE_TERM, and its qualified names come from the namespace in
 * StandardTableColumnConstants. Its base is TableColumnG5Type, parameterized by this type's own
 * DataType variable, so the column's data type carries through to the base. The overrides return
 * the precomputed names, the fixed stable id and constant answers for parameter kinds and
 * finality.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Records the value class, type value and their package names that this type is mapped to.
 */
@TSTypeMap(
    tsValueClass = "MddStandardTableColumnComponent",
    tsTypeValue = "standardTableColumnG5Type",
    tsValueClassPackage = "UiComponents/Table/MddStandardTableColumnComponent",
    tsTypeValuePackage = "Autogen/components/StandardTableColumnG5Type"
)
public final class StandardTableColumnG5Type extends GenericSystemUiComponentType {
  private static final long serialVersionUID = 1L;

  /** The type name (constant). */
  public static final String TYPE_NAME = "StandardTableColumn";

  /** The type name ru (constant). */
  public static final String TYPE_NAME_RU = "\u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u0430\u044F\u041A\u043E\u043B\u043E\u043D\u043A\u0430\u0422\u0430\u0431\u043B\u0438\u0446\u044B";

  /** The type term (constant). */
  public static final Term TYPE_TERM = Term.term("StandardTableColumn",
      "\u0421\u0442\u0430\u043D\u0434\u0430\u0440\u0442\u043D\u0430\u044F\u041A\u043E\u043B\u043E\u043D\u043A\u0430\u0422\u0430\u0431\u043B\u0438\u0446\u044B");

  /** The type QNames (constant). */
  public static final QNames TYPE_QNAMES = QNames.create(StandardTableColumnConstants.NS_TERM, TYPE_TERM);

  /** The type ID (constant). */
  public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

  /** The type ID (constant) for stable G5Type representation. */
  public static final String STABLE_TYPE_ID = "Std::Interface::StandardTableColumn";

  /** The instance (constant). */
  public static final StandardTableColumnG5Type INSTANCE = new StandardTableColumnG5Type();

  /** Primary constructor. */
  @SuppressWarnings("serial")
  public StandardTableColumnG5Type() {
    // TYPE_TERM is read here, which works only because INSTANCE is declared after TYPE_TERM;
    // static fields initialize in textual order, so moving INSTANCE above it would pass null. The
    // lists run in parameter order, DataType then ValueType. The last one uses Arrays.asList
    // because it holds null for DataType, which Guava's ImmutableList.of would reject with a
    // NullPointerException, while ValueType gets the set of the Object and Undefined types.
    super(TYPE_TERM,
        ImmutableList.of(Term.term("DataType", "\u0422\u0438\u043F\u0414\u0430\u043D\u043D\u044B\u0445"), Term.term("ValueType", "\u0422\u0438\u043F\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u044F")),
        ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS, IGenericSpec.GenBounds.EMPTY_BOUNDS),

        Arrays.asList(null, G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
  }

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    // Forwards only DataType, passed as a type variable to the TableColumnG5Type parameter, while
    // ValueType stays local to this type; a new set is created on each call.
    return ImmutableSet.of(G5ParameterizedType.parameterized(TableColumnG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("DataType")))));
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
    // Every index, including any outside 0 and 1, yields IN_OUT.
    switch (paramIdx) {
      case 0:
        return IGenericSpec.GenParamKind.IN_OUT;
      case 1:
        return IGenericSpec.GenParamKind.IN_OUT;
      default:
        return IGenericSpec.GenParamKind.IN_OUT;
    }
  }

  @Override
  public QNames getQNames() {
    // Returns the shared precomputed names instead of building them on each call.
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    // Returns the fixed STABLE_TYPE_ID rather than TYPE_ID, which is derived from the full name in
    // the default language.
    return STABLE_TYPE_ID;
  }

  @Override
  public boolean isFinal() {
    // This answer belongs to the type model and is separate from the Java final modifier on the
    // class, so the model does not treat the type as final even though the Java class cannot be
    // subclassed.
    return false;
  }

  @Override
  public boolean isExtendsOnly() {
    // Also a constant false that does not depend on the generic arguments.
    return false;
  }
}
