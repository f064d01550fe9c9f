/*
 * Builds an immutable parameter map sorted by name, turning each non-null value into an expression
 * value through Expressions.createValue and each null into either a DBMS null or an error. All
 * conversion happens in the private constructor. The public constructors and the companion
 * factories differ only in how names and values arrive and in the null-handling flag they pass.
 * The `of` overloads and `from` reject nulls, while `fromMapWithNulls` and every `ofNullable`
 * overload map them to NullG5Type.VALUE_INSTANCE.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.parameters.EmptyHostParameterContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer

/**
 * Host-values parameter container
 */
class HostParameterContainer : IHostParameterContainer {

	/**
	 * Assigned once in the private constructor and never changed. Keys follow natural String
	 * order, so of("b", 1, "a", 2) yields keys in the order a, b.
	 */
	override val allParameters: Map<String, Any>

	/**
	 * Takes Collection<*> so that both map entries and vararg Pairs go through one conversion
	 * loop. The first bad entry aborts construction with an exception.
	 */
	private constructor(parameters: Collection<*>, convertJvmNullsToDbms: Boolean) {

		// The Guava builder's build() throws IllegalArgumentException on repeated keys, so of("x",
		// 1, "x", 2) fails instead of keeping one value.
		val builder = com.google.common.collect.ImmutableSortedMap.naturalOrder<String,Any>()
		parameters.forEach {

			when(it) {
				is Map.Entry<*,*> -> {

					val key = it.key
					// A non-String key fails here with IllegalStateException rather than
					// IllegalArgumentException. The check also smart-casts key to String for the
					// put below.
					check(key is String)

					builder.put(key, convertValue(key, it.value, convertJvmNullsToDbms))
				}
				is Pair<*,*> -> {

					val key = it.first
					check(key is String)

					builder.put(key, convertValue(key, it.second, convertJvmNullsToDbms))
				}
				else -> {

					// Only Map.Entry and Pair are accepted. Any other element stops construction.
					throw IllegalArgumentException("unsupported parameter entry type $it")
				}
			}
		}

		// Sorting happens in build(), not as entries are added, so the iteration order of the
		// input does not matter.
		allParameters = builder.build()
	}

	/**
	 * Passes false, so any null value in the pairs throws IllegalArgumentException.
	 */
	constructor(vararg parameters: Pair<String, Any?>) : this(parameters.asList(), false)

	/**
	 * Map keys are already unique, so only the null check and the key type check can fail here.
	 */
	constructor(parameters: Map<String, Any?>) : this(parameters.entries, false)


	@Suppress("UNCHECKED_CAST")
	companion object {

		// Returns the converted value, or VALUE_INSTANCE for null when the flag is set. Otherwise
		// it throws, naming the parameter, so a null never reaches the map.
		private fun convertValue(name: String, value: Any?, convertJvmNullsToDbms: Boolean) : Any {

			return if (value != null) {

				Expressions.createValue(value)
			}
			else if (convertJvmNullsToDbms) {

				// jvm null to dbms null
				com.e1c.g5rt.types.base.NullG5Type.VALUE_INSTANCE
			}
			else {

				throw IllegalArgumentException("Unexpected jvm null in parameter $name")
			}
		}

		// Returns the shared EmptyHostParameterContainer object rather than a new, empty
		// HostParameterContainer.
		@JvmStatic
		fun empty() : IHostParameterContainer = EmptyHostParameterContainer


		// A map holding nulls is rejected here because the flag is false; fromMapWithNulls takes
		// them.
		@JvmStatic
		fun from(parameters: Map<String, Any?>) : IHostParameterContainer = HostParameterContainer(parameters.entries, false)

		// Same as from except for the null flag: a null value becomes VALUE_INSTANCE instead of an
		// error.
		@JvmStatic
		fun fromMapWithNulls(parameters: Map<String, Any?>) : IHostParameterContainer {

			return HostParameterContainer(parameters.entries, true)
		}


		// Fixed-arity overloads from one to nine pairs give Java callers a way to avoid building a
		// map. They return the concrete type, and a null value throws.
		@JvmStatic
		fun of(name1: String, value1: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?, name8: String, value8: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7, name8 to value8)
		}

		@JvmStatic
		fun of(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?, name8: String, value8: Any?, name9: String, value9: Any?) : HostParameterContainer {

			return HostParameterContainer(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7, name8 to value8, name9 to value9)
		}


		// Builds its map with mapOf before conversion, so a repeated name keeps the last value
		// instead of failing. For example, ofNullable("a", 1, "a", null) stores a DBMS null under
		// a.
		@JvmStatic
		fun ofNullable(name1: String, value1: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7))
		}

		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?, name8: String, value8: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7, name8 to value8))
		}

		// This is the largest arity offered. More than nine parameters must go through
		// fromMapWithNulls or from with a map.
		@JvmStatic
		fun ofNullable(name1: String, value1: Any?, name2: String, value2: Any?, name3: String, value3: Any?, name4: String, value4: Any?, name5: String, value5: Any?, name6: String, value6: Any?, name7: String, value7: Any?, name8: String, value8: Any?, name9: String, value9: Any?) : IHostParameterContainer {

			return fromMapWithNulls(mapOf(name1 to value1, name2 to value2, name3 to value3, name4 to value4, name5 to value5, name6 to value6, name7 to value7, name8 to value8, name9 to value9))
		}

	}
}
