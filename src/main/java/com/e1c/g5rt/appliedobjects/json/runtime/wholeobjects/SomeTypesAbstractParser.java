/*
 * Base of the per-kind JSON parsers: subclasses supply readers keyed by type spec, and this class
 * sends the value on top of the read helper's parse stack to them. parseIntoType uses the single
 * reader for a known type, while parseUnknown tries the base readers in map order and keeps the
 * first non-null result. Every failure path goes through onFailure or a throwOnFail check, so the
 * flag fixed at construction decides between an exception and null. Readers take their input from
 * stackPeek rather than from an argument, so the helper's stack must already hold the value when a
 * parse method runs.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Reads the JSON value on top of the read helper's parse stack as a value of one kind of types.
 * A parser either throws on a mismatch or gives null, as chosen when it is created.
 *
 * @param <T> the kind of types the parser reads
 */
abstract class SomeTypesAbstractParser<T extends IG5Type>
{
	/**
	 * Creates the exception for a mismatch.
	 */
	@FunctionalInterface
	interface ExceptionSupplier
	{
		RuntimeException get();
	}

	/**
	 * Shared with every reader built in getValueParsersForTypeSpec; both the stack value and the
	 * BSL helper come from it.
	 */
	private final JsonObjectsReadHelper helper;
	private final boolean throwOnFail;

	SomeTypesAbstractParser(JsonObjectsReadHelper helper, boolean throwOnFail)
	{
		this.helper = helper;
		this.throwOnFail = throwOnFail;
	}

	/**
	 * Types a value of unknown type can be read as.
	 */
	abstract Set<IG5Type> supportedTypes();

	/**
	 * Null means no reader exists for the type, and parseIntoType then reports a mismatch.
	 */
	@Nullable
	protected abstract IConcreteG5TypeParser getParserForType(T type);

	protected abstract Map<G5TypeSpec, IConcreteG5TypeParser> objectsReaders();

	/**
	 * Readers tried, in order, for a value of unknown type.
	 */
	protected abstract Map<G5TypeSpec, IConcreteG5TypeParser> baseObjectsReaders();

	JsonObjectsReadHelper getHelper()
	{
		return helper;
	}

	boolean isThrowOnFail()
	{
		return throwOnFail;
	}

	/**
	 * Every reader reads its input here, so the value to parse must be pushed before a parse call.
	 */
	Object stackPeek()
	{
		return helper.stackPeek();
	}

	/**
	 * Reads the current value as the given type.
	 *
	 * @return the value, or null on a mismatch when the parser does not throw
	 */
	@Nullable
	Object parseIntoType(T type, boolean isMapKey)
	{
		IConcreteG5TypeParser parser = getParserForType(type);
		if (parser == null)
		{
			// The message names the expected type in its BSL presentation and the offending value
			// through its toString.
			String expected = helper.getBslHelper().typePresentation(type.asTypeSet());
			return onFailure(() -> new G5JsonObjectsReadException(
				com.e1c.g5rt.appliedobjects.json.runtime.IMessageList.MESSAGES
					.json_read_can_not_use_type__0__for_object__1__(expected, stackPeek().toString())));
		}
		return parser.parse(type, isMapKey);
	}

	/**
	 * Reads the current value as the first type of {@link #baseObjectsReaders()} that fits it; a
	 * generic type is read with Object or Undefined for each type argument.
	 *
	 * @return the value, or null when no type fits
	 */
	@Nullable
	Object parseUnknown(boolean isMapKey)
	{
		// The iteration order of baseObjectsReaders decides which type wins when several readers
		// could accept the same value.
		for (Map.Entry<G5TypeSpec, IConcreteG5TypeParser> reader : baseObjectsReaders().entrySet())
		{
			G5TypeSpec spec = reader.getKey();
			// A generic spec cannot be read until it is specialized: a spec with two type
			// parameters becomes the spec specialized with OBJ_UNDEF twice, so any element type is
			// accepted. A non-generic spec is cast directly and must itself be an IG5Type.
			IG5Type type = spec instanceof G5GenTypeSpec
				? ((G5GenTypeSpec) spec).specialize(Collections.nCopies(((G5GenTypeSpec) spec).genParamsCount(), G5Types.OBJ_UNDEF))
				: (IG5Type) spec;
			Object result = reader.getValue().parse(type, isMapKey);
			// Null counts as "does not fit", so the loop moves on to the next reader; an exception
			// thrown by a reader is not caught here and ends the search.
			if (result != null)
				return result;
		}
		// Reached when the map is empty or every reader gave null.
		return null;
	}

