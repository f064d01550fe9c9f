/*
 * Declares conversion of a set of types to display text; the default overload takes the module
 * info and type provider from a module context and delegates, so implementers write only the
 * four-argument method.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import java.util.Collection;

/**
 * Type serializer
 */
public interface ITypeSerializer {

    /**
     * The context's getters are called directly, so the context must be non-null.
     */
    default String compoundTypeToString(Collection<? extends IG5Type> types, BslModuleContext context, LangAlias alias) {
        return compoundTypeToString(types, context.getModuleInfo(), context.getTypeProvider(), alias);
    }

    String compoundTypeToString(Collection<? extends IG5Type> types, IIDEBslSupport.ModuleInfo moduleInfo,
            ITypeSpecByNameProvider typeProvider, LangAlias alias);
}
