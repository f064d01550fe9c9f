package com.e1c.g5rt.datalayer.migration.comparison.contexts;

import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableIndex;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;

import java.util.Set;

/**
 * Контекст сравнения двух view.
 */
public interface IViewComparisonContext extends
        IEntityComparisonContext<ITableView, ITableField, ConfigurationMigrationModel, IG5SourceModelParametersHolder,
                INewViewParametersHolder, IG5MigrationComparisonContext>,
        IG5ComparisonContext {

    /**
     * Returns the migration contexts for one new view. Because the result is a Set, equal contexts
     * appear only once. The slot-shift methods below return the highest RtlId ordinal in use in
     * the old or new type.
     */
    @Override
    Set<IG5MigrationComparisonContext> getMigrations(INewViewParametersHolder newView);

    /**
     * Некорректные индексы
     *
     * @param viewParametersHolder параметры любопытного view (который после миграции)
     * @return некорррекнтные индексы
     */
    Set<ITableIndex> getIncorrectIndices(INewViewParametersHolder viewParametersHolder);

    /**
     * Порядковый номер максимального
     * g5:RtlId, используемого в оригинальном типе до миграции
     *
     * @param oldSlotsTypeMirror Маппинг
     * @return Максимальный номер слота
     */
    int getOldStructureSlotsShift(StructuralTypeMirror oldSlotsTypeMirror);

    /**
     * Порядковый номер максимального
     * g5:RtlId, используемого в оригинальном типе после миграции
     *
     * @param newSlotsTypeMirror Маппинг
     * @return Максимальный номер слота
     */

    int getNewStructureSlotsShift(StructuralTypeMirror newSlotsTypeMirror);
}
