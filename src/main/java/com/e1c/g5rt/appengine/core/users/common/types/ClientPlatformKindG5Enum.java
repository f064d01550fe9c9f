/*
 * Holds the three client platform items, each with a fixed UUID and an English/Russian name, and
 * ClientPlatformKindG5Type exposes them as its items. wrap and unwrap convert to and from
 * ClientPlatformKindEnum by position alone, so both enums must declare matching constants in the
 * same order.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.ClientPlatformKindEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum ClientPlatformKindG5Enum implements IG5PresentableEnumItem {

    I_OS("iOS", "iOS", FastUUID.parseUUID("223410ea-f465-4cf6-8f12-80c5084f700a")),

    ANDROID("Android", "Android", FastUUID.parseUUID("4a3e7803-7322-4dc3-837c-26917878a488")),

    WEB("Web", "Веб", FastUUID.parseUUID("9b074554-d53d-4eec-82f7-9ac595369da2"));


    private final Term name;

    private final UUID id;

    ClientPlatformKindG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public UUID id() {
        return id;
    }


    @Override
    public String presentation() {
       // Returns the English form of the name, for example "Web" rather than "Веб" for WEB.
       return getNameTerm().en();
    }

    /**
     * Declared after the constants, so values() already holds all three items; the one list is
     * returned on every call instead of a fresh array.
     */
    private static final List<ClientPlatformKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<ClientPlatformKindG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public G5EnumType getG5Type() {
        return ClientPlatformKindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    // Items are matched to ClientPlatformKindEnum by ordinal
    public static ClientPlatformKindG5Enum wrap(ClientPlatformKindEnum clientPlatformKindEnum) {
        // Example: an argument with ordinal 2 yields WEB. An ordinal of 3 or more throws
        // IndexOutOfBoundsException, and a null argument throws NullPointerException.
        return cachedValues().get(clientPlatformKindEnum.ordinal());
    }

    public ClientPlatformKindEnum unwrap() {
        // Inverse of wrap: ANDROID has ordinal 1 and maps to element 1 of
        // ClientPlatformKindEnum.cachedValues().
        return ClientPlatformKindEnum.cachedValues()[this.ordinal()];
    }
}
