package com.e1c.g5rt.appengine.core.entitylocking.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;

import org.eclipse.emf.common.util.EList;

/**
 * Пространство блокировок, объявленное пользователем: имя, идентификатор и поля, по которым
 * блокируются данные.
 *
 * @model
 */
public interface LockSpaceDescriptor extends ISingleNamedElement, IIdentifiedElement
{
	/**
	 * Returns the value of the '<em><b>Fields</b></em>' containment reference list.
	 */
	EList<AttributeName> getFields();
}
