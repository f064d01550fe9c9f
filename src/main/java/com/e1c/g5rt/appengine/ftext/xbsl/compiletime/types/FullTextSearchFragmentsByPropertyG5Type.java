/*
 * Describes the FullTextSearchFragmentsByProperty type, whose run-time values are
 * FragmentsByProperty objects. One shared INSTANCE holds the bilingual TYPE_NAME and the Std::
 * unique id, and canValueBeAssigned ties Java objects to the type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.common.api.FragmentsByProperty;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchFragmentsByPropertyG5Type extends G5SimpleType {

    /**
     * Синглтон типа.
     */
    public static final FullTextSearchFragmentsByPropertyG5Type INSTANCE =
            new FullTextSearchFragmentsByPropertyG5Type();

    /**
     * Имя типа.
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchFragmentsByProperty",
            "ФрагментыПолнотекстовогоПоискаПоСвойству");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object obj) {
        // Returns true only for FragmentsByProperty instances, subclasses included; null gives
        // false.
        return obj instanceof FragmentsByProperty;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchFragmentsByProperty";
    }

}
