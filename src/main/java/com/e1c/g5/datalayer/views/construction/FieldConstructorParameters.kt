/*
 * Collects field construction parameters into a map keyed by each parameter's runtime class, then
 * completes it in a fixed order: infer the type set, check required entries, add defaults.
 * Inference must come before the check so that a field given only, for example, a string facet
 * still gets a TypeFieldConstructorParameter. Defaults come last, so they only fill classes that
 * are still missing. The result is copied into an immutable map and afterwards is only read,
 * through get and containsKey.
 */
package com.e1c.g5.datalayer.views.construction

import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import java.util.HashMap
import java.util.LinkedList

/**
 * Immutable list of parameters for correct field constructing
 */
class FieldConstructorParameters(parameters: List<FieldConstructorParameter<*>>) {

    /**
     * Constructs new [FieldConstructorParameters] instance
     */
    constructor(vararg parameters: FieldConstructorParameter<*>) : this(parameters.asList())

    /**
     * Keyed by exact runtime class, so a subclass instance is stored and found only under its own
     * class, never under its parent's.
     */
    private val parameters: MapWrapper

    init {
        val workMap = fillWorkMap(parameters)

        // Must run before checkRequiredParameters, because an inferred
        // TypeFieldConstructorParameter meets the required type entry.
        inferTypes(workMap)
        checkRequiredParameters(workMap)
        // Runs after inferTypes, so a default BytesFacetFieldConstructorParameter added here never
        // adds BytesG5Type to the type set.
        fillDefaultValues(workMap)

        // The mutable HashMap used while building is not kept; only the immutable copy is stored.
        this.parameters = MapWrapper(ImmutableMap.copyOf(workMap.map))
    }

    private fun fillWorkMap(parameters: List<FieldConstructorParameter<*>>): MapWrapper {
        // Sized to the input count, since each parameter adds at most one entry.
        val workMap = MapWrapper(HashMap(parameters.size))
        for (parameter in parameters) {
            // Null entries in the list are skipped without error.
            if (parameter == null) {
                continue
            }

            // A null-valued parameter is dropped only if its class is in IGNORE_NULL_PARAMETERS;
            // otherwise it is kept like any other.
            if (parameter.value == null && FieldConstructorParameters.IGNORE_NULL_PARAMETERS.contains(parameter.javaClass)) {
                continue
            }

            // Fails on two instances of the same class. A parameter and an instance of its
            // subclass can both be stored, because their keys differ.
            require(!workMap.containsKey(parameter.javaClass)) { "Duplicate parameter class:" + parameter.javaClass }

            workMap.put(parameter)
        }
        return workMap
    }

    private fun inferTypes(workMap: MapWrapper) {
        var typesForTypeSet: MutableList<IG5Type?>? = null
        // Each facet or marker class present adds its base type; StringFacet plus NumberFacet
        // yields [String, Number].
        for ((fieldParameterClass, type) in FieldConstructorParameters.DEPENDANT_TYPES) {
            if (workMap.containsKey(fieldParameterClass)) {
                if (typesForTypeSet == null) {
                    typesForTypeSet = LinkedList<IG5Type?>()
                }
                typesForTypeSet.add(type)
            }
        }

        // With no dependant parameter present, the supplied type entry is left untouched, or stays
        // missing and the required check rejects it.
        if (typesForTypeSet != null) {
            if (workMap.containsKey(TypeFieldConstructorParameter::class.java)) {
                // Explicit types are appended after the inferred ones; value!! throws if the
                // explicit type parameter holds null.
                val value = workMap.get(TypeFieldConstructorParameter::class.java).value
                typesForTypeSet.addAll(value!!)
            }

            val set = G5TypeSet.typeSet(typesForTypeSet)
            // Overwrites any explicit type parameter, since put replaces the entry under the same
            // class key; explicit {Boolean} plus StringFacet becomes typeSet([String, Boolean]).
            workMap.put(TypeFieldConstructorParameter(set))
        }
    }

