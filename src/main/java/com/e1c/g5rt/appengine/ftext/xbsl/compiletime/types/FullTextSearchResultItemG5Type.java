/*
 * Describes the FullTextSearchResultItem type, whose values are FoundRecord objects. The INSTANCE
 * holds the bilingual TYPE_NAME and the Std:: unique id, and canValueBeAssigned maps Java objects
 * to the type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.FoundRecord;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchResultItemG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchResultItemG5Type INSTANCE = new FullTextSearchResultItemG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchResultItem",
            "ЭлементРезультатаПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // Item values are FoundRecord instances, not SearchResults; null gives false.
        return obj instanceof FoundRecord;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchResultItem";
    }

}
