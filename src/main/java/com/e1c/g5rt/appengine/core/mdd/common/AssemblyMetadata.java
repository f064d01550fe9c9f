/*
 * Wraps a list of runtime metadata entities and returns the very list it was given, with no copy
 * and no null check.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataEntity;

import java.util.List;

public final class AssemblyMetadata
{
  private final List<RtMetadataEntity> metadata;

  public AssemblyMetadata(List<RtMetadataEntity> metadata)
  {
    this.metadata = metadata;
  }

  public List<RtMetadataEntity> getMetadata()
  {
    return metadata;
  }

}
