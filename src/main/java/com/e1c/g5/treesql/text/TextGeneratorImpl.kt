/*
 * Turns tree-SQL expression nodes into query text by visiting them and appending to the
 * QueryStringBuilder handed to TextGenerator. Among these overrides, only constants produce text,
 * and their formatting comes entirely from the DomainSpecificPart. Every DBMS-specific and
 * synthetic node listed here throws UnsupportedOperationException instead, so a tree containing
 * one needs a subclass that overrides the matching visit method. getNested lets rendering of
 * sub-parts go into a separate builder with the same domain part.
 */
package com.e1c.g5.treesql.text

import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.PackComponentDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

/**
 * Open so that DBMS-specific generators can override the throwing visit methods. The builder
 * argument is passed to TextGenerator, and the overrides append to that builder.
 */
open class TextGeneratorImpl(
    private val domainSpecificPart: DomainSpecificPart,
    builder: QueryStringBuilder
) : TextGenerator(builder) {

    /**
     * Builds a fresh TextGeneratorImpl rather than an instance of the runtime subclass, so nested
     * text rendered through it uses these base overrides unless a subclass also overrides
     * getNested.
     */
    override fun getNested(builder: QueryStringBuilder): TextGenerator {
        return TextGeneratorImpl(domainSpecificPart, builder)
    }

    /**
     * Appends the domain part's text for the constant unchanged, and this method adds no quoting
     * or escaping of its own.
     */
    public override fun visitConstantExpression(node: ConstantExpression, param: Unit) {
        builder.append(domainSpecificPart.visitConstantExpression(node))
    }

    /**
     * A Nothing return type marks the call as never completing normally, so generation stops at
     * the first such node.
     */
    override fun visitDbFieldExpression(node: DbFieldExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbPackExpression(node: DbPackExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbExtractExpression(node: DbExtractExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitPackComponentDescription(node: PackComponentDescription, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbGetJsonbObjectElementExpression(
        node: DbGetJsonbObjectElementExpression,
        param: Unit
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbConvertExpression(node: DbConvertExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbNCharExpression(node: DbNCharExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: Unit): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike the methods above, this one is declared with a Unit result, yet it and the three
     * below still throw on every call.
     */
    public override fun visitDbToStringExpression(node: DbToStringExpression, param: Unit) {
        throw UnsupportedOperationException()
    }

    public override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Unit) {
        throw UnsupportedOperationException()
    }

    public override fun visitDbAssertExpression(node: DbAssertExpression, param: Unit) {
        throw UnsupportedOperationException()
    }

    public override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: Unit) {
        throw UnsupportedOperationException()
    }
}
