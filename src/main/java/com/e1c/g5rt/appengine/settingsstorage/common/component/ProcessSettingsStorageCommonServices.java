/*
 * Dagger module for process scope that connects settings storage to several platform registries.
 * Standard types, predefined project types, access control, reference blueprints and localized
 * strings each go into a set. The data schema provider and the exchange plan content provider go
 * into maps, one keyed by element kind and the other by project type class. Each contribution is
 * created at most once per process-scoped component.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.settingsstorage.common.MessageListLocalizableStringProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.internal.AccessControlInfoForSettingsStorageItemProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.predefined.SettingsStoragesPredefinedTypesProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageReferenceG5Type;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStoragesStdTypesProvider;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessSettingsStorageCommonServices
{
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart settingsStorageStdTypesPart(SettingsStoragesStdTypesProvider obj);

	@Binds
	@IntoSet
	@ProcessScope
	abstract IPredefinedProjectTypeProviderPart settingsStoragePredefinedTypesPart(
		SettingsStoragesPredefinedTypesProvider obj);

	@Binds
	@IntoSet
	@ProcessScope
	abstract IAccessControlInfoForTypeClassProvider privilegeSet(
		AccessControlInfoForSettingsStorageItemProvider obj);

	/**
	 * Builds the reference blueprint part directly around the shared
	 * SettingsStorageReferenceG5Type.INSTANCE, so the method needs no injected arguments.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IBuiltinTypesBlueprintProviderPart settingsStorageRefBlueprintProvider()
	{
		return new AbstractObjectReferenceBlueprintProviderPart(SettingsStorageReferenceG5Type.INSTANCE);
	}

	/**
	 * Returns the injected provider unchanged and only retypes it to the interface, so it can be
	 * stored in the map under ElementKind.SETTINGS_STORAGE; Dagger rejects a second contribution
	 * with the same key in one component.
	 */
	@Provides
	@IntoMap
	@ProcessScope
	@ElementKindKey(ElementKind.SETTINGS_STORAGE)
	static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
		SettingsStorageDataSchemaElementCommonProvider provider)
	{
		return provider;
	}

	/**
	 * Follows the same pattern keyed by SettingsStorageObjectG5ProjectType.class, so lookups by
	 * that class find the settings storage exchange plan provider.
	 */
	@Provides
	@IntoMap
	@ProcessScope
	@ClassKey(SettingsStorageObjectG5ProjectType.class)
	static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
		SettingsStorageExchangePlanContentElementCommonProvider provider)
	{
		return provider;
	}

	/**
	 * Creates the localizable string part with a plain constructor; process scope keeps one per
	 * component.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static ISystemLocalizableStringProviderPart settingsStorageStrings()
	{
		return new MessageListLocalizableStringProvider();
	}
}
