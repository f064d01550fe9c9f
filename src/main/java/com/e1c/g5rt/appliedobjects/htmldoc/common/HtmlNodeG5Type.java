/*
 * Describes the abstract HTML node type as a singleton with a two-spelling qualified name and a
 * fixed unique id; HtmlTextNodeG5Type names it as its base type.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlNodeG5Type extends G5SimpleType
{
    
    public static final HtmlNodeG5Type INSTANCE = new HtmlNodeG5Type();

    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlNode", "УзелHtml");
    
    private HtmlNodeG5Type()
    {
        
    }
    
    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
    
    /**
     * Returns true, so the node type itself is marked abstract and text nodes derive from it.
     */
    @Override
    public boolean isAbstract()
    {
        return true;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::HtmlNode";
    }
    
}
