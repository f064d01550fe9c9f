/*
 * Registers the accumulation-register design-time pieces with Dagger as contributions to shared
 * collections in the process scope. Three injected implementations are bound into the sets of
 * model provider parts, runtime metadata producers and client entity service parts. Four pairs of
 * attribute and field metadata generators are built with no arguments and added to two further
 * sets. One exchange plan content provider goes into a map keyed by the record project type class.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.component;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterClientEntityServicePart;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterModelProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.AccumulationRegisterRtMetadataProducer;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.metadata.AccumulationRegisterMainFilterKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.metadata.AccumulationRegisterPeriodAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.metadata.AccumulationRegisterRecordKeyAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.metadata.AccumulationRegisterRecordKindAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view.AccumulationRegisterMainFilterKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view.AccumulationRegisterPeriodFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view.AccumulationRegisterRecordKeyFieldMetadataGenerator;
import com.e1c.g5rt.appengine.accumulationregister.designtime.internal.view.AccumulationRegisterRecordKindFieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessAccumulationRegisterDesigntimeServices
{
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementModelProviderPart modelPackages(AccumulationRegisterModelProvider provider);

	/**
	 * The wildcard return type lets producers with different type arguments share one set of
	 * runtime metadata producers.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(AccumulationRegisterRtMetadataProducer producer);

	/**
	 * The argument must itself be injectable in this graph, because Dagger builds it before adding
	 * it to the set of client entity service parts.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	IClientEntityServicePart clientEntityServicePart(AccumulationRegisterClientEntityServicePart service);

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> mainFilterKeyAttributeMetadataGenerator()
	{
		return new AccumulationRegisterMainFilterKeyAttributeMetadataGenerator();
	}

	/**
	 * Field-view counterpart of the attribute generator above. The two go into different sets, so
	 * each needs its own method.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> mainFilterKeyFieldMetadataGenerator()
	{
		return new AccumulationRegisterMainFilterKeyFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> recordKeyAttributeMetadataGenerator()
	{
		return new AccumulationRegisterRecordKeyAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> recordKeyFieldMetadataGenerator()
	{
		return new AccumulationRegisterRecordKeyFieldMetadataGenerator();
	}

	/**
	 * The method name says date while the class built is the period generator. The
	 * DateAttributeMetadataGeneratorFactory class takes its name from this method, so renaming the
	 * method renames that factory too.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> dateAttributeMetadataGenerator()
	{
		return new AccumulationRegisterPeriodAttributeMetadataGenerator();
	}

	/**
	 * Named after date as well, and paired with the period attribute generator above; the
	 * DateFieldMetadataGeneratorFactory class follows this name.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> dateFieldMetadataGenerator()
	{
		return new AccumulationRegisterPeriodFieldMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IEntityAttributeMetadataGeneratorPart<?> recordKindAttributeMetadataGenerator()
	{
		return new AccumulationRegisterRecordKindAttributeMetadataGenerator();
	}

	@Provides
	@IntoSet
	@ProcessScope
	static IFieldMetadataGeneratorPart<?> recordKindFieldMetadataGenerator()
	{
		return new AccumulationRegisterRecordKindFieldMetadataGenerator();
	}

	@Provides
	@IntoMap
	@ClassKey(AccumulationRegisterRecordG5ProjectType.class)
	@ProcessScope
	static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
			AccumulationRegisterExchangePlanContentElementDesigntimeProvider provider)
	{
		// Passes the injected instance through unchanged. Its only effect is to expose the
		// concrete provider under the interface type in the map.
		return provider;
	}
}
