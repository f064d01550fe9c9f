/*
 * Registers the settings-storage design-time pieces with Dagger so that core design-time code
 * reaches them through injected collections rather than direct references. Abstract @Binds methods
 * add existing implementation classes to sets of model provider parts, runtime metadata producers,
 * predefined project part providers and client entity service parts. Static @Provides methods
 * build attribute and field metadata generators in pairs, one pair per settings property. A single
 * map entry ties the exchange plan provider to the settings storage project type class. Every
 * contribution carries ProcessScope, so one component of that scope builds each of them at most
 * once.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.designtime.SettingsStorageExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageClientEntityServicePart;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageModelProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.SettingsStorageRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.NameAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.ObjectKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.SettingKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.SharedAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.UserAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.ValueAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.metadata.VariantAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined.SettingsStoragePredefinedRtMetadataProducer;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.NameFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.ObjectKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.SettingKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.SharedFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.UserFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.ValueFieldMetadataGenerator;
import com.e1c.g5rt.appengine.settingsstorage.designtime.internal.view.VariantFieldMetadataGenerator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessSettingsStorageDesigntimeServices {

	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementModelProviderPart modelPackages(SettingsStorageModelProvider provider);

	/**
	 * This producer and the predefined producer below go into the same set of
	 * IProjectElementRtMetadataProducer<?, ?, ?>, so code that consumes that set gets both
	 * settings-storage producers side by side.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(SettingsStorageRtMetadataProducer producer);

	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?> predefinedMetadataProducer(SettingsStoragePredefinedRtMetadataProducer producer);

	@Binds
	@IntoSet
	@ProcessScope
	PredefinedProjectPartProvider predefinedCfgPart(SettingsStoragePredefinedProjectPartProvider provider);
	
	@Binds
	@IntoSet
	@ProcessScope
	IClientEntityServicePart clientEntityServicePart(SettingsStorageClientEntityServicePart part);

	/**
	 * Unlike the aliases above, these generators come from plain constructor calls, so they need
	 * no injectable constructor. Each property gets an attribute generator for entity metadata and
	 * a matching field generator for the view.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> objectKeyAttributeMetadataGenerator() {
		return new ObjectKeyAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> objectKeyFieldMetadataGenerator() {
		return new ObjectKeyFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> settingKeyAttributeMetadataGenerator() {
		return new SettingKeyAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> settingKeyFieldMetadataGenerator() {
		return new SettingKeyFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> userAttributeMetadataGenerator() {
		return new UserAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> userFieldMetadataGenerator() {
		return new UserFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> variantAttributeMetadataGenerator() {
		return new VariantAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> variantFieldMetadataGenerator() {
		return new VariantFieldMetadataGenerator();
	}

	/**
	 * The method is named settingAttributeMetadataGenerator but builds a
	 * ValueAttributeMetadataGenerator. The factory class takes its name from the method, so
	 * renaming the method renames that factory too.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> settingAttributeMetadataGenerator() {
		return new ValueAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> settingFieldMetadataGenerator() {
		return new ValueFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> nameAttributeMetadataGenerator() {
		return new NameAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> nameFieldMetadataGenerator() {
		return new NameFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> sharedAttributeMetadataGenerator() {
		return new SharedAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> sharedFieldMetadataGenerator() {
		return new SharedFieldMetadataGenerator();
	}
	
	@Provides
	@ProcessScope
	@IntoMap
	@ClassKey(SettingsStorageObjectG5ProjectType.class)
	static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(SettingsStorageExchangePlanContentElementDesigntimeProvider provider) {
		return provider;
	}
}
