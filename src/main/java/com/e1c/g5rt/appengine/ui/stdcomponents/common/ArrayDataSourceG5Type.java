/*
 * Defines the generic ArrayDataSource type spec with one type parameter, DataType, which has no
 * bounds, no default and the IN_OUT kind. Its only base spec is DataSourceG5Type, parameterized by
 * DataType, DataType and Never. The genParam methods read the parameter's name, bounds and default
 * from parallel fields indexed from zero.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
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

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Links the spec to its TypeScript value class and type value modules.
 */
@TSTypeMap(
  tsValueClass = "G5ArrayDataSource",
  tsTypeValue = "arrayDataSourceG5Type",
  tsValueClassPackage = "Components/DataSources/G5ArrayDataSource/G5ArrayDataSource",
  tsTypeValuePackage = "Autogen/components/ArrayDataSourceG5Type"
)
public final class ArrayDataSourceG5Type extends G5GenTypeSpec {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "ArrayDataSource";

  public static final String TYPE_NAME_RU = "ИсточникДанныхМассив";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  public static final QNames TYPE_QNAMES = QNames.create(ArrayDataSourceConstants.NS_TERM, TYPE_TERM);

  public static final String TYPE_STABLE_ID = "Std::Interface::ArrayDataSource";

  public static final ArrayDataSourceG5Type INSTANCE = new ArrayDataSourceG5Type();

  private static final String GEN_PARAM_DATATYPE_NAME_EN = "DataType";
  private static final String GEN_PARAM_DATATYPE_NAME_RU = "ТипДанных";

  /**
   * There is one entry, so genParamsCount() returns 1 and index 0 is the only valid argument to
   * the lookups below.
   */
  private final List<Term> genParams = Lists.of(Term.term(
    GEN_PARAM_DATATYPE_NAME_EN,
    GEN_PARAM_DATATYPE_NAME_RU
  ));

  /**
   * Bounds for index 0 are empty.
   */
  private final List<IGenericSpec.GenBounds> genParamsBounds = ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS);

  /**
   * genParamDefault(0) returns this null entry.
   */
  private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] {
      null
  };

  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {

    // The type variable is named by its English name, so it must match the DataType term in
    // genParams; the set is built anew on each call.
    return ImmutableSet.of(
      G5ParameterizedType.parameterized(
        DataSourceG5Type.INSTANCE,
        Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable(GEN_PARAM_DATATYPE_NAME_EN)),
          ImmutableSet.of(G5TypeVariable.typeVariable(GEN_PARAM_DATATYPE_NAME_EN)),
          G5TypeSet.typeSet(NeverG5Type.INSTANCE))
      )
    );
  }

  @Override
  public int genParamsCount() {
    return genParams.size();
  }

  @Override
  public Term genParamName(int num) {
    return genParams.get(num);
  }

  @Override
  public IGenericSpec.GenParamKind genParamKind(int num) {
    // Both branches return IN_OUT, so any index, even one past genParamsCount(), gets IN_OUT
    // without the out-of-range error that the list and array lookups raise.
    switch (num) {
    case 0:
      return IGenericSpec.GenParamKind.IN_OUT;
    default:
      return IGenericSpec.GenParamKind.IN_OUT;
    }
  }

  @Override
  public IGenericSpec.GenBounds genParamBounds(int num) {
    return genParamsBounds.get(num);
  }

  @Override
  public G5TypeSet genParamDefault(int num) {
    return genParamsDefaults[num];
  }

  /**
   * Private, so INSTANCE is the only object of this spec.
   */
  private ArrayDataSourceG5Type() {
  }

  @Override
  public com.e1c.g5rt.types.utils.QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

}
