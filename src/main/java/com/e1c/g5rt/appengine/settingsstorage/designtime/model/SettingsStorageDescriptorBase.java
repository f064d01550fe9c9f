/*
 * Holds the parts that external and native settings storage descriptors share. It extends project
 * element, lock space and redefinable-handler contracts and adds index descriptors, attribute
 * descriptors and an element-kind accessor.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface SettingsStorageDescriptorBase
		extends ProjectElementDescriptor, ILockSpaceContainer, ProjectElementWithRedefinableHandlers
{

	EList<IndexDescriptor> getIndexes();

	@Override
	Term getProjectElementKind();

	/**
	 * This declares the same accessor as SettingsStorageAttributes, so subtypes that extend both
	 * interfaces resolve it to one method.
	 */
	EList<ISettingsStorageAttributeDescriptor> getAttributes();
}
