/*
 * Adds this module's serializers to a G5Module builder when registerPart is called.
 * EntitySearchSelectionResult is registered without a type name. FormDataValidationException is
 * bound to a named system type in the client-server protocol's type domain.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.runtime.ClientServerProtocolSerializationSupport;
import com.e1c.g5rt.appengine.ui.misc.runtime.EntitySearchSelectionResult;
import com.e1c.g5rt.appengine.ui.misc.runtime.exceptions.FormDataValidationException;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SystemSerializationType;

import javax.inject.Inject;

public final class MiscRuntimeClientServerSupportPart implements
    IProcessClientServerSupportPart {

  /**
   * Built once and reused for every registration; its domain comes from
   * ClientServerProtocolSerializationSupport.
   */
  private static final SystemSerializationType FORMDATA_VALIDATION_EXCEPTION_TYPE = new SystemSerializationType(
      ClientServerProtocolSerializationSupport.TYPE_DOMAIN,
      "FormDataValidationException"
  );

  /**
   * Package-private injectable constructor, which MiscRuntimeClientServerSupportPart_Factory calls
   * directly.
   */
  @Inject
  MiscRuntimeClientServerSupportPart() {

  }

  @Override
  public void registerPart(G5Module.Builder moduleBuilder) {
    moduleBuilder.registerSerializerForAnonymousType(
        EntitySearchSelectionResult.class,
        EntitySearchSelectionResultSerializer.INSTANCE
    ).registerSerializerForType(
        FORMDATA_VALIDATION_EXCEPTION_TYPE,
        FormDataValidationException.class,
        FormDataValidationExceptionSerializer.INSTANCE
    );
  }
}
