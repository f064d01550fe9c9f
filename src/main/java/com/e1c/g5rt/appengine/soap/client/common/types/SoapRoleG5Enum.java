/*
 * Enumerates the three SOAP envelope roles, each with a bilingual name, a role URI and a fixed
 * UUID. SoapRoleG5Type exposes these items through cachedValues, and each item reports that type
 * as its G5 type. Display text comes from IEnumMessageList.presentationOf.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public enum SoapRoleG5Enum implements IG5PresentableEnumItem {

    /**
     * Each UUID literal is exactly what id() returns, so an item keeps the same id across runs.
     */
    NONE("None", "Отсутствует", "http://www.w3.org/2003/05/soap-envelope/role/none",
            FastUUID.parseUUID("7eeb5252-7451-43e2-b85b-63ef38dadc09")),
    NEXT("Next", "Следующий", "http://www.w3.org/2003/05/soap-envelope/role/next",
            FastUUID.parseUUID("fc609d36-4f4d-4824-b4ff-1f6510c9b5f5")),
    ULTIMATE_RECEIVER("UltimateReceiver", "КонечныйПриемник",
            "http://www.w3.org/2003/05/soap-envelope/role/ultimateReceiver",
            FastUUID.parseUUID("d7a3c326-80d7-4fbc-a686-1c992ecf99c7"));

    private final Term name;
    private final String role;
    private final UUID id;

    SoapRoleG5Enum(String nameEn, String nameRu, String role, UUID id) {
        this.name = Term.term(nameEn, nameRu);
        this.role = role;
        this.id = id;
    }

    /**
     * Built once at class load. values() returns a fresh array on every call, so wrapping that
     * array as an unmodifiable list lets cachedValues hand the same list to every caller without
     * copying it each time.
     */
    private static final List<SoapRoleG5Enum> ITEMS = Collections.unmodifiableList(
            Arrays.asList(SoapRoleG5Enum.values()));


    public static List<SoapRoleG5Enum> cachedValues() {
        return ITEMS;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return SoapRoleG5Type.INSTANCE;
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
     * Returns the role URI passed to the constructor. It is separate from both the name term and
     * the localized presentation.
     */
    public String getRole() {
        return role;
    }
}
