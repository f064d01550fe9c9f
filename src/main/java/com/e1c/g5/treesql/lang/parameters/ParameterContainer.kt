/*
 * Holds named query parameters and value-based sources in two immutable sorted maps and builds
 * them from base or host values. fromBase only sorts entries by kind: sources stay as they are,
 * iterables become list parameters and everything else becomes a single value. fromHost goes
 * through the private ParameterConverter, which also keeps sources unchanged but converts every
 * other value to base form, splitting an iterable into items only when the whole value cannot be
 * converted. After construction, neither map can be changed.
 */
package com.e1c.g5.treesql.lang.parameters

import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.ConvertToBaseResult
import com.e1c.g5.treesql.customsource.IValueBasedSource
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.convertHostValueToBase
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.utils.common.LangAlias
import com.google.common.collect.ImmutableSortedMap

class ParameterContainer private constructor(
    parameters: Map<String, TreeSqlParameter>,
    valueBasedSources: Map<String, IValueBasedSource>,
) {

    /**
     * Copied into natural String order, so parameterNames and sourceNames iterate sorted by
     * compareTo, case-sensitively.
     */
    private val parameters: ImmutableSortedMap<String, TreeSqlParameter> = ImmutableSortedMap.copyOf(parameters)

    private val valueBasedSources: ImmutableSortedMap<String, IValueBasedSource> = ImmutableSortedMap.copyOf(valueBasedSources)

    val parameterNames: Set<String>
        get() = this.parameters.keys

    fun getParameter(name: String): TreeSqlParameter {
        // getValue throws NoSuchElementException for an unknown name, so callers should check
        // parameterNames first.
        return this.parameters.getValue(name)
    }

    val sourceNames: Set<String>
        get() = this.valueBasedSources.keys

    fun getSource(name: String): IValueBasedSource {
        // Like getParameter, this throws NoSuchElementException for a name missing from
        // sourceNames.
        return this.valueBasedSources.getValue(name)
    }

    val isEmpty: Boolean
        get() = (this.parameters.isEmpty() && this.sourceNames.isEmpty())

    val isNotEmpty: Boolean
        get() = !this.isEmpty

    companion object {
        /**
         * Returned by fromBase for empty input. fromHost and create build a new instance even when
         * their input is empty.
         */
        val EMPTY = ParameterContainer(
            parameters = mapOf(),
            valueBasedSources = mapOf(),
        )

        fun fromBase(parametersAndSources: Map<String, Any?>): ParameterContainer {
            if (parametersAndSources.isEmpty()) {
                return EMPTY
            }
            val parameters = ImmutableSortedMap.naturalOrder<String, TreeSqlParameter>()
            val sources = ImmutableSortedMap.naturalOrder<String, IValueBasedSource>()
            // Source is tested before Iterable, so a source that is also iterable goes to sources.
            // For example, listOf(1, 2) becomes ListValue([1, 2]), "x" becomes SingleValue("x")
            // and null becomes SingleValue(null).
            parametersAndSources.forEach { (name, value) ->
                when (value) {
                    is IValueBasedSource -> sources.put(name, value)
                    is Iterable<*> -> parameters.put(name, TreeSqlParameter.ListValue(value.toList()))
                    else -> parameters.put(name, TreeSqlParameter.SingleValue(value))
                }
            }
            return ParameterContainer(parameters = parameters.build(), valueBasedSources = sources.build())
        }

        fun fromHost(
            langAlias: LangAlias,
            baseValueConverter: BaseValueConverter<*>,
            hostParameterContainer: IHostParameterContainer
        ): ParameterContainer {
            // Passes the host container's allParameters to the map overload unchanged.
            return fromHost(langAlias, baseValueConverter, hostParameterContainer.allParameters)
        }

        fun fromHost(
            langAlias: LangAlias,
            baseValueConverter: BaseValueConverter<*>,
            hostParametersAndSources: Map<String, Any?>
        ): ParameterContainer {
            // A new converter is built per call and holds only these two arguments.
            return ParameterConverter(langAlias, baseValueConverter).convert(hostParametersAndSources)
        }

        fun create(
            parameters: Map<String, TreeSqlParameter>,
            valueBasedSources: Map<String, IValueBasedSource>
        ): ParameterContainer {
            // Performs no conversion or kind checks; the constructor copies both maps into sorted
            // form.
            return ParameterContainer(parameters, valueBasedSources)
        }
    }

    private class ParameterConverter (
        private val langAlias: LangAlias,
        private val baseValueConverter: BaseValueConverter<*>
    ) {

        fun convert(hostParametersAndSources: Map<String, Any?>): ParameterContainer {
            val parameters = ImmutableSortedMap.naturalOrder<String, TreeSqlParameter>()
            val sources = ImmutableSortedMap.naturalOrder<String, IValueBasedSource>()

            // Every entry that is not a source goes through convertValue, including null ones.
            hostParametersAndSources.forEach { (name, value) ->
                if (value is IValueBasedSource) sources.put(name, value)
                else parameters.put(name, convertValue(name, value))
            }

            return ParameterContainer(
                parameters = parameters.build(),
                valueBasedSources = sources.build(),
            )
        }

        private fun convertValue(name: String, value: Any?): TreeSqlParameter {
            // NULL needs no conversion.
            if (value == null) return TreeSqlParameter.SingleValue(null)
            // The whole value is tried first, so an iterable that the converter accepts as one
            // base value stays a single parameter.
            val result = baseValueConverter.tryToBase(value)
            return when {
                result is ConvertToBaseResult.Success -> TreeSqlParameter.SingleValue(result.value)
                // Only an iterable whose whole-value conversion failed is split. Items are checked
                // and converted lazily one at a time, so item 0 is converted before a later null
                // is found. For listOf(1, null) named p, require throws IllegalArgumentException
                // with "null in 1 item of p".
                value is Iterable<*> -> TreeSqlParameter.ListValue(
                    value.asSequence()
                        .withIndex()
                        .onEach { (index, item) -> require(item != null) { "null in $index item of $name" } }
                        .map { (index, item) ->
                            convertHostValueToBase(baseValueConverter, item!!, langAlias, null) {
                                // Message lambda naming the parameter and the item's zero-based
                                // index from withIndex.
                                messages.invalid_parameter_value_list_item(name, index)
                            }
                        }.toList(),
                )
                else -> TreeSqlParameter.SingleValue(
                    convertHostValueToBase(baseValueConverter, value, langAlias, null) {
                        // Non-iterable values that tryToBase rejected get a message that names
                        // only the parameter.
                        messages.invalid_parameter_value(name)
                    }
                )
            }
        }
    }
}
