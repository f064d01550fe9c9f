package com.e1c.g5rt.datalayer.migration.comparison.contexts;

import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5rt.datalayer.migration.comparison.model.ConfigurationMigrationModel;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFromMigrationContextQueryBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.sourcemodel.IG5SourceModelParametersHolder;

import java.util.List;

/**
 * Контекст сравнения двух записей миграции в {@link ConfigurationMigrationModel}.
 */
public interface IG5MigrationComparisonContext extends
        IMigrationComparisonContext<IExpression, IExpression, ITableView, ITableField, IG5MigrationComparisonContext,
                ConfigurationMigrationModel, IG5SourceModelParametersHolder, INewViewParametersHolder,
                INewFieldParametersHolder, IFromListItemParametersHolder>,
        IViewComparisonContext {

    /**
     * This narrows the row source to IFromListItemParametersHolder, so callers reach G5 from-list
     * items without casting. This interface also extends IViewComparisonContext, so a migration
     * context carries the view-level lookups as well.
     */
    @Override
    IFromListItemParametersHolder getRowSource();

    /**
     * Returns the query builder for this migration context; no other query-building access is
     * declared here.
     */
    IFromMigrationContextQueryBuilder forQuery();

    /**
     * The converted value and the conversion source are both IExpression, so a converted field
     * expression can be passed on as a source. In getPatternOfChanges below, the before-migration
     * argument comes first and the after-migration one second. NOTHING stands for the case where
     * there are no fields.
     */
    @Override
    IExpression getConvertExpression(INewFieldParametersHolder newField);

    /**
     * Получить тип изменений, между переданными полями
     *
     * @param afterMigrationFields поля после миграции
     * @param beforeMigrationFields поля до миграции
     * @return тип получившихся изменений
     */
    ChangesKind getPatternOfChanges(List<IFromListItemFieldParametersHolder> beforeMigrationFields,
                                    List<INewFieldParametersHolder> afterMigrationFields);

    /**
     * Получить тип изменений, между переданными полями
     *
     * @param afterMigrationField поля после миграции
     * @param beforeMigrationField поля до миграции
     * @return тип получившихся изменений
     */
    ChangesKind getPatternOfChanges(IFromListItemFieldParametersHolder beforeMigrationField,
                                    INewFieldParametersHolder afterMigrationField);

    /**
     * Типы возможных (обрабатываемых) изменений.
     * <p>
     * 1){@link ChangesKind#NOTHING}:
     * Полей нет
     * <p>
     * 2){@link ChangesKind#INJECTION}:
     * Вендор поменял поле по которому джоед полез в миграции
     * <p>
     * 3){@link ChangesKind#FUNCTION}:
     * Вендор обернул поле в функцию
     * <p>
     * 4){@link ChangesKind#CONSTANT}:
     * Вендор заменил поле на константу (или наоборот)
     * <p>
     * 5){@link ChangesKind#ARBITRARY}:
     * Вендор изменил поле: вообще не узнать что там внутри)
     */
    enum ChangesKind {
        /**
         * Отсутствие полей
         */
        NOTHING,
        /**
         * Внедрение в определенное поле
         */
        INJECTION,
        /**
         * Обертывание поля в функцию
         */
        FUNCTION,
        /**
         * Замена поля на константу (или наоборот)
         */
        CONSTANT,
        /**
         * Полное изменение поля
         */
        ARBITRARY
    }
}
