/*
 * Builds a critical control for fields whose non-null types include G5Types.TYPE_OBJ_UNDEF in both
 * models. It flags source rows whose stored type is allowed in the source field but no longer
 * allowed in the new field. deletedTypes() is shared by hasRemovedTypes, which gates the
 * converter, and by createControl, which filters rows. The static parameter and column order fixed
 * here is read by position in DeletedTypeFromTypeFiledControlResultProcessor, which matches
 * results on DELETED_TYPE_FROM_TYPE_FIELD_CONTROL.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.views.NewTypeNumbersConverter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Контроль на удаленные типы.
 */
@ProcessScope
public final class DeletedTypeFromTypeFieldControl implements IStructureControlOnFieldConverter {
  /**
   * Passed to maxRowsInControlResult, so at most five offending rows reach the diagnostic.
   */
  public static final int MAX_RECORDS_IN_DIAGNOSTIC = 5;

  public static final String DELETED_TYPE_FROM_TYPE_FIELD_CONTROL =
      "DELETED_TYPE_FROM_TYPE_FIELD_CONTROL";

  @Inject
  DeletedTypeFromTypeFieldControl() {
  }

  /**
   * True when deletedTypes() is non-empty for the field.
   */
  public static IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> hasRemovedTypes() {
    return CommonPredicates.not(CommonPredicates.isEmpty(deletedTypes()));
  }

  /**
   * Source-supported types minus new-supported types: source {A, B, C} against new {A, C} gives
   * {B}, and types only added in the new model never count.
   */
  public static IParameterPointer<INewFieldParametersHolder, IG5MigrationComparisonContext, Set<IG5Type>>
  deletedTypes() {
    return CommonPredicates.difference(
        Correlations.fieldFromSource(ConverterPredicates.supportedTypesForTypeG5Type()),
        ConverterPredicates.supportedTypesForTypeG5Type());
  }

  @Override
  public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
    // Views of persistent type IDs are excluded. TYPE_OBJ_UNDEF must be among the non-null types
    // on both sides, and setting SKIP_TYPE_DELETE_CHECK_PARAM turns the control off.
    return CommonPredicates.and(
        ConverterPredicates.view(CommonPredicates.and(
            CommonPredicates.not(ClearOnChangeFilter.isClearOnChange()),
            CommonPredicates.not(CommonPredicates.parent(ClearOnChangeFilter.isClearOnChange())),
            CommonPredicates.not(NewTypeNumbersConverter.isPersistentTypeIdsView()))),
        Correlations.fieldPresentInSource(),
        Correlations.fieldFromSource(CommonPredicates.contains(ConverterPredicates.typesWithoutNull(),
            CommonPredicates.value(G5Types.TYPE_OBJ_UNDEF))),
        CommonPredicates.contains(ConverterPredicates.typesWithoutNull(),
            CommonPredicates.value(G5Types.TYPE_OBJ_UNDEF)),
        hasRemovedTypes(),
        CommonPredicates.not(CommonPredicates.has(Parameters.SKIP_TYPE_DELETE_CHECK_PARAM)));
  }

  @Override
  public List<ControlG5OnField> createControl(
      IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
    IFromListItemFieldParametersHolder fromSource = Correlations.fieldFromSource(context, newField);
    String viewName = Parameters.nameViewForMessages(context, newField);

    // Static parameters go in the order view name, then field name (positions 0 and 1). Columns go
    // in the order stored type value, then the row source's key fields, which is the layout the
    // result processor expects.
    return ControlG5OnField.criticalControl(DELETED_TYPE_FROM_TYPE_FIELD_CONTROL,
            viewName)
        .condition(fromSource.getExpression().inValues(
            deletedTypes().value(context, newField)))
        .staticParameter(viewName)
        .staticParameter(fromSource.getName())
        .column(fromSource.getExpression())
        .columns(context.getRowSource().getKeyFields().map(IFromListItemFieldParametersHolder::getExpression))
        .maxRowsInControlResult(MAX_RECORDS_IN_DIAGNOSTIC)
        .buildAsSingletonList();
  }

}
