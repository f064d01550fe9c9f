/*
 * Describes the FullTextSearchQuery type, whose values are SearchQuery objects. The single
 * INSTANCE gives the bilingual TYPE_NAME and the Std:: unique id, and canValueBeAssigned decides
 * which Java objects count as values of the type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.SearchQuery;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchQueryG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchQueryG5Type INSTANCE = new FullTextSearchQueryG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchQuery",
            "ЗапросПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // Only SearchQuery instances and their subclasses pass; null fails the instanceof check.
        return obj instanceof SearchQuery;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchQuery";
    }

}
