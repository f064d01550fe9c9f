/*
 * Defines five Gantt chart scales, from hours to years, each holding an English/Russian name term
 * and a fixed UUID. The constants are collected once into a list in declaration order, which
 * GanttChartScaleG5Type returns as its items. Every constant answers getG5Type() with that type's
 * shared instance.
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

@SuppressWarnings("nls")
public enum GanttChartScaleG5Enum implements IG5PresentableEnumItem {
    /**
     * Declaration order runs from the finest scale to the coarsest, and cachedValues() keeps it:
     * HOURS is at index 0 and YEARS at index 4.
     */
    HOURS("Hours", "Часы", FastUUID.parseUUID("2dd30557-ff3b-44eb-bcf9-764b8753e71b")),
    DAYS("Days", "Дни", FastUUID.parseUUID("cbab98b8-974b-4783-9ae3-babd3dec6a45")),
    WEEKS("Weeks", "Недели", FastUUID.parseUUID("2c04b519-10f1-4f1c-93b8-2ce931b29858")),
    MONTHS("Months", "Месяцы", FastUUID.parseUUID("233744de-0bad-47a7-8af6-03420948fb12")),
    YEARS("Years", "Годы", FastUUID.parseUUID("4e726b18-4fd3-47fe-acf4-7c7b20da7431")),
    ;

    /**
     * Записи перечисления.
     */
    private static final List<GanttChartScaleG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Имя на разных языках.
     */
    private final Term name;

    /**
     * Уникальный идентификатор значения.
     */
    private final UUID id;

    /**
     * The constructor stores only the id and the built Term. It must not read ITEMS, since Java
     * forbids enum constructors from accessing non-constant static fields.
     */
    private GanttChartScaleG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Перечисление значений.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return ITEMS;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return GanttChartScaleG5Type.INSTANCE;
    }
}