    private fun checkRequiredParameters(workMap: MapWrapper) {
        for (clazz in FieldConstructorParameters.REQUIRED_PARAMETERS) {
            if (!workMap.containsKey(clazz)) {
                // Reached only for a missing name, or a missing type with no facet to infer it
                // from.
                throw IllegalArgumentException("Required parameter not filled:$clazz")
            }
        }
    }

    private fun fillDefaultValues(workMap: MapWrapper) {
        for ((fieldParameterClass, value) in FieldConstructorParameters.DEFAULT_PARAMETER_VALUES) {
            if (!workMap.containsKey(fieldParameterClass)) {
                workMap.put(value)
            }
        }
    }

    /**
     * Retrieves parameter from list
     *
     * @param parameterClass class to search
     * @param <T> type of parameter value
     * @return parameter in list with corresponding type
     */
    operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
        // Name, type and the four defaulted classes are always present after init; other classes
        // are present only if supplied.
        return this.parameters.get(parameterClass)
    }

    /**
     * Check if list contains parameter
     *
     * @param parameterClass class to search
     * @param <T> type of parameter value
     * @return true if parameter exists in list, false otherwise
     */
    fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
        return this.parameters.containsKey(parameterClass)
    }

    /**
     * Wrapper over the map of parameters keyed by their class
     */
    private class MapWrapper(val map: MutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>) {
        operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
            // Unchecked cast; it is correct because put always stores a parameter under its own
            // javaClass.
            return this.map.get(parameterClass) as T
        }

        fun <T : FieldConstructorParameter<*>> put(parameter: T): T? {
            // Returns the replaced parameter, if any; inferTypes relies on this overwrite.
            return this.map.put(parameter.javaClass, parameter) as T?
        }

        fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
            return this.map.containsKey(parameterClass)
        }
    }

    companion object {
        private val REQUIRED_PARAMETERS: ImmutableSet<Class<out FieldConstructorParameter<*>>> =
            ImmutableSet.of<Class<out FieldConstructorParameter<*>>>(
                NameFieldConstructorParameter::class.java,
                TypeFieldConstructorParameter::class.java
            )

        /**
         * Maps each facet or type-marker parameter class to the base type it implies for the
         * field.
         */
        private val DEPENDANT_TYPES: ImmutableMap<Class<out FieldConstructorParameter<*>>, IG5Type> =
            ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, IG5Type>()
                .put(StringFacetFieldConstructorParameter::class.java, StringG5Type.INSTANCE)
                .put(NumberFacetFieldConstructorParameter::class.java, NumberG5Type.INSTANCE)
                .put(BytesFacetFieldConstructorParameter::class.java, BytesG5Type.INSTANCE)
                .put(BooleanTypeFieldConstructorParameter::class.java, BooleanG5Type.INSTANCE)
                .put(InstantTypeFieldConstructorParameter::class.java, InstantG5Type.INSTANCE)
                .put(UUIDTypeFieldConstructorParameter::class.java, UuidG5Type.INSTANCE)
                .build()

        /**
         * The same default instances are shared by every FieldConstructorParameters object that
         * lacks these classes.
         */
        private val DEFAULT_PARAMETER_VALUES: ImmutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>> =
            ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>()
                .put(BytesFacetFieldConstructorParameter::class.java, BytesFacetFieldConstructorParameter())
                .put(ExpressionFieldConstructorParameter::class.java, ExpressionFieldConstructorParameter(""))
                .put(NullableFieldConstructorParameter::class.java, NullableFieldConstructorParameter())
                .put(DefaultValueFieldConstructorParameter::class.java, DefaultValueFieldConstructorParameter())
                .build()

        /**
         * Empty, so null-valued parameters are currently always kept.
         */
        private val IGNORE_NULL_PARAMETERS: ImmutableSet<Class<out FieldConstructorParameter<*>>> = ImmutableSet.of()
    }
}
