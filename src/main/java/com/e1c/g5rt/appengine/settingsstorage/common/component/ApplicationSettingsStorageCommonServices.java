/*
 * Dagger module for application scope that gives the platform's type model factory three settings
 * storage parts: one for the manager, one for references and one for items. Each part receives
 * only the services its constructor takes.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.SettingsStorageItemTypeModelFactoryPart;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.SettingsStorageManagerTypeModelFactoryPart;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.SettingsStorageReferenceTypeModelFactoryPart;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

/**
 * Региструет сервисы компонента для работы с общим модулем хранилища настроек
 */
@dagger.Module
public abstract class ApplicationSettingsStorageCommonServices
{
	@Provides
	@ApplicationScope
	@ElementsIntoSet
	public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider,
			IStructuralTypeModelService structuralTypeModelService)
	{
		return Sets.of(new SettingsStorageManagerTypeModelFactoryPart(moduleInfoProvider),
				new SettingsStorageReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider),
				new SettingsStorageItemTypeModelFactoryPart(structuralTypeModelService));
	}
}
