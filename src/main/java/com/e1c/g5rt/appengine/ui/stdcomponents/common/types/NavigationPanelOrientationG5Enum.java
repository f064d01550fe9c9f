/*
 * Lists the navigation panel orientations as enum constants, each holding a bilingual name term
 * and a fixed UUID. The constants are gathered once into ITEMS, which
 * NavigationPanelOrientationG5Type.getItems() returns. Each item points back to that type's
 * INSTANCE, so the type and its items reference each other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum NavigationPanelOrientationG5Enum implements IG5PresentableEnumItem {

    /**
     * Arguments are the English name, the Russian name and the item's persistent UUID.
     */
    VERTICAL("Vertical", "Вертикальная", FastUUID.parseUUID("e159dec0-bf83-4b44-bf2a-88c257aa55e4")),
    HORIZONTAL("Horizontal", "Горизонтальная", FastUUID.parseUUID("638c74ed-16ad-4e07-8ade-31ef4d5bf920"));

    /**
     * Built once at class initialization, in declaration order. Arrays.asList gives a fixed-size
     * list, so add or remove throws UnsupportedOperationException.
     */
    private static final List<NavigationPanelOrientationG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Returns the same shared list on every call rather than a copy.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    private final Term name;

    private final UUID id;

    NavigationPanelOrientationG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        // Both spellings go into one Term, which getNameTerm exposes.
        this.name = Term.term(nameEn, nameRu);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return NavigationPanelOrientationG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    @Override
    public String presentation() {
        // Display text comes from IEnumMessageList.presentationOf applied to this item.
        return IEnumMessageList.presentationOf(this);
    }
}
