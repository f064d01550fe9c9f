/*
 * Validates a CREATE TEMP TABLE statement and stops at the first problem by throwing
 * TreeSqlValidationG5Exception. The checks run in a fixed order: unique field names, at most one
 * identity field, and no repeated type within a regular field. Then come the field expressions,
 * which are a regular field's default value or an expression field's expression. For each one,
 * every referenced field must exist, there must be no cycle, and no reference may carry a table
 * alias.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.utils.common.LangAlias

class CreateTempTableValidator(
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val langAlias: LangAlias
) {
    fun validate(node: CreateTempTableStatement) {
        // groupBy keeps first-occurrence order, so for fields a, b, a the error is reported at the
        // second a.
        node.fields.groupBy {it.name}.entries.firstOrNull {it.value.size > 1}?.let {
            throw TreeSqlValidationG5Exception(it.value[1].position, messages.not_unique_field_name(it.key))
        }
        // drop(1) skips the first identity field, so the error points at the second one.
        node.fields.asSequence().filterIsInstance<IdentityFieldDescription>().drop(1).firstOrNull()?.let {
            throw TreeSqlValidationG5Exception(it.position, messages.only_single_identity_field_supported(it.name))
        }
        checkFields(node.fields)
    }

    private fun checkFields(fields: List<IFieldDescription>) {
        fields.forEach {
            if (it is RegularFieldDescription) {
                it.typeDescriptions.groupBy {it.type}.entries.firstOrNull {it.value.size > 1}?.let {
                    throw TreeSqlValidationG5Exception(it.value[1].position, messages.not_unique_type_in_field_types(it.key.qNames.inLang(langAlias)))
                }
            }
        }
        checkFieldExpressions(fields)
    }

    private class FieldInfo(val field: IFieldDescription, val dependencies: List<FieldExpression>)

    // Walks the field dependency graph depth-first and reports the first cycle found
    private class CircularDependencyChecker(private val fieldDependencies: Map<String, FieldInfo>, private val rootField: FieldInfo) {
        /**
         * Path of names from the root field to the current one, used as a stack.
         */
        private val currentFields = mutableListOf<String>()
        private fun checkInt(dependency: String) {
            // A name already on the path closes a cycle. It is appended so the message shows the
            // loop, e.g. "a" -> "b" -> "a".
            if (currentFields.contains(dependency)) {
                currentFields.add(dependency)
                throw TreeSqlValidationG5Exception(
                    rootField.field.position,
                    messages.cycle_in_expression_field(currentFields.joinToString(" -> ") { "\"$it\"" })
                )
            }
            currentFields.add(dependency)
            // unknown fields are reported as not found when their owner is checked
            fieldDependencies[dependency]?.dependencies?.forEach {
                checkInt(it.field)
            }
            // Popping on return means two branches reaching the same field, as with a->b, a->c and
            // b->c, are not taken for a cycle.
            currentFields.removeAt(currentFields.lastIndex)
        }

        fun check() {
            checkInt(rootField.field.name)
        }
    }

    private fun checkFieldExpressions(fields: List<IFieldDescription>) {
        // associate keeps only the last field per name; this is sound only because validate
        // rejects duplicate names before this runs.
        val fieldDependencies = fields.associate {field ->
            field.name to FieldInfo(
                field,
                getFieldExpression(field)?.nodeSequence()?.filterIsInstance<FieldExpression>()?.toList() ?: emptyList()
            )
        }
        fieldDependencies.values.forEach {fi ->
            fi.dependencies.forEach {
                // Reported at the reference's own position rather than at the field.
                fieldDependencies[it.field] ?: throw TreeSqlValidationG5Exception(it.position, messages.field_not_found(it.field))
            }
            // Each field is checked as a root, so a cycle is reported at the first field in
            // declaration order that reaches it.
            CircularDependencyChecker(fieldDependencies, fi).check()

            getFieldExpression(fi.field)?.nodeSequence()?.forEach {node ->
                if (node is FieldExpression && node.tableAlias != null) {
                    throw TreeSqlValidationG5Exception(fi.field.position, messages.fields_in_field_expressions_should_be_without_table_alias(node.getNodeText(textGeneratorFactory, langAlias)))
                }
            }
        }
    }

    /**
     * Other kinds, such as identity fields, have no expression and so no dependencies.
     */
    private fun getFieldExpression(field: IFieldDescription) : IExpression? = when (field) {
        is RegularFieldDescription -> field.defaultValue
        is ExpressionFieldDescription -> field.expression
        else -> null
    }
}
