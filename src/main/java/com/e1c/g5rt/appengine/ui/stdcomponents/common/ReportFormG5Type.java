/*
 * Declares the report form as a generic UI component type with one type parameter, ResultType,
 * which has empty bounds and defaults to Undefined. Its base spec is FormG5Type parameterized by
 * that same variable, so a report form with a given result type counts as a form with that result
 * type. Its identity comes from fixed qualified names and a stable id. Because it is neither final
 * nor extends-only, other types may derive from it. The constructor is public, so INSTANCE is not
 * the only possible instance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * {@link ReportFormG5Type} - Форма отчета
 *
 */
@TSTypeMap(
    tsValueClass = "ReportFormComponent",
    tsTypeValue = "reportFormG5Type",
    tsValueClassPackage = "UiComponents/ReportViewer/ReportFormComponent",
    tsTypeValuePackage = "Autogen/components/ReportFormG5Type")
public final class ReportFormG5Type
    extends GenericSystemUiComponentType {

  /** serialVersionUID */
  private static final long serialVersionUID = 1L;

  /** Наименование типа. */
  public static final String TYPE_NAME = "ReportForm";

  /** Наименование типа на русском. */
  public static final String TYPE_NAME_RU = "ФормаОтчета";

  /** Терм типа. */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /** Полное маркированное квалифицированное имя типа. */
  public static final QNames TYPE_QNAMES =
      QNames.create(ReportFormConstants.NS_TERM, TYPE_TERM);

  /** Идентификатор типа. */
  public static final String TYPE_ID =
      G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

  /**
   * Стабильный класс идентификатора типа.
   */
  public static final String STABLE_TYPE_ID = "Std::Interface::ReportForm";

  /** Экземпляр типа {@link ReportFormG5Type}. */
  public static final ReportFormG5Type INSTANCE = new ReportFormG5Type();

  //** Конструктор *
  public ReportFormG5Type() {
    // The three lists are read by position: index 0 of each gives the term, bounds and default of
    // the same parameter. Adding a parameter therefore needs one entry in every list, plus a
    // matching answer in genParamKind.
    super(
        TYPE_TERM,
        ImmutableList.of(
            Term.term("ResultType", "ТипРезультата")),
        ImmutableList.of(
            IGenericSpec.GenBounds.EMPTY_BOUNDS),
        Arrays.asList(G5TypeSet.typeSet(UndefinedG5Type.INSTANCE)));
  }

  /**
   * The string "ResultType" repeats the English name of the parameter term given in the
   * constructor, and the two must stay identical for the base Form spec to be tied to this type's
   * parameter.
   */
  @Override
  protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
    // Выражаем базовые спецификации через обобщённые параметры
    return ImmutableSet.of(
        G5ParameterizedType.parameterized(
            FormG5Type.INSTANCE,
            Arrays.asList(ImmutableSet.of(
                G5TypeVariable.typeVariable("ResultType")))));
  }

  /**
   * Reports the variance of each type parameter.
   */
  @Override
  public IGenericSpec.GenParamKind genParamKind(int paramIdx) {
    switch (paramIdx) {
      case 0:
        return IGenericSpec.GenParamKind.IN_OUT;
    }
    // Any index reaches IN_OUT, including indexes out of range. For example, genParamKind(0) takes
    // case 0 and genParamKind(3) falls past the switch, and both return IN_OUT without an
    // exception.
    return IGenericSpec.GenParamKind.IN_OUT;
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    // Returns the fixed stable id and not TYPE_ID, which is computed from the qualified names.
    return STABLE_TYPE_ID;
  }

  @Override
  public boolean isFinal() {
    // Returning false lets other types derive from the report form.
    return false;
  }

  @Override
  public boolean isExtendsOnly() {
    return false;
  }
}
