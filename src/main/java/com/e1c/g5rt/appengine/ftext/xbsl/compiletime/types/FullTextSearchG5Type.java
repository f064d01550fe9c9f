/*
 * Describes the FullTextSearch type itself. Unlike the sibling value types it extends
 * G5SingletonType and has no canValueBeAssigned override; it gives only the bilingual TYPE_NAME
 * and its Std:: unique id.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public final class FullTextSearchG5Type extends G5SingletonType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchG5Type INSTANCE = new FullTextSearchG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearch",
            "ПолнотекстовыйПоиск");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearch";
    }

}
