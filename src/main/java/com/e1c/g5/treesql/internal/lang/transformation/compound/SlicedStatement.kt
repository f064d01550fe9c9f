/*
 * Holds the result of slicing one statement, with one subclass per statement kind, so callers can
 * dispatch with an exhaustive when over the sealed hierarchy. Only the SELECT and CREATE TEMP
 * TABLE variants carry column mappings. The temp-table variant also carries the temp-table view it
 * belongs to. Every other variant carries only the rewritten statement.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.lang.execution.ColumnMapping

/**
 * A statement after slicing into database columns, with the column layout where it has one.
 */
sealed class SlicedStatement {
    /**
     * Each variant overrides this with its own narrower statement type, so a caller that has
     * matched the variant gets the concrete statement without a cast.
     */
    abstract val statement: IStatement

    class SlicedSelect(override val statement: SelectStatement, val mappings: List<ColumnMapping>) : SlicedStatement()

    class SlicedInsert(override val statement: IInsertStatement) : SlicedStatement()

    class SlicedUpdate(override val statement: UpdateStatement) : SlicedStatement()

    class SlicedDelete(override val statement: DeleteStatement) : SlicedStatement()

    class SlicedDrop(override val statement: DropStatement) : SlicedStatement()

    class SlicedTruncate(override val statement: TruncateStatement) : SlicedStatement()

    /**
     * The mappings and the view travel together with the statement, so later steps need not look
     * them up again.
     */
    class SlicedCreateTempTable(
        override val statement: CreateTempTableStatement,
        val mappings: List<ColumnMapping>,
        val view: ITempTableView,
    ) : SlicedStatement()

    class SlicedCreateIndex(override val statement: CreateIndexStatement) : SlicedStatement()
}
