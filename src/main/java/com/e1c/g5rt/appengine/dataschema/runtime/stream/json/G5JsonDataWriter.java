/*
 * Adapts IDataWriter stream calls onto a G5JsonWriter. Maps become JSON objects, sequences become
 * arrays, and scalars go through the JSON writer's typed write overloads. Byte values are written
 * as Base64 or hex text, using the encoding passed in the call or else the default from
 * JsonDataWriterParameters. A typed value is wrapped in an object carrying #type, and optionally
 * #ns, before a pending #value key. Each startWriteValueType call must be followed by one value
 * and then endWriteTypeName, which closes that wrapper.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfo;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class G5JsonDataWriter implements IDataWriter {

    /**
     * The instance keeps only these two references, so all nesting state lives in the given JSON
     * writer.
     */
    public static G5JsonDataWriter create(G5JsonWriter jsonWriter, JsonDataWriterParameters parameters) {
        return new G5JsonDataWriter(jsonWriter, parameters);
    }

    private final G5JsonWriter jsonWriter;
    /**
     * Supplies the default byte encoding and the resolver that maps scalar kinds to predefined
     * type names.
     */
    private final JsonDataWriterParameters parameters;

    private G5JsonDataWriter(G5JsonWriter jsonWriter, JsonDataWriterParameters parameters) {
        this.jsonWriter = jsonWriter;
        this.parameters = parameters;
    }

    @Override
    public void writeMapEntryKey(String key) {
        // Must be called inside an open map, before the value that belongs to this key.
        jsonWriter.writePropertyName(key);
    }

    @Override
    public void startWriteMap() {
        jsonWriter.writeObjectStart();
    }

    @Override
    public void endWriteMap() {
        jsonWriter.writeObjectEnd();
    }

    @Override
    public void startWriteSequence() {
        jsonWriter.writeArrayStart();
    }

    @Override
    public void endWriteSequence() {
        jsonWriter.writeArrayEnd();
    }

    @Override
    public void writeString(String value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeNumber(BigDecimal value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeBytes(ByteString value, @Nullable ValueEncoding bytesEncoding) {
        // A null encoding falls back to the parameters' default, which the builder sets to
        // BYTES_BASE_64 when none was given.
        if (bytesEncoding == null) {
            bytesEncoding = parameters.getBytesEncoding();
        }

        switch (bytesEncoding) {
        case BYTES_BASE_64:
            jsonWriter.write(value.toBase64String());
            break;
        case BYTES_BASE_16:
            jsonWriter.write(value.toHexString());
            break;
        // Any other encoding, such as one of a non-byte kind passed in directly, throws
        // IllegalStateException and writes nothing.
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public void writeUuid(java.util.UUID value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeDateTime(org.threeten.bp.LocalDateTime value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeDate(org.threeten.bp.LocalDate value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeTime(org.threeten.bp.LocalTime value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeDuration(org.threeten.bp.Duration value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeInstant(org.threeten.bp.Instant value) {
        jsonWriter.write(value);
    }

    @Override
    public void writeUndefined() {
        jsonWriter.writeNull();
    }

    @Override
    public void startWriteValueType(String namespace, String type) {
        jsonWriter.writeObjectStart();

        // A null or empty namespace leaves out the #ns key entirely.
        if (!Strings.isNullOrEmpty(namespace)) {
            jsonWriter.writePropertyName(JsonUtils.JSON_NAMESPACE_KEY);
            jsonWriter.write(namespace);
        }

        jsonWriter.writePropertyName(JsonUtils.JSON_TYPE_KEY);
        jsonWriter.write(type);

        jsonWriter.writePropertyName(JsonUtils.JSON_VALUE_KEY);
    }

    @Override
    public void startWriteValueType(DataKind dataKind, @Nullable ValueEncoding valueEncoding) {
        // Only scalar kinds have predefined type names; any other kind throws
        // IllegalStateException before anything is written.
        Preconditions.checkState(dataKind.isScalar());

        // Only bytes need an encoding to choose between table entries. The default is filled in
        // here to match what writeBytes uses for a null encoding. Other kinds pass the given
        // encoding on unchanged.
        if (DataKind.BYTES == dataKind && valueEncoding == null) {
            valueEncoding = parameters.getBytesEncoding();
        }

        writeTypeName(parameters.getPredefinedTypeInfoResolver()
                .getByDataKind(dataKind, valueEncoding));
    }

    @Override
    public void endWriteTypeName() {
        jsonWriter.writeObjectEnd();
    }

    private void writeTypeName(IPredefinedTypeInfo predefinedTypeName) {
        writeTypeName(predefinedTypeName.getPrefixedName());
    }

    /**
     * Writes a name that has already been resolved and prefixed, so unlike the public namespace
     * overload it never writes #ns.
     */
    private void writeTypeName(String typeName) {
        jsonWriter.writeObjectStart();
        jsonWriter.writePropertyName(JsonUtils.JSON_TYPE_KEY);
        jsonWriter.write(typeName);
        jsonWriter.writePropertyName(JsonUtils.JSON_VALUE_KEY);
    }
}
