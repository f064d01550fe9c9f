package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.facades.ExpressionValidator
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.lang.functions.GetTypeFunctionExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ExpressionPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeRegistry
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import com.e1c.g5rt.types.utils.INamespaceContext
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneOffset
import java.io.StringReader

@ProcessScope
class EntityContractRtMetadataProducer :
    IProjectElementNativeRtMetadataProducer<EntityContractDescriptor, EntityContractDescriptor> {

    /**
     * Генерит PresentationAttributeProduceTimeModel для конкретного итемка.
     * По сути AST выражения итемка продолжает жить в реализациях, а тут выражения
     * реализаций нужно слить в одно выражение и вернуть продукт тайм модель.
     */
    private fun createPresentationProduceTimeModel(
        descriptor: EntityContractDescriptor,
        implTypes: Set<IEntityType>,
        itemType: EntityContractObjectG5ProjectType,
        ownViewMetadata: ViewMetadata,
        services: IProduceTimeServices
    ): EntityAttributeProduceTimeModel {
        // No implementations means no presentation expressions to merge, so a plain field alias is
        // used.
        if (implTypes.isEmpty()) {
            return FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null)
        }

        /* Дедуплицируем выражения: по тексту выражения представления собираем
         * ссылочные типы реализаций, в которых это выражение используется.
         */
        val expressionTextForTypes = HashMap<String, MutableList<ReferenceType>>(implTypes.size)
        for (entityType in implTypes) {
            val implView = services.viewProvider().getView(entityType.typePack.entityViewName) as IObjectView
            // Merging needs the presentation expression as text. Any other field kind fails fast.
            check(implView.presentationField is IExpressionField) {
                "Expected ${implView.qNames.en()}.${implView.presentationField} to be IExpressionField, " +
                    "but was ${implView.presentationField.javaClass}"
            }
            val implExtViewMd = (implView.presentationField as IExpressionField).expressionText

            // Implementations with the same presentation text share one list, so each distinct
            // text is validated and rewritten once. For example, 5 types using 2 texts give 2
            // groups.
            if (implExtViewMd !in expressionTextForTypes) {
                expressionTextForTypes[implExtViewMd] = ArrayList()
            }
            expressionTextForTypes[implExtViewMd]!!.add(entityType.typePack.referenceType)
        }

        // The contract's own view is built from its metadata, because the merged expression is
        // validated against it.
        val ownView = ViewMdUtil.createView(ownViewMetadata, IValueFactory.ScalarValueFactory.INSTANCE) as IObjectView

        // The own view is listed first, together with the service views, so one validator resolves
        // both the contract view and the implementation views.
        val viewProvider = CompoundViewProvider.create(
            listOf(SimpleViewProvider(listOf(ownView)), services.viewProvider()),
            true
        )
        val typeRegistry =
            ProduceTimeTypeRegistry(services.typeProvider(), INamespaceContext.allVisibleSamePriority())
        val typeMirrorRegistry = LazyG5TypeMirrorRegistry(
            services.blueprintProvider(),
            services.descendantTypeProvider(),
            typeRegistry
        )
        val baseValueConverter = G5BaseValueConverter.create(
            IStructureLayoutExProvider.DUMMY,
            typeMirrorRegistry,
            services.structuralValueFactoryProvider(),
            langAlias = services.langAlias()
        )
        // The validator uses fixed settings, Monday as the first weekday and UTC, so the
        // validation result does not depend on the build machine.
        val expressionValidator = ExpressionValidator(
            TreeSqlParserFactory,
            viewProvider,
            typeMirrorRegistry,
            baseValueConverter,
            services.langAlias(),
            DayOfWeek.MONDAY,
            ZoneOffset.UTC,
            SystemNamespaceContext
        )

        val fittedExpressions = ArrayList<ExpressionInfo>()
        val notFittedExpressions = ArrayList<ExpressionInfo>()

        // Groups are handled one distinct text at a time. A group whose text validates against
        // none of its implementation views is dropped, landing in neither list.
        expressionTextForTypes.forEach outer@{ (implExtViewMd, implTypeEntids) ->
            /* Validate the expression against the view of each implementation type lazily
             * and take the first one that succeeds.
             */
            val (fitImplViewName, fitResult) = implTypeEntids.asSequence()
                .map { rte ->
                    rte.typePack.entityViewName to expressionValidator.validate(
                        StringReader(implExtViewMd),
                        listOf(
                            NamedFromListItem(rte.typePack.entityViewName, "DD2520459A154A04AFA5B51E6152A6F6")
                        )
                    )
                }
                .filter { (_, validationResult) ->
                    validationResult is ExpressionValidator.ValidationResult.Success
                }
                .firstOrNull()
                ?: return@outer

            // This cast always holds, because the sequence above keeps only Success results.
            fitResult as ExpressionValidator.ValidationResult.Success
            val fitImplView = viewProvider.getView(fitImplViewName)

            val unknownFields = mutableSetOf<IField>()

            fitResult.expression.nodeSequence().filterIsInstance<FieldExpression>().forEach { fieldExpression ->
                if (fieldExpression.tableAlias != "DD2520459A154A04AFA5B51E6152A6F6") {
                    // Only fields under the alias given to the implementation view in the validate
                    // call are renamed. Other field references stay as they are.
                    return@forEach
                }

                // The field is resolved on the implementation view that validated, so its en and
                // ru names can be matched against the own view.
                val implField = fitImplView.getField(fieldExpression.field)

                // Fields are renamed in place inside fitResult.expression, preferring the own
                // view's en name over its ru name. A field found under neither name is collected
                // as unknown.
                when {
                    ownView.findField(implField.nameTerm.en()) != null ->
                        fieldExpression.field = implField.nameTerm.en()

                    ownView.findField(implField.nameTerm.ru()) != null ->
                        fieldExpression.field = implField.nameTerm.ru()

                    else -> unknownFields.add(implField)
                }
            }

            // Unknown fields make the group ineffective: a warning names the implementation
            // entities and the missing fields, and the group is still added as not fitted.
            if (unknownFields.isNotEmpty()) {
                services.diagnosticsReporter().addWarning(
                    descriptor,
                    IMessageList.messages.ineffective_contract_presentation_field_not_found(
                        implTypeEntids.joinToString { rte ->
                            rte.typePack.entityName.en()
                        },
                        unknownFields.joinToString { field ->
                            field.nameTerm.en()
                        }
                    )
                )
            } else {
                // All fields are renamed to the own view names, so validate against the own view
                val fitOwnResult = expressionValidator.validate(
                    fitResult.expression,
                    listOf(
                        NamedFromListItem(ownView.qNames.en(), "DD2520459A154A04AFA5B51E6152A6F6")
                    )
                )

                when (fitOwnResult) {
                    is ExpressionValidator.ValidationResult.Error -> error(
                        "Error validating presentation expression '$implExtViewMd' for own contract " +
                            "view '${ownView.qNames.en()}':\n${fitOwnResult.message}"
                    )

                    is ExpressionValidator.ValidationResult.Success -> {
                        // The rewritten expression counts as fitted only if its type set on the
                        // own view equals the one it had on the implementation view. Otherwise
                        // control falls through to the not-fitted branch.
                        if (fitResult.typeDomain.typesSet == fitOwnResult.typeDomain.typesSet) {
                            fittedExpressions.add(ExpressionInfo(fitOwnResult.expression, fitOwnResult.typeDomain, implTypeEntids))
                            return@outer
                        }
                    }
                }
            }

            // Not-fitted groups keep the expression in implementation terms, with a type domain
            // merged from the implementation views' reference fields. The CASE below only uses
            // their referenceTypes, dereferencing the presentation attribute per type.
            notFittedExpressions.add(
                ExpressionInfo(
                    fitResult.expression,
                    TypeDomain.simpleMerge(
                        implTypeEntids.map { rte ->
                            services.viewProvider().getView(rte)
                                .referenceField
                                .typeDomain
                        }
                    ),
                    implTypeEntids
                )
            )
        }
        when {
            // Every group was dropped during validation, so this falls back to a plain field alias
            // as when there are no implementations.
            notFittedExpressions.isEmpty() && fittedExpressions.isEmpty() -> {
                /* Since there no any presentation definitions for contract items types, go with simple field alias */
                return FieldAliasPresentationAttributeProduceTimeModel(itemType, false, null)
            }

            // A single fitted group covering every type needs no CASE, so its expression is used
            // directly. For example, three implementations sharing one presentation text give one
            // group here.
            notFittedExpressions.isEmpty() && fittedExpressions.size == 1 -> {
                /* Works fine for all items types */
                val expressionInfo = fittedExpressions.single()
                return ExpressionPresentationAttributeProduceTimeModel(
                    itemType,
                    false,
                    expressionInfo.typeDomain.stringQualifier().length,
                    getExpressionTextWithStrippedAlias(expressionInfo.expression, services.langAlias())
                )
            }

            else -> {
                /* Build a CASE expression over the reference types */

                fittedExpressions.sortBy { it.key }

                // Both lists come from HashMap iteration, whose order is not defined. Sorting by
                // key keeps the CASE alternatives in a repeatable order.
                notFittedExpressions.sortBy { it.key }

                val refFieldName = ownView.referenceField.nameTerm.en()

                /* Create cases */
                val alternatives = ArrayList<CaseExpression.Alternative>()

                // Each fitted group becomes one alternative that tests the reference's type
                // against the group's types with an IN list.
                fittedExpressions.forEach { expressionInfo ->
                    alternatives += CaseExpression.Alternative(
                        InListExpression(
                            GetTypeFunctionExpression(
                                FieldExpression(null, refFieldName),
                                true,
                                services.langAlias()
                            ),
                            expressionInfo.referenceTypes.asSequence().map {
                                // The cast widens each element so the list has the element type
                                // InListExpression takes.
                                ConstantExpression.Description.host(it) as IExpression
                            }.toMutableList(),
                            false,
                            false
                        ),
                        expressionInfo.expression
                    )
                }

                // Each not-fitted reference type gets its own equality alternative.
                notFittedExpressions.forEach { expressionInfo ->
                    expressionInfo.referenceTypes.forEach { implTypeEnid ->
                        val predicate = CompareExpression(
                            CompareOperator.EQ,
                            GetTypeFunctionExpression(
                                FieldExpression(null, refFieldName),
                                true,
                                services.langAlias()
                            ),
                            ConstantExpression.Description.host(implTypeEnid),
                            true
                        )
                        // The presentation is read through the reference, using the own view's
                        // presentation field name.
                        val presentationAttribute = AttributeExpression(
                            FieldExpression(null, refFieldName),
                            ownView.presentationField.nameTerm.en()
                        )
                        // The null-check gets its own copy of the attribute node, so the guard and
                        // the returned value do not share one AST node.
                        val outsideCondition = IsNullExpression(
                            presentationAttribute.deepCopyRaw(false) as AttributeExpression,
                            true
                        )

                        val errorText = "Corrupted database - reference found in contract \"${
                            itemType.typePack.entityName
                        }\" table, but not found in implementation \"${
                            (implTypeEnid as ReferenceType).typePack.entityName
                        }\" table"

                        // The guarded value is the implementation's presentation for that type.
                        // Its error text reports a contract reference with no matching row in the
                        // implementation table.
                        alternatives += CaseExpression.Alternative(
                            predicate,
                            GuardedValueFunctionExpression(
                                outsideCondition,
                                errorText,
                                false,
                                presentationAttribute
                            )
                        )
                    }
                }

                // The CASE has no operand and no ELSE branch. A reference type listed in no
                // alternative gets CASE's no-match result.
                val resultExpression = CaseExpression(null, alternatives, null).apply {
                    stripDefaultTableAlias(this)
                }

                // The text is built before validation so that the error message can quote it.
                val resultExpressionText = resultExpression.getNodeText(g5RtTextGeneratorFactory, services.langAlias())

                /* Validate */
                return when (val validationResult = expressionValidator.validate(
                    resultExpression,
                    listOf(
                        NamedFromListItem(ownView.qNames.en(), "DD2520459A154A04AFA5B51E6152A6F6")
                    )
                )) {
                    is ExpressionValidator.ValidationResult.Error -> error(
                        "Error validating presentation expression '$resultExpressionText'" +
                            " for '${ownView.qNames.en()}':\n${validationResult.message}"
                    )

                    is ExpressionValidator.ValidationResult.Success -> {
                        val typeDomain = validationResult.typeDomain
                        // The merged CASE must yield exactly one type, String. Its string
                        // qualifier length becomes the attribute length.
                        check(typeDomain.types.singleOrNull() == StringG5Type) {
                            "Expected presentation expression '$resultExpressionText' typeDomain" +
                                " to be String, but got ${typeDomain.typesSet}"
                        }

                        ExpressionPresentationAttributeProduceTimeModel(
                            itemType, false, typeDomain.stringQualifier().length, resultExpressionText
                        )
                    }
                }
            }
        }
    }

}
