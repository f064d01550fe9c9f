/*
 * Defines a critical migration control that fails when the source array field still holds values
 * whose types were removed from the field. getConvertCondition decides which fields get the
 * control. createControl then builds one control whose SQL condition matches source rows whose
 * value type is among the deleted types. It passes the view name and a signature of the deleted
 * types as static parameters for the result message.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.migration.Parameters;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.FieldConverterUtils;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.filters.ClearOnChangeFilter;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5OnField;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * <b>Проверка:</b> <br/>
 * В контексте поля:
 * <ul>
 *     <li>Поле представляет внутренние данные /data/</li>
 *     <li>Поле присутствует в источнике</li>
 *     <li>Представление поля не удаляется по условию <see>{@link ClearOnChangeFilter#isClearOnChange()}</see></li>
 *     <li>Поле, соответствует полю набора подстановки, который лежит в основе массива /Parameters.ARRAY_VIEW/</li>
 * </ul>
 * Проверяется на наличие целых удалённых типов для поля.
 */
@ProcessScope
public final class ReducedArrayAttrTypeControl implements IControlOnFieldG5Converter {

    /**
     * Code under which this control is created and by which its results are told apart from those
     * of other controls.
     */
    public static final String DELETED_ATTR_TYPES_CONTROL = "DELETED_ATTR_TYPES_CONTROL";

    @Inject
    ReducedArrayAttrTypeControl() {
    }

    @Override
    public IPredicate<INewFieldParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
        // All four predicates must hold. The two view checks are wrapped in
        // ConverterPredicates.view, so they test the field's view rather than the field itself.
        // The empty-set test reuses the same deletedTypes function that createControl evaluates.
        return CommonPredicates.and(
                ConverterPredicates.view(
                        CommonPredicates.and(
                                CommonPredicates.has(Parameters.ARRAY_VIEW),
                                CommonPredicates.not(ClearOnChangeFilter.isClearOnChange())
                        )
                ),
                Correlations.isInnerDataField(),
                Correlations.fieldPresentInSource(),
                CommonPredicates.not(CommonPredicates.isEmpty(FieldConverterUtils.deletedTypes()))
        );
    }

    @Override
    public List<ControlG5OnField> createControl(IG5MigrationComparisonContext context, INewFieldParametersHolder newField) {
        // This set is recomputed from the same context and field that satisfied
        // getConvertCondition, so it is non-empty here.
        final Set<IG5Type> deletedTypes = FieldConverterUtils.deletedTypes().value(context, newField);
        final String viewName = com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters
                .nameViewForMessages(context, newField);
        // Static parameters are added in order: the view name first, then the deleted types'
        // signature in the default language. Limiting the result to one row is enough to show that
        // at least one value has a deleted type.
        return ControlG5OnField
                .criticalControl(DELETED_ATTR_TYPES_CONTROL, viewName)
                .condition(Expressions.valueType(Correlations.fieldFromSource(context, newField).getExpression())
                        .inValues(deletedTypes)
                )
                .staticParameter(viewName)
                .staticParameter(G5TypeSet.typeSet(deletedTypes).getSignature(LangAlias.DEFAULT))
                .maxRowsInControlResult(1L)
                .buildAsSingletonList();
    }
}
