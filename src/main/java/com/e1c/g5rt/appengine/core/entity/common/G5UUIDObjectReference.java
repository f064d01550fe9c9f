/*
 * Object reference identified by one UUID. The value of the layout's only field is the item id,
 * and its text form is the local entity id. Serialization appends the type's unique id after a
 * hash sign. The static helpers build the single-field layout, which
 * G5RecordKeyReferenceProjectType also reuses.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.facets.RestrictValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class G5UUIDObjectReference extends G5ObjectReference implements IEntityId {

    protected G5UUIDObjectReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldValues) {
        super(layout, fieldValues);
    }

    @Nonnull
    @Override
    public UUID getItemId() {
        //noinspection ConstantConditions
        return (UUID)getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
    }

    @Override
    public String localEntityId() {
        // UUID.toString always yields 36 characters, which fits the 44-character local id limit in
        // IEntityId.
        return getItemId().toString();
    }

    @Nonnull
    @Override
    public String serializeToString() {
        // Builds the text as item UUID, hash sign, type unique id, without the length check
        // performed by the IEntityId default.
        return getItemId() + "#" + getG5Type().getUniqueId();
    }

    public static StructureLayoutEx createReferenceLayout(IG5StructuralType structuralType) {
        // Uses the default structural runtime support.
        return createReferenceLayout(structuralType, G5Structure.DefaultStructuralTypeRuntimeSupport.INSTANCE);
    }

    public static StructureLayoutEx createReferenceLayout(
            IG5StructuralType structuralType,
            IStructuralTypeRuntimeSupport structuralTypeRuntimeSupport)
    {
        // Adds the Id field with the UUID type set, passes the flags true and false, and attaches
        // a single RestrictValueFacet built from the empty UUID.
        return StructureLayoutEx.builder(structuralType, structuralTypeRuntimeSupport)
                .addField(
                        G5ObjectReferenceProjectType.IDENTIFIER_NAME,
                        UuidG5Type.typeSet(),
                        true,
                        false,
                        Collections.singleton(new RestrictValueFacet(UuidG5Type.EMPTY_UUID)),
                        Collections.emptySet())
                .build();
    }
}
