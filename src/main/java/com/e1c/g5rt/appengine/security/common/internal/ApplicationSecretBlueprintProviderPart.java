/*
 * Supplies the storage blueprint for ApplicationSecretG5Type: a structural mirror with exactly one
 * field, "value", of a bytes domain. The blueprint and its field are built once as static
 * constants and returned on every call. The single field at index 0 matches
 * ApplicationSecretStructuralValueFactory, which composes from a one-element array and returns the
 * bytes only for field index 0.
 */
package com.e1c.g5rt.appengine.security.common.internal;

import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appliedobjects.security.common.ApplicationSecretG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public final class ApplicationSecretBlueprintProviderPart implements IBuiltinTypesBlueprintProviderPart {

    private static final Term VALUE_TERM = Term.sysTerm("value");
    /**
     * The field position in the list defines its index. Adding or reordering fields would break
     * the factory's checks for exactly one element and index 0.
     */
    private static final StructureFieldBlueprintMetadata VALUE_FIELD =
        new StructureFieldBlueprintMetadata(VALUE_TERM,
            TypeDomain.bytes(0, false),
            Collections.emptyList(),
            null
        );

    private static final StructuralTypeMirrorBlueprintMetadata BLUEPRINT =
        new StructuralTypeMirrorBlueprintMetadata(ApplicationSecretG5Type.INSTANCE, List.of(VALUE_FIELD), null);

    @Inject
    public ApplicationSecretBlueprintProviderPart() {
    }

    /**
     * The type returned here must be the same singleton that the blueprint mirrors, so consumers
     * can pair the two.
     */
    @Override
    public IG5Type getType() {
        return ApplicationSecretG5Type.INSTANCE;
    }

    @Override
    public StructuralTypeMirrorBlueprintMetadata getBlueprint() {
        return BLUEPRINT;
    }

}
