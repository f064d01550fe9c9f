/*
 * Describes the FullTextSearchFragmentKind enumeration type, whose items are the
 * FullTextSearchFragmentKindG5Enum constants. Each constant reports the single INSTANCE from
 * getG5Type, and getItems returns the enum's cached list, so both sides stay tied to the same
 * three items.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment.FtsStdTypesProvider;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "FullTextSearchFragmentKindG5Enum",
    tsTypeValue = "fullTextSearchFragmentKindG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class FullTextSearchFragmentKindG5Type extends G5EnumType {

    /**
     * Синглтон типа
     */
    public static final FullTextSearchFragmentKindG5Type INSTANCE = new FullTextSearchFragmentKindG5Type();

    /**
     * Имя типа
     */
    public static final QNames TYPE_NAME = QNames.create(
            FtsStdTypesProvider.STD_FTS,
            "FullTextSearchFragmentKind",
            "ВидФрагментаПолнотекстовогоПоиска");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FullTextSearchFragmentKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // The items come back in declaration order: TEXT, XML, HTML.
        return FullTextSearchFragmentKindG5Enum.cachedValues();
    }

    @Override
    public FullTextSearchFragmentKindG5Enum getDefaultValue() {
        // HTML, the last item, is the default, not the first item, TEXT.
        return FullTextSearchFragmentKindG5Enum.HTML;
    }

}
