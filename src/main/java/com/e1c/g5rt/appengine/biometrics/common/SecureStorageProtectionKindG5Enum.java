/*
 * Lists the four secure storage protection kinds, each with an English and Russian name term and a
 * fixed UUID. The display text comes from IEnumMessageList.presentationOf. The owning enum type is
 * SecureStorageProtectionKindG5Type, whose item list is the cached values list kept here.
 */
package com.e1c.g5rt.appengine.biometrics.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SecureStorageProtectionKindG5Enum
    implements IG5PresentableEnumItem
{
    NONE(
        "None", "Отсутствует", //$NON-NLS-1$ //$NON-NLS-2$
        FastUUID.parseUUID("6fc7ee4a-dcec-11ec-9d64-0242ac120002")), //$NON-NLS-1$
    SCREEN_LOCK(
        "ScreenLock", "БлокировкаЭкрана", //$NON-NLS-1$ //$NON-NLS-2$
        FastUUID.parseUUID("79aa01fa-dcec-11ec-9d64-0242ac120002")), //$NON-NLS-1$
    BIOMETRICS_OR_PASSWORD(
        "BiometricsOrPassword", "БиометрияИлиПароль", //$NON-NLS-1$ //$NON-NLS-2$
        FastUUID.parseUUID("80a4c512-dcec-11ec-9d64-0242ac120002")), //$NON-NLS-1$
    BIOMETRICS(
        "Biometrics", "Биометрия", //$NON-NLS-1$ //$NON-NLS-2$
        FastUUID.parseUUID("89942ac8-dcec-11ec-9d64-0242ac120002")); //$NON-NLS-1$

    private final Term name;
    private final UUID id;

    SecureStorageProtectionKindG5Enum(String en, String ru, UUID id)
    {
        this.id = id;
        name = Term.term(en, ru);
    }

    /**
     * Built only after the constants exist, because enum static fields initialize after the
     * constants. Arrays.asList gives a fixed-size view, so callers can't add or remove items.
     */
    private static final List<SecureStorageProtectionKindG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<? extends SecureStorageProtectionKindG5Enum> cachedValues()
    {
        return CACHED_VALUES;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // A newly added constant needs a matching case in presentationOf, or this call throws
        // IllegalStateException.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id()
    {
        return id;
    }
    
    @Override
    public G5EnumType getG5Type()
    {
        return SecureStorageProtectionKindG5Type.INSTANCE;
    }
}
