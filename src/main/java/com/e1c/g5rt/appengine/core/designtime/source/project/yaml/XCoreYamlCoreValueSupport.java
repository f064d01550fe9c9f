/*
 * Converts YAML scalar strings into typed values and back, for a fixed set of Java, date/time,
 * enum and G5 types, and falls back to the model's own deserializers and serializers for other
 * data types. isSupported first checks the built-in set and then asks the model whether it has a
 * deserializer. convertFromString picks a parser by the data type's instance class; a parse
 * failure goes to the caller's error consumer as a message, and the method returns null instead of
 * throwing. tryConvertToString is the reverse path and uses the language-specific literal where a
 * value has one.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.ByteSizeUtils;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Supplier;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Поддержка чтения из YAML значений тех типов данных, которые имеют отображение в Yaml как строки.
 */
public final class XCoreYamlCoreValueSupport
{
	static final QNames AUTO_TYPE_NAME = QNames.inStd(Term.term("Auto", "Авто"));

	//@formatter:off
	private static final Set<Class<?>> SUPPORTED_PRIMITIVES = ImmutableSet.of //@formatter:on
	(
			// Примитивы
			String.class,
			UUID.class,
			Boolean.class,
			boolean.class,
			BigDecimal.class,

			Integer.class,
			int.class,
			Double.class,
			double.class,

			// Дата/время
			Instant.class,
			LocalDateTime.class,
			LocalDate.class,
			LocalTime.class,
			Duration.class,

			// Прочее
			UndefinedG5Type.UndefinedValue.class,
			IG5Type.class,
			PNamespace.class,
			G5TypeSet.class,
			ByteSize.class
	);

	/**
	 * English full name of the type-of-types; isTypeDataType compares fake classifier names to it
	 * exactly.
	 */
	private static final String TYPE_MARKER =
		TypeG5Type.TYPE_NAME.getFullNameEn();

	/**
	 * The same name followed by "<", so generic forms of the type name are matched by prefix.
	 */
	private static final String GEN_TYPE_MARKER = TYPE_MARKER +
		"<";


	/**
	 * @return true, если чтение из файла значения данного типа поддержано.
	 */
	public static boolean isSupported(final EDataType dataType, final IXYamlModel model)
	{
		// The fixed set is checked first, so the model's deserializer is only asked about data
		// types outside it.
		if (isCoreValueType(dataType)) {
			return true;
		}

		final IFromStringDeserializer<?> fs = model.getFromStringDeserializer(dataType);
		return fs != null;
	}

	private static boolean isCoreValueType(final EDataType dataType)
	{
		// Both boxed and primitive classes are in the set, so an int attribute and an Integer
		// attribute both match.
		if (SUPPORTED_PRIMITIVES.contains(dataType.getInstanceClass()))
		{
			return true;
		}

		final Class<?> enumCls = dataType.getInstanceClass();
		// Only enums that are also EMF Enumerators or G5 enum items count, because
		// convertFromString has parse branches for just these two kinds.
		if (enumCls.isEnum() &&
				(Enumerator.class.isAssignableFrom(enumCls)
				 || IG5EnumItem.class.isAssignableFrom(enumCls))) {
			return true;
		}

		if (isTypeDataType(dataType)) {
			return true;
		}

		return false;
	}

	/**
	 * True only for classifiers that XCoreYamlReader reports as fake and whose name is exactly
	 * TYPE_MARKER or begins with TYPE_MARKER followed by "<".
	 */
	static boolean isTypeDataType(final EClassifier instanceClass)
	{
		return XCoreYamlReader.isFakeType(instanceClass)
				&& (instanceClass.getName().equals(TYPE_MARKER)
						|| instanceClass.getName().startsWith(GEN_TYPE_MARKER));
	}

