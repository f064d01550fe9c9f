/*
 * Assembles YAML models from injected type info providers, class and data type processors, and the
 * project element model. build merges data types and packages into a new XYamlModel with its own
 * cache. buildModelExtension runs the processors over G5 types to get the packages and data types
 * for them. getStaticModel chains the two over the standard types of a compatibility mode and
 * keeps one model per mode.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.XYamlCache;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeProcessor;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import dagger.Lazy;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Builds the YAML models: the project element packages and the data types of the type info
 * providers, extended with the packages and data types that the processors build from G5 types.
 */
@ProcessScope
public final class XYamlModelFactory
	implements IXYamlModelFactory
{
	/**
	 * The plain scalars of YAML, the standard string, number and boolean types: data types of their own,
	 * in no package, whose values are written without their type.
	 */
	private static final EDataType STRING = dataType("String", String.class);
	private static final EDataType NUMBER = dataType("Number", BigDecimal.class);
	private static final EDataType BOOLEAN = dataType("Boolean", Boolean.class);

	private final Set<IETypeInfoPartProvider> typeInfoProviders;
	/**
	 * Resolved only when a static model is first built, so the standard types provider is not
	 * needed before that.
	 */
	private final Lazy<IStdTypesProvider> stdTypesProvider;
	private final Set<IETypeProcessor> dataTypeProcessors;
	private final Set<IEClassProcessor> classProcessors;
	/**
	 * Asked for the project element packages on every build call.
	 */
	private final Lazy<IProjectElementModelProvider> projectElementModelProvider;

	/**
	 * One model per compatibility mode; computeIfAbsent builds a mode's model once and returns the
	 * same model on later calls.
	 */
	private final Map<G5CompatibilityMode, XYamlModel> staticModels = new ConcurrentHashMap<>();

	@Inject
	public XYamlModelFactory(Set<IETypeInfoPartProvider> typeInfoProviders, Lazy<IStdTypesProvider> stdTypesProvider,
		Set<IETypeProcessor> dataTypeProcessors, Set<IEClassProcessor> classProcessors,
		Lazy<IProjectElementModelProvider> projectElementModelProvider)
	{
		this.typeInfoProviders = typeInfoProviders;
		this.stdTypesProvider = stdTypesProvider;
		this.dataTypeProcessors = dataTypeProcessors;
		this.classProcessors = classProcessors;
		this.projectElementModelProvider = projectElementModelProvider;
	}

	/**
	 * The given packages come after the project element packages; the given data types are added
	 * to those of the type info providers.
	 */
	@Override
	public XYamlModel build(Collection<EPackage> packages, Collection<ETypesInfo> dataTypes,
		ITypeSpecByNameProvider builtInTypes, G5CompatibilityMode cmptMode)
	{
		// The three plain scalar types go in first, then the types of every provider, then the
		// given infos, so every build starts from the same base.
		ETypesInfoBuilder typesInfo = ETypesInfoBuilder.typesInfoBuilder()
			.addType(STRING, StringG5Type.INSTANCE.getSpec())
			.addType(NUMBER, NumberG5Type.INSTANCE.getSpec())
			.addType(BOOLEAN, BooleanG5Type.INSTANCE.getSpec());
		for (IETypeInfoPartProvider provider : typeInfoProviders)
		{
			for (IETypeInfoPartProvider.ETypeInfo<?> info : provider.getETypeInfos())
			{
				typesInfo.addTypeInfo(info);
			}
		}
		for (ETypesInfo info : dataTypes)
		{
			typesInfo.addTypesInfo(info);
		}
		// A linked set keeps the project element packages ahead of the given ones and drops a
		// package given twice. XYamlModel keeps the first class found for a type name, so this
		// order matters.
		Set<EPackage> allPackages = new LinkedHashSet<>(projectElementModelProvider.get().getPackages());
		allPackages.addAll(packages);
		// Every model gets a fresh XYamlCache, so models share no cached state.
		return new XYamlModel(typesInfo.build(), allPackages, builtInTypes, cmptMode, new XYamlCache());
	}

	/**
	 * The packages of the classes and the data types that the processors build for the types.
	 */
	@Override
	public Pair<Set<EPackage>, ETypesInfo> buildModelExtension(Collection<G5TypeSpec> types)
	{
		// Packages from all class processors are merged in processor order; a package returned by
		// two processors is kept once.
		Set<EPackage> packages = new LinkedHashSet<>();
		for (IEClassProcessor processor : classProcessors)
		{
			packages.addAll(processor.processClasses(types));
		}
		ETypesInfoBuilder typesInfo = ETypesInfoBuilder.typesInfoBuilder();
		for (IETypeProcessor processor : dataTypeProcessors)
		{
			for (IETypeInfoPartProvider.ETypeInfo<?> info : processor.processTypes(types))
			{
				typesInfo.addTypeInfo(info);
			}
		}
		return Pair.of(packages, typesInfo.build());
	}

	/**
	 * The data types get only a name and an instance class and are added to no package.
	 */
	private static EDataType dataType(String name, Class<?> instanceClass)
	{
		EDataType type = EcoreFactory.eINSTANCE.createEDataType();
		type.setName(name);
		type.setInstanceClass(instanceClass);
		return type;
	}

	/**
	 * The model of the standard types of the compatibility mode, built once per mode.
	 */
	@Override
	public IXYamlModel getStaticModel(G5CompatibilityMode cmptMode)
	{
		return staticModels.computeIfAbsent(cmptMode, mode -> {
			Collection<G5TypeSpec> stdTypes = stdTypesProvider.get().getAllTypes(mode, null);
			Pair<Set<EPackage>, ETypesInfo> extension = buildModelExtension(stdTypes);
			// The model's type provider knows only the standard types, and the extension's
			// packages follow the project element packages.
			return build(extension.getFirst(), Collections.singletonList(extension.getSecond()),
				ITypeSpecByNameProvider.forTypes(stdTypes), mode);
		});
	}
}
