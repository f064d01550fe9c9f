/*
 * Builds a critical control that finds source rows whose owner value has a type that
 * FieldConverterUtils.deletedTypes() reports as deleted. getConvertCondition requires the owner
 * field in both the new and the source row, a view and parent that are not clear-on-change, a
 * source counterpart, and a non-empty deleted-type set. createControl then evaluates that set
 * again to filter rows. The class is process-scoped.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.FieldConverterUtils;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Контроль на удаленные типы владельцев.
 */
@ProcessScope
public final class DeletedOwnersControl implements IControlOnFieldG5Converter {

  /**
   * Code passed to criticalControl as this control's identifier.
   */
  public static final String DELETED_OWNERS_CONTROL = "DELETED_OWNERS_CONTROL";

  @Inject
  DeletedOwnersControl() {
  }

  @Override
  public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
    // OWNER_FIELD is checked on the new field and again, through fieldFromSource, on its source
    // counterpart.
    return CommonPredicates.and(
        CommonPredicates.has(Parameters.OWNER_FIELD),
        ConverterPredicates.view(CommonPredicates.and(
            CommonPredicates.not(ClearOnChangeFilter.isClearOnChange()),
            CommonPredicates.not(CommonPredicates.parent(ClearOnChangeFilter.isClearOnChange())))),
        Correlations.fieldPresentInSource(),
        Correlations.fieldFromSource(CommonPredicates.has(Parameters.OWNER_FIELD)),
        CommonPredicates.not(CommonPredicates.isEmpty(FieldConverterUtils.deletedTypes())));
  }

  @Override
  public List<ControlG5OnField> createControl(
      IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
    // Same set that getConvertCondition required to be non-empty.
    @SuppressWarnings("unchecked")
    Set<IG5Type> deletedOwnerTypes = FieldConverterUtils.deletedTypes().value(context, newField);
    // Owner field of the row source; the value type of its expression becomes the reported column.
    IFromListItemFieldParametersHolder sourceOwnerField = context.getRowSource().find(context, Parameters.OWNER_FIELD);
    String viewName = Parameters.nameViewForMessages(context, newField);
    // distinct() yields one result row per offending owner type. The condition tests the value
    // type of the correlated source field. The two static parameters are the row source's message
    // name and the owner field's name in the default language.
    return ControlG5OnField.criticalControl(DELETED_OWNERS_CONTROL,
            viewName)
        .distinct()
        .column(Expressions.valueType(sourceOwnerField.getExpression()))
        .condition(Expressions
            .valueType(Correlations.fieldFromSource(context, newField).getExpression())
            .inValues(deletedOwnerTypes))
        .staticParameter(Parameters.NAME_FOR_MESSAGES_PARAM.value(context, context.getRowSource()))
        .staticParameter(sourceOwnerField.getNameTerm().inLang(LangAlias.DEFAULT))
        .buildAsSingletonList();
  }

}
