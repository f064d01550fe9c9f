/*
 * Exposes the two byte orders to the G5 runtime as enum items. Each item pairs an English/Russian
 * name term, a fixed UUID and the matching java.nio ByteOrder. getG5Type ties every item to the
 * single BytesOrderG5Type instance, which in turn lists these items through getValues.
 * presentation() gets its localized display text from IEnumMessageList.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;

public enum BytesOrderG5Enum implements IG5PresentableEnumItem {

    LITTLE_ENDIAN("LittleEndian", "ОтМладшегоКСтаршему",
            UUID.fromString("5886ccfb-f891-45f8-881b-e4c8b0363ad0"), ByteOrder.LITTLE_ENDIAN),
    BIG_ENDIAN("BigEndian", "ОтСтаршегоКМладшему",
            UUID.fromString("05d3bb19-009a-4337-872e-a24ddbfc94dc"), ByteOrder.BIG_ENDIAN),
    ;

    /**
     * Built once from values() in declaration order, so LITTLE_ENDIAN comes first and BIG_ENDIAN
     * second. Because the copy is immutable, getValues can return the same list to every caller.
     */
    private static final List<BytesOrderG5Enum> VALUES = ImmutableList.copyOf(values());

    private final Term name;
    private final UUID id;
    private final ByteOrder byteOrder;

    private BytesOrderG5Enum(String enName, String ruName, UUID uuid, ByteOrder byteOrder) {
        this.id = uuid;
        this.name = Term.term(enName, ruName);
        this.byteOrder = byteOrder;
    }


    @Override
    public UUID id() {
        return id;
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() {
        return BytesOrderG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    /**
     * Maps the item to the java.nio constant. For example, BIG_ENDIAN gives ByteOrder.BIG_ENDIAN,
     * which code can pass straight to ByteBuffer.order.
     */
    public ByteOrder getByteOrder() {
        return byteOrder;
    }

    public static List<BytesOrderG5Enum> getValues() {
        return VALUES;
    }
}
