/*
 * Holds the English and Russian names of the Table component's properties, together with the
 * namespace term for list interfaces. Each property has an English string, a Russian string and a
 * Term built from that pair, so callers can use either a single-language name or the bilingual
 * term. Interface fields are implicitly public, static and final, so the repeated modifiers change
 * nothing.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface TableConstants {

    /**
     * Built from its own literals rather than from TableG5Type.TYPE_NAME, and TableG5Type forms
     * its type term from its own strings, so the two are not linked.
     */
    public static final Term TABLE_TERM =
        Term.term("Table", "Таблица");

    /**
     * Namespace that TableG5Type combines with its type term to form its qualified names.
     */
    public static final NamespaceTerm NS_TERM =
        NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки");

    public static final String DISPLAYKIND_PROPERTY_NAME_EN = "DisplayKind";

    public static final String DISPLAYKIND_PROPERTY_NAME_RU =
        "ВидОтображения";

    /**
     * Each *_TERM field is created from the two string constants just above it, so a property is
     * renamed by editing those strings.
     */
    public static final Term DISPLAYKIND_PROPERTY_TERM =
        Term.term(DISPLAYKIND_PROPERTY_NAME_EN, DISPLAYKIND_PROPERTY_NAME_RU);

    public static final String MAXROWHEIGHT_PROPERTY_NAME_EN = "MaxRowHeight";

    public static final String MAXROWHEIGHT_PROPERTY_NAME_RU =
        "МаксимальнаяВысотаСтроки";

    public static final Term MAXROWHEIGHT_PROPERTY_TERM =
        Term.term(MAXROWHEIGHT_PROPERTY_NAME_EN, MAXROWHEIGHT_PROPERTY_NAME_RU);

    public static final String ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_EN =
        "RowCommandsDisplayKind";

    public static final String ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_RU =
        "ВидОтображенияКомандСтроки";

    public static final Term ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM =
        Term.term(ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_EN, ROWCOMMANDSDISPLAYKIND_PROPERTY_NAME_RU);

    public static final String ROWCOMMANDSDISPLAYCOUNT_PROPERTY_NAME_EN =
        "RowCommandsDisplayCount";

    public static final String ROWCOMMANDSDISPLAYCOUNT_PROPERTY_NAME_RU =
        "ОтображаемоеКоличествоКомандСтроки";

    public static final Term ROWCOMMANDSDISPLAYCOUNT_PROPERTY_TERM =
        Term.term(ROWCOMMANDSDISPLAYCOUNT_PROPERTY_NAME_EN, ROWCOMMANDSDISPLAYCOUNT_PROPERTY_NAME_RU);

    public static final String DISPLAYHEADER_PROPERTY_NAME_EN = "DisplayHeader";

    public static final String DISPLAYHEADER_PROPERTY_NAME_RU =
        "ОтображатьШапку";

    public static final Term DISPLAYHEADER_PROPERTY_TERM =
        Term.term(DISPLAYHEADER_PROPERTY_NAME_EN, DISPLAYHEADER_PROPERTY_NAME_RU);

    public static final String DISPLAYROWNUMBERING_PROPERTY_NAME_EN = "DisplayRowNumbering";

    public static final String DISPLAYROWNUMBERING_PROPERTY_NAME_RU =
        "ОтображатьНумерациюСтрок";

    public static final Term DISPLAYROWNUMBERING_PROPERTY_TERM =
        Term.term(DISPLAYROWNUMBERING_PROPERTY_NAME_EN, DISPLAYROWNUMBERING_PROPERTY_NAME_RU);

    public static final String COLUMNS_PROPERTY_NAME_EN = "Columns";

    public static final String COLUMNS_PROPERTY_NAME_RU =
        "Колонки";

    public static final Term COLUMNS_PROPERTY_TERM =
        Term.term(COLUMNS_PROPERTY_NAME_EN, COLUMNS_PROPERTY_NAME_RU);

}
