/*
 * Keeps one ParameterContainer per ParameterSection and answers lookups of plain parameters and
 * value-based sources by section and name. Containers are registered through attach, or for the
 * Main section through the constructor, and each section can be registered only once. Every lookup
 * first resolves the section's container, so querying a section that was never attached throws
 * IllegalArgumentException. When a name is missing as one kind but present as the other, the
 * lookups raise a validation error that names the misuse instead of a plain not-set error. toLog
 * walks all sections and renders their parameters and sources as one log string.
 */
package com.e1c.g5.treesql.lang.parameters

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.customsource.IValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceField
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Хранит контейнеры параметров и источников данных, разделённые по секциям.
 * */
open class ParameterMetaContainer(
        mainContainer: ParameterContainer? = null,
) {
    /**
     * Insertion-ordered map (mutableMapOf), so toLog output follows the order in which sections
     * were attached; entries are never removed or replaced.
     */
    private val containers: MutableMap<ParameterSection, ParameterContainer> = mutableMapOf()

    init {
        if (mainContainer != null) {
            containers[ParameterSection.Main] = mainContainer
        }
    }

    open fun hasParameter(section: ParameterSection, name: String): Boolean {
        val container = getContainer(section)
        return name in container.parameterNames
    }

    fun getParameter(
            name: ParameterName,
            errorPosition: TextPosition? = null,
    ): TreeSqlParameter {
        return getParameter(name.section, name.name, errorPosition)
    }

    open fun getParameter(
            section: ParameterSection,
            name: String,
            errorPosition: TextPosition? = null
    ): TreeSqlParameter {
        val container = getContainer(section)
        if (name in container.parameterNames) {
            return container.getParameter(name)
        }
        // Chooses the message by checking the source names of the same section: a name that exists
        // only as a value-based source reports that it cannot be used in an expression, otherwise
        // the parameter is reported as not set.
        throw if (hasSource(section, name))
            TreeSqlValidationG5Exception(
                    errorPosition,
                    messages.value_based_source_can_not_be_used_in_expression(
                            formatParameterName(section, name)
                    )
            ) else TreeSqlValidationG5Exception(
                errorPosition,
                messages.parameter_value_not_set(
                        formatParameterName(section, name)
                )
        )
    }

    fun hasSource(section: ParameterSection, name: String): Boolean {
        val container = getContainer(section)
        return name in container.sourceNames
    }

    fun getSource(
            section: ParameterSection,
            name: String,
            errorPosition: TextPosition? = null,
    ): IValueBasedSource {
        val container = getContainer(section)
        if (name in container.sourceNames) {
            return container.getSource(name)
        }
        // Mirror of the parameter lookup: a name known only as a plain parameter reports that it
        // cannot serve as a source, otherwise the source is reported as not set.
        throw if (hasParameter(section, name))
            TreeSqlValidationG5Exception(
                    errorPosition,
                    messages.plain_parameter_can_not_be_used_as_source(
                            formatParameterName(section, name)
                    )
            ) else TreeSqlValidationG5Exception(
                errorPosition,
                messages.value_based_source_not_set(
                        formatParameterName(section, name)
                )
        )
    }

    fun attach(
            section: ParameterSection,
            parameterValues: Map<String, *>,
    ) {
        // Raw values are wrapped by ParameterContainer.fromBase and then go through the same
        // duplicate-section check as a ready container.
        attach(section, ParameterContainer.fromBase(parameterValues))
    }

    open fun attach(section: ParameterSection, container: ParameterContainer) {
        // Rejecting a repeated section keeps the first container in place rather than silently
        // overwriting it.
        if (section in containers) {
            throw IllegalArgumentException("Section $section already attached")
        }

        containers[section] = container
    }

    fun hasUserParameters(): Boolean {
        // getValue throws NoSuchElementException when no Main container was supplied, so callers
        // need Main attached first.
        return containers.getValue(ParameterSection.Main).isNotEmpty
    }

    fun toLog(
            textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
            langAlias: LangAlias,
    ): String {
        val result = StringBuilder()

        // Section strings are appended back to back with no separator between them.
        containers.forEach { (section, container) ->
            result.append(container.toLog(section, textGeneratorFactory, langAlias))
        }
        return result.toString()
    }

    private fun getContainer(section: ParameterSection): ParameterContainer {
        return containers[section] ?: throw IllegalArgumentException("Container $section not found")
    }

    companion object {

        internal fun formatParameterName(section: ParameterSection, name: String): String {
            // Main names stay bare, other sections are prefixed through the section's toString:
            // Main with "id" gives "id", a section S with "id" gives "S->id".
            return if (section == ParameterSection.Main) name else "$section->$name"
        }

        private fun ParameterContainer.toLog(
                section: ParameterSection,
                textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
                langAlias: LangAlias,
        ): String {
            // Parameters come before sources, and each pair becomes "name = text" inside one
            // parenthesised, comma-separated list, e.g. "(a = 1, S->b = ValueBasedSource(...))".
            return (parameterNames.asSequence()
                    .map { name ->
                        @OptIn(InternalTreeSqlApi::class)
                        name to getParameter(name)
                    }
                    .map { (name, value) ->
                        formatParameterName(section, name) to getParameterText(textGeneratorFactory, langAlias, value)
                    } + sourceNames.asSequence()
                    .map { name ->
                        @OptIn(InternalTreeSqlApi::class)
                        name to getSource(name)
                    }
                    .map { (name, value) -> formatParameterName(section, name) to value.toLog() }
                    ).joinToString(", ", "(", ")") { (name, value) -> "$name = $value" }
        }

        /**
         * A list parameter renders each element in brackets, and requireNoNulls throws
         * IllegalArgumentException if any element is null; a TypeOnly parameter has no value, so
         * only its type domain and list flag are printed.
         */
        internal fun getParameterText(
                textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
                langAlias: LangAlias,
                parameter: TreeSqlParameter,
        ) = when (parameter) {
            is TreeSqlParameter.ListValue -> parameter.values
                    .requireNoNulls()
                    .joinToString(", ", "[", "]") { getValueText(textGeneratorFactory, langAlias, it) }
            is TreeSqlParameter.SingleValue -> getValueText(textGeneratorFactory, langAlias, parameter.value)
            is TreeSqlParameter.TypeOnly -> "type: ${parameter.typeMirrorDomain}, isList: ${parameter.isList}"
        }

        /**
         * Wraps the raw value in a constant-expression description and lets the text generator
         * render it as a query literal for the given language alias.
         */
        internal fun getValueText(
                textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
                langAlias: LangAlias,
                value: Any?,
        ) = ConstantExpression.Description
                .arbitrary(value)
                .getNodeText(textGeneratorFactory, langAlias)

        private fun IValueBasedSource.toLog(): String {
            return buildString {
                append("ValueBasedSource(")
                // Column descriptions are only available on the concrete ValueBasedSource type;
                // other IValueBasedSource implementations log just their data rows via toString.
                if (this@toLog is ValueBasedSource) {
                    append("columns = ")
                    append(description.fields.joinToString(", ", "[", "]") {
                        it.toLog()
                    })
                }
                append("data = ")
                append(data.joinToString(", ", "raw[", "]") {
                    it.toString()
                })
            }
        }

        /**
         * Renders a column as its name term followed by the short debug form of its type in
         * parentheses.
         */
        private fun ValueBasedSourceField.toLog(): String {
            return buildString {
                append(nameTerm)
                append('(')
                append(type.toShortDebugString())
                append(')')
            }
        }
    }
}
