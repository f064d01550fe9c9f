/*
 * The type is held as an IG5Type under the name typeName and the value as a plain EObject, each
 * with its own setter and no unset pair.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.types.IG5Type;
import org.eclipse.emf.ecore.EObject;

/**
 * Value source that holds a constant value of a given type.
 */
public interface EsbConstantValueSource extends IEsbValueSource
{
    IG5Type getTypeName();

    void setTypeName(IG5Type value);

    EObject getValue();

    void setValue(EObject value);
}
