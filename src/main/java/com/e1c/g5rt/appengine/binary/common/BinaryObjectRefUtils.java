/*
 * Finds binary object references both in runtime values and in declared types.
 * forAllBinaryObjectRefs walks a value tree recursively and hands each G5BinaryObjectRef to a
 * consumer. extractBinaryObjectReferences builds on that walk to collect the BlobIds.
 * containsBinaryObjectReferences answers the same question statically from a set of types,
 * descending into array item types and structure field types.
 */
package com.e1c.g5rt.appengine.binary.common;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java8.util.function.Consumer;
import java8.util.stream.StreamSupport;

public final class BinaryObjectRefUtils {

    /**
     * Walks depth-first: collections item by item, structures field by field in layout order. Any
     * other value, including null, is ignored. A reference that occurs twice is passed to the
     * consumer twice.
     */
    public static void forAllBinaryObjectRefs(Object value, Consumer<G5BinaryObjectRef> next) {
        if (value instanceof G5BinaryObjectRef) {
            next.accept((G5BinaryObjectRef)value);

        } else if (value instanceof IG5ReadableCollection) {
            for (Object item : (IG5ReadableCollection)value) {
                forAllBinaryObjectRefs(item, next);
            }

        } else if (value instanceof G5Structure) {
            G5Structure struct = (G5Structure)value;
            for (IStructureLayout.Field fld : struct.getLayout().fields()) {
                Object val = struct.getFieldValue(fld);
                forAllBinaryObjectRefs(val, next);
            }

        } else {
            // do nothing
        }
    }

    public static boolean containsBinaryObjectReferences(
            Set<? extends IG5Type> types,
            IStructureLayoutExProvider structureLayoutProvider)
    {
        // A direct match returns at once, before any walk through compound types.
        if (types.contains(BinaryObjectReferenceG5Type.INSTANCE)) {
            return true;
        }

        for (IG5Type type : types) {
            // Array types are generic, so type argument 0 gives the item type set. For an array of
            // arrays of references, this branch recurses twice before the direct check matches.
            if (type.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE)) {
                final Set<? extends IG5Type> itemTypes = ((G5GenType)type).typeArg(0);
                if (containsBinaryObjectReferences(itemTypes, structureLayoutProvider)) {
                    return true;
                }
            }
            else if (type instanceof IG5StructuralType) {
                // The structural type is resolved through the provider. A single field whose type
                // set reaches a reference makes the whole result true.
                final IStructureLayoutEx layout = structureLayoutProvider.getLayout((IG5StructuralType)type);
                if (StreamSupport.stream(layout.fields()).anyMatch(
                        field -> containsBinaryObjectReferences(field.types(), structureLayoutProvider))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the caller's collection: a List keeps duplicates and visit order, while a Set drops
     * repeated ids.
     */
    public static <T extends Collection<BlobId>> T extractBinaryObjectReferences(Object value, T out) {
        forAllBinaryObjectRefs(value, ref -> out.add(ref.id()));
        return out;
    }

    public static Set<BlobId> extractBinaryObjectReferences(Object value) {
        // The HashSet drops repeated ids and keeps no order.
        return extractBinaryObjectReferences(value, new HashSet<>());
    }

    private BinaryObjectRefUtils() {
    }
}
