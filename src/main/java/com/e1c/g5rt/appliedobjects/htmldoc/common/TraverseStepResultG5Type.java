/*
 * Describes the traversal step result enumeration as a singleton enum type. Its items come from
 * TraverseStepResultG5Enum's cached immutable list, its qualified name pairs two spellings under
 * the HTML document namespace, and TSTypeMap names the value class and type value it maps to.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "TraverseStepResultG5Enum", tsTypeValue = "traverseStepResultG5Type", tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class TraverseStepResultG5Type extends G5EnumType
{
    public static final TraverseStepResultG5Type INSTANCE = new TraverseStepResultG5Type();
    private static final QNames TYPE_NAME = QNames.create(HtmlDocumentG5Type.STD_HTMLDOC,
                                                          "TraverseStepResult", "РезультатШагаОбхода");
    
    private TraverseStepResultG5Type()
    {

    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        // Returns the same immutable list on each call, in declaration order CONTINUE, SKIP_CHILD,
        // STOP.
        return TraverseStepResultG5Enum.cachedValues();
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::TraverseStepResult";
    }

}
