/*
 * Extends a structure-layout provider with a lookup of layoutEx metadata for a structural type.
 * The lookup comes in two forms: a nullable find and a throwing get.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IProduceTimeStructureLayoutProvider extends IStructureLayoutProvider {

    @Nullable IStructureLayoutExRtMetadata findLayoutExMetadata(IG5StructuralType type);

    /**
     * Strict form of the lookup: a null from findLayoutExMetadata becomes an IllegalStateException
     * naming the type by its English signature, so the result is never null.
     */
    default IStructureLayoutExRtMetadata getLayoutExMetadata(IG5StructuralType type) {
        final IStructureLayoutExRtMetadata result = findLayoutExMetadata(type);
        if (result == null) {
            throw new IllegalStateException(String.format(
                    "Not found layoutEx for type %s", type.getSignature(LangAlias.English)));
        }

        return result;
    }
}
