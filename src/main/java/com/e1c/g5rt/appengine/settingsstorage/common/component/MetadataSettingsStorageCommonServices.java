/*
 * Dagger module that adds SettingsStorageTypesFactory to the project's IProjectTypeFactoryPart set
 * and brings in SettingsStorageCommonMdModule's bindings wherever it is installed.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageCommonMdModule;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Регистрация сервиса предоставления системных типов для проекта
 */
@dagger.Module(includes = SettingsStorageCommonMdModule.class)
public abstract class MetadataSettingsStorageCommonServices
{
	/**
	 * A binding with no body: Dagger supplies the argument and adds it to the set.
	 */
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart settingsStorageTypesFactory(SettingsStorageTypesFactory obj);
}
