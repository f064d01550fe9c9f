/*
 * Describes how a binary object reference is stored: a structure with one field, a 33-byte value
 * made of one flag byte followed by the blob id bytes. The blueprint is built once in a static
 * initializer and returned on every call. Its field layout must match what
 * BinaryDataRefStructuralValueFactory composes and splits apart.
 */
package com.e1c.g5rt.appengine.core.binary.internal;

import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;

import javax.inject.Inject;

public class BinaryDataRefBlueprintProviderPart implements IBuiltinTypesBlueprintProviderPart {

    private static final BinaryObjectReferenceG5Type TYPE = BinaryObjectReferenceG5Type.INSTANCE;
    // one "public" flag byte followed by the blob id bytes
    public static final TypeDomain BLOB_ID_TYPE_DOMAIN = TypeDomain.bytes(33, false);
    private static final StructuralTypeMirrorBlueprintMetadata BLUEPRINT;

    static {
        // The single field takes its name from the type's own qualified name and is the only entry
        // in the list, so the value factory addresses it as field index 0.
        StructureFieldBlueprintMetadata blobId =
                new StructureFieldBlueprintMetadata(TYPE.getQNames().getName(), BLOB_ID_TYPE_DOMAIN, Collections.emptyList(), null);

        BLUEPRINT = new StructuralTypeMirrorBlueprintMetadata(TYPE, Collections.singletonList(blobId), null);
    }

    @Inject
    public BinaryDataRefBlueprintProviderPart() {
    }

    @Override
    public IG5Type getType() {
        return TYPE;
    }

    @Override
    public StructuralTypeMirrorBlueprintMetadata getBlueprint() {
        return BLUEPRINT;
    }
}
