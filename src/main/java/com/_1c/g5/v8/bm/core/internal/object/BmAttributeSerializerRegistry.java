/*
 * Picks the binary serializer for an EMF attribute and holds the built-in ones. The constructor
 * fills a map from data type to serializer, first with built-in scalar serializers and then with
 * custom ones. Lookup tries that map by the attribute's data type, then sends any EEnum to ordinal
 * encoding, and sends everything else to a string form made by the owning package's factory. Each
 * nested serializer reads back exactly what it wrote, in the same order, so the writer and the
 * reader must resolve the same serializer for an attribute or the stream falls out of step.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.common.serialization.SerializationUtil;
import com._1c.g5.v8.bm.core.IBmAttributeSerializer;
import com._1c.g5.v8.bm.core.internal.IBmAttributeSerializerRegistry;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Стандартный реестр сериализаторов для сериализации атрибутов.
 * <p>
 * Содержит сериализаторы стандартных скалярных типов и пользовательские сериализаторы. Для EEnum
 * используется сериализация по порядковому номеру, для остальных типов - строковое представление
 * через фабрику пакета.
 */
@Singleton
public final class BmAttributeSerializerRegistry
    implements IBmAttributeSerializerRegistry
{

    /**
     * Holds no state, so one static instance serves every enum attribute of every registry.
     */
    private final static IBmAttributeSerializer enumAttributeSerializer = new EnumAttributeSerializer();

    /**
     * Holds no state, so one static instance serves every attribute that neither the map nor the
     * EEnum check matches.
     */
    private final static IBmAttributeSerializer defaultAttributeSerializer = new DefaultAttributeSerializer();

    /**
     * Written only in the constructor and only read afterwards.
     */
    private final Map<EDataType, IBmAttributeSerializer> attributeSerializersByType = new HashMap<>();

    @Inject
    public BmAttributeSerializerRegistry(Collection<IBmAttributeSerializer> customAttributeSerializers)
    {
        // A null collection is rejected before the map is touched; an empty one leaves only the
        // built-in serializers.
        BmAssert.isLegal(customAttributeSerializers != null, "Argument 'customAttributeSerializers' may not be null");
        fillTypeSpecificAttributeSerializers(customAttributeSerializers);
    }

    @Override
    public IBmAttributeSerializer getAttributeSerializer(EAttribute attribute)
    {
        BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null");

        // Looks up by the attribute's exact data type: an attribute typed
        // EcorePackage.Literals.EINT resolves to IntAttributeSerializer here.
        IBmAttributeSerializer typeSpecificSerializer = attributeSerializersByType.get(attribute.getEAttributeType());
        if (typeSpecificSerializer != null)
        {
            return typeSpecificSerializer;
        }

        // Reached only when the map has no entry, so a custom serializer registered for a specific
        // EEnum overrides ordinal encoding.
        if (attribute.getEAttributeType() instanceof EEnum)
        {
            return enumAttributeSerializer;
        }

        // For example, an attribute typed EcorePackage.Literals.EDATE is neither mapped nor an
        // EEnum, so it is stored as a factory-produced string.
        return defaultAttributeSerializer;
    }

    /**
     * Built-ins go in before custom serializers, so a custom serializer whose supported type
     * equals a built-in key replaces it, since HashMap.put overwrites. Among custom serializers
     * with the same type, the one iterated last wins.
     */
    private void fillTypeSpecificAttributeSerializers(Collection<IBmAttributeSerializer> customAttributeSerializers)
    {
        this.attributeSerializersByType.put(EcorePackage.Literals.ESTRING, new StringAttributeSerializer());

        // Each primitive type and its boxed counterpart share an encoding, so an EByte value and
        // an EByteObject value produce identical bytes.
        this.attributeSerializersByType.put(EcorePackage.Literals.EBYTE, new ByteAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.EBYTE_OBJECT, new ByteAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.ESHORT, new ShortAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.ESHORT_OBJECT, new ShortAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.EINT, new IntAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.EINTEGER_OBJECT, new IntAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.ELONG, new LongAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.ELONG_OBJECT, new LongAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.EFLOAT, new FloatAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.EFLOAT_OBJECT, new FloatAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.EDOUBLE, new DoubleAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.EDOUBLE_OBJECT, new DoubleAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.EBOOLEAN, new BooleanAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.EBOOLEAN_OBJECT, new BooleanAttributeSerializer());

        this.attributeSerializersByType.put(EcorePackage.Literals.ECHAR, new CharAttributeSerializer());
        this.attributeSerializersByType.put(EcorePackage.Literals.ECHARACTER_OBJECT, new CharAttributeSerializer());

        for (IBmAttributeSerializer customAttributeSerializer : customAttributeSerializers)
        {
            // getSupportedDataType is called only on custom serializers; the built-ins are keyed
            // explicitly above, which is why theirs throw.
            this.attributeSerializersByType.put(customAttributeSerializer.getSupportedDataType(),
                customAttributeSerializer);
        }
    }

    /**
     * Casts the value to String, so any other value type fails with ClassCastException; serialize3
     * and deserialize3 must stay paired.
     */
    private final static class StringAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            // Never called by this registry, which keys built-ins explicitly in
            // fillTypeSpecificAttributeSerializers.
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            BmStringSerializer.serialize3((String)value, out);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return BmStringSerializer.deserialize3(in);
        }

    }

    private final static class ByteAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Cast and unboxing: a null value throws NullPointerException, and the value is
            // written as a single byte.
            out.writeByte((Byte)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readByte();
        }

    }

    private final static class ShortAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes two bytes, high byte first, as DataOutput specifies.
            out.writeShort((Short)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readShort();
        }

    }

    private final static class IntAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes four bytes, high byte first; readInt restores the same value.
            out.writeInt((Integer)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readInt();
        }

    }

    private final static class LongAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes eight bytes, high byte first.
            out.writeLong((Long)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readLong();
        }

    }

    private final static class FloatAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes the four-byte IEEE 754 bit pattern, so NaN and signed zero survive the round
            // trip.
            out.writeFloat((Float)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readFloat();
        }

    }

    private final static class DoubleAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes the eight-byte IEEE 754 bit pattern.
            out.writeDouble((Double)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readDouble();
        }

    }

    private final static class BooleanAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Stored as a single byte: 1 for true, 0 for false.
            out.writeByte(((Boolean)value).booleanValue() ? 1 : 0);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            // Only the byte value 1 reads as true; 0 and any other byte read as false.
            return in.readByte() == 1;
        }

    }

    private final static class CharAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Writes the char as a two-byte UTF-16 code unit.
            out.writeChar((Character)value);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            return in.readChar();
        }

    }

    private final static class EnumAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            // Only the ordinal is stored, not the name, so reordering the Java enum's constants
            // changes the meaning of stored data. The value must be a Java Enum, otherwise the
            // cast throws ClassCastException.
            SerializationUtil.packInt(((Enum<?>)value).ordinal(), out);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            // Must use the unpacking that matches packInt in serialize, or the stream misaligns.
            int ordinal = SerializationUtil.unpackInt(in);
            // Indexes the constants of the data type's instance class: ordinal 2 returns the third
            // declared constant. An ordinal beyond the array throws
            // ArrayIndexOutOfBoundsException, and getEnumConstants returns null if the instance
            // class is not an enum, which leads to a NullPointerException.
            return attribute.getEAttributeType().getInstanceClass().getEnumConstants()[ordinal];
        }

    }

    private final static class DefaultAttributeSerializer
        implements IBmAttributeSerializer
    {

        @Override
        public EDataType getSupportedDataType()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void serialize(Object value, EAttribute attribute, DataOutput out)
            throws IOException
        {
            EDataType attributeType = attribute.getEAttributeType();
            // Uses the factory of the package that owns the data type, so custom data types
            // convert through their own package's rules.
            EFactory factory = attributeType.getEPackage().getEFactoryInstance();
            String stringRepresentation = factory.convertToString(attributeType, value);
            // The string goes through the same encoding as ESTRING attributes.
            BmStringSerializer.serialize3(stringRepresentation, out);
        }

        @Override
        public Object deserialize(EAttribute attribute, DataInput in)
            throws IOException
        {
            // Reverses serialize: reads the string back, then rebuilds the value with the same
            // type and factory.
            EDataType attributeType = attribute.getEAttributeType();
            EFactory factory = attributeType.getEPackage().getEFactoryInstance();
            String stringRepresentation = BmStringSerializer.deserialize3(in);
            // What comes back is whatever createFromString makes of the string, so a round trip
            // keeps the value only as far as convertToString and createFromString agree.
            return factory.createFromString(attributeType, stringRepresentation);
        }

    }

}
