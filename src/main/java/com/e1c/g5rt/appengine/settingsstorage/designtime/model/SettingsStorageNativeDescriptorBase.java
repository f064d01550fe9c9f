/*
 * Native-only settings storage settings layered on the shared descriptor base. They cover
 * unsettable type options and access control, a full-text-search flag, the attributes used for
 * input by string and the presentation attribute. It also implements the client-object and
 * type-options-holder contracts.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface SettingsStorageNativeDescriptorBase
		extends SettingsStorageDescriptorBase, NativeProjectElementDescriptor, IClientObjectEntity,
		ITypeOptionsHolder
{

	SettingsStorageTypesOptionsDescriptor getTypeOptions();

	void setTypeOptions(SettingsStorageTypesOptionsDescriptor value);

	/**
	 * Unset clears the feature, and isSetTypeOptions then reports false. The access control and
	 * full-text-search features follow the same pattern.
	 */
	void unsetTypeOptions();

	boolean isSetTypeOptions();

	SettingsStorageAccessControl getAccessControl();

	void setAccessControl(SettingsStorageAccessControl value);

	void unsetAccessControl();

	boolean isSetAccessControl();

	boolean isUseInFullTextSearch();

	void setUseInFullTextSearch(boolean value);

	void unsetUseInFullTextSearch();

	boolean isSetUseInFullTextSearch();

	/**
	 * Attribute names are held as a live EList without a setter, unlike the single presentation
	 * attribute, which has a plain getter and setter and no unset.
	 */
	EList<AttributeName> getInputByString();

	AttributeName getPresentation();

	void setPresentation(AttributeName value);

	/**
	 * Restated from ITypeOptionsHolder so that the predefined subtype can restate it in turn.
	 */
	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
