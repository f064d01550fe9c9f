/*
 * Enumerates four positions for the table of a Gantt chart: not shown, a switcher, at the
 * beginning or at the end. Each constant carries an English/Russian name term and a fixed UUID.
 * The constants are cached once as a list that GanttChartTableLocationG5Type serves as its items,
 * and each points back to that type via getG5Type().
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
public enum GanttChartTableLocationG5Enum implements IG5PresentableEnumItem {
    NOT_DISPLAY("NotDisplay", "НеОтображать", FastUUID.parseUUID("b3e15a28-486d-4675-be77-d9b97a9f7de1")),
    SWITCHER("Switcher", "Переключатель", FastUUID.parseUUID("f897845c-8882-404c-9855-624642dcb41d")),
    BEGIN("Begin", "ВНачале", FastUUID.parseUUID("8288a23b-e9f4-4de3-aab1-1ec15f41fcc7")),
    END("End", "ВКонце", FastUUID.parseUUID("49e11e65-1ef7-4fea-bf72-8332ea3cf14e")),
    ;

    /**
     * Записи перечисления.
     */
    private static final List<GanttChartTableLocationG5Enum> ITEMS = Arrays.asList(values());

    /**
     * Имя на разных языках.
     */
    private final Term name;

    /**
     * Уникальный идентификатор значения.
     */
    private final UUID id;

    private GanttChartTableLocationG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        this.name = Term.term(nameEn, nameRu);
    }

    /**
     * Перечисление значений.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        // Returns the shared fixed-size list, with NOT_DISPLAY at index 0 through END at index 3;
        // the list cannot grow or shrink.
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
        // The UUID identifies the value separately from its names.
        return this.id;
    }

    @Override
    public G5EnumType getG5Type() {
        return GanttChartTableLocationG5Type.INSTANCE;
    }
}
