/*
 * Declares the read side of a client reference type description, tagged for runtime metadata as
 * ClntRefTpInfo. Two static helpers place such descriptions in a refs folder under a subsystem's
 * type-info path. ClientReferenceTypeInfoBuilder implements this interface; its build() requires
 * getType, appliedObjectQName and appliedObjectPresentation, while the two form names are marked
 * nullable.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata(IClientReferenceTypeInfo.NAME)
public interface IClientReferenceTypeInfo extends IReferenceableRtMetadata {

  String NAME = "ClntRefTpInfo";

  String REFERENCES_SUB_FOLDER = "refs";

  public static RtMetadataPath getClientReferencesMetadataFolderPath(final String subsystemName) {
    return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath(REFERENCES_SUB_FOLDER);
  }

  /**
   * Uses the QName's namespace string as the subsystem name and passes refs plus the local name as
   * child segments, so the entry falls under the same refs folder that
   * getClientReferencesMetadataFolderPath gives for that namespace.
   */
  public static RtMetadataPath getClientReferenceMetadataPath(final QName name) {
    return TypeInfoPaths.getTypesInfoForSubsystemPath(name.getNamespace().asString()).createChildPath(REFERENCES_SUB_FOLDER,
        name.getName());
  }

  @RtMetadataField
  ReferenceType getType();

  @RtMetadataField
  QName appliedObjectQName();

  @RtMetadataField
  @Nullable
  QName objectFormName();

  @RtMetadataField
  @Nullable
  QName listFormName();

  @RtMetadataField
  MdList<IG5Type> createOnBasisSources();

  @RtMetadataField
  MdList<IG5Type> createOnBasisTargets();

  @RtMetadataField
  String appliedObjectPresentation();
}
