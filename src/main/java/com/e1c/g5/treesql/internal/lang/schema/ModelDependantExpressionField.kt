/*
 * Exposes an AST expression as a view field whose text and type are computed each time they are
 * read. expressionText renders the expression with the injected text generator factory and
 * language alias. typeDomain asks the type calculator for the expression's type and translates it
 * through the type mirror registry. toData takes a snapshot of both values into an
 * ExpressionFieldData. Equality and hashing use only the expression, so fields with different
 * names or views but equal expressions compare equal.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

class ModelDependantExpressionField(private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
                                     private val typeCalculator: ITypeCalculator,
                                     private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
                                     private val langAlias: LangAlias,
                                    nameTerm: Term,
                                    val expression: IExpression,
                                    override val view: IView)
    : IExpressionField
{
    override fun toData(): ExpressionFieldData {
        // Reads both computed getters, so every call repeats the text generation and the type
        // calculation.
        return ExpressionFieldData(nameTerm = nameTerm, typeDomain = typeDomain, expressionText = expressionText)
    }

    // The nameTerm constructor parameter is not a property, so it is kept here to back
    // getNameTerm.
    private val fieldNameTerm: Term = nameTerm

    override fun getNameTerm(): Term = fieldNameTerm

    // Nothing is cached, and each read renders the text again.
    override val expressionText: String
        get() = with(expression) {
            getNodeText(textGeneratorFactory, langAlias)
        }

    override val typeDomain: TypeDomain
        get() = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, typeCalculator.getExpressionType(expression))

    override fun toString(): String {
        return "ModelDependantExpressionField: ${nameTerm.en()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModelDependantExpressionField

        if (expression != other.expression) return false

        return true
    }

    override fun hashCode(): Int {
        return expression.hashCode()
    }
}