	/**
	 * @param str          the string to convert
	 * @param primitiveDt  the data type to convert from string to
	 * @param model the model that knows about dynamic structure
	 * @param lang the language used for parse / validation
	 * @param valueError the handler for validation results
	 * @return converted string value or null, if error occurred during conversion
	 *
	 * @throws IllegalArgumentException if there is a rich data types that are unsupported by the given model
	 */
	public static <T> T convertFromString(final String str, final EDataType primitiveDt,
										  final IXYamlModel model, final LangAlias lang, Consumer<String> valueError)
	{
		// @formatter:off
		final Class<?> cls = primitiveDt.getInstanceClass();
		// Each check compares the class exactly, so a subclass of a listed type does not match its
		// branch; a String comes back unchanged.
		if (cls.equals(String.class))
		{
			return (T) str;
		}

		if (cls.equals(UUID.class))
		{
			// For example, "abc" makes FastUUID throw IllegalArgumentException, which becomes a
			// UUID syntax message, and the result is null.
			return (T) parseWithErrorCheck(
				() -> FastUUID.parseUUID(str), IllegalArgumentException.class,
				e -> valueError.accept(IMessageList.Messages.uuid_syntax_error__0(str)));
		}

		if (cls.equals(BigDecimal.class))
		{
			return (T) parseWithErrorCheck(() -> new BigDecimal(str), NumberFormatException.class,
					e -> valueError.accept(IMessageList.Messages.number_syntax_error__0(str)));
		}

		if (cls.equals(ByteSize.class))
		{
			// IllegalArgumentException is matched with isInstance, so a NumberFormatException from
			// the byte-size parser is reported here too.
			return (T) parseWithErrorCheck(() -> ByteSizeUtils.parseByteSize(str), IllegalArgumentException.class,
					e -> valueError.accept(IMessageList.Messages.bytesize_syntax_error__0(str)));
		}

		// Only the true and false terms are accepted; any other text is reported by
		// tryParseBoolean.
		if (cls.equals(Boolean.class) || cls.equals(boolean.class))
		{
			return (T) tryParseBoolean(str, valueError);
		}

		if (cls.equals(Integer.class) || cls.equals(int.class))
		{
			// Integer.valueOf rejects "1.5" and out-of-range text such as "3000000000", and both
			// are reported as an integer syntax error.
			return (T) parseWithErrorCheck(() -> Integer.valueOf(str), NumberFormatException.class,
					e -> valueError.accept(IMessageList.Messages.int_syntax_error__0(str)));
		}

		if (cls.equals(Double.class) || cls.equals(double.class))
		{
			return (T) parseWithErrorCheck(() -> Double.valueOf(str), NumberFormatException.class,
					e -> valueError.accept(IMessageList.Messages.number_syntax_error__0(str)));
		}

		if (cls.equals(Instant.class))
		{
			// Date and time types go through parseDate, which passes on the DateTimeException's
			// own message instead of a fixed one.
			return (T) parseDate(() -> DateTimeUtils.parseInstant(str), valueError);
		}

		if (cls.equals(LocalDateTime.class))
		{
			return (T) parseDate(() -> DateTimeUtils.parseDateTime(str), valueError);
		}

		if (cls.equals(LocalDate.class))
		{
			return (T) parseDate(() -> DateTimeUtils.parseDate(str), valueError);
		}

		if (cls.equals(LocalTime.class))
		{
			return (T) parseDate(() -> DateTimeUtils.parseTime(str), valueError);
		}

		if (cls.equals(Duration.class))
		{
			return (T) parseDate(() -> DateTimeUtils.parseDuration(str), valueError);
		}

		if (cls.equals(PNamespace.class))
		{
			return (T) tryParseNamespace(str, valueError);
		}

		if (cls.equals(UndefinedG5Type.UndefinedValue.class))
		{
			// A string that does not name Undefined yields null and no error message.
			return (T) tryParseUndefined(str);
		}

		if (cls.isEnum())
		{
			// The Enumerator check comes first, so an enum that is both kinds is parsed by EMF
			// name or literal.
			if (Enumerator.class.isAssignableFrom(cls))
			{
				return (T) tryParseEMFEnumValue(str, (Class<? extends Enumerator>)cls, valueError);
			}
			if (IG5EnumItem.class.isAssignableFrom(cls))
			{
				return (T) tryParseG5EnumValue(str, (Class)cls, valueError, model, lang);
			}
		}

		// Types with no built-in branch, including rich data types, are parsed by the model's
		// deserializer, and its failure message is passed on.
		final IFromStringDeserializer<?> fs = model.getFromStringDeserializer(primitiveDt);
		if (fs != null) {
			try {
				return (T) fs.deserialize(str);
			} catch (IFromStringDeserializer.DeserializationImpossibleException ex) {
				valueError.accept(ex.getMessage());
				return null;
			}
		}

		// Reached when neither a branch nor the model handles the type, for example an enum of
		// neither supported kind.
		throw new IllegalArgumentException(primitiveDt.toString());
		// @formatter:on
	}

	@Nullable
	private static <T> T parseDate(Supplier<T> funct, Consumer<String> valueError)
	{
		// DateTimeException covers all threeten parse failures, so each one is reported with its
		// own message.
		return parseWithErrorCheck(funct, DateTimeException.class, e -> valueError.accept(e.getMessage()));
	}

	/**
	 * Runs the supplier; if it throws an instance of exceptionType, that exception goes to the
	 * handler and null is returned. Any other exception is rethrown unchanged. Since Supplier.get
	 * declares no checked exceptions, only runtime exceptions reach the catch.
	 */
	@Nullable
	private static <T, E extends Exception> T parseWithErrorCheck(
		Supplier<T> funct,
		Class<E> exceptionType,
		Consumer<E> valueError)
	{
		try {
			return funct.get();
		} catch (Exception rawExc) {
			if (exceptionType.isInstance(rawExc)) {
				valueError.accept((E)rawExc);
				return null;
			}
			throw rawExc;
		}
	}

	// process Enumerator.getName() & Enumerator.getLiteral()
	@Nullable
	private static <T extends Enumerator> T tryParseEMFEnumValue(String str, Class<T> cls, Consumer<String> valueError)
	{
		// Compares case-sensitively with both the name and the literal of each constant, in
		// declaration order, so the first match wins.
		for (T e : cls.getEnumConstants())
		{
			if (str.equals(e.getName()) || str.equals(e.getLiteral())) {
				return e;
			}
		}

		valueError.accept(IMessageList.Messages.unknown_item__0__of_enum(str));
		return null;
	}

