/*
 * Renders query syntax tree nodes as text in a "sliced" form, overriding the base TextGenerator's
 * visitor methods for DBMS-specific and synthetic expressions. Each such node is written as a
 * function-style call such as DbPack(...) or DbConvert(...), and its child expressions are
 * rendered by recursive visit calls into the same shared builder, so the output order follows the
 * order of the append and visit calls. Constants, messages and flags go through getSlicedLiteral.
 * Type names are written in the builder's langAlias, followed by an optional type descriptor. A
 * LIKE that carries pattern fragments is rewritten on a deep copy before the base rendering runs.
 */
package com.e1c.g5.treesql.lang.transformation.compound.text

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource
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
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.lang.transformation.GenericLikePatternGenerator
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator

class SlicedTextGenerator : TextGenerator {
    constructor(builder: QueryStringBuilder) : super(builder)

    /**
     * Returning this same class makes any text written through the nested generator use the sliced
     * form too, not the base format.
     */
    override fun getNested(builder: QueryStringBuilder) = SlicedTextGenerator(builder)

    override fun visitConstantExpression(node: ConstantExpression, param: Unit) {
        // Constant values are written through getSlicedLiteral rather than by the base constant
        // rendering.
        builder.append(getSlicedLiteral(node.value))
    }

    override fun appendRestrictionMode(node: UnionPart) {
        // Restriction mode is not written to the sliced text
    }

    /**
     * Writes the alias and field name joined by a dot, then the slot and the essence text id; with
     * alias t, field name Code and slot 2, the output starts "DbField(t.Code, 2, ".
     */
    override fun visitDbFieldExpression(node: DbFieldExpression, param: Unit) {
        builder.append("DbField(")
        builder.append(node.tableAlias)
        builder.append(".")
        builder.append(node.field.nameTerm.inLang(builder.langAlias))
        builder.append(", ${node.slot}, ${node.essence.textId})")
    }

