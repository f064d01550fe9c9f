/*
 * Describes the FullTextSearchException type as a simple type with one shared INSTANCE and a
 * bilingual TYPE_NAME. Most sibling types report no base types, but this one reports the exception
 * type set, so the type system can relate it to ExceptionG5Type.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class FullTextSearchExceptionG5Type extends G5SimpleType {

    public static final FullTextSearchExceptionG5Type INSTANCE = new FullTextSearchExceptionG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchException",
            "ИсключениеПолнотекстовогоПоиска");

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchException";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // The base types come from ExceptionG5Type.typeSet() and are not built here.
        return ExceptionG5Type.typeSet();
    }

}
