/*
 * Presents an in-memory object graph of scalars, G5 maps, structures, iterables and typed values
 * as a token stream through IDataReader. init builds a root value reader. readTokenIfExist
 * advances the current reader, climbing to the parent when a reader reports END and descending
 * into a new child reader when it reports a nested map or sequence, so valueReader always points
 * at the innermost open level. The typed getters check the current token and then cast the current
 * value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataReaderObjectSupport;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public class G5ObjectDataReader implements IDataReader, IDataReaderObjectSupport {

    private IValueReader valueReader;

    private final IDataSchemaRuntimeService dataSchemaRuntimeService;

    private final ObjectDataReaderParameters parameters;

    public static G5ObjectDataReader create(IDataSchemaRuntimeService dataSchemaRuntimeService, ObjectDataReaderParameters parameters, Object value) {
        final G5ObjectDataReader dataReader = new G5ObjectDataReader(dataSchemaRuntimeService, parameters);
        dataReader.init(value);
        return dataReader;
    }

    private G5ObjectDataReader(IDataSchemaRuntimeService dataSchemaRuntimeService, ObjectDataReaderParameters parameters) {
        this.dataSchemaRuntimeService = dataSchemaRuntimeService;
        this.parameters = parameters;
    }

    /**
     * The reader is chosen by the token derived from the value: scalars get a ScalarValueReader,
     * which is created without the parent, and maps and sequences get container readers. Any other
     * token throws.
     */
    private IValueReader createValueReader(IValueReader parent, Object value) {
        final DataToken dataToken = G5ObjectUtils.getDataTokenByValue(value);
        if (dataToken.isScalar()) {
            return new ScalarValueReader(value, dataToken);
        } else if (dataToken == DataToken.MAP_START) {
            return createMapReader(parent, value);
        } else if (dataToken == DataToken.SEQUENCE_START) {
            return createSequenceReader(parent, value);
        } else {
            throw new IllegalStateException();
        }
    }

    private IValueReader createSequenceReader(IValueReader parent, Object value) {
        // Any Iterable is accepted as a sequence; other objects fail the state check.
        Preconditions.checkState(value instanceof Iterable);
        return new ArrayValueReader(parent, (Iterable<?>) value);
    }

    /**
     * This must run before any other method, because every method goes through valueReader; create
     * does this. Calling it again restarts reading from a new root.
     */
    public void init(Object value) {
        valueReader = createValueReader(null, value);
    }

    @Override
    public boolean readTokenIfExist() {
        // Finished readers are left until one yields a result or the root is reached, and the
        // root's END ends the stream. For a list nested in a list, the inner reader's END moves to
        // the outer reader, whose next call produces the following element or its own
        // SEQUENCE_END.
        ObjectReadResult result = valueReader.readNextTokenIfExists();
        while (ObjectReadResult.END == result && valueReader.getParent() != null) {
            valueReader = valueReader.getParent();
            result = valueReader.readNextTokenIfExists();
        }

        switch (result) {
        case TOKEN:
            return true;
        // For CHILD_MAP and CHILD_SEQUENCE the parent has already advanced to the nested value, so
        // a new reader for getValue() becomes current and the call reports a token.
        case CHILD_MAP:
            valueReader = createMapReader(valueReader, valueReader.getValue());
            return true;
        case CHILD_SEQUENCE:
            valueReader = createSequenceReader(valueReader, valueReader.getValue());
            return true;
        case END:
            return false;
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public void skipToValue() {
        // Reads a first token if none has been read yet, then steps past at most one NODE_NAME and
        // one VALUE_TYPE token, so the reader rests on a value token.
        if (valueReader.getToken() == null) {
            readToken();
        }

        if (valueReader.getToken().isValue()) {
            return;
        }
        if (DataToken.NODE_NAME == valueReader.getToken()) {
            readToken();
        }
        if (DataToken.VALUE_TYPE == valueReader.getToken()) {
            readToken();
        }
    }

    @Override
    public DataToken getToken() {
        return valueReader.getToken();
    }

    @Override
    public void setToken(DataToken token) {
        // operation not supported
    }

    @Override
    public String getName() {
        return valueReader.getMapEntryKey();
    }

    @Override
    public String getNamespace() {
        return valueReader.getNamespace();
    }

    @Override
    public String getType() {
        return valueReader.getType();
    }

    @Override
    public IG5Type getG5Type() {
        return valueReader.getG5Type();
    }

    @Override
    public DataKind getDataKind() {
        return valueReader.getDataKind();
    }

    @Override
    public ValueEncoding getValueEncoding() {
        // Values here are already typed objects, so no encoding is reported.
        return null;
    }

    @Override
    public String getString() {
        // Each typed getter first checks that the current token matches its type, throwing a
        // DataReadG5Exception that names both tokens otherwise, then casts the current value.
        checkToken(getToken(), DataToken.STRING_VALUE);

        return (String) valueReader.getValue();
    }

    @Override
    public BigDecimal getNumber() {
        checkToken(getToken(), DataToken.NUMBER_VALUE);

        return (BigDecimal) valueReader.getValue();
    }

    @Override
    public boolean getBoolean() {
        checkToken(getToken(), DataToken.BOOLEAN_VALUE);

        return (Boolean) valueReader.getValue();
    }

    @Override
    public ByteString getBytes(ValueEncoding valueEncoding) {
        // The requested encoding is ignored; the stored ByteString is returned as is.
        checkToken(getToken(), DataToken.BYTES_VALUE);

        return (ByteString) valueReader.getValue();
    }

    @Override
    public UUID getUuid() {
        checkToken(getToken(), DataToken.UUID_VALUE);

        return (UUID) valueReader.getValue();
    }

    @Override
    public LocalDateTime getDateTime() {
        checkToken(getToken(), DataToken.DATE_TIME_VALUE);

        return (LocalDateTime) valueReader.getValue();
    }

    @Override
    public LocalDate getDate() {
        checkToken(getToken(), DataToken.DATE_VALUE);

        return (LocalDate) valueReader.getValue();
    }

    @Override
    public LocalTime getTime() {
        checkToken(getToken(), DataToken.TIME_VALUE);

        return (LocalTime) valueReader.getValue();
    }

    @Override
    public Duration getDuration() {
        checkToken(getToken(), DataToken.DURATION_VALUE);

        return (Duration) valueReader.getValue();
    }

    @Override
    public Instant getInstant() {
        checkToken(getToken(), DataToken.INSTANT_VALUE);

        return (Instant) valueReader.getValue();
    }

    protected IValueReader createMapReader(IValueReader parent, Object value) {
        // Map-like values are tried in this order: a G5 map, a G5Structure, then a typed holder
        // for which the runtime service may supply a custom reader. Anything else, including a
        // holder without a custom reader, throws IllegalStateException.
        if (value instanceof IG5ReadableMap) {
            final IG5ReadableMap map = (IG5ReadableMap) value;
            final Object mapValue = G5ObjectUtils.findG5MapValue(map);
            // A G5 map that holds a wrapped value map is read through that inner map, with the
            // type and namespace taken from the outer map's markers. A plain map is read directly,
            // with no type or namespace.
            if (mapValue != null) {
                final String type = G5ObjectUtils.findG5MapType(map);
                String namespace = G5ObjectUtils.findG5MapNamespace(map);
                // The default namespace from the parameters is used only when a type is present
                // without its own namespace.
                if (type != null && namespace == null) {
                    namespace = parameters.getDefaultNamespace();
                }
                return new G5MapValueReader(parent, namespace, type, (IG5ReadableMap) mapValue);
            } else {
                return new G5MapValueReader(parent, null, null, map);
            }
        } else if (value instanceof G5Structure) {
            final G5Structure structure = (G5Structure) value;
            final IG5Type type = structure.getG5Type();
            return new G5StructureValueReader(parent, type, structure);
        } else if (value instanceof IG5TypeHolder) {
            final IValueReader customValueReader = dataSchemaRuntimeService.createCustomValueReaderIfRequired(parent, ((IG5TypeHolder)value).getG5Type(), value);
            if (customValueReader != null) {
                return customValueReader;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public MapEntriesAccessMode getMapEntriesAccessMode() {
        // The access mode is read from and set on whichever reader is current, so it follows the
        // position reached by readTokenIfExist.
        return valueReader.getAccessMode();
    }

    @Override
    public void setMapEntriesAccessMode(MapEntriesAccessMode mapEntriesAccessMode) {
        valueReader.setAccessMode(mapEntriesAccessMode);
    }

    @Override
    public boolean moveToMapEntry(String key) {
        // If the current reader has just produced MAP_END or SEQUENCE_END, its parent becomes
        // current and the lookup is made there. This allows an entry lookup right after a nested
        // container has closed.
        if (DataToken.MAP_END == valueReader.getToken() || DataToken.SEQUENCE_END == valueReader.getToken()) {
            valueReader = valueReader.getParent();
        }
        return valueReader.moveToMapEntry(key);
    }

    private void checkToken(DataToken actual, DataToken expected) {
        if (actual != expected) {
            throw createInvalidTokenException(actual, expected);
        }
    }

    private DataReadG5Exception createInvalidTokenException(DataToken actual, DataToken expected) {
        return createDataReadException(IMessageList.Messages.invalid_token(actual.name(), expected.name()));
    }

    private DataReadG5Exception createDataReadException(String message) {
        return new DataReadG5Exception(IMessageList.Messages.error_read_object() + ". " + message + ". ");
    }

}