    override fun visitLikeExpression(node: LikeExpression, param: Unit) {
        val patternFragments = node.patternFragments
        if (patternFragments == null) {
            super.visitLikeExpression(node, param)
        } else {
            // The pattern and escape are replaced on a deep copy, so the tree's own node, with its
            // patternFragments, is left as it was.
            val copy = (node as IDeepCopyable).deepCopyRaw(true) as LikeExpression
            // A derivative parameter becomes a reference to a Main-section parameter of that name.
            // Inline fragments are turned into a single string constant by
            // GenericLikePatternGenerator.
            copy.pattern = when (patternFragments) {
                is LikePatternSource.DerivativeParameter -> ParameterExpression(ParameterName(ParameterSection.Main, patternFragments.name), true)
                is LikePatternSource.Inline -> ConstantExpression.Description.stringConst(GenericLikePatternGenerator.transform(patternFragments.fragments))
            }
            // The Kotlin literal "\\" is one backslash character; every rewritten pattern is
            // rendered with this escape.
            copy.escape = ConstantExpression.Description.stringConst("\\")
            super.visitLikeExpression(copy, param)
        }
    }
    
    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit) {
        builder.append("BitwiseAnd(")
        this.visit(node.first, param)
        builder.append(", ")
        this.visit(node.second, param)
        builder.append(")")
    }

    /**
     * The output is the values, then a nested Types(...) list of component descriptions. With
     * values a and b and types T1 and T2 it reads "DbPack(a, b, Types(T1, T2))". With no values it
     * reads "DbPack(, Types(...))".
     */
    override fun visitDbPackExpression(node: DbPackExpression, param: Unit) {
        builder.append("DbPack(")
        val values = node.values
        for (index in 0 until values.size) {
            visit(values[index], param)
            // Comparing with lastIndex puts the separator only between items, never after the last
            // one.
            if (index != values.lastIndex) {
                builder.append(", ")
            }
        }
        builder.append(", Types")
        val packDescription = node.packDescription
        builder.append("(")
        for (index in 0 until packDescription.size) {
            visitPackComponentDescription(packDescription[index], param)
            if (index != packDescription.lastIndex) {
                builder.append(", ")
            }
        }
        builder.append(")")
        builder.append(")")
    }

    /**
     * Written in this order: the pack expression, then the Types(...) list built the same way as
     * in DbPack, then the index as a decimal number.
     */
    override fun visitDbExtractExpression(node: DbExtractExpression, param: Unit) {
        builder.append("DbExtract(")
        this.visit(node.pack, param)
        builder.append(", Types")
        val packDescription = node.packDescription
        builder.append("(")
        for (index in 0 until packDescription.size) {
            visitPackComponentDescription(packDescription[index], param)
            if (index != packDescription.lastIndex) {
                builder.append(", ")
            }
        }
        builder.append(")")
        builder.append(", ")
        builder.append(node.index.toString())
        builder.append(")")
    }

    /**
     * The descriptor is appended straight after the type name with no separator, and only when it
     * is not null.
     */
    override fun visitPackComponentDescription(node: PackComponentDescription, param: Unit) {
        builder.append(node.type.qNames.inLang(builder.langAlias))
        node.descriptor?.let { appendTypeDescriptor(it) }
    }

    override fun visitDbJsonbBuildObjectExpression(
        node: DbJsonbBuildObjectExpression,
        param: Unit
    ) {
        builder.append("DbJsonbBuildObject")
        val values = node.values
        builder.append("(")
        for (index in 0 until values.size) {
            visit(values[index], param)
            if (index != values.lastIndex) {
                builder.append(", ")
            }
        }
        builder.append(")")
    }

    override fun visitDbGetJsonbObjectElementExpression(
        node: DbGetJsonbObjectElementExpression,
        param: Unit
    ) {
        builder.append("DbGetJsonbObjectElement(")
        visit(node.jsonbObject, param)
        builder.append(", ")
        // fieldName is written through toString, not getSlicedLiteral, while nullable further down
        // goes through getSlicedLiteral.
        builder.append(node.fieldName.toString())
        builder.append(", ")
        builder.append(node.type.qNames.inLang(builder.langAlias))
        node.descriptor?.let { appendTypeDescriptor(it) }
        builder.append(", ")
        builder.append(getSlicedLiteral(node.nullable))
        builder.append(")")
    }
    
    override fun visitDbConvertExpression(node: DbConvertExpression, param: Unit) {
        builder.append("DbConvert(")
        visit(node.operand, param)
        builder.append(", ")
        builder.append(node.type.qNames.inLang(builder.langAlias))
        node.descriptor?.let { appendTypeDescriptor(it) }
        builder.append(", ")
        // The style is written through toString, after the target type and its optional
        // descriptor.
        builder.append(node.style.toString())
        builder.append(")")
    }

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: Unit) {
        builder.append("DbReplicate(")
        this.visit(node.string, param)
        builder.append(", ")
        this.visit(node.count, param)
        builder.append(")")
    }
    
    override fun visitDbNCharExpression(node: DbNCharExpression, param: Unit) {
        builder.append("DbNChar(")
        this.visit(node.operand, param)
        builder.append(")")
    }

    /**
     * The node's name is written as the function name exactly as stored. Its arguments are comma
     * separated, so a call with no arguments renders as "name()".
     */
    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: Unit) {
        builder.append(node.name)
        builder.append("(")
        val arguments = node.arguments
        for (index in 0 until arguments.size) {
            visit(arguments[index], param)
            if (index != arguments.lastIndex) {
                builder.append(", ")
            }
        }
        builder.append(")")
    }

    override fun visitDbToStringExpression(node: DbToStringExpression, param: Unit) {
        builder.append("DbToString(")
        this.visit(node.value, param)
        builder.append(", ")
        // The nature is written as its name property, not as a visited expression.
        builder.append(node.nature.name)
        builder.append(")")
    }

    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Unit) {
        builder.append("DbPresentation(")
        this.visit(node.value, param)
        builder.append(", ")
        builder.append(node.nature.name)
        // When format is null, nothing is added, not even the comma; the call then has two parts
        // instead of three.
        node.format?.let {
            builder.append(", ")
            this.visit(it, param)
        }
        builder.append(")")
    }

    override fun visitDbAssertExpression(node: DbAssertExpression, param: Unit) {
        builder.append("DbAssert(")
        this.visit(node.predicate, param)
        // In this method and in DbGuardedValue, the parts are separated by a bare comma with no
        // space, unlike the other methods here.
        builder.append(",")
        builder.append(getSlicedLiteral(node.message))
        builder.append(")")
    }

    /**
     * Written in this order: the condition, then the message literal, then the value expression,
     * then the value type name with its optional descriptor.
     */
    override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: Unit) {
        builder.append("DbGuardedValue(")
        this.visit(node.condition, param)
        builder.append(",")
        builder.append(getSlicedLiteral(node.message))
        builder.append(",")
        this.visit(node.value, param)
        builder.append(",")
        builder.append(node.valueType.qNames.inLang(builder.langAlias))
        node.valueTypeDescriptor?.let { appendTypeDescriptor(it) }
        builder.append(")")
    }
}
