/*
 * Builds entity items from a structure layout and raw field values for the structural-type
 * runtime. It resolves the type's runtime metadata and adds a permissions-compute-data layout only
 * when row-level security is enabled, leaving construction to subclasses. Items whose version
 * stamp is the empty UUID are put into the just-created state.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

public abstract class ObjectEntityItemTypeRuntimeSupportBase<ITEM_TYPE extends G5MutableEntityObject, ENTITY_TYPE extends IEntityType> implements IStructuralTypeRuntimeSupport {
  private final IRtMetadataProvider mdProvider;
  private final IStructureLayoutExProvider structureLayoutProvider;

  public ObjectEntityItemTypeRuntimeSupportBase(IRtMetadataProvider mdProvider, IStructureLayoutExProvider structureLayoutProvider) {
    this.mdProvider = mdProvider;
    this.structureLayoutProvider = structureLayoutProvider;
  }

  protected abstract ITEM_TYPE instantiateNewItem(ENTITY_TYPE ct, IStructureLayoutEx layout,
      RuntimeEntityMetadata entityMd, @Nullable IStructureLayoutEx permissionsComputeDataLayout, Object[] fieldValues);

  @Override
  public ITEM_TYPE createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
    // The cast assumes the layout belongs to this support's entity type.
    ENTITY_TYPE type = (ENTITY_TYPE)layout.type();

    RuntimeEntityMetadata entityMd = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(type));

    // Null when row-level security is off, which is why the parameter of instantiateNewItem is
    // @Nullable.
    IStructureLayoutEx permissionsComputeDataLayout = type.isRlsEnabled() ?
        structureLayoutProvider.getLayout(type.getTypePack().getPermissionsComputeDataType()) : null;

    ITEM_TYPE item = instantiateNewItem(type, layout, entityMd, permissionsComputeDataLayout, fieldValues);
    // an empty version stamp marks an item that has just been created
    if (UuidG5Type.EMPTY_UUID.equals(item.getVersionStamp())) {
      item.setJustCreatedState();
    }

    return item;
  }
}
