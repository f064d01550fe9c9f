package com.e1c.g5rt.appengine.core.entitylocking.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

/**
 * Элемент проекта, в котором объявляются пространства блокировок.
 *
 * @model interface="true" abstract="true"
 */
public interface ILockSpaceContainer extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Lock Spaces</b></em>' containment reference list.
	 */
	EList<LockSpaceDescriptor> getLockSpaces();
}
