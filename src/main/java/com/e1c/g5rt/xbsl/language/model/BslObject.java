/*
 * Module type that adds field and constructor lists to BslType's name and methods.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface BslObject extends BslType
{
	EList<ObjectField> getFields();

	EList<ObjectConstructor> getCtors();

}
