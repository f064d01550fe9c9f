/*
 * Works out which types in a persistent type ids view count as renamed during migration, and turns
 * them into a row source. getConvertCondition limits the converter to a type ids view that is not
 * new and for which renamedTypes finds at least one type. renamedTypes picks its comparison by
 * whether the old view has the to-string column. Without that column, the result is every
 * supported type in the new type column minus the types NewTypeNumbersConverter reports as added.
 * With it, the result is the keys that differingKeys reports between the new and old type columns
 * read with names. createRowSources builds a values source with one row per type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import com._1c.dmf.comparator.parametersholders.IParameterPointer;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.ISourceFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ParametersHolders;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import static com._1c.dmf.comparator.predicates.CommonPredicates.and;
import static com._1c.dmf.comparator.predicates.CommonPredicates.difference;
import static com._1c.dmf.comparator.predicates.CommonPredicates.differingKeys;
import static com._1c.dmf.comparator.predicates.CommonPredicates.else_;
import static com._1c.dmf.comparator.predicates.CommonPredicates.eq;
import static com._1c.dmf.comparator.predicates.CommonPredicates.if_;
import static com._1c.dmf.comparator.predicates.CommonPredicates.isEmpty;
import static com._1c.dmf.comparator.predicates.CommonPredicates.not;
import static com._1c.dmf.comparator.predicates.CommonPredicates.then;
import static com._1c.dmf.comparator.predicates.CommonPredicates.value;
import static com._1c.dmf.model.configuration.Parameter.ParameterBuilder.parameter;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.isNewView;
import static com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations.oldView;
import static com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetType;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.fieldName;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.fromField;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.hasField;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.supportedTypesForTypeG5Type;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates.supportedTypesForTypeG5TypeWithNames;
import static com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromValuesParametersHolderBuilder.RowBuilder.row;

public final class RenamedTypeNumbersConverter implements IViewConverter {

    /**
     * Package-private constructor, called by the generated factory in this package; the converter
     * keeps no state, so every instance behaves the same.
     */
    @Inject
    RenamedTypeNumbersConverter() {}

    /**
     * createRowSources declares a parameter with this pointer's name on each row source it builds.
     */
    public static NamedG5ParameterPointer<Void> isNewNameForRenamedTypes =
            NamedG5ParameterPointer.param("isNewNameForRenamedTypes");

    /**
     * True when the old view has a field named like the English to-string column; renamedTypes
     * uses it to choose between its two comparisons.
     */
    public static IPredicate<INewViewParametersHolder, IViewComparisonContext> oldViewContainsTypeNames() {
        return oldView(hasField(eq(ConverterPredicates.<ISourceFieldParametersHolder>fieldName(), value(PersistentTypeInfoTableDescription.TO_STRING_COLUMN_NAME.en()))));
    }

    @Override
    public Collection<IFromListItemParametersHolderImpl> createRowSources(
            IViewComparisonContext context,
            INewViewParametersHolder newView
    ) {
        // Evaluates renamedTypes against the context and view passed in. Each type becomes one row
        // of target type, serializeById result and English full name, in that column order. The
        // source is associated with newView and built as a singleton set named RenamedType.
        return ParametersHolders.fromValues().associate(newView)
                .addRows(
                        StreamSupport.stream(renamedTypes().value(context, newView))
                                .map(type ->
                                        row(
                                         targetType(type),
                                         type.serializeById(),
                                         type.getSpec().getQNames().getFullName(LangAlias.English)
                                        )
                                )
                )
                .add(parameter(isNewNameForRenamedTypes.getName()))
                .buildAsSingletonSet("RenamedType", context);
    }

    @Override
    public IPredicate<? super INewViewParametersHolder, ? super IViewComparisonContext> getConvertCondition() {
        // All three must hold: NewTypeNumbersConverter recognises the view as the type ids view,
        // isNewView is false for it, and renamedTypes yields at least one type.
        return and(
                NewTypeNumbersConverter.isPersistentTypeIdsView(),
                not(isNewView()),
                not(isEmpty(renamedTypes()))
        );
    }

    public static IParameterPointer<INewViewParametersHolder, IViewComparisonContext, Set<IG5Type>> renamedTypes() {
        // Both branches read the field named like the English type column. If the old view has no
        // to-string column, it is not read at all, and added types are subtracted from the new
        // column's types. Otherwise both views are read with the names variant and compared
        // through differingKeys.
        return if_(
                not(oldViewContainsTypeNames()),
                then(
                        difference(
                                fromField(
                                        eq(ConverterPredicates.<INewFieldParametersHolder>fieldName(), value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
                                        supportedTypesForTypeG5Type()
                                ),
                                NewTypeNumbersConverter.addedTypes()
                        )
                ),
                else_(
                         differingKeys(
                                fromField(
                                     eq(ConverterPredicates.<INewFieldParametersHolder>fieldName(), value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
                                     supportedTypesForTypeG5TypeWithNames()
                                ),
                                 oldView(
                                        fromField(
                                             eq(ConverterPredicates.<ISourceFieldParametersHolder>fieldName(), value(PersistentTypeInfoTableDescription.TYPE_COLUMN_NAME.en())),
                                             supportedTypesForTypeG5TypeWithNames()
                                        )
                                 )
                         )
                )
        );
    }

}
