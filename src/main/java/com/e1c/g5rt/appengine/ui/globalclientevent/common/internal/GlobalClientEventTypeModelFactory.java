/*
 * Builds type models for global client events. For a supported type spec it takes the
 * default-language QName, reads the event's extended runtime metadata from the metadata snapshot,
 * and turns each declared parameter into a parameter model with its type set and an optional
 * default-value model. It then attaches module info for the type resolved from the compatibility
 * snapshot. Each step reports the type specs it depends on, and these are merged into one set
 * returned with the model.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.model.GlobalClientEventTypeDescription;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.model.GlobalClientEventTypeModel;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventExMetadataPaths;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IGlobalClientEventExMetadata;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.IParameterInfoEx;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Фабрика для построения моделей клиентских событий видимых на клиенте.
 */
@ApplicationScope
public final class GlobalClientEventTypeModelFactory
    implements ITypeModelFactoryPart
{
	// поля
	private final IRtMetadataResolver mdResolver;
	/**
	 * The injected collaborators are the factory's only state, so calls share nothing beyond them.
	 */
	private final IValueModelFactory valueModelFactory;
	private final ITypeResolver typeResolver;
	private final IModuleInfoProvider modulesProvider;

	/**
	 * Создает новый фабрику для построения моделей клиентских событий.
	 *
	 * @param mdResolver - рунтаймовые метаданные.
	 * @param valueModelFactory - фабрика моделей для конкретные значений.
	 */
	@Inject
	public GlobalClientEventTypeModelFactory(IRtMetadataResolver mdResolver,
	                                         IValueModelFactory valueModelFactory,
	                                         IModuleInfoProvider modulesProvider,
	                                         ITypeResolver typeResolver)
	{
		this.mdResolver = mdResolver;
		this.valueModelFactory = valueModelFactory;
		this.modulesProvider = modulesProvider;
		this.typeResolver = typeResolver;
	}

	/**
	 * Создает модель для типа клиентского события.
	 *
	 * @param eventQName - QName по которому нужно найти метаданные клиентского события.
	 * @param services - сервис для создания модели.
	 * @return Модель клиентского события с зависимостями.
	 */
	public ModelWithDependencies<ITypeModel> getGlobalClientEventTypeModel(QName eventQName,
	                                                                       ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The metadata path is derived from the event QName alone.
		RtMetadataPath eventPath = GlobalClientEventExMetadataPaths.getMetadataPath(eventQName);
		IRtMetadata md =
			mdResolver.getRtMetadata(eventPath, IGlobalClientEventExMetadata.class, services.getMetadataSnapshot());
		// The cast relies on the resolver returning metadata of the class it was asked for.
		IGlobalClientEventExMetadata eventMetadata = (IGlobalClientEventExMetadata)md;
		return createEventTypeModel(eventQName, eventMetadata, services);
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		return typeSpec instanceof GlobalClientEventG5ProjectType;
	}

	// Приватные методы

	/**
	 * Создает модель события по его метаданным.
	 *
	 * @param eventQName - QName клиентского события.
	 * @param typeInfo - метаданные клиентского события.
	 * @param services - сервис для создания модели.
	 * @return Модель клиентского события с зависимостями.
	 */
	private ModelWithDependencies<ITypeModel> createEventTypeModel(QName eventQName,
	                                                               IGlobalClientEventExMetadata typeInfo,
	                                                               ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The lambda below fills this set as a side effect while mapping parameters. As a HashSet
		// it merges specs shared by several parameters and by the module info.
		Set<G5TypeSpec> dependencies = new HashSet<>();

		List<GlobalClientEventTypeDescription.ParameterModel> parameters = StreamSupport.stream(typeInfo.parameters())
			.map(parameter ->
			{
				ModelWithDependencies<GlobalClientEventTypeDescription.ParameterModel> modelWithDeps =
					createParameterModel(parameter, services);
				dependencies.addAll(modelWithDeps.getDependencies());
				return modelWithDeps.getModel();
			})
			.collect(Collectors.toList());

		// The type is looked up with no filter in the compatibility snapshot, and the module
		// provider needs the resulting spec.
		G5TypeSpec type = typeResolver.findTypeByQName(eventQName, TypeFilter.noFilter(), services.getCmptSnapshot());
		ModelWithDependencies<ITypeModulesModel> modulesInfo = modulesProvider.getModuleInfo(type, services);
		GlobalClientEventTypeModel model = new GlobalClientEventTypeModel(QNames.create(eventQName),
		                                                                  parameters,
		                                                                  modulesInfo.getModel());

		// Module dependencies are added after the parameters', and the model is returned with the
		// union of both.
		dependencies.addAll(modulesInfo.getDependencies());

		return new ModelWithDependencies<>(model, dependencies);
	}

	/**
	 * Создает модель для аргумента события.
	 *
	 * @param paramInfo - метаданные клиентского события.
	 * @param services - сервис для создания модели.
	 * @return Модель аргумента события с зависимостями.
	 */
	private ModelWithDependencies<GlobalClientEventTypeDescription.ParameterModel> createParameterModel(IParameterInfoEx paramInfo,
	                                                                   ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// A parameter's dependencies start with the inner specs of its declared type set.
		Set<G5TypeSpec> dependencies = new HashSet<>();
		dependencies.addAll(IG5Type.getInnerSpecs(paramInfo.getTypeSet()));

		// The default stays null when the metadata has none. Only a present default is converted
		// by the value model factory, through the wrapped services, and adds its dependencies.
		Object defaultValue = null;
		if(paramInfo.getDefaultValue() != null)
		{
			ModelWithDependencies<Object> defaultValueModelWithDeps = valueModelFactory.
				createValueModel(paramInfo.getDefaultValue(), ITypeModelFactory.wrapToValueModelFactoryServices(services));

			dependencies.addAll(defaultValueModelWithDeps.getDependencies());

			defaultValue = defaultValueModelWithDeps.getModel();
		}

		GlobalClientEventTypeDescription.ParameterModel model =
			new GlobalClientEventTypeDescription.ParameterModel(paramInfo.name(), paramInfo.getTypeSet(), defaultValue);

		return new ModelWithDependencies<>(model, dependencies);
	}

	/** @see com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart#getTypeModel */
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
	                                                      ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// Only the default-language QName of the spec is used to locate the event metadata.
		return getGlobalClientEventTypeModel(typeSpec.getQNames().inDefault(), services);
	}
}
