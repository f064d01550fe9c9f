/*
 * Declares a source of one boolean flag, read through getExternalType.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IUseInMainFilterSource {

    boolean getExternalType();

}
