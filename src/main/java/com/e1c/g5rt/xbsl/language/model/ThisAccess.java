/*
 * Access node that is also a Reference and adds no members.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ThisAccess extends Access, Reference
{
}
