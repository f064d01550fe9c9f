/*
 * Produces runtime metadata for tree schema source settings values that the system creates
 * implicitly, not ones described in the design-time model. A type is accepted when its spec is the
 * source settings generic type. produceImplicitValueMetadata views the type as generic and builds
 * the result through the inherited createImplicitValueMd.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Генерирует метаданные для неявно инстанциированных системой значений настроек источника TreeSchema
 *
 */
public final class TreeSchemaSourceSettingsImplicitValueRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IImplicitValueRtMetadataProducer
{
	/**
	 * Shared instance; the injectable public constructor also lets a DI container create its own
	 * separate instances.
	 */
	public static final TreeSchemaSourceSettingsImplicitValueRtMetadataProducer INSTANCE = new TreeSchemaSourceSettingsImplicitValueRtMetadataProducer();

	@Inject
	public TreeSchemaSourceSettingsImplicitValueRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(IG5Type type)
	{
		// Compares the spec by identity, so every parameterization of the source settings generic
		// type matches, whatever its DataType argument is.
		return type.getSpec() == TreeSchemaSourceSettingsG5Type.INSTANCE;
	}

	@Override
	public void fillPropertyMapForImplicitValue(ObjectValueRtMetadataBuilder builder, IG5Type type,
		Collection<? extends IEnvironmentType> environments,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Casting to G5GenType throws ClassCastException if the type is not generic, so callers
		// should pass only types that supports accepted.
		G5GenType componentType = (G5GenType) type;

		G5TypeSet.typeSet(componentType.typeArg("DataType"));

	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
		Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// createImplicitValueMd receives both the original type and its generic view, and this
		// method returns its result directly.
		G5GenType componentType = (G5GenType) type;

		return createImplicitValueMd(type, componentType, environments, services);
	}

}
