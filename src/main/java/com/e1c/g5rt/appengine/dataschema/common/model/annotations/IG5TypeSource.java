/*
 * Exposes an IG5Type; G5TypeAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.IG5Type;

public interface IG5TypeSource {
    IG5Type getG5Type();
}
