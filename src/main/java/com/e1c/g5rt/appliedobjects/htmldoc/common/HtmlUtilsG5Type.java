/*
 * Describes the HTML utilities type as a singleton simple type, giving it a two-spelling qualified
 * name under the HTML document namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlUtilsG5Type extends G5SimpleType
{
    
    /**
     * This is the sole instance, created once at class load.
     */
    public static final HtmlUtilsG5Type INSTANCE = new HtmlUtilsG5Type();

    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlUtils", "УтилитыHtml");
    
    private HtmlUtilsG5Type()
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
        return "Std::HtmlUtils";
    }
    
}
