/*
 * Structural type that can hand back its storable type pack; its self-laid-out variant narrows
 * getLayout to the extended storable layout.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable;

import com.e1c.g5rt.types.struct.IG5StructuralType;

public interface IG5StorableStructuralType
    extends IG5StructuralType
{
    IStorableStructureTypePack getStorableStructureTypePack();

    interface SelfLayoutEx extends IG5StructuralType.SelfLayoutEx
    {
        @Override
        IStorableStructureLayoutEx getLayout();
    }
}
