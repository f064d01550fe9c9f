/*
 * Declares a source of the external-type flag, read through getIsExternalType.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IIsExternalTypeSource {

    boolean getIsExternalType();

}
