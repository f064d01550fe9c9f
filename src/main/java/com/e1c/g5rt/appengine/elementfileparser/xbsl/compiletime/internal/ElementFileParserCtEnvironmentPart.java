/*
 * Maps the parser type to its compile-time meta object. The lookup returns the singleton meta
 * object when the requested type is the parser type's singleton, and null for any other type. A
 * single shared INSTANCE serves every environment.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.ElementFileParserCtMetaObject;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.ElementFileParserG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class ElementFileParserCtEnvironmentPart implements ICtEnvironmentPart
{
    static final ElementFileParserCtEnvironmentPart INSTANCE = new ElementFileParserCtEnvironmentPart();

    private ElementFileParserCtEnvironmentPart()
    {
        // Do nothing
    }

    @Nullable
    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Reference comparison: only the INSTANCE singleton matches; an equal but distinct object
        // would return null.
        if (type == ElementFileParserG5Type.INSTANCE)
        {
            return ElementFileParserCtMetaObject.INSTANCE;
        }
        return null;
    }
}
