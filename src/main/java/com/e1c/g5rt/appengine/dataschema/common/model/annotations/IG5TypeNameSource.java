/*
 * Exposes a G5 type name as QNames; G5TypeNameAnnotation implements it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.utils.QNames;

public interface IG5TypeNameSource {
    QNames getG5TypeName();
}
