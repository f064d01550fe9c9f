/*
 * Marks type-generation info for a virtual table, adding no members to the project-element
 * contract it extends.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata("ITypeGenInfoForVirtualTable")
public interface ITypeGenInfoForVirtualTable
		extends ITypeGenInfoForProjectElement
{
}
