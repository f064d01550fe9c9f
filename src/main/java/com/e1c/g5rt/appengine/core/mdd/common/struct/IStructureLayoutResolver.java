/*
 * Finds the structure layout of a structural type within one runtime metadata snapshot, and
 * creates layout providers bound to a snapshot. findLayout may answer null. getLayout builds on
 * findLayout and turns that null into LayoutNotFoundException, so a caller picks either an absence
 * check or a call that fails fast.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.exceptions.LayoutNotFoundException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

@ApplicationScope
public interface IStructureLayoutResolver {

    @Nullable
    IStructureLayout findLayout(IG5StructuralType structuralType, RtMetadataSnapshot mdSnapshot);

    default IStructureLayout getLayout(IG5StructuralType structuralType, RtMetadataSnapshot mdSnapshot) {
        IStructureLayout layout = findLayout(structuralType, mdSnapshot);
        if (layout == null) {
            throw new LayoutNotFoundException(structuralType);
        }
        return layout;
    }

    IStructureLayoutProvider createProvider(RtMetadataSnapshot mdSnapshot);

}
