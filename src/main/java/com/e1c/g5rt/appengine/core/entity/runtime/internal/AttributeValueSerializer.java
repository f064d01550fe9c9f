/*
 * Turns a non-null attribute value into a byte string: its type id followed by its value bytes.
 * serialize looks up the value's type and runs that type through the same serializeValue path as
 * the value, then joins the two results. serializeValue encodes built-in string, boolean, number,
 * date/time, identifier, enum, type, reference, array and structure values itself. Any other class
 * goes to an injected per-class serializer found by exact runtime class. Arrays and structures
 * call back into serialize for each element, so every nested item carries its own type id.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueClassSerializer;
import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Converter;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Serializes attribute values (with their type ids) to bytes
 */
@ProcessScope
public final class AttributeValueSerializer implements IAttributeValueSerializer
{
    /**
     * Shared one-byte Boolean encodings: 1 for true, 0 for false.
     */
    private static final ByteString BOOLEAN_BYTES_TRUE = ByteString.wrap(new byte[] {1});
    private static final ByteString BOOLEAN_BYTES_FALSE = ByteString.wrap(new byte[] {0});

    /**
     * Per-class serializers keyed by exact runtime class; filled once in the constructor and only
     * read afterwards.
     */
    private final Map<Class<?>, IAttributeValueClassSerializer<?>> classSerializers;

    @Inject
    AttributeValueSerializer(
        Set<IAttributeValueClassSerializer<?>> classHashers)
    {
        classSerializers = new HashMap<>(classHashers.size());

        for (IAttributeValueClassSerializer<?> classHasher : classHashers)
        {
            // If two injected serializers report the same class, the one iterated later replaces
            // the earlier, and a set gives no fixed iteration order.
            classSerializers.put(classHasher.getObjectClass(), classHasher);
        }
    }

    @Override
    public ByteString serialize(Object val)
    {
        G5Preconditions.checkArgumentNotNull(val);

        // A value with no known type is rejected, because the type id prefix cannot be built
        // without it.
        IG5Type type = G5Types.tryGetTypeFromObject(val);
        if (type == null)
        {
            throw new IllegalArgumentException("Unknown type for " + val + " [" + val.getClass().getName() + "]");
        }

        // The type itself goes through serializeValue and takes the IG5Type branch, giving its
        // serializeById text as UTF-8. The two parts are joined with no length or separator
        // between them.
        ByteString typeIdBytes = serializeValue(type);
        ByteString valueBytes = serializeValue(val);

        return ByteString.copyFrom(Arrays.asList(typeIdBytes, valueBytes));
    }

