/*
 * Looks up type specs by simple or qualified name. The built-in answer from BslTypes comes ahead
 * of whatever a subclass returns from doFindType.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds types by name: the standard types and those of the script engine first, then the ones a
 * subclass adds.
 */
public class BslTypeSpecsByNameProvider implements ITypeSpecByNameProvider {

    @Override
    public List<G5TypeSpec> findByName(Name name) {
        // Both sources are always consulted by simple name, so doFindType runs even when a
        // standard type is found.
        G5TypeSpec std = BslTypes.findType(name);
        List<G5TypeSpec> own = doFindType(name);
        if (std == null) {
            return own;
        }
        if (own.isEmpty()) {
            return Collections.singletonList(std);
        }
        // Example: standard A with own list [B, A, C] gives [A, B, C]. Entries equal to A are
        // dropped from the own list, but duplicates among its other entries are kept.
        List<G5TypeSpec> result = new ArrayList<>(own.size() + 1);
        result.add(std);
        for (G5TypeSpec type : own) {
            if (!type.equals(std)) {
                result.add(type);
            }
        }
        return result;
    }

    @Override
    public @Nullable G5TypeSpec findByQName(QName name) {
        G5TypeSpec std = BslTypes.findType(name);
        // A standard match is returned alone, and doFindType is not called at all in that case.
        return std != null ? std : doFindType(name);
    }

    /**
     * The types, besides the standard ones, that have this name.
     */
    protected List<G5TypeSpec> doFindType(Name name) {
        return Collections.emptyList();
    }

    protected @Nullable G5TypeSpec doFindType(QName name) {
        return null;
    }
}
