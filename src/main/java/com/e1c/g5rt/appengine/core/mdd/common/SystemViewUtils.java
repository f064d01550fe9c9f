/*
 * Builds the name of a system view for a project element. The namespace is mapped to its system
 * namespace, and only the English name is kept, with an optional postfix.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class SystemViewUtils
{
    private SystemViewUtils()
    {
    }

    public static QNames makeSystemViewName(QNames projElementName)
    {
        return makeSystemViewName(projElementName, "");
    }

    public static QNames makeSystemViewName(QNames projElementName, String postfix)
    {
        // An empty postfix leaves the name unchanged. For example, Doc with the postfix Rows gives
        // Doc_Rows.
        if (!postfix.isEmpty())
        {
            postfix = "_" + postfix;
        }
        return QNames.create(
            NamespaceUtils.namespaceToSys(projElementName.getNamespace()).en(),
            Term.term(projElementName.enName() + postfix).en());
    }
}