	@Nullable
	private static <T extends Enum<T> & IG5EnumItem> IG5EnumItem tryParseG5EnumValue(
		String str,
		Class<T> cls,
		Consumer<String> valueError,
		IXYamlModel model,
		LangAlias lang)
	{
		// The first constant is used only to reach the shared G5EnumType, so the enum class must
		// declare at least one constant.
		final T any = cls.getEnumConstants()[0];
		final G5EnumType enumType = any.getG5Type();

		// The lookup uses the G5 enum type's name table, not the Java constant names; a miss is
		// reported with the type shown in the requested language.
		final IG5EnumItem res = any.getG5Type().getByName(str);
		if (res == null) {
			valueError.accept(IMessageList.Messages.unknown_item__0__of_enum__1(str, typePres(enumType, model, lang)));
		}

		return res;
	}

	private static String typePres(G5TypeSpec enumType, IXYamlModel model, LangAlias lang)
	{
		// Renders the enum type's name in the given language, using the model as type provider,
		// for error messages only.
		return TypePresentationUtils.typePres(enumType, lang, model.asTypeProvider());
	}

	@Nullable
	private static Boolean tryParseBoolean(String str, Consumer<String> valueError)
	{
		// The true term is tested before the false term; text that matches neither is reported and
		// gives null.
		if (YamlUtils.TRUE_TERM.hasValue(str)) {
			return Boolean.TRUE;
		} else if (YamlUtils.FALSE_TERM.hasValue(str)) {
			return Boolean.FALSE;
		} else {
			valueError.accept(IMessageList.Messages.value__0__is_not_boolean(str));
			return null;
		}
	}

	@Nullable
	private static UndefinedG5Type.UndefinedValue tryParseUndefined(String str)
	{
		if (UndefinedG5Type.TYPE_NAME.getName().hasValue(str)) {
			return UndefinedG5Type.UndefinedValue.INSTANCE;
		} else {
			return null;
		}
	}

	@Nullable
	private static PNamespace tryParseNamespace(String str, Consumer<String> valueError)
	{
		try
		{
			// PNamespace.create rejects malformed text with IllegalArgumentException, which
			// becomes a namespace syntax message.
			return PNamespace.create(str);
		} catch (IllegalArgumentException ex)
		{
			valueError.accept(IMessageList.Messages.namespace_syntax_error__0(str));
			return null;
		}
	}

	/**
	 * Converts a value to its YAML string form.
	 *
	 * @return the string, or null if the value's type has no string form
	 */
	@Nullable
	static String tryConvertToString(Object value, LangAlias lang, IXYamlModel model)
	{
		// @formatter:off
		if (value instanceof String
			|| value instanceof Number
			|| value instanceof UUID
			|| value instanceof Instant
			|| value instanceof LocalDateTime
			|| value instanceof LocalDate
			|| value instanceof LocalTime
			|| value instanceof PNamespace)
		{
			// Number covers Integer, Double and BigDecimal, so all three use their own toString
			// form.
			return value.toString();
		}

		if (value instanceof UndefinedG5Type.UndefinedValue)
		{
			// Undefined is written as the Undefined type's name in the target language.
			return UndefinedG5Type.TYPE_NAME.getName().inLang(lang);
		}

		if (value instanceof Boolean)
		{
			// Only Boolean.TRUE maps to the true term; every other Boolean maps to the false term,
			// and either is rendered in the given language.
			final Term boolVal = Boolean.TRUE.equals(value)
					? YamlUtils.TRUE_TERM
					: YamlUtils.FALSE_TERM;

			return boolVal.inLang(lang);
		}

		if (value instanceof Duration)
		{
			// Durations and byte sizes have language-dependent literals, so they cannot use
			// toString.
			return DateTimeUtils.getDurationLiteral((Duration) value, lang);
		}

		if (value instanceof ByteSize)
		{
			return ByteSizeUtils.getByteSizeLiteral((ByteSize) value, lang);
		}

		if (value instanceof Enumerator)
		{
			final Enumerator enumVal = (Enumerator) value;
			return YamlUtils.enumValueToString(enumVal, lang);
		}

		// G5 enum items are written with their name term in the target language, matching the name
		// lookup used when reading.
		if (value.getClass().isEnum() && value instanceof IG5EnumItem)
		{
			return ((IG5EnumItem)value).getNameTerm().inLang(lang);
		}

		// Fallback: the model classifies the value; a classifier that is not a data type, or a
		// data type without a to-string serializer, gives null.
		EClassifier type = model.getTypeFromInstance(value);
		if (!(type instanceof EDataType))
		{
			return null;
		}
		Function toStrConverter = model.getToStringSerializer((EDataType)type);
		return toStrConverter != null? (String) toStrConverter.apply(value) : null;
		// @formatter:on
	}

}
