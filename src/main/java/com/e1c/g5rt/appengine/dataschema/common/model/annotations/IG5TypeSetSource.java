/*
 * Exposes a G5TypeSet; G5TypeSetAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.G5TypeSet;

public interface IG5TypeSetSource {
    G5TypeSet getG5TypeSet();
}
