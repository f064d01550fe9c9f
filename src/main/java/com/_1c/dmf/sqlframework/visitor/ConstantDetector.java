package com._1c.dmf.sqlframework.visitor;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

/**
 * Checks whether the given sql expression is a constant (i.e. does not depend on member values).
 */
public class ConstantDetector extends BaseSqlAggregator<Boolean> {

    public ConstantDetector() {
        // Child results are joined with AND, so a single non-constant part makes the whole
        // expression non-constant.
        super(false, (a, b) -> a && b);
    }

    public boolean isConstant(SqlExpression exp) {
        return visit(exp);
    }

    @Override
    public Boolean visit(@Nullable SqlType type) {
        // A type never depends on member values.
        return true;
    }

    @Override
    protected Boolean visitConstantSqlExpression(@Nullable Boolean type, @Nullable Object constant) {
        return true;
    }
}
