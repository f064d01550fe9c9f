/*
 * Type generation input specific to SOAP service clients, adding WSDL structure, exception and
 * enum names to the common project element info; the type factory creates one runtime type per
 * entry.
 */
package com.e1c.g5rt.appengine.soap.client.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("ITypeGenInfoForSoapServiceClient")
@SuppressWarnings("javadoc")
public interface ITypeGenInfoForSoapServiceClient extends ITypeGenInfoForProjectElement {

  /**
   * Maps each enum name to its list of values.
   */
  @RtMetadataField
  MdMap<Term, MdList<Term>> getEnums();

  @RtMetadataField
  MdSet<Term> getStructures();

  @RtMetadataField
  MdSet<Term> getExceptions();

}
