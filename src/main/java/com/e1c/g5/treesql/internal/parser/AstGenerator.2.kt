package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.g5.PATTERN_G5_TYPE_MIRROR
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.pattern.G5Pattern
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.google.common.io.BaseEncoding

import java.util.Locale
import java.util.UUID

import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor
import org.threeten.bp.DateTimeException

/**
 * Builds query AST nodes from the ANTLR parse tree. The full query text in input is passed to
 * getValue when reading number and string literals.
 */
class AstGenerator(
    private val errorCollector: IParserSyntaxErrorCollector,
    private val input: String
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    override fun visitIsDistinctFromExpr(ctx: TreeSqlRules.IsDistinctFromExprContext?): IExpression {
        val ctx = requireNotNull(ctx)
        // A single child means there is no IS DISTINCT FROM part, so the plain comparison is
        // returned without a wrapper.
        return if (ctx.childCount == 1) {
            visitCompareExpr(ctx.operands.single())
        } else {
            val operands = ctx.operands
            val operators = ctx.parts
            // Left fold: "a IS DISTINCT FROM b IS NOT DISTINCT FROM c" becomes ((a, b, false), c,
            // true). Every node takes the position of the whole expression.
            operands[0]
                .let { visitCompareExpr(it) }
                .let { operand1 ->
                    (1 until operands.size).fold(operand1) { op1, it ->
                        val op2 = visitCompareExpr(operands[it])
                        // parts[i - 1] sits between operands[i - 1] and operands[i]. NOT in that
                        // part negates only the node built at this step.
                        val lastNegotiation =
                            (operators[it - 1] as TreeSqlRules.IsDistinctFromExprPartContext).NOT() != null
                        IsDistinctFromExpression(op1, op2, lastNegotiation).withPosition(ctx)
                    }
                }.also { processComments(ctx, it) }
        }
    }

    /**
     * Parts are read directly by visitIsDistinctFromExpr, so this visitor must not be reached.
     */
    override fun visitIsDistinctFromExprPart(ctx: TreeSqlRules.IsDistinctFromExprPartContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitLiteralExpr(ctx: TreeSqlRules.LiteralExprContext?): IExpression {
        return visitLiteral(requireNotNull(ctx).literal()).first
    }

    private fun visitLiteral(ctx: TreeSqlRules.LiteralContext): Pair<IExpression, TypeMirror> = when (ctx) {
        is TreeSqlRules.NullLiteralContext -> ConstantExpression.Description.nullConst() to typeMap.null_

        is TreeSqlRules.UndefinedLiteralContext -> ConstantExpression.Description.undefined() to typeMap.undefined

        is TreeSqlRules.NumberLiteralContext -> getValue(ctx, input, errorCollector.hasErrors).let {
            // When the literal text could not be read, the recovered value is flagged so later
            // stages can tell it came from error recovery.
            ConstantExpression.Description.number(it.value).asFilledByErrorRecovery(it.isInvalid) to typeMap.decimal
        }

        is TreeSqlRules.StringLiteralContext -> getValue(ctx, input, errorCollector.hasErrors).let {
            ConstantExpression.Description.stringConst(it.value).asFilledByErrorRecovery(it.isInvalid) to typeMap.string
        }

        is TreeSqlRules.BooleanLiteralContext -> ConstantExpression.Description.bool(getValue(ctx)) to typeMap.boolean

        is TreeSqlRules.NewTypeLiteralContext -> {
            ctx.qName().let {
                it.getIName().let { invalidOrValue ->
                    val type = when (invalidOrValue) {
                        is PossibleInvalid.Invalid -> typeMap.undefined
                        is PossibleInvalid.Valid -> getType(invalidOrValue.value, ctx)
                    }
                    // An unreadable type name still yields a type constant, holding undefined and
                    // flagged as recovered, so parsing can continue.
                    ConstantExpression.Description.type(type).asFilledByErrorRecovery(invalidOrValue.isInvalid) to typeMap.type
                }
            }
        }

        is TreeSqlRules.UniversalLiteralContext -> visitUniversalLiteralInt(ctx)

        is TreeSqlRules.DurationLiteralContext -> parseDurationLiteral(ctx).let { value ->
            ConstantExpression.Description.arbitrary(value.value).asFilledByErrorRecovery(value.isInvalid) to typeMap.duration
        }

        is TreeSqlRules.PatternLiteralContext -> visitPatternLiteralInt(ctx)

        else -> throw AstGenerationException()
    }.also { (node, _) ->
        processComments(ctx, node)
    }.let { (node, type) -> node.withPosition(ctx) to type }

    private fun visitUniversalLiteralInt(ctx: TreeSqlRules.UniversalLiteralContext?): Pair<IExpression, TypeMirror> {
        val ctx = requireNotNull(ctx)
        return ctx.qName().let {
            it.getSourceText().let { typeName ->
                if (typeName.isInvalid)
                    // An unreadable type name yields a flagged undefined constant instead of a
                    // syntax error.
                    ConstantExpression.Description.undefined().asFilledByErrorRecovery(true) to typeMap.undefined
                else
                    getTypeFromUniversalLiteral(typeName.value, ctx).let { type ->
                        val wholeLiteral = ctx.UNIVERSAL_LITERAL_BODY().text
                        // the body without its enclosing quotes
                        val literal = wholeLiteral.substring(1 until wholeLiteral.lastIndex)
                        // Known primitive mirrors are matched by equality first. Any other
                        // structural type gets the raw body as its only field, and everything else
                        // is rejected.
                        when (type) {
                            typeMap.binary -> visitBinaryUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.uuid -> visitUUIDUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localDate -> visitLocalDateUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localTime -> visitLocalTimeUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localDateTime -> visitLocalDateTimeUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.instant -> visitInstantUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            is StructuralTypeMirror ->
                                StructuralValue(typeMap, type, listOf(literal)).let { structure ->
                                    ConstantExpression.Description.arbitrary(structure) to type
                                }

                            else -> throw createSyntaxErrorException(
                                ctx.qName(),
                                messages.unsupported_literal(typeName.value)
                            )
                        }
                    }
            }
        }
    }

    private fun visitPatternLiteralInt(ctx: TreeSqlRules.PatternLiteralContext?): Pair<IExpression, TypeMirror> {
        val ctx = requireNotNull(ctx)
        val wholeLiteral = ctx.PATTERN_LITERAL_BODY().text
        // strip the enclosing quotes and unescape inner ones
        val literal = wholeLiteral
            .substring(1 until wholeLiteral.lastIndex)
            .replace("\\'", "'")
        try {
            val pattern = G5Pattern(literal)

            val structure =
                StructuralValue(typeMap, PATTERN_G5_TYPE_MIRROR, listOf(pattern.inputPattern))
            return ConstantExpression.Description.arbitrary(structure) to PATTERN_G5_TYPE_MIRROR
        } catch (exc: IllegalRegularExpressionG5Exception) {
            // An invalid regular expression is reported as a syntax error at the body token,
            // keeping the cause.
            throw createSyntaxErrorException(
                ctx.PATTERN_LITERAL_BODY().symbol,
                messages.invalid_pattern(literal, exc.localizedMessage), exc
            )
        }
    }

    private fun getTypeFromUniversalLiteral(
        typeName: String,
        ctx: TreeSqlRules.UniversalLiteralContext
    ): TypeMirror {
        // Each type accepts its English and Russian short names as well as its qualified names.
        return when (typeName) {
            "Uuid", "Ууид", UuidG5Type.INSTANCE.qNames.enName(), UuidG5Type.INSTANCE.qNames.ruName() -> typeMap.uuid
            "Bytes", "Байты", BytesG5Type.INSTANCE.qNames.enName(), BytesG5Type.INSTANCE.qNames.ruName() -> typeMap.binary
            DateG5Type.INSTANCE.qNames.enName(), DateG5Type.INSTANCE.qNames.ruName() -> typeMap.localDate
            TimeG5Type.INSTANCE.qNames.enName(), TimeG5Type.INSTANCE.qNames.ruName() -> typeMap.localTime
            DateTimeG5Type.INSTANCE.qNames.enName(), DateTimeG5Type.INSTANCE.qNames.ruName() -> typeMap.localDateTime
            InstantG5Type.INSTANCE.qNames.enName(), InstantG5Type.INSTANCE.qNames.ruName() -> typeMap.instant
            // The time zone mirror is resolved by name, so the caller handles it in whichever
            // branch the resolved mirror matches.
            TimeZoneG5Type.INSTANCE.qNames.enName(), TimeZoneG5Type.INSTANCE.qNames.ruName() -> getType(ctx.qName().getIName().value, ctx)
            else -> throw createSyntaxErrorException(ctx.qName(), messages.unsupported_literal(typeName))
        }
    }

    private fun visitBinaryUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        // An empty body is the empty byte string, not an error.
        return if (data.isEmpty()) {
            ByteString.EMPTY
        } else {
            // Whitespace is dropped and the text upper-cased, because base16() decodes only
            // upper-case digits. "0a 1B" becomes "0A1B", giving bytes 0x0A and 0x1B. Odd length or
            // a non-hex digit throws IllegalArgumentException.
            val normalized = WS_PATTERN.matcher(data).replaceAll("")
            try {
                ByteString.wrap(BaseEncoding.base16().decode(normalized.uppercase(Locale.ROOT)))
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_hex_presentation())
            }
        }.let { ConstantExpression.Description.bytes(it) to typeMap.binary }
    }


    private fun visitUUIDUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        // An empty body is the empty UUID, not an error.
        return if (data.isEmpty()) {
            UuidG5Type.EMPTY_UUID
        } else {
            try {
                UUID.fromString(data)
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_uuid_presentation())
            }
        }.let { ConstantExpression.Description.uuid(it) to typeMap.uuid }
    }


    private fun visitLocalDateUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        // Min/max values are checked before the empty body, and an empty body gives the type's
        // default value.
        return (tryGetMinMaxValue(DateG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            DateG5Type.INSTANCE.defaultValue
        } else {
            // Both parser exceptions are reported as the same syntax error, quoting the body.
            try {
                DateTimeUtils.parseISO8601HyphenDate(data)!!
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_localDate_presentation(data))
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_localDate_presentation(data))
            }
        }).let {
            ConstantExpression.Description.arbitrary(it) to typeMap.localDate
        }
    }

}
