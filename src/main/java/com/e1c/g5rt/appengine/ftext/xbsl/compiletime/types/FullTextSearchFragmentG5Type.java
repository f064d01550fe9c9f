/*
 * Describes the FullTextSearchFragment type, whose run-time values are FoundFragment objects. A
 * single INSTANCE carries the bilingual TYPE_NAME and a fixed unique id, and canValueBeAssigned
 * decides which Java values belong to the type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.FoundFragment;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchFragmentG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchFragmentG5Type INSTANCE = new FullTextSearchFragmentG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchFragment",
            "ФрагментПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // FoundFragment and its subclasses are accepted; null fails the instanceof test and is
        // rejected.
        return obj instanceof FoundFragment;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchFragment";
    }

}
