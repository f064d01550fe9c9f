/*
 * Describes the HTML parsing-error type as a singleton simple type, naming it with two spellings
 * under the HTML document namespace and giving it a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HtmlParsingErrorG5Type extends G5SimpleType
{
    
    /**
     * INSTANCE is declared before TYPE_NAME, so TYPE_NAME is still null while the constructor
     * runs.
     */
    public static final HtmlParsingErrorG5Type INSTANCE = new HtmlParsingErrorG5Type();

    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlParsingError", "ОшибкаРазбораHtml");
    
    private HtmlParsingErrorG5Type()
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
        return "Std::HtmlParsingError";
    }
    
}