	/**
	 * Throws the supplied exception, or gives null when the parser does not throw.
	 */
	@Nullable
	@SuppressWarnings("unchecked")
	<R> R onFailure(ExceptionSupplier exceptionSupplier)
	{
		// Only null is ever returned, so the generic R lets a caller return the result straight
		// from a method of any reference return type.
		if (throwOnFail)
			throw exceptionSupplier.get();
		return null;
	}

	/**
	 * A JSON null as it stands on the parse stack.
	 */
	Object wrapIfNull(@Nullable Object jValue)
	{
		// Turns a Java null into the JsonNullValue marker, so a JSON null is represented by a
		// non-null object.
		return jValue == null ? JsonNullValue.INSTANCE : jValue;
	}

	/**
	 * Reads a string that holds JSON text as a value of the given type.
	 */
	@Nullable
	<R> R parseNewJson(String json, IG5Type type)
	{
		// The identity function rethrows a read failure unchanged.
		return parseNewJson(json, type, e -> e);
	}

	/**
	 * Reads a string that holds JSON text as a value of the given type; a failure is passed through
	 * {@code wrapFailure} before it is thrown.
	 */
	@Nullable
	@SuppressWarnings("unchecked")
	<R> R parseNewJson(String json, IG5Type type,
		Function<? super G5JsonObjectsReadException, ? extends RuntimeException> wrapFailure)
	{
		try
		{
			// Reads the string with a new helper over that source, expecting the type set of the
			// given type.
			return (R) helper.createForNewSource(json, type.asTypeSet()).readJsonValue();
		}
		catch (G5JsonObjectsReadException e)
		{
			// Only G5JsonObjectsReadException is handled here; any other runtime exception passes
			// through in both modes.
			if (throwOnFail)
				throw wrapFailure.apply(e);
			return null;
		}
	}

	/**
	 * Readers of the additional value types of the BSL process whose type spec passes the filter.
	 */
	Map<G5TypeSpec, IConcreteG5TypeParser> getValueParsersForTypeSpec(Predicate<G5TypeSpec> filter)
	{
		// LinkedHashMap keeps the order in which the BSL helper lists its serialization supports,
		// and that order matters when the map is tried reader by reader.
		Map<G5TypeSpec, IConcreteG5TypeParser> parsers = new LinkedHashMap<>();
		for (IBslHelper.ISerializationSupport support : helper.getBslHelper().getSerializationSupports())
		{
			if (!filter.test(support.getTypeSpec()))
				continue;
			// If two supports share a type spec, the later reader replaces the earlier one but
			// keeps the earlier position. The lambda reads the stack each time it is called, not
			// when it is built.
			parsers.put(support.getTypeSpec(), (type, isMapKey) -> {
				Object value = support.readValue(stackPeek(), type);
				// A null from readValue means the support cannot read this value, which leads to
				// the same mismatch message as parseIntoType.
				if (value != null)
					return value;
				String expected = helper.getBslHelper().typePresentation(type.asTypeSet());
				return onFailure(() -> new G5JsonObjectsReadException(
					com.e1c.g5rt.appliedobjects.json.runtime.IMessageList.MESSAGES
						.json_read_can_not_use_type__0__for_object__1__(expected, stackPeek().toString())));
			});
		}
		return parsers;
	}
}
