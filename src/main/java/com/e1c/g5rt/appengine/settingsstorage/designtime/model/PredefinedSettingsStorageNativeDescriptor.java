/*
 * Marks a native settings storage descriptor as a predefined project element. It joins both
 * parents and restates their element-kind and supported-type-options accessors.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

/**
 * Implementations must satisfy the native descriptor and predefined element contracts together.
 */
public interface PredefinedSettingsStorageNativeDescriptor
		extends SettingsStorageNativeDescriptor, PredefinedProjectElementDescriptor
{

	@Override
	Term getProjectElementKind();

	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
