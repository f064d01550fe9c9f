/*
 * Enumerates three popup window locations, each holding a bilingual name term and a fixed UUID
 * that is parsed once at class load. Each item returns PopupWindowLocationG5Type.INSTANCE as its
 * type, and that type lists the items through cachedValues, so the two classes refer to each
 * other.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum PopupWindowLocationG5Enum
    implements IG5PresentableEnumItem
{
    ACTIVE_COMPONENT("ActiveComponent", "АктивныйКомпонент", FastUUID //$NON-NLS-1$ //$NON-NLS-2$
        .parseUUID("d24b09e9-4524-43cd-91d0-1bf9ed0ef48c")), //$NON-NLS-1$

    SCREEN_CENTER("ScreenCenter", "ЦентрЭкрана", FastUUID //$NON-NLS-1$ //$NON-NLS-2$
        .parseUUID("d26910ea-4a39-4a75-8338-e4240dd5628f")), //$NON-NLS-1$

    CURSOR_POSITION("CursorPosition", "ПозицияКурсора", FastUUID //$NON-NLS-1$ //$NON-NLS-2$
        .parseUUID("cf9d96e9-dfcd-4282-9c7f-b1a8161c8bb2")); //$NON-NLS-1$

    private static final List<PopupWindowLocationG5Enum> ITEMS;

    static
    {
        // This block runs after all the constants are built, so values() is complete. Its fresh
        // array is wrapped once, and every cachedValues call returns that same list in declaration
        // order.
        ITEMS = Arrays.asList(PopupWindowLocationG5Enum.values());
    }

    private final Term name;

    private final UUID id;

    private PopupWindowLocationG5Enum(String nameEn, String nameRu, UUID id)
    {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    public static List<? extends IG5EnumItem> cachedValues()
    {
        return ITEMS;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        // Presentation text comes from IEnumMessageList, not from the name term.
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
        return PopupWindowLocationG5Type.INSTANCE;
    }
}
