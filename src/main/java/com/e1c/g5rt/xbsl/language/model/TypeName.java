/*
 * Type name node that is also a full-named element and a Reference.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface TypeName extends ITypeName, IFullNamedElement, Reference
{
}
