/*
 * Describes the HTML writing-settings type as a singleton simple type with a two-spelling
 * qualified name under the HTML document namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlWritingSettingsG5Type extends G5SimpleType
{
    public static final HtmlWritingSettingsG5Type INSTANCE = new HtmlWritingSettingsG5Type();
    
    /**
     * TYPE_NAME is assigned after INSTANCE, so reading it inside the constructor would yield null.
     */
    private static final QNames TYPE_NAME = 
                     QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                         "HtmlWritingSettings", "НастройкиЗаписиHtml");
    
    private HtmlWritingSettingsG5Type()
    {
        
    }
    
    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::HtmlWritingSettings";
    }
    
}
