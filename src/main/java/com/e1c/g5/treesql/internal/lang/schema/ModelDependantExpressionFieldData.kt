/*
 * Holds everything needed to build a ModelDependantExpressionField and creates one once a view is
 * supplied. The base FieldData gets the type domain from TypeDomain.nullType(), while the field
 * built by toField computes its own type from the expression. The registry, calculator, text
 * generator factory, language alias, name and expression are handed to the new field as they are.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

class ModelDependantExpressionFieldData(private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
                                        private val typeCalculator: ITypeCalculator,
                                        private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
                                        private val langAlias: LangAlias,
                                        nameTerm: Term,
                                        val expression: IExpression
) : FieldData(nameTerm = nameTerm, typeDomain = TypeDomain.nullType()) {
    /**
     * Each call creates a new field object, and fields created from the same data compare equal
     * because they share the expression.
     */
    override fun toField(view: IView): IExpressionField = ModelDependantExpressionField(
            typeMirrorRegistry = typeMirrorRegistry,
            typeCalculator = typeCalculator,
            textGeneratorFactory = textGeneratorFactory,
            langAlias = langAlias,
            nameTerm = nameTerm,
            expression = expression,
            view = view
    )
}
