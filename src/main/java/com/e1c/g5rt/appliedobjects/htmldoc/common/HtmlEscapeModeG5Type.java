/*
 * Describes the escape-mode enumeration as a singleton enum type, taking its items from
 * HtmlEscapeModeG5Enum and giving a two-spelling qualified name under the HTML document namespace
 * plus a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "HtmlEscapeModeG5Enum", tsTypeValue = "htmlEscapeModeG5Type", tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class HtmlEscapeModeG5Type extends G5EnumType
{
    /**
     * INSTANCE is built before TYPE_NAME is assigned, so the constructor must leave TYPE_NAME
     * unread; getQNames reads it only later.
     */
    public static final HtmlEscapeModeG5Type INSTANCE = new HtmlEscapeModeG5Type();
    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlEscapeMode", "РежимЭкранированияHtml");
    
    private HtmlEscapeModeG5Type()
    {
        
    }
    
    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return HtmlEscapeModeG5Enum.cachedValues();
    }
    
    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
    
    @Override
    public String getUniqueId()
    {
        return "Std::HtmlEscapeMode";
    }

}
