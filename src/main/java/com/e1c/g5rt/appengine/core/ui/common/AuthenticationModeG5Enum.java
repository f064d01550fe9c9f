/*
 * Two-item enum of authentication modes, each holding an English/Russian name term and a fixed
 * UUID. Each item reports AuthenticationModeG5Type.INSTANCE as its type, and that type lists the
 * items through cachedValues().
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Режим аутентификации */
public enum AuthenticationModeG5Enum implements IG5PresentableEnumItem {

    /** Аутентифицированный */
    AUTHENTICATED("Authenticated", "Аутентифицированный", FastUUID.parseUUID("0391C667-9E61-4C26-8F4F-3DFDE35943A3")),

    /** НеАутентифицированный */
    NOT_AUTHENTICATED("NotAuthenticated", "НеАутентифицированный", FastUUID.parseUUID("0D6C3FD6-EEB6-4043-80B0-8C0A342DE0F5"));

    /**
     * Built once from values(), so cachedValues() returns the same list every time instead of a
     * new array copy on each call.
     */
    private static final List<AuthenticationModeG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;

    private AuthenticationModeG5Enum(String nameEn, String nameRu, UUID id) {
        this.name = Term.term(nameEn, nameRu);
        this.id = id;
    }
    
    /**
     * Backs AuthenticationModeG5Type.getItems(). The order follows declaration order, so
     * AUTHENTICATED comes first.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
    	return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Text comes from IEnumMessageList.presentationOf with this item passed in, not from the
        // name term directly.
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return AuthenticationModeG5Type.INSTANCE;
    }
}
