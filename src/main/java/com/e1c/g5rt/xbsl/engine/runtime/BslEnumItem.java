/*
 * An item is created with only its name and ordinal; attach then links it to its BslEnumType and
 * fixes its id. Until attach, getG5Type and id return null, and a second attach fails with
 * IllegalStateException.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * An item of an enumeration declared in a script module. The item is made before its type, which
 * takes the list of items, and is attached to the type once.
 */
public final class BslEnumItem implements IG5EnumItem {

    private final Term name;
    private final int ordinal;
    private BslEnumType type;
    private UUID id;

    public BslEnumItem(Term name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    /**
     * Attaches the item to its type. The id is derived from the type's unique id and the item's
     * English name, so it stays the same whenever the module is compiled.
     */
    public void attach(BslEnumType enumType) {
        Preconditions.checkState(type == null, "already attached");
        this.type = enumType;
        // nameUUIDFromBytes makes a name-based (version 3, MD5) UUID from the UTF-8 bytes of the
        // unique id, a dot and the English name. The same type and English name therefore always
        // give the same id, while a change to the English name gives a new one.
        this.id = UUID.nameUUIDFromBytes(
                (enumType.getUniqueId() + "." + name.en()).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public BslEnumType getG5Type() {
        return type;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name.en();
    }
}
