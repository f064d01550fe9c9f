/*
 * Builds a SELECT statement over the row source of a migration comparison context. Callers add
 * columns, each made from the context's conversion expression for a target field. They may combine
 * the context's filters into a WHERE condition, then call build. The builder keeps columns and the
 * filter as mutable state, so both must be set before build, and build fails if no column was
 * added.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.ExpressionWithAlias;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFromMigrationContextQueryBuilder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Строит запрос к источнику строк контекста миграции
 * с учётом фильтров контекста.
 */
public final class FromMigrationContextQuery implements IFromMigrationContextQueryBuilder {

    private final IG5MigrationComparisonContext context;
    private final List<ExpressionWithAlias> columns = new ArrayList<>();
    /**
     * Stays null until appendFilter finds a non-empty filter set, and a null value makes build
     * leave out the WHERE clause. Each later call with non-empty filters replaces the earlier
     * value rather than merging with it.
     */
    private IExpression filter = null;

    public FromMigrationContextQuery(IG5MigrationComparisonContext context) {
        this.context = context;
    }

    @Override
    public IFromMigrationContextQueryBuilder appendFilter() {
        // The default processor joins every context filter with AND, so filters {a, b} become
        // and(a, b).
        return appendFilter((filters) -> Expressions.and(filters.toList()));
    }

    @Override
    public IFromMigrationContextQueryBuilder appendFilter(
            Function<Stream<IExpression>, IExpression> filterProcessor) {
        Set<IExpression> filters = this.context.getFilters();
        // An empty filter set keeps any earlier filter and skips the processor, so a processor is
        // never handed an empty stream.
        if (!filters.isEmpty()) {
            this.filter = filterProcessor.apply(
                    StreamSupport.stream(filters)
            );
        }
        return this;
    }

    @Override
    public IFromMigrationContextQueryBuilder addField(INewFieldParametersHolder targetField) {
        // The column is the context's conversion expression for this target field, aliased with
        // the field's name, so the result column carries the target field name.
        this.columns.add(
                this.context.getConvertExpression(targetField).as(targetField.getName())
        );
        return this;
    }

    @Override
    public IFromMigrationContextQueryBuilder addFields(
        Collection<INewFieldParametersHolder> targetFields) {
        targetFields.forEach(this::addField);
        return this;
    }

    @Override
    public IFromMigrationContextQueryBuilder addField(INewFieldParametersHolder targetField,
            Function<IExpression, ExpressionWithAlias> fieldProcessor) {
        // Unlike the one-argument form, the processor picks the alias and may wrap the expression,
        // so the column name is not forced to the field name.
        this.columns.add(
                fieldProcessor.apply(
                        this.context.getConvertExpression(targetField)
                )
        );
        return this;
    }

    @Override
    public SelectStatement build() {
        // A query with an empty select list is rejected with IllegalStateException.
        Preconditions.checkState(!this.columns.isEmpty());
        // The cast requires the context's row source to be an IFromListItemParametersHolderImpl,
        // or a ClassCastException follows. Only the from-list item of the result is used here.
        IFromListItemParametersHolderImpl.FromListItemWithParams from =
                ((IFromListItemParametersHolderImpl) this.context.getRowSource())
                .createRowSourceForQuery();

        // The WHERE part is passed as null when no filter was set.
        return QueryConstruct.selectQuery(
                SelectList.select(this.columns),
                QueryConstruct.from(from.getFromListItem()),
                this.filter != null ? QueryConstruct.where(this.filter) : null
        );
    }
}
