/*
 * Builds UI type models for a type spec and for every type it transitively depends on, walking
 * them breadth-first. Each spec's model comes from the first part of the injected set, in its
 * iteration order, whose supports() accepts the spec. That model's dependencies come from the part
 * itself, from generic arguments of base specs, and from additional-dependency metadata stored
 * under the type. A single set of default-language qualified names, shared by one walk, makes each
 * type yield its model at most once and stops cycles. Module dependencies are swapped for their
 * owner's model, and only project types, or inner types owned by project types, are kept to be
 * walked further.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataNotFoundException;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IAdditionalTypeModelDependency;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Default implementation for {@code ITypeModelFactory} service.
 */
@ApplicationScope
public class TypeModelFactory implements ITypeModelFactory {

	private final ITypeResolver typeResolver;
	/**
	 * When more than one part supports a spec, the set's iteration order decides which part
	 * produces the model.
	 */
	private final Set<ITypeModelFactoryPart> typeModelFactoryParts;
	private final IRtMetadataResolver mdResolver;

	@Inject
	public TypeModelFactory(Set<ITypeModelFactoryPart> typeModelFactoryParts, ITypeResolver typeResolver,
			IRtMetadataResolver mdResolver) {
		this.typeModelFactoryParts = typeModelFactoryParts;
		this.typeResolver = typeResolver;
		this.mdResolver = mdResolver;
	}

	/**
	 * Each round adds every model found in the round before to the result, then builds the next
	 * round from the model's own type, resolved again by its default name, and from its kept
	 * dependencies. Names already processed yield nothing, so the loop ends once a round finds no
	 * new type; the root model is the first entry.
	 */
	@Override
	public List<ITypeModel> getTypeModelWithDependencies(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		List<ITypeModel> result = new ArrayList<>();
		Set<QName> processedTypes = new HashSet<>();
		List<ModelWithDependencies<ITypeModel>> modelsWithDeps = getTypeAndModuleDependencies(typeSpec, processedTypes,
				services);
		while (!modelsWithDeps.isEmpty()) {
			List<ModelWithDependencies<ITypeModel>> newlyFoundModelsWithDeps = new ArrayList<>();
			for (ModelWithDependencies<ITypeModel> currModelWithDeps : modelsWithDeps) {
				ITypeModel dependenciesTypeModel = currModelWithDeps.getModel();
				result.add(dependenciesTypeModel);
				G5TypeSpec dependenciesTypeSpec = getTypeSpecByName(dependenciesTypeModel.name().inDefault(), services);
				newlyFoundModelsWithDeps
						.addAll(getTypeAndModuleDependencies(dependenciesTypeSpec, processedTypes, services));
				for (G5TypeSpec denepndentTypeSpec : currModelWithDeps.getDependencies()) {
					newlyFoundModelsWithDeps
							.addAll(getTypeAndModuleDependencies(denepndentTypeSpec, processedTypes, services));
				}
			}
			modelsWithDeps = newlyFoundModelsWithDeps;
		}
		return result;
	}

	/**
	 * Passes each model from getTypeDependencies through filterFoundTypes one at a time and
	 * concatenates the outputs in order.
	 */
	private List<ModelWithDependencies<ITypeModel>> getTypeAndModuleDependencies(G5TypeSpec typeSpec,
			Set<QName> processedTypes, ITypeModelFactoryServices services) {
		List<ModelWithDependencies<ITypeModel>> result = new ArrayList<>();
		for (ModelWithDependencies<ITypeModel> model : getTypeDependencies(typeSpec, processedTypes, services)) {
			result.addAll(filterFoundTypes(ImmutableList.of(model), processedTypes, services));
		}
		return result;
	}

	/**
	 * Returns an empty list when the type is already processed or its part returned null;
	 * otherwise extends the model's dependencies, marks the type and filters.
	 */
	private List<ModelWithDependencies<ITypeModel>> getTypeDependencies(G5TypeSpec typeSpec, Set<QName> processedTypes,
			ITypeModelFactoryServices services) {
		List<ModelWithDependencies<ITypeModel>> result = new ArrayList<>();
		if (processedTypes.contains(typeSpec.getQNames().inDefault())) {
			return result;
		}
		ModelWithDependencies<ITypeModel> model = getTypeModel(typeSpec, services);
		if (model == null) {
			return result;
		}

		Collection<RtMetadataObject<IAdditionalTypeModelDependency>> dependenciesMdObjects = mdResolver.getChildObjects(
				IAdditionalTypeModelDependency.pathForProjectElement(typeSpec.getQNames().inDefault()),
				IAdditionalTypeModelDependency.class, services.getMetadataSnapshot());

		if (!dependenciesMdObjects.isEmpty()) {
			for (RtMetadataObject metadataObject : dependenciesMdObjects) {
				IAdditionalTypeModelDependency dependencyMd = (IAdditionalTypeModelDependency) metadataObject
						.getMetadata();
				for (String typeName : dependencyMd.dependencies()) {
					// Each listed name is parsed as text and resolved, and the result is added
					// straight into the model's own dependency set, which must therefore be
					// mutable.
					model.getDependencies().add(getTypeSpecByName(typeName, services));
				}
			}
		}
		result.add(model);
		// Marking before filtering means a module owned by this same type finds its owner already
		// processed and does not recurse back into it.
		processedTypes.add(typeSpec.getQNames().inDefault());
		return filterFoundTypes(result, processedTypes, services);
	}

