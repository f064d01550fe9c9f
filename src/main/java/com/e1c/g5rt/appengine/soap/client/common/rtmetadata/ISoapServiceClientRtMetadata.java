/*
 * Runtime metadata contract for a SOAP service client, registered under the root key and exposing
 * only WSDL data. Paths are built from the root key plus the project type's full default name.
 */
package com.e1c.g5rt.appengine.soap.client.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlRtMetadata;

@RtMetadata(value = ISoapServiceClientRtMetadata.ROOT_KEY)
public interface ISoapServiceClientRtMetadata extends IReferenceableRtMetadata {

  static final String ROOT_KEY = "SoapServiceClient";

  static RtMetadataPath root() {
    return new RtMetadataPath(ROOT_KEY);
  }

  /**
   * Example: a client whose full default name is X yields a path of SoapServiceClient followed by
   * X.
   */
  static RtMetadataPath path(SoapServiceClientG5ProjectType project) {
    return root().createChildPath(project.getQNames().getFullNameInDefault());
  }

  /**
   * Данные о структурах, объявленных в WSDL.
   */
  @RtMetadataField
  IWsdlRtMetadata wsdl();

}
