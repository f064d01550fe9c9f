/*
 * Describes the FullTextSearchChangePoint type in the Std full-text search namespace as a simple
 * type with one shared INSTANCE, and gives its English and Russian names in TYPE_NAME.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchChangePointG5Type extends G5SimpleType {

    /**
     * Синглтон типа.
     */
    public static final FullTextSearchChangePointG5Type INSTANCE = new FullTextSearchChangePointG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchChangePoint",
            "ТочкаИзмененийПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The unique id uses the same Std:: prefix form as the other full-text search types.
        return "Std::FullTextSearchChangePoint";
    }

}
