/*
 * Lists the supported compatibility modes as enum items, each tying together a bilingual name, a
 * fixed UUID and a G5CompatibilityMode. CompatibilityModeG5Type exposes the items through
 * cachedValues(), and fromCmptMode maps a runtime mode back to its item.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Элементы перечисления режимов совместимости.
 */
public enum CompatibilityModeG5Enum implements IG5PresentableEnumItem
{
    VER6_0("Version6_0", "Версия6_0", G5CompatibilityMode.CMODE_6_0, "2eac8db5-4233-4a3f-99a3-11eab880270a"),

    VER7_0("Version7_0", "Версия7_0", G5CompatibilityMode.CMODE_7_0, "fdd794aa-889e-4775-a424-283881c286cf");

    /**
     * values() copies the array on each call, so this list is built once, in declaration order:
     * VER6_0, then VER7_0.
     */
    private static final List<CompatibilityModeG5Enum> ITEMS = Arrays.asList(values());

    private final Term name;
    private final UUID id;
    private final G5CompatibilityMode cmpMode;

    CompatibilityModeG5Enum(final String nameEn, final String nameRu, final G5CompatibilityMode cmpMode,
        final String uuid)
    {
        this.name = Term.term(nameEn, nameRu);
        // The UUID is parsed once, when the enum is initialised, and id() returns that same object
        // every time.
        this.id = FastUUID.parseUUID(uuid);
        this.cmpMode = cmpMode;
    }

    /**
     * Возвращает представление элемента перечисления для конечного пользователя.
     *
     * @return Представление значения.
     */
    @Override
    public String presentation()
    {
        // The user-facing text comes from the compatibility mode, not from the item's name term.
        return cmpMode.presentation();
    }

    /**
     * Метод, возвращающий элементы, не создавая при этом список-обёртку.
     *
     * @return список всех элементов перечисления.
     */
    public static List<? extends IG5EnumItem> cachedValues()
    {
        return ITEMS;
    }

    /**
     * Searches the items in order using reference equality. A mode that no item carries, such as
     * any mode other than CMODE_6_0 or CMODE_7_0, throws IllegalStateException with the mode's
     * presentation as its message.
     */
    public static CompatibilityModeG5Enum fromCmptMode(G5CompatibilityMode cmptMode)
    {
        for (CompatibilityModeG5Enum item : ITEMS)
        {
            if (item.cmpMode == cmptMode)
            {
                return item;
            }
        }
        throw new IllegalStateException(cmptMode.presentation());
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public UUID id()
    {
        return id;
    }

    public G5CompatibilityMode getCmpMode()
    {
        return cmpMode;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return CompatibilityModeG5Type.INSTANCE;
    }

}