    private ByteString serializeValue(Object val)
    {
        final ByteString valueBytes;

        if (val instanceof String)
        {
            valueBytes = ByteString.copyFromUtf8((String)val);
        }
        else if (val instanceof Boolean)
        {
            // Only a value equal to TRUE gives byte 1; every other Boolean gives 0.
            valueBytes = val.equals(Boolean.TRUE) ? BOOLEAN_BYTES_TRUE : BOOLEAN_BYTES_FALSE;
        }
        else if (val instanceof BigDecimal)
        {
            // Normalizing first makes numerically equal values share bytes: 1.50 and 1.5 both give
            // "1.5", and 1E+3 gives "1000".
            String numString = normalize((BigDecimal)val).toString();
            valueBytes = ByteString.copyFromUtf8(numString);
        }
        else if (val == UndefinedG5Type.VALUE_INSTANCE)
        {
            // Undefined is matched by identity with the single instance and adds no bytes, so its
            // output is the type id alone.
            valueBytes = ByteString.EMPTY;
        }
        else if (val instanceof UUID)
        {
            valueBytes = ByteString.wrap(Converter.uuidToBytes((UUID)val));
        }
        else if (val instanceof Instant)
        {
            Instant instant = (Instant)val;
            // ByteBuffer is big-endian by default, so this is 8 bytes of epoch seconds then 4
            // bytes of nanoseconds, 12 in all. flip limits the wrapped bytes to the ones written.
            ByteBuffer buffer = ByteBuffer.allocate(12);
            buffer.putLong(instant.getEpochSecond());
            buffer.putInt(instant.getNano());
            buffer.flip();
            valueBytes = ByteString.wrap(buffer);
        }
        else if (val instanceof LocalTime)
        {
            LocalTime time = (LocalTime)val;
            ByteBuffer buffer = ByteBuffer.allocate(8);
            // 8 bytes of nanoseconds since midnight; for example, one second past midnight gives
            // 1,000,000,000.
            buffer.putLong(time.toNanoOfDay());
            buffer.flip();
            valueBytes = ByteString.wrap(buffer);
        }
        else if (val instanceof LocalDate)
        {
            LocalDate date = (LocalDate)val;
            ByteBuffer buffer = ByteBuffer.allocate(8);
            // 8 bytes of days counted from the epoch day, which itself encodes as 0.
            buffer.putLong(date.toEpochDay());
            buffer.flip();
            valueBytes = ByteString.wrap(buffer);
        }
        else if (val instanceof LocalDateTime)
        {
            LocalDateTime dateTime = (LocalDateTime)val;
            ByteBuffer buffer = ByteBuffer.allocate(16);
            // 16 bytes: the epoch day and then the nanosecond of day, the same encodings as the
            // LocalDate and LocalTime branches.
            buffer.putLong(dateTime.toLocalDate().toEpochDay());
            buffer.putLong(dateTime.toLocalTime().toNanoOfDay());
            buffer.flip();
            valueBytes = ByteString.wrap(buffer);
        }
        else if (val instanceof IG5EnumItem)
        {
            IG5EnumItem enumItem = (IG5EnumItem)val;
            // An enum item encodes as the bytes of its id UUID, not as its name.
            valueBytes = ByteString.wrap(Converter.uuidToBytes(enumItem.id()));
        }
        else if (val instanceof IG5Type)
        {
            IG5Type typeValue = (IG5Type)val;
            valueBytes = ByteString.wrap(typeValue.serializeById().getBytes(StandardCharsets.UTF_8));
        }
        else if (val instanceof G5ObjectReference)
        {
            G5ObjectReference ref = (G5ObjectReference)val;
            Object itemIdValue = ref.getItemId();
            // A reference encodes as its item id only. The id recurses through serializeValue, so
            // it gets no type id prefix, and an id with no branch here falls through to the class
            // serializer lookup.
            valueBytes = serializeValue(itemIdValue);
        }
        else if (val instanceof G5BinaryObjectRef)
        {
            // Returns the binary object's id bytes directly and skips the shared return at the
            // end.
            return ((G5BinaryObjectRef)val).id().getBytes();
        }
        else if (val instanceof IG5ReadableArray<?>)
        {
            IG5ReadableArray<?> array = (IG5ReadableArray<?>)val;
            List<ByteString> itemsBytes = new ArrayList<>(array.size());

            for (Object item : array)
            {
                // Each element goes through serialize, so it carries its own type id, and elements
                // are joined in iteration order.
                itemsBytes.add(serialize(item));
            }

            valueBytes = ByteString.copyFrom(itemsBytes);
        }
        else if (val instanceof G5Structure)
        {
            G5Structure structure = (G5Structure)val;

            List<ByteString> itemsBytes = new ArrayList<>(structure.getLayout().fields().size());

            for (IStructureLayoutEx.Field field : structure.getLayout().fields())
            {
                // System fields are left out. The remaining fields are written in layout order,
                // each with its own type id.
                if (field.isSystem())
                {
                    continue;
                }

                Object item = structure.getFieldValue(field);
                itemsBytes.add(serialize(item));
            }

            valueBytes = ByteString.copyFrom(itemsBytes);
        }
        else if (val instanceof Duration)
        {
            Duration duration = (Duration)val;
            ByteBuffer buffer = ByteBuffer.allocate(12);
            // Same 12-byte layout as Instant: seconds, then the nanosecond part.
            buffer.putLong(duration.getSeconds());
            buffer.putInt(duration.getNano());
            buffer.flip();
            valueBytes = ByteString.wrap(buffer);
        }
        else if (val instanceof ZoneId)
        {
            ZoneId id = (ZoneId)val;
            // normalized() turns a zone with fixed rules into its ZoneOffset, so equivalent zones
            // share one id string.
            valueBytes = ByteString.wrap(id.normalized().getId().getBytes(StandardCharsets.UTF_8));
        }
        else
        {
            // Lookup is by exact class, so a subclass of a registered class finds no entry and
            // throws below.
            IAttributeValueClassSerializer serializer = classSerializers.get(val.getClass());

            if (serializer == null)
            {
                throw new IllegalArgumentException("No AttributeValueClassSerializer for class " + val.getClass().getName());
            }

            valueBytes = serializer.serialize(val);
        }

        return valueBytes;
    }

    /**
     * Removes scale differences so that equal numbers print alike. Scale 0 is kept as is. A
     * positive scale has its trailing zeros stripped: 2.500 becomes 2.5. If stripping leaves a
     * negative scale, as 100.00 becoming 1E+2, the scale is reset to 0, giving 100. A negative
     * scale such as 1E+3 is widened to scale 0, giving 1000. Widening only adds zeros, so setScale
     * never needs rounding here and cannot throw.
     */
    private static BigDecimal normalize(BigDecimal num)
    {
        int scale = num.scale();

        if (scale == 0)
        {
            return num;
        }

        if (scale > 0)
        {
            BigDecimal res = num.stripTrailingZeros();
            if (res.scale() >= 0)
            {
                return res;
            }

            return res.setScale(0);
        }

        // Scale is negative
        return num.setScale(0);
    }
}
