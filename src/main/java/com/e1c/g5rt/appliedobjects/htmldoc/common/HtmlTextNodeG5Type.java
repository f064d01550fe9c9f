/*
 * Describes the HTML text-node type as a singleton simple type whose base type set comes from the
 * abstract node type, with a two-spelling qualified name and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HtmlTextNodeG5Type extends G5SimpleType
{

    public static final HtmlTextNodeG5Type INSTANCE = new HtmlTextNodeG5Type();

    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC, 
                                                          "HtmlTextNode", "ТекстовыйУзелHtml");
    
    private HtmlTextNodeG5Type()
    {
        
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // This set is derived from the node singleton on each call, so text nodes are treated as
        // HtmlNode.
        return HtmlNodeG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::HtmlTextNode";
    }

}
