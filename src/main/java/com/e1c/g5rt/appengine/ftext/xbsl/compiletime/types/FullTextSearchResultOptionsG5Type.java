/*
 * Describes the FullTextSearchResultOptions type as a simple type with one shared INSTANCE, a
 * bilingual TYPE_NAME and a fixed Std:: unique id. It has no canValueBeAssigned override, so value
 * checks are left to G5SimpleType.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchResultOptionsG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchResultOptionsG5Type INSTANCE = new FullTextSearchResultOptionsG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchResultOptions",
            "НастройкиРезультатаПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchResultOptions";
    }

}
