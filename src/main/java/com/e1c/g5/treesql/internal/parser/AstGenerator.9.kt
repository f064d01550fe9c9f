package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.intToLength
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import java.util.UUID
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

@Suppress("TooManyFunctions", "LargeClass")
class AstGenerator(private val langAlias: LangAlias, private val isV8: Boolean, private val promiscuousMode: Boolean) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    /**
     * Все возможные значения в TreeSql задаются одним из следующих способов:
     * 1. Через литерал константы
     * 2. Через литерал константы и референс на тип, без разыменования
     * 3. Предзаданное выражение ID(arg), заданное также без разыменования
     * 4. Через указание нормализованного имени метаданного представления, заканчивающегося именем значения
     */
    override fun visitValueLiteralExpr(ctx: TreeSqlRules.ValueLiteralExprContext?): IExpression {
        val context = requireNotNull(ctx)
        // The VALUE syntax is accepted only in V8 mode.
        if (!isV8) throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(context.VALUE().toString()))
        // No type lookup happens in this mode. Names become expressions as written and are marked
        // when error recovery filled them.
        if (promiscuousMode) {
            val refId = context.refId
            val name = context.valueName.getParts()
            val result = when {
                refId != null -> {
                    val args = mutableListOf(visitLiteral(refId).first)
                    // An undotted name becomes a plain call. With a dotted name such as
                    // A.B.C(arg), C is the function name and NameExpression(A.B) is put in front
                    // of arg as the first parameter, making an extension call.
                    if (name.value.nameChunks.size == 1) {
                        FunctionExpression(name.value.nameChunks.single(), args).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
                    } else {
                        val result = FunctionExpression(name.value.nameChunks.last(), args).withPosition(context)
                        result.parameters.add(0, NameExpression(name.value.namespace, name.value.nameChunks.subList(0, name.value.nameChunks.size - 1)).withPosition(context).asFilledByErrorRecovery(name.isInvalid))
                        result.isExtensionCall = true
                        result
                    }
                }
                else -> {
                    NameExpression(name.value.namespace, name.value.nameChunks).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
                }
            }
            processComments(context, result)
            return result
        }
        context.refId?.let {
            val valueNameContext = requireNotNull(context.valueName)
            val type = getType(valueNameContext.getIName().value, valueNameContext) as? IReferenceTypeMirror
                ?: throw createSyntaxErrorException(context, messages.ref_type_expected(valueNameContext.getSourceText().value))
            // The reference type must have exactly one field with exactly one type in its domain;
            // single() throws otherwise.
            val idValueType = (type as StructuralTypeMirror).fields.single().typeDomain.types.single()
            check(idValueType is PrimitiveTypeMirror)
            val (value, valueType) = visitLiteral(it)
            val isV8Reference = idValueType.nature == PrimitiveTypeNature.V8ReferenceId
            if (value !is ConstantExpression
                || (!isV8Reference && valueType != idValueType)
                || (isV8Reference && valueType is PrimitiveTypeMirror && valueType.nature != PrimitiveTypeNature.Uuid)
            ) {
                throw createSyntaxErrorException(context, messages.const_with_ref_id_expected(idValueType.qNames.inLang(langAlias)))
            }
            // A V8 reference id literal must be a Uuid constant and is wrapped in V8ReferenceId;
            // for other id types the literal's type must equal the id field's type exactly.
            val result = StructureExpression(type, mutableListOf<IExpression>(ConstantExpression.arbitrary(if (isV8Reference) {
                V8ReferenceId(value.value as UUID)
            } else value.value))).withPosition(context)
            processComments(context, result)
            return result
        }
        val name = requireNotNull(context.valueName).getParts().value
        // At least a type chunk and a value chunk are required. For A.B.C the type name is "A.B"
        // and the value name is "C".
        if (name.nameChunks.size < 2) throw createSyntaxErrorException(context.valueName, messages.value_name_expected())
        val namespace = name.namespace
        val typeName = name.nameChunks.subList(0, name.nameChunks.size - 1).joinToString(".") { it }
        val qualifiedTypeName: IName = if (namespace == null) Name(typeName) else QName.create(namespace, typeName)
        val type: TypeMirror = getType(qualifiedTypeName, context.valueName)
        val valueName = name.nameChunks.last()
        val result = when {
            // Enum values stay name expressions. Every other type gets a NamedValueExpression
            // holding the resolved type.
            type is IEnumTypeMirror ->
                NameExpression(name.namespace, name.nameChunks).withPosition(context)
            else ->
                @Suppress("DEPRECATION")
                NamedValueExpression(type, valueName).withPosition(context)
        }
        processComments(context, result)
        return result
    }

    /**
     * Qualifiers cannot be built without the target type, so the private overloads below handle
     * them.
     */
    override fun visitTypeQualifier(ctx: TreeSqlRules.TypeQualifierContext?): IQueryNode { throw UnsupportedOperationException() }

    private fun visitTypeQualifier(type: TypeMirror, typeQualifierContext: TreeSqlRules.TypeQualifierContext?): TypeDescriptor? {
        if (typeQualifierContext == null) return null
        return visitTypeQualifier(type, typeQualifierContext, typeQualifierContext.oneDigitQualifier(), null, typeQualifierContext.twoDigitsQualifier())
    }

    /**
     * Exactly one qualifier form must be present. A string takes only a length, a decimal takes
     * precision and optional scale, and binary takes a length with an optional fixed flag.
     */
    private fun visitTypeQualifier(
        type: TypeMirror,
        position: ParserRuleContext,
        oneDigitQualifier: TreeSqlRules.OneDigitQualifierContext?,
        oneDigitQualifierWithFlag: TreeSqlRules.OneDigitQualifierWithFlagContext?,
        twoDigitsQualifier: TreeSqlRules.TwoDigitsQualifierContext?
    ): TypeDescriptor {
        val value1: Int
        val value2: Int?
        val fixed: Boolean?

        if (oneDigitQualifier != null) {
            // toInt throws NumberFormatException for digit strings beyond the Int range.
            value1 = oneDigitQualifier.value.text.toInt()
            value2 = null
            fixed = null
        } else if (oneDigitQualifierWithFlag != null) {
            value1 = oneDigitQualifierWithFlag.value.text.toInt()
            value2 = null
            // fixed is true only when the flag token's type equals 4; any other flag token gives
            // false, and null means no flag was written.
            fixed = oneDigitQualifierWithFlag.flag.type == 4
        } else if (twoDigitsQualifier != null) {
            value1 = twoDigitsQualifier.value1.text.toInt()
            value2 = twoDigitsQualifier.value2.text.toInt()
            fixed = null
        } else throw AstGenerationException()

        return when (type) {
            is PrimitiveTypeMirror.String -> {
                if (value2 != null || fixed != null) throw createSyntaxErrorException(position, messages.malformed_string_qualifier())
                // String lengths are never fixed.
                StringTypeDescriptor.create(value1.intToLength(false))
            }
            is PrimitiveTypeMirror.Decimal -> {
                if (fixed != null) throw createSyntaxErrorException(position, messages.malformed_number_qualifier())
                // A single number is the precision and the scale defaults to 0, so (10) means (10,
                // 0).
                DecimalTypeDescriptor.create(value1, value2 ?: 0)
            }
            is PrimitiveTypeMirror.Binary -> {
                if (value2 != null) throw createSyntaxErrorException(position, messages.malformed_bytes_qualifier())
                // A missing flag counts as not fixed.
                BinaryTypeDescriptor.create(value1.intToLength(fixed == true))
            }
            else -> throw createSyntaxErrorException(position, messages.qualifier_not_supported_for_type(type.qNames.inLang(langAlias)))
        }
    }

    override fun visitTruncateStatement(ctx: TreeSqlRules.TruncateStatementContext?): TruncateStatement {
        val iName = requireNotNull(ctx).qName().getIName()
        val valueNode = DataNode(iName.value)
        val result = TruncateStatement(
            valueNode.withPosition(requireNotNull(ctx).qName()).asFilledByErrorRecovery(iName.isInvalid)
        ).withPosition(ctx)
        // Comments are attached both to the statement and to the table name node.
        processComments(ctx!!, result)
        processComments(ctx.qName(), valueNode)
        return result
    }

    override fun visitOneDigitQualifierWithFlag(ctx: TreeSqlRules.OneDigitQualifierWithFlagContext?): IQueryNode { throw UnsupportedOperationException() }

    override fun visitFieldTypeQualifier(ctx: TreeSqlRules.FieldTypeQualifierContext?): IQueryNode { throw UnsupportedOperationException() }

    /**
     * Shadows the standard requireNotNull so that missing parser nodes raise
     * AstGenerationException.
     */
    private fun <T : ParserRuleContext> requireNotNull(ctx: T?): T = ctx ?: throw AstGenerationException()

    private fun visitFieldTypeQualifier(type: TypeMirror, typeQualifierContext: TreeSqlRules.FieldTypeQualifierContext?): TypeDescriptor? {
        if (typeQualifierContext == null) return null
        return visitTypeQualifier(type, typeQualifierContext, typeQualifierContext.oneDigitQualifier(), typeQualifierContext.oneDigitQualifierWithFlag(), typeQualifierContext.twoDigitsQualifier())
    }

    private fun visitFieldTypeInt(ctx: TreeSqlRules.FieldTypeContext?): Set<FieldTypeOrIdentity> {
        val context = requireNotNull(ctx)
        val result = mutableSetOf<FieldTypeOrIdentity>()
        // With a question mark the set holds the named type, if one is given, plus undefined. A
        // bare question mark yields only undefined.
        if (context.QUESTION_MARK() != null) {
            if (context.typename != null) result.add(createFieldOrIdentity(context))
            result.add(FieldTypeOrIdentity.FieldType(FieldTypeDescription(getTypeMap().undefined, null).withPosition(context)))
        } else result.add(createFieldOrIdentity(context))
        return result
    }

    private fun createFieldOrIdentity(ctx: TreeSqlRules.FieldTypeContext?): FieldTypeOrIdentity {
        val context = requireNotNull(ctx)
        val qNameContext = context.qName() ?: throw createSyntaxErrorException(context, messages.missing_type_name())
        val name = qNameContext.getIName()
        val nameValue = name.value
        // Only an unqualified Name can match the auto-number term. That term yields Identity and
        // rejects any qualifier.
        val isTerm = nameValue is Name && QueryTerms.RECORD_AUTO_NUMBER.hasValue(nameValue.name)
        return if (isTerm) {
            context.fieldTypeQualifier()?.let { throw createSyntaxErrorException(it, messages.malformed_record_auto_number()) }
            FieldTypeOrIdentity.Identity
        } else {
            val type: TypeMirror
            val typeDescriptor: TypeDescriptor?
            if (name.isInvalid) {
                type = getTypeMap().undefined
                typeDescriptor = null
            } else {
                type = getType(name.value, context)
                typeDescriptor = visitFieldTypeQualifier(type, context.fieldTypeQualifier())
            }
            FieldTypeOrIdentity.FieldType(FieldTypeDescription(type, typeDescriptor)
                .withPosition(context).asFilledByErrorRecovery(name.isInvalid))
        }
    }
}
