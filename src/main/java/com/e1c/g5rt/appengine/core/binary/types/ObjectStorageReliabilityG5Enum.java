/*
 * Defines the three reliability levels an object storage can report as script-visible enum items.
 * Each item ties a bilingual name and a fixed UUID to one blob-storage reliability type. Every
 * item reports ObjectStorageReliabilityG5Type.INSTANCE as its type, and that type lists the items
 * through cachedValues. Presentation text comes from IEnumMessageList, not from the name term.
 * valueOf(StorageReliabilityType) goes the other way, mapping a blob-storage level back to its
 * item by scanning the cached list.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Вид надежности хранилища объектного хранилища объектов
 */
public enum ObjectStorageReliabilityG5Enum implements IG5PresentableEnumItem {

    /**
     * id() returns these parsed constants unchanged, so editing one changes the identifier that
     * item reports.
     */
    ANY("Any", "Любая", BlobProperties.StorageReliabilityType.ANY,
            FastUUID.parseUUID("ce4a3e2f-7070-437b-87f0-145d26aeacb9")), //$NON-NLS-1$
    MEDIUM("Medium", "Средняя", BlobProperties.StorageReliabilityType.MEDIUM,
            FastUUID.parseUUID("7a59bea2-a350-40c6-b85c-7bbc838985f0")), //$NON-NLS-1$
    HIGH("High", "Высокая", BlobProperties.StorageReliabilityType.HIGH,
            FastUUID.parseUUID("6962f5c4-434b-457b-b2b8-4457a5251140")), //$NON-NLS-1$
    ;

    private final Term name;
    private final BlobProperties.StorageReliabilityType type;
    private final UUID id;

    /**
     * values() allocates a new array on every call. A single immutable copy lets cachedValues and
     * valueOf share one list that callers cannot modify. Its order is the declaration order: ANY,
     * MEDIUM, HIGH.
     */
    private static final List<ObjectStorageReliabilityG5Enum> VALUES
            = ImmutableList.copyOf(ObjectStorageReliabilityG5Enum.values());

    ObjectStorageReliabilityG5Enum(String enName,
                                   String ruName,
                                   BlobProperties.StorageReliabilityType type,
                                   UUID id) {
        // The name term takes the English form first and the Russian form second.
        this.name = Term.term(enName, ruName);
        this.type = type;
        this.id = id;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return ObjectStorageReliabilityG5Type.INSTANCE;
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
     * @return список значений перечисления из кэша
     */
    public static List<ObjectStorageReliabilityG5Enum> cachedValues() {
        return VALUES;
    }

    public BlobProperties.StorageReliabilityType getType() {
        return type;
    }

    /**
     * Compares by reference across the three items and returns the first match, so MEDIUM gives
     * MEDIUM. No item holds a null type, so a null argument falls through to the exception, as
     * does any unmapped level. The exception carries no message.
     */
    public static ObjectStorageReliabilityG5Enum valueOf(BlobProperties.StorageReliabilityType type) {
        for (ObjectStorageReliabilityG5Enum item : VALUES) {
            if (item.type == type) {
                return item;
            }
        }
        throw new IllegalArgumentException();
    }
}