	/**
	 * Only the first supporting part is asked; a null from it is returned as is, without trying
	 * later parts. If no part supports the spec, or metadata is not found, an
	 * IllegalArgumentException with the spec's full default-language name is thrown.
	 */
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactoryServices services) {
		try {
			for (ITypeModelFactoryPart part : this.typeModelFactoryParts) {
				if (part.supports(typeSpec)) {
					ModelWithDependencies<ITypeModel> model = part.getTypeModel(typeSpec, services);
					if (model != null) {
						// Generic-argument specs of the base types are merged into the part's own
						// dependency set.
						model.getDependencies().addAll(getBaseGenSpecDependencies(typeSpec));
					}
					return model;
				}
			}
		} catch (RtMetadataNotFoundException ex) {
			throw new IllegalArgumentException(typeSpec.getQNames().getFullNameInDefault());
		}
		throw new IllegalArgumentException(typeSpec.getQNames().getFullNameInDefault()); // no part found
	}

	/**
	 * Resolves with no type filter against the component snapshot from the services.
	 */
	private G5TypeSpec getTypeSpecByName(QName typeQName, ITypeModelFactory.ITypeModelFactoryServices services) {
		return typeResolver.getTypeByQName(typeQName, TypeFilter.noFilter(), services.getCmptSnapshot());
	}

	/**
	 * Same lookup, but the name arrives as text and is parsed into a QName first.
	 */
	private G5TypeSpec getTypeSpecByName(String typeName, ITypeModelFactory.ITypeModelFactoryServices services) {
		QName modelQName = NamespaceUtils.parseQName(typeName);
		return typeResolver.getTypeByQName(modelQName, TypeFilter.noFilter(), services.getCmptSnapshot());
	}

	private List<ModelWithDependencies<ITypeModel>> filterFoundTypes(List<ModelWithDependencies<ITypeModel>> models,
			Set<QName> processedTypes, ITypeModelFactory.ITypeModelFactoryServices services) {
		List<ModelWithDependencies<ITypeModel>> result = new ArrayList<>();
		for (ModelWithDependencies<ITypeModel> modelWithDeps : models) {
			Set<G5TypeSpec> filteredG5TypeSpecs = new HashSet<>();
			for (G5TypeSpec typeSpec : modelWithDeps.getDependencies()) {
				if (typeSpec instanceof IBslModuleType) {
					IBslModuleType bslModule = (IBslModuleType) typeSpec;
					QNames owner = bslModule.getOwnerName();
					// The owner is resolved by its English name and goes through the full
					// dependency path, so it is skipped if already processed.
					result.addAll(
							getTypeDependencies(getTypeSpecByName(owner.en(), services), processedTypes, services));
				} else if (typeSpec instanceof IG5ProjectType) {
					filteredG5TypeSpecs.add(typeSpec);
				} else if (typeSpec instanceof IG5InnerTypeSpec) { // Вложенные типы не попадают под условие выше, проверяем их
																	// отдельно
					QNames owner = ((IG5InnerTypeSpec) typeSpec).getOwnerName();
					// An inner type is kept only when its owner is present and resolves to a
					// project type.
					if (owner != null && getTypeSpecByName(owner.en(), services) instanceof IG5ProjectType) {
						filteredG5TypeSpecs.add(typeSpec);
					}
				}
			}
			// Owner models found above come before this model in the result.
			result.add(new ModelWithDependencies<>(modelWithDeps.getModel(), filteredG5TypeSpecs));
		}
		return result;
	}

	/**
	 * Only bases that are G5GenType contribute; the specs of all their type arguments are
	 * collected, nested ones included.
	 */
	private static Set<G5TypeSpec> getBaseGenSpecDependencies(G5TypeSpec typeSpec) {
		Set<G5TypeSpec> dependencies = new HashSet<>();
		for (IG5TypeSpecRef base : typeSpec.getBaseSpecs()) {
			if (base instanceof G5GenType) {
				G5GenType genType = (G5GenType) base;
				dependencies.addAll(getDependenciesFromGenericParameters(genType));
			}
		}
		return dependencies;
	}

	/**
	 * Example: for a type G<H<A>> the argument H<A> adds H's spec, then recursion adds A's spec,
	 * giving {H, A}. A non-generic type yields an empty set.
	 */
	private static Set<G5TypeSpec> getDependenciesFromGenericParameters(IG5Type type) {
		Set<G5TypeSpec> dependencies = new HashSet<>();
		if (!(type instanceof IGeneric)) {
			return dependencies;
		}
		IGeneric genType = (IGeneric) type;
		// Each argument slot is a set of types, and every type in it is collected.
		for (Set<? extends IG5Type> types : genType.getTypeArgs()) {
			types.forEach(ig5Type -> {
				G5TypeSpec spec = ig5Type.getSpec();
				dependencies.add(spec);
				dependencies.addAll(getDependenciesFromGenericParameters(ig5Type));
			});
		}
		return dependencies;
	}

}
