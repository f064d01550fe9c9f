/*
 * Collects field construction parameters into an immutable map keyed by each parameter's concrete
 * class, rejecting duplicates. The list constructor runs four steps in order on a mutable work
 * map: load the entries, infer a type set from type-implying parameters, check the required ones,
 * then add defaults for anything still missing. Inference must come before the required check,
 * because a field given only, say, a string facet gets its TypeFieldConstructorParameter there.
 * Results are read back by class through get and containsKey.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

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
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedList

class FieldConstructorParameters {

    /**
     * Filled once in the constructor and never changed afterwards.
     */
    private val parameters: MapWrapper

    constructor(parameters: List<FieldConstructorParameter<*>?>) {
        val workMap = fillWorkMap(parameters)
        inferTypes(workMap)
        checkRequiredParameters(workMap)
        fillDefaultValues(workMap)
        // The work map is frozen here, so later lookups see exactly what the four steps produced.
        val map = ImmutableMap.copyOf(workMap.map)
        this.parameters = MapWrapper(map)
    }

    /**
     * Vararg form that delegates to the list constructor.
     */
    constructor(vararg parameters: FieldConstructorParameter<*>) :
        this(Arrays.asList<FieldConstructorParameter<*>>(*parameters))

    private fun fillWorkMap(parameters: List<FieldConstructorParameter<*>?>): MapWrapper {
        val workMap = MapWrapper(HashMap(parameters.size))
        for (parameter in parameters) {
            // Null entries are skipped; a null-valued parameter is skipped only if its class is in
            // IGNORE_NULL_PARAMETERS, which is empty, so valueless markers such as the boolean
            // type are kept.
            if (parameter == null
                || parameter.value == null
                && parameter::class.java in IGNORE_NULL_PARAMETERS
            ) {
                continue
            }
            // Each class may appear once, so passing two StringFacetFieldConstructorParameter
            // instances throws.
            if (workMap.containsKey(parameter::class.java)) {
                throw IllegalArgumentException("Duplicate parameter class:" + parameter::class.java)
            }
            workMap.put(parameter)
        }
        return workMap
    }

    private fun inferTypes(workMap: MapWrapper) {
        val typesForTypeSet = LinkedList<IG5Type>()
        // ImmutableMap keeps builder order, so inferred types follow it, e.g. string before bytes.
        for ((parameterClass, type) in DEPENDANT_TYPES) {
            if (workMap.containsKey(parameterClass)) {
                typesForTypeSet.add(type)
            }
        }
        // With no type-implying parameter, a supplied type set is left untouched.
        if (typesForTypeSet.isNotEmpty()) {
            // An explicit type set is merged with the inferred types rather than replaced: a
            // number facet plus a type set of string builds a set from number, then string.
            if (workMap.containsKey(TypeFieldConstructorParameter::class.java)) {
                val parameter = workMap.get(TypeFieldConstructorParameter::class.java)
                typesForTypeSet.addAll(parameter.value!!)
            }
            val g5TypeSet = G5TypeSet.typeSet(typesForTypeSet)
            // Same key class, so this overwrites any type parameter the caller passed.
            workMap.put(TypeFieldConstructorParameter(g5TypeSet))
        }
    }

    private fun checkRequiredParameters(workMap: MapWrapper) {
        // Runs after inference, so a type inferred from a facet meets the type requirement, while
        // a missing name always throws.
        for (parameterClass in REQUIRED_PARAMETERS) {
            if (!workMap.containsKey(parameterClass)) {
                throw IllegalArgumentException("Required parameter not filled:$parameterClass")
            }
        }
    }

    private fun fillDefaultValues(workMap: MapWrapper) {
        // Defaults go in only for absent classes, so caller values win; the default instances are
        // shared by every object built here.
        for ((key, parameter) in DEFAULT_PARAMETER_VALUES) {
            if (!workMap.containsKey(key)) {
                workMap.put(parameter)
            }
        }
    }

    /**
     * Name, type, string facet, bytes facet, expression, nullable and default value are always
     * present after construction; other classes may be absent.
     */
    operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
        return parameters[parameterClass]
    }

    /**
     * Needed for the number facet and the boolean, instant and UUID markers, the only classes that
     * are neither required nor defaulted.
     */
    fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
        return parameters.containsKey(parameterClass)
    }

    /**
     * Typed view over the class-keyed map: entries are stored under their own runtime class and
     * read back cast to the requested type.
     */
    private class MapWrapper(
        val map: MutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>,
    ) {
        operator fun <T : FieldConstructorParameter<*>> get(parameterClass: Class<T>): T {
            return map[parameterClass] as T
        }

        fun <T : FieldConstructorParameter<*>> put(parameter: T): T? {
            // The key comes from the instance, so each parameter is stored under its exact
            // subclass.
            return map.put(parameter::class.java, parameter) as T?
        }

        fun <T : FieldConstructorParameter<*>> containsKey(parameterClass: Class<T>): Boolean {
            return map.containsKey(parameterClass)
        }
    }

    companion object {
        /**
         * These must be present after inference, or the constructor throws.
         */
        private val REQUIRED_PARAMETERS = ImmutableSet.of(
            NameFieldConstructorParameter::class.java,
            TypeFieldConstructorParameter::class.java
        );
        /**
         * Parameter classes whose presence implies a type; their order sets the order of inferred
         * types.
         */
        private val DEPENDANT_TYPES = ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, IG5Type>()
            .put(StringFacetFieldConstructorParameter::class.java, StringG5Type.INSTANCE)
            .put(NumberFacetFieldConstructorParameter::class.java, NumberG5Type.INSTANCE)
            .put(BytesFacetFieldConstructorParameter::class.java, BytesG5Type.INSTANCE)
            .put(BooleanTypeFieldConstructorParameter::class.java, BooleanG5Type.INSTANCE)
            .put(InstantTypeFieldConstructorParameter::class.java, InstantG5Type.INSTANCE)
            .put(UUIDTypeFieldConstructorParameter::class.java, UuidG5Type.INSTANCE)
            .build()
        /**
         * Fallbacks for optional parameters; the facet defaults carry null values.
         */
        private val DEFAULT_PARAMETER_VALUES: ImmutableMap<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>> =
            ImmutableMap.builder<Class<out FieldConstructorParameter<*>>, FieldConstructorParameter<*>>()
                .put(
                    StringFacetFieldConstructorParameter::class.java,
                    StringFacetFieldConstructorParameter()
                )
                .put(
                    BytesFacetFieldConstructorParameter::class.java,
                    BytesFacetFieldConstructorParameter()
                )
                .put(ExpressionFieldConstructorParameter::class.java, ExpressionFieldConstructorParameter(""))
                .put(
                    NullableFieldConstructorParameter::class.java,
                    NullableFieldConstructorParameter()
                )
                .put(
                    DefaultValueFieldConstructorParameter::class.java,
                    DefaultValueFieldConstructorParameter(null)
                )
                .build();

        /**
         * Classes whose null-valued instances are dropped on input; the set is empty, so none are
         * dropped.
         */
        private val IGNORE_NULL_PARAMETERS = ImmutableSet.of<Class<out FieldConstructorParameter<*>>>()
    }

}
