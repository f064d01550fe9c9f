/*
 * Describes the FullTextSearchFragmentsOptions type for FragmentsOptions values. One INSTANCE
 * exposes the bilingual TYPE_NAME and a fixed Std:: unique id, and canValueBeAssigned limits the
 * assignable Java values to that class.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.FragmentsOptions;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchFragmentsOptionsG5Type extends G5SimpleType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchFragmentsOptionsG5Type INSTANCE = new FullTextSearchFragmentsOptionsG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchFragmentsOptions",
            "НастройкиФрагментовПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // Any FragmentsOptions instance, including subclasses, is accepted; null and every other
        // class are rejected.
        return obj instanceof FragmentsOptions;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchFragmentsOptions";
    }

}
