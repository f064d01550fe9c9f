/*
 * Reads JSON from a stream, a string or a caller's Jackson parser into a generic tree once, at
 * construction, and then converts that tree into runtime values of the requested types whenever
 * readJsonValue is called. parseForTypes is the recursive entry point: it pushes the current value
 * and its candidate types on a shared parse stack, lets the stack check the value's type wrap
 * against the candidates, dispatches, and pops in a finally block. A single candidate goes by its
 * kind to a simple, generic or unknown-type parser. Several candidates try the base types first,
 * then every other type, and fail when more than one fits.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReaderException;
import com.e1c.g5rt.appliedobjects.json.runtime.IActionThrowsIOException;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class JsonObjectsReadHelper extends JsonObjectsHelperBase
{
    /**
     * Shared by every instance; comments inside the JSON text are accepted rather than rejected as
     * parse errors.
     */
    private static final JsonFactory JSON_FACTORY =
        new JsonFactory().configure(JsonParser.Feature.ALLOW_COMMENTS, true);
    /**
     * Reads a whole document into Jackson's untyped tree of maps, lists, strings, numbers,
     * booleans and nulls.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Candidate types handled by parseBaseType and skipped by
     * parseAllPossibleTypesWithoutBaseTypes. The set's iteration order is not specified, so the
     * order in which base types are tried is not fixed.
     */
    private static final Collection<? extends IG5Type> BASE_PARSE_TYPES = Sets.of(
        NumberG5Type.INSTANCE,
        BooleanG5Type.INSTANCE,
        UndefinedG5Type.INSTANCE,
        StringG5Type.INSTANCE
    );

    /**
     * One stack per helper, shared by every nested parseForTypes call made through the parsers
     * this helper hands out.
     */
    private final JsonObjectsParseStack parseStack = new JsonObjectsParseStack(this);
    private final G5JsonObjectsReadOptions options;
    /**
     * The complete tree, read in the constructor; each readJsonValue call converts it again from
     * the root.
     */
    private final Object jObject;
    private final Collection<? extends IG5Type> possibleTypes;

    private final ParserFactory parserFactory = new ParserFactory(this);

    public JsonObjectsReadHelper(InputStream source,
            @Nonnull Collection<? extends IG5Type> types,
            @Nonnull G5JsonObjectsReadOptions options,
            @Nonnull Object encoding,
            @Nonnull IBslHelper bslHelper)
    {
        // Parser creation is deferred into a lambda so the private constructor can open it in
        // try-with-resources and map charset failures to an unsupported-encoding error.
        this(() -> createJacksonParser(source, encoding), types, options, encoding, bslHelper);
    }

    public JsonObjectsReadHelper(String source, Collection<? extends IG5Type> types,
            G5JsonObjectsReadOptions options,
            IBslHelper bslHelper)
    {
        // The string is turned into a stream and decoded as UTF-8; the UTF-8 value passed here is
        // only used in the encoding error message.
        this(() -> createJacksonParser(source), types, options, Charsets.UTF_8, bslHelper);
    }

    /**
     * Reads from a parser the caller owns and does not close it; read errors propagate from
     * readValue unchanged.
     */
    public JsonObjectsReadHelper(@Nonnull JsonParser jParser,
                                 @Nonnull Collection<? extends IG5Type> types,
                                 @Nonnull G5JsonObjectsReadOptions options,
                                 @Nonnull IBslHelper bslHelper)
    {
        super(bslHelper);

        G5Preconditions.checkArgumentNotNull(jParser);
        G5Preconditions.checkArgumentNotNull(types);
        G5Preconditions.checkArgumentNotNull(options);
        G5Preconditions.checkArgumentNotNull(bslHelper);
        // Options are validated before any input is consumed.
        options.validate();

        this.options = options;
        this.possibleTypes = types;
        this.jObject = readValue(jParser);
    }

    private JsonObjectsReadHelper(@Nonnull IActionThrowsIOException<JsonParser> jParserCreate,
            @Nonnull Collection<? extends IG5Type> types,
            @Nonnull G5JsonObjectsReadOptions options,
            Object encoding,
            @Nonnull IBslHelper bslHelper)
    {
        super(bslHelper);

        G5Preconditions.checkArgumentNotNull(jParserCreate);
        G5Preconditions.checkArgumentNotNull(types);
        G5Preconditions.checkArgumentNotNull(options);
        G5Preconditions.checkArgumentNotNull(bslHelper);
        options.validate();

        this.options = options;
        this.possibleTypes = types;

        try
        {
            // The parser is closed as soon as the tree is read, since all later work uses jObject
            // only.
            try (JsonParser jParser = jParserCreate.doAction())
            {
                jObject = readValue(jParser);
            }
        }
        catch (UnsupportedEncodingException | IllegalArgumentException e)
        {
            // UnsupportedEncodingException and IllegalArgumentException are both reported as an
            // unsupported encoding, using the encoding's display name.
            throw new G5JsonObjectsReadException(
                            IMessageList.MESSAGES.json_operation_unsupported_encoding(
                                EncodingG5Enum.toDisplayName(encoding)), e);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown unchecked so the constructors declare no checked
            // exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private static JsonParser createJacksonParser(InputStream source, Object encoding)
            throws IOException
    {
        // A leading UTF-8 byte order mark is dropped first, so it does not reach the parser as a
        // character before the JSON.
        InputStreamReader streamReader = new InputStreamReader(
            IOUtils.checkForUtf8BOMAndDiscardIfAny(source),
            EncodingG5Enum.toJavaCharset(encoding));

        return JSON_FACTORY.createParser(streamReader);
    }

    private static JsonParser createJacksonParser(String source)
            throws IOException
    {
        return createJacksonParser(IOUtils.toInputStream(source), EncodingG5Enum.UTF8);
    }

    public Object readJsonValue()
    {
        // The top-level value must convert; a mismatch throws instead of returning null.
        return parseForTypes(jObject, possibleTypes, true, false);
    }

    /**
     * Called recursively by the type parsers for nested values. With throwOnFail false it returns
     * null on a mismatch, so callers can try other types.
     */
    @Nullable
    Object parseForTypes(Object value, Collection<? extends IG5Type> possibleTypes,
            boolean throwOnFail, boolean isMapKey)
    {
        try
        {
            parseStack().pushBeforeParse(value, possibleTypes);
            boolean typeWrapIsOk =
                parseStack().tryExtractTypeInfoWrapAndCompareToPossibleTypes(throwOnFail);

            if (!typeWrapIsOk)
            {
                // The stack may only report a failed type-wrap check when throwing is off;
                // otherwise it must have thrown itself.
                Preconditions.checkState(!throwOnFail);
                return null;
            }

            // Uses the candidates now held by the stack, which can differ from the possibleTypes
            // argument after the type-wrap check.
            return parseForTypes(parseStack().currentPossibleTypes(), throwOnFail, isMapKey);
        }
        finally
        {
            // Popping in finally keeps pushes and pops balanced even when a nested parse throws.
            parseStack().popAfterParse();
        }
    }

    @Nonnull
    JsonObjectsParseStack parseStack()
    {
        return parseStack;
    }

    @Nonnull
    G5JsonObjectsReadOptions getOptions()
    {
        return options;
    }

    /**
     * The raw tree value currently being converted, as held by the parse stack.
     */
    Object stackPeek()
    {
        return parseStack.jObject();
    }

    IStructureLayoutEx getStructureLayout(IG5StructuralType structureType)
    {
        return getBslHelper().findStructureLayout(structureType);
    }

    ParserFactory parserFactory()
    {
        return parserFactory;
    }

    /**
     * The new helper shares options and bslHelper but has its own parse stack, and it reads the
     * whole source immediately.
     */
    JsonObjectsReadHelper createForNewSource(String source, Collection<? extends IG5Type> types)
    {
        return new JsonObjectsReadHelper(source, types, getOptions(), getBslHelper());
    }

    /***
     *
     * @return null on actual json null or type mismatch if throwOnFail parameter is false
     * @throws G5JsonReaderException
     */
    @Nullable
    private Object parseForTypes(Collection<? extends IG5Type> possibleTypes, boolean throwOnFail,
            boolean isMapKey)
            throws G5JsonReaderException
    {
        Object result;
        try
        {
            result = parseForTypesInternal(possibleTypes, throwOnFail, isMapKey);
        }
        catch (G5JsonReaderException e)
        {
            // Reader errors are rewrapped with the expected type list and a presentation of the
            // actual value, for example expected Number but got String.
            String expected = getBslHelper().typePresentation(possibleTypes);

            String actual = getActualTypePresentation();

            String message = IMessageList.MESSAGES.json_read_error_expected__0__but_got__1__(
                    expected, actual);
            throw new G5JsonObjectsReadException(message, e);
        }

        if (result == null && throwOnFail)
        {
            // A null with throwOnFail set can only come from the multiple-type path, because that
            // path never throws on a plain mismatch; the check enforces this.
            Preconditions.checkState(possibleTypes.size() > 1);
            String expected = getBslHelper().typePresentation(possibleTypes);

            String actual = stackPeek().toString();

            String message = IMessageList.MESSAGES.json_read_can_not_use_types__0__for_object__1__(
                    expected, actual);
            throw new G5JsonObjectsReadException(message);
        }

        return result;
    }

    /***
     *
     * @return null if throwOnFail is false and type does not match
     * @throws G5JsonObjectsReadException
     */
    @Nullable
    private Object parseForTypesInternal(Collection<? extends IG5Type> possibleTypes,
            boolean throwOnFail,
            boolean isMapKey)
            throws G5JsonObjectsReadException
    {
        // A single candidate is parsed directly and honours throwOnFail itself.
        if (possibleTypes.size() == 1)
            return parseForOneType(possibleTypes.iterator().next(), throwOnFail, isMapKey);

        // <number or string or primitive or whatever>
        // {core: number, derivedNumber1: number, derivedNumber2: number}
        return parseForMultipleTypes(possibleTypes, isMapKey);
    }

    /**
     * Tries the base types first; a base-type match wins without trying any other candidate, so it
     * can never be reported as ambiguous.
     */
    @Nullable
    private Object parseForMultipleTypes(
            Collection<? extends IG5Type> possibleTypes,
            boolean isMapKey)
    {
        Preconditions.checkState(possibleTypes.size() > 1);

        // For example, for candidates String and a structure type and the value "abc", String
        // matches and is returned here.
        Object result = parseBaseType(possibleTypes, isMapKey);
        if (result != null)
            return result;

        Map<IG5Type, Object> parseAllTypesResult = parseAllPossibleTypesWithoutBaseTypes(
                possibleTypes,
                isMapKey);

        // No candidate fits. The caller decides whether this null is an error.
        if (parseAllTypesResult.size() == 0)
            return null;

        // Ambiguity is an error rather than a silent choice; for example, two structure types that
        // both accept {"a":1} are both listed in the message. The HashMap gives no fixed order for
        // the listed types.
        if (parseAllTypesResult.size() > 1)
        {
            String types = StreamSupport.stream(parseAllTypesResult.entrySet())
                    .map(Map.Entry::getKey)
                    .map(type -> getBslHelper().typePresentation(type.asTypeSet()))
                    .collect(Collectors.joining(", "));
            String message = IMessageList.MESSAGES.json_read__0__cannot_be_read_multiple_types_fit__1__(
                    stackPeek().toString(),
                    types);
            throw new G5JsonObjectsReadException(message);
        }

        // Exactly one entry remains.
        return parseAllTypesResult.entrySet().iterator().next().getValue();
    }

    /***
     *
     * @return the non-base types that the current value can be read as, with the read values
     */
    private Map<IG5Type, Object> parseAllPossibleTypesWithoutBaseTypes(
                Collection<? extends IG5Type> possibleTypes, boolean isMapKey)
    {
        Map<IG5Type, Object> parseResult = new HashMap<>();

        for (IG5Type possibleType : possibleTypes)
        {
            // Base types were already tried by parseBaseType.
            if (BASE_PARSE_TYPES.contains(possibleType))
                continue;

            // Non-throwing parse, so a mismatch is null. A null result is therefore never recorded
            // as a match.
            Object result = parseForOneType(possibleType, false, isMapKey);
            if (result != null)
            {
                parseResult.put(possibleType, result);
            }
        }

        return parseResult;
    }

    @Nullable
    private Object parseBaseType(Collection<? extends IG5Type> possibleTypes, boolean isMapKey)
    {
        for (IG5Type baseType : BASE_PARSE_TYPES)
        {
            // [String] canBeAssignedTo [String, Number]
            if (baseType.canBeAssignedTo(possibleTypes))
            {
                Object result = parseForOneType(baseType, false, isMapKey);
                if (result != null)
                    return result;
            }
        }

        return null;
    }

    @Nullable
    private Object parseForOneType(IG5Type type, boolean throwOnFail, boolean isMapKey)
            throws G5JsonReaderException
    {
        // ObjectG5Type is kept out of the simple branch so that it reaches the unknown-type branch
        // below.
        if (G5SimpleType.class.isAssignableFrom(type.getClass())
            && !(type instanceof ObjectG5Type))
        {
            G5SimpleType simpleType = (G5SimpleType) type;
            G5SimpleTypeParser parser = parserFactory.getSimpleParser(throwOnFail);
            return parser.parseIntoType(simpleType, isMapKey);
        }
        else if (G5GenType.class.isAssignableFrom(type.getClass()))
        {
            G5GenType genType = (G5GenType) type;
            G5GenericTypeParser parser = parserFactory.getGenericParser(throwOnFail);
            return parser.parseIntoType(genType, isMapKey);
        }
        else if (type instanceof ObjectG5Type)
        {
            return parseValueOfUnknownType(throwOnFail, isMapKey);
        }
        else
        {
            // Any type kind not handled above is treated as a programming error, not as a JSON
            // mismatch.
            throw new IllegalStateException("All known types are expected to be considered.");
        }
    }

    @Nullable
    private Object parseValueOfUnknownType(boolean throwOnFail, boolean isMapKey)
            throws G5JsonReaderException
    {
        // Try the simple types first, then the generic ones

        G5SimpleTypeParser simpleTypeParser = parserFactory().getSimpleParser(false);
        // Both parsers run without throwing, so a failure in one still leaves the other to try.
        Object result = simpleTypeParser.parseUnknown(isMapKey);
        if (result != null)
            return result;

        G5GenericTypeParser genTypeParser = parserFactory().getGenericParser(false);
        result = genTypeParser.parseUnknown(isMapKey);
        if (result != null)
            return result;

        if (throwOnFail)
        {
            Set<IG5Type> allSupported = new HashSet<>(simpleTypeParser.supportedTypes());
            // The check requires the generic parser to add at least one type not already supported
            // by the simple parser.
            Preconditions.checkState(allSupported.addAll(genTypeParser.supportedTypes()));
            String expected = getBslHelper().typePresentation(allSupported);

            String actual = getActualTypePresentation();

            String message = IMessageList.MESSAGES.json_read_error_expected__0__but_got__1__(
                    expected, actual);
            throw new G5JsonObjectsReadException(message);
        }

        return null;
    }

    private static Object readValue(JsonParser jParser) throws G5JsonObjectsReadException,
        UncheckedIOException
    {
        try
        {
            // The empty TypeReference subclass asks for an untyped Object, producing the tree
            // described at MAPPER.
            return MAPPER.readValue(jParser, new TypeReference<Object>(){});
        }
        catch (JsonParseException | JsonMappingException e)
        {
            // The line and column of the syntax or mapping error go into the message and are also
            // kept on the exception.
            JsonLocation location = e.getLocation();
            int line = location.getLineNr();
            int col = location.getColumnNr();
            throw new G5JsonObjectsReadException(
                    IMessageList.MESSAGES.json_read_processing_exception_in_position_line_0_col_1(line, col),
                    e,
                    location);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Presents the actual value's runtime type. If bslHelper rejects the value with
     * IllegalArgumentException, the value's own toString is used instead.
     */
    private String getActualTypePresentation()
    {
        try
        {
            IG5Type t = getBslHelper().getObjectType(stackPeek());
            return getBslHelper().typePresentation(t.asTypeSet());
        }
        catch (IllegalArgumentException iae)
        {
            return stackPeek().toString();
        }
    }
}
