/*
 * Describes the FullTextSearchResult type, whose run-time values are SearchResults objects. Its
 * one INSTANCE supplies the bilingual TYPE_NAME and the Std:: unique id, and canValueBeAssigned
 * admits only SearchResults values.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.SearchResults;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchResultG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchResultG5Type INSTANCE = new FullTextSearchResultG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchResult",
            "РезультатПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // Subclasses of SearchResults pass as well; null and other classes are refused.
        return obj instanceof SearchResults;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchResult";
    }

}
