/*
 * Items of the lock mode enumeration, exclusive and shared, each with a bilingual name term and a
 * fixed UUID. LockModeG5Type lists them through cachedValues, each item points back to that type,
 * and presentation delegates to IEnumMessageList for a localized label.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum LockModeG5Enum implements IG5PresentableEnumItem {

    /**
     * Each item's id() is this UUID and does not depend on its name, so changing the literal
     * changes the item's identity.
     */
    EXCLUSIVE("Exclusive", "Исключительный", FastUUID.parseUUID("fba89e9e-4023-4d06-ad40-9b07c7278042")),
    SHARED("Shared", "Разделяемый", FastUUID.parseUUID("97d9315f-5b1e-4dec-86aa-d812fc147786"));

    /**
     * values() clones its array on every call, so the list is built once and reused; Arrays.asList
     * gives a fixed-size view that rejects add and remove.
     */
    private static final List<LockModeG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;

    LockModeG5Enum(String enName, String ruName, UUID id) {
        this.name = Term.term(enName, ruName);
        this.id = id;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return LockModeG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    public static List<? extends LockModeG5Enum> cachedValues() {
        return ITEMS;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

}
