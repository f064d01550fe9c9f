/*
 * Produces a critical control for a new view whose indices the comparison context reports as
 * incorrect. getConvertCondition gates the converter through
 * ConverterPredicates.hasIncorrectIndex. createControl then stores the view's full name as static
 * parameter 0 and the English names of the incorrect indices, as a String array, as parameter 1.
 * The two static getters read the values back from those positions, so their order must match the
 * order of the staticParameter calls.
 */
package com.e1c.g5rt.datalayer.migration.comparison.controls;

import com._1c.dmf.comparator.predicates.IPredicate;
import com._1c.dmf.model.ControlStaticInfo;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import java8.util.stream.StreamSupport;

/**
 * Контрол добавления отсутствующих инексов
 */
public final class CreateIndexControl implements IControlG5Converter {

    // В static inf нам нужно сохранить имя view и имя индекса и тип контрола
    public static final String CREATE_INDEX_CONTROL = "CREATE_INDEX_CONTROL";

    /**
     * Получить имя вью из {@link ControlStaticInfo}
     */
    public static String getViewNameFromStaticInfo(ControlStaticInfo staticInfo) {
        // Casts position 0 to String, matching the first staticParameter call in createControl.
        return (String) staticInfo.getParameters().get(0);
    }

    /**
     * Получить имена индексов из {@link ControlStaticInfo}
     */
    public static Set<String> getIndexNamesFromStaticInfo(ControlStaticInfo staticInfo) {
        // Position 1 must hold a String[]; copying into an ImmutableSet collapses duplicate index
        // names.
        return ImmutableSet.copyOf((String[]) staticInfo.getParameters().get(1));
    }

    @Override
    public IPredicate<INewViewParametersHolder, IViewComparisonContext> getConvertCondition() {
        return ConverterPredicates.hasIncorrectIndex();
    }

    @Override
    public ControlG5 createControl(IViewComparisonContext ctx, INewViewParametersHolder view) {
        // Each index in this set contributes its English name term to the array stored as static
        // parameter 1.
        Set<ITableIndex> incorrectIndices = ctx.getIncorrectIndices(view);
        String viewFullName = view.getName().getFullName();
        // The full name goes to criticalControl with the control type key and again as static
        // parameter 0, so getViewNameFromStaticInfo can recover it.
        return ControlG5.criticalControl(CREATE_INDEX_CONTROL, viewFullName)
                .staticParameter(viewFullName)
                .staticParameter(StreamSupport.stream(incorrectIndices).map(idx -> idx.getNameTerm().en()).toArray(String[]::new))
                .build();
    }
}
