/*
 * Project type that reports a default environment kind and the extendable type that initially owns
 * it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

public interface IG5PartialExtendableType extends IG5ProjectType {

    EnvironmentKind getDefaultEnvironmentKind();


    IG5ExtendableType getInitialOwner();
}
