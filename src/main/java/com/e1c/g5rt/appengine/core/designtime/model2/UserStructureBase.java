package com.e1c.g5rt.appengine.core.designtime.model2;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the classes generated for user structures: their instances are structure values
 * written in the project sources.
 *
 * @model interface="true" abstract="true"
 */
public interface UserStructureBase extends EObject
{
}
