/*
 * Groups the attribute descriptors and tabular section descriptors that a settings storage
 * declares, each exposed as a list.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;

public interface SettingsStorageAttributes
		extends IBmObject
{

	EList<ISettingsStorageAttributeDescriptor> getAttributes();

	EList<TabularSectionDescriptor> getTabularParts();
}
