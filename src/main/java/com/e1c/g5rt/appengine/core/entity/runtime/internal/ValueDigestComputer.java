/*
 * Computes a SHA-256 digest over a list of values. Each value is serialized to bytes by the
 * attribute serializer, the pieces are joined in list order, and the result is hashed. The typed
 * overload first puts the UTF-8 bytes of the type's unique id, so the same values under another
 * type id give different hash input. For example, type T with values [a, b] hashes bytes(T.id) +
 * ser(a) + ser(b).
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.appengine.core.entity.common.IAttributeValueSerializer;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.utils.crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ValueDigestComputer implements IValueDigestComputer
{
    private final IAttributeValueSerializer attributeValueSerializer;

    @Inject
    /* package-private */ ValueDigestComputer(IAttributeValueSerializer attributeValueSerializer)
    {
        this.attributeValueSerializer = attributeValueSerializer;
    }

    @Override
    public ByteString computeHash(G5SimpleType type, List<Object> values)
    {
        // Capacity is one more than the value count to hold the type id prefix.
        List<ByteString> bytesList = new ArrayList<>(values.size() + 1);
        ByteString typeBytes = ByteString.wrap(type.getUniqueId().getBytes(StandardCharsets.UTF_8));
        bytesList.add(typeBytes);
        return computeHashInt(bytesList, values);
    }

    @Override
    public ByteString computeHash(List<Object> values)
    {
        // Untyped variant: only the serialized values go into the hash, with no type prefix.
        return computeHashInt(new ArrayList<>(values.size()), values);
    }

    /**
     * Appends to the given list, so any prefix already in it stays first. List order decides the
     * byte order and therefore the digest.
     */
    public ByteString computeHashInt(List<ByteString> bytesList, List<Object> values)
    {
        for (Object value : values)
        {
            bytesList.add(attributeValueSerializer.serialize(value));
        }
        ByteString byteString = ByteString.copyFrom(bytesList);
        return CryptoUtils.getSHA256Digest(byteString);
    }
}
