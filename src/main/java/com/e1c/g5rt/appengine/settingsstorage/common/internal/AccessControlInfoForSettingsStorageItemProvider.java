/*
 * Supplies CRUD access-control info for settings storage items by naming two type classes to the
 * inherited provider base. The item object type is the target, and the settings storage type is
 * its manager. One instance is kept per process scope and is built by injection.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.CrudAccessControlInfoProviderBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoForSettingsStorageItemProvider extends CrudAccessControlInfoProviderBase {

	/**
	 * Package-private, so code outside this package gets instances through injection or the
	 * generated factory.
	 */
	@Inject
	AccessControlInfoForSettingsStorageItemProvider() {
		// do nothing
	}

	@Override
	public TypeClass<SettingsStorageObjectG5ProjectType> getTargetTypeClass() {
		return SettingsStorageObjectG5ProjectType.TYPE_CLASS;
	}

	@Override
	public TypeClass<SettingsStorageG5ProjectType> getManagerTypeClass() {
		return SettingsStorageG5ProjectType.TYPE_CLASS;
	}

}
