/*
 * Lists three kinds of signature timestamp request error as enum items, each with an English and
 * Russian name and a fixed UUID. Each item links back to SignatureTimeStampRequestErrorKindG5Type,
 * whose getItems returns this enum's value list.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum SignatureTimeStampRequestErrorKindG5Enum
    implements IG5PresentableEnumItem
{

    REQUEST_ERROR("RequestError",
        "ОшибкаЗапроса",
        FastUUID.parseUUID(
        "d1fea9a7-93d3-40dd-a9e4-2df02fe48d5a")),

    VALIDATION_ERROR("ValidationError",
        "ОшибкаВалидации",
        FastUUID.parseUUID(
        "c3dbb7e9-0c7b-4b43-9712-662ccd63c7db")),

    INTERNAL_ERROR("InternalError",
        "ВнутренняяОшибка",
        FastUUID.parseUUID(
        "0f598478-ac19-4ac4-a6b6-80f3e5dca2f3"));

    /**
     * values() returns a new array on each call, so the constants are copied once into an
     * unmodifiable list kept in declaration order, REQUEST_ERROR first.
     */
    private static final List<SignatureTimeStampRequestErrorKindG5Enum> VALUES = ImmutableList
        .copyOf(SignatureTimeStampRequestErrorKindG5Enum.values());

    public static List<SignatureTimeStampRequestErrorKindG5Enum> getValues()
    {
        return VALUES;
    }

    private final Term name;

    private final UUID id;

    private SignatureTimeStampRequestErrorKindG5Enum(String enName, String ruName, UUID id)
    {
        this.name = Term.term(enName, ruName);
        this.id = id;
    }

    @Override
    public String presentation()
    {
        // The presentation text is delegated to IEnumMessageList rather than taken from the name
        // term.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id()
    {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return SignatureTimeStampRequestErrorKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return this.name;
    }
}
