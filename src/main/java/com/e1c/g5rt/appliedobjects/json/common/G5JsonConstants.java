/*
 * Holds, as static members only, the default type write mode and the generic map and set types
 * that describe the per-type and per-name option tables used when reading and writing whole
 * objects as JSON.
 */
package com.e1c.g5rt.appliedobjects.json.common;

import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;

/**
 * Constants shared by the JSON reading and writing of whole objects: the default type write mode
 * and the collection types of the per-type option maps.
 */
public final class G5JsonConstants {

    /** Used when neither the options nor a JsonObject annotation of the type set a mode. */
    public static final JsonTypeWriteModeG5Enum DEFAULT_TYPE_WRITE_MODE = JsonTypeWriteModeG5Enum.WRITE_WHEN_FIELD_TYPE_AMBIGUOUS;

    /** Keys of the per-type maps: {@code Тип<Объект?>}. */
    private static final G5TypeSet TYPE_KEY = G5TypeSet.typeSet(
            TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)));

    /**
     * Static fields are set in textual order, so TYPE_KEY and SET_STR must stay above the maps
     * built from them; moved below, they would still be null when those maps are built.
     */
    private static final G5TypeSet SET_STR = G5TypeSet.typeSet(SetG5Type.of(StringG5Type.typeSet()));

    /** {@code Соответствие<Строка, Множество<Строка>>}. */
    public static final G5GenType MAP_STR_SET_STR = MapG5Type.of(StringG5Type.typeSet(), SET_STR);

    /** {@code Соответствие<Тип, Соответствие<Строка, Строка>>}. */
    public static final G5GenType MAP_TYPE_MAP_STR_STR = MapG5Type.of(TYPE_KEY,
            G5TypeSet.typeSet(MapG5Type.of(StringG5Type.typeSet(), StringG5Type.typeSet())));

    /** {@code Соответствие<Тип, Множество<Строка>>}. */
    public static final G5GenType MAP_TYPE_SET_STR = MapG5Type.of(TYPE_KEY, SET_STR);

    /** {@code Соответствие<Тип, Соответствие<Строка, Множество<Строка>>>}. */
    public static final G5GenType MAP_TYPE_MAP_STR_SET_STR = MapG5Type.of(TYPE_KEY, G5TypeSet.typeSet(MAP_STR_SET_STR));

    /**
     * Private, so no instance can be made and only the static members are used.
     */
    private G5JsonConstants() {
    }
}
