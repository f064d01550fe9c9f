/*
 * Process-scoped data schema provider for storable structures. It passes its element kind to the
 * base class and supplies a one-entry map from type kind to project type class, which the base
 * class uses.
 */
package com.e1c.g5rt.appengine.structure.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.structure.common.types.StorableStructureG5ProjectType;

import java.util.Map;

import javax.inject.Inject;

@ProcessScope
public final class StorableStructureDataSchemaElementCommonProvider extends DataSchemaElementCommonProviderBase {

    @Inject
    public StorableStructureDataSchemaElementCommonProvider() {
        // Fixes the element kind this provider answers for.
        super(ElementKind.STORABLE_STRUCTURE);
    }

    @Override
    protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass() {
        // Map.of returns an immutable map with only this single entry. Any other type kind has no
        // mapping from this provider.
        return Map.of(TypeKind.STORABLE_STRUCTURE, StorableStructureG5ProjectType.TYPE_CLASS);
    }

}
