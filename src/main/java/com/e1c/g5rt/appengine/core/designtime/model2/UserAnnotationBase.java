package com.e1c.g5rt.appengine.core.designtime.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the classes generated for user annotation types: their instances are annotations
 * written in the project sources.
 *
 * @model interface="true" abstract="true"
 */
public interface UserAnnotationBase extends EObject
{
}
