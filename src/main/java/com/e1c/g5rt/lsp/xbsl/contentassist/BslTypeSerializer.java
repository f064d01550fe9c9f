/*
 * Turns a collection of types into one display string in the requested language, using the IDE
 * support formatter and then removing `$` suffixes from the result.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import java.util.Collection;

import javax.inject.Singleton;

/**
 * Type serializer
 */
@Singleton
public final class BslTypeSerializer implements ITypeSerializer {

    @Override
    public String compoundTypeToString(Collection<? extends IG5Type> types, IIDEBslSupport.ModuleInfo moduleInfo,
            ITypeSpecByNameProvider typeProvider, LangAlias alias) {
        // An empty collection yields the localized name of the unknown type instead of formatting
        // nothing.
        if (types.isEmpty()) {
            return G5Types.UNKNOWN.inLang(alias);
        }
        return cleanTypeName(IDEBslSupportUtils.formatTypeRefs(types, alias, moduleInfo, typeProvider));
    }

    private static String cleanTypeName(String typeName) {
        // Removes each `$` together with any digits right after it, so "Foo$12" becomes "Foo"; a
        // lone `$` is removed as well.
        return typeName.replaceAll("\\$[0-9]*", "");
    }

}
