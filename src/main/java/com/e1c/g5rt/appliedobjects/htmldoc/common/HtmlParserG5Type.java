/*
 * Describes the HTML parser type as a singleton simple type with a fixed unique id and a qualified
 * name holding two spellings under the HTML document namespace.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlParserG5Type extends G5SimpleType
{
    /**
     * This is the sole instance, because the constructor is private.
     */
    public static final HtmlParserG5Type INSTANCE = new HtmlParserG5Type();

    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlParser", "РазборHtml");
    
    private HtmlParserG5Type()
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
        return "Std::HtmlParser";
    }
    
}
