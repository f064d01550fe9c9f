/*
 * Marker subtype of IG5ProjectType that adds no members of its own.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

public interface IG5SingletonProjectType extends IG5ProjectType
{
}
