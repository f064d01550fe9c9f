/*
 * Singleton type that names the parser in the standard internal-functionality namespace.
 * Compile-time lookups match it by identity with INSTANCE, not by name.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

public final class ElementFileParserG5Type extends G5SingletonType
{
    public static final ElementFileParserG5Type INSTANCE = new ElementFileParserG5Type();

    public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY, "ElementFileParser");

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // Fixed identifier returned no matter which instance is asked.
        return "Std::ElementFileParser";
    }
}
