/*
 * A named schema parameter that holds its type as an IG5Type and its value as an arbitrary
 * EObject.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EObject;

public interface EsbParameter extends ISingleNamedElement
{
    IG5Type getTypeName();
    
    void setTypeName(IG5Type value);
    
    EObject getValue();
    
    void setValue(EObject value);
}
