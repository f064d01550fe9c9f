/*
 * Pairs a named rows-source placeholder with the proto rows source built over it. Callers
 * reference fields by name through the placeholder and put the source itself into a FROM clause.
 */
package com.e1c.g5rt.datalayer.migration.internal.comparison.parameterholders;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.ProtoRowsSource;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IMigrationQueryRowsSource;
import com.e1c.g5rt.utils.common.Term;

public final class MigrationQueryRowsSource implements IMigrationQueryRowsSource {

    private final RowsSourcePlaceHolder rowsSourcePlaceHolder;
    private final ProtoRowsSource rowsSource;

    public MigrationQueryRowsSource(RowsSourcePlaceHolder rowsSourcePlaceHolder,
            ProtoRowsSource rowsSource) {
        this.rowsSourcePlaceHolder = rowsSourcePlaceHolder;
        this.rowsSource = rowsSource;
    }

    @Override
    public IExpression field(String name) {
        // Field references are built from the placeholder, not from the proto source, so they use
        // the alias the placeholder was made from.
        return this.rowsSourcePlaceHolder.field(name);
    }

    @Override
    public IExpression field(Term name) {
        return this.rowsSourcePlaceHolder.field(name);
    }

    @Override
    public ProtoRowsSource from() {
        return this.rowsSource;
    }
}
