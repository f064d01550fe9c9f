/*
 * Builds the UI model of a structural type from runtime metadata, and pairs it with the set of
 * type specs that the model depends on. getStructuralTypeModel gathers base contracts, module
 * info, the field layout, optional UI field info, constructors and create-on-basis targets. The
 * field and facet helpers each return their model wrapped with its own dependencies, and the
 * caller merges all of these into one HashSet. The constructor helpers are static conversions that
 * add no dependencies. The injected collaborators are set once in the constructor, so each call
 * keeps all its working state in local variables.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetsHelper;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.IFacetModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeDescription;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.annotations.G5Annotations;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class StructuralTypeModelService implements IStructuralTypeModelService {

	private final IValueModelFactory valueModelFactory;

	private final IFacetsModelFactory facetsModelFactory;

	private final IModuleInfoProvider moduleInfoProvider;

	private final IRtMetadataResolver rtMetadataResolver;

	@Inject
	StructuralTypeModelService(IValueModelFactory valueModelFactory,
			IFacetsModelFactory facetsModelFactory,
			IModuleInfoProvider moduleInfoProvider,
			IRtMetadataResolver rtMetadataResolver)
	{
		this.valueModelFactory = valueModelFactory;
		this.facetsModelFactory = facetsModelFactory;
		this.moduleInfoProvider = moduleInfoProvider;
		this.rtMetadataResolver = rtMetadataResolver;
	}

	@Override
	public ModelWithDependencies<StructuralTypeModel> getStructuralTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The cast requires the spec to implement IG5StructuralType; any other spec fails here
		// with ClassCastException.
		var type = (IG5StructuralType) typeSpec;

		// A set is used because the same spec can arrive from base contracts, modules, field
		// types, init values and facets, and duplicates must collapse.
		var dependencies = new HashSet<G5TypeSpec>();

		// Exact class equality is used instead of instanceof, so subclasses of these three
		// contract types are not treated as base contracts; getBaseTypes order is kept.
		var baseContracts = StreamSupport.stream(type.getBaseTypes())
			.filter(t ->
				t.getClass().equals(TypeContractG5ProjectType.class) ||
				t.getClass().equals(ServiceContractG5ProjectType.class) ||
				t.getClass().equals(EntityContractObjectG5ProjectType.class)
			).map(IG5TypeSpecRef::getSpec)
			.collect(Collectors.toList());
		// These are full names in the default locale, in the same order as baseContracts.
		var baseContractsNames = StreamSupport.stream(baseContracts).map(spec -> spec.getQNames().getFullNameInDefault()).collect(Collectors.toList());
		dependencies.addAll(baseContracts);

		// Only IG5ExtendableType types get real module info; every other type keeps the no-module
		// placeholder.
		ITypeModulesModel moduleInfo = moduleInfoProvider.getNoModuleInfo();
		if (type instanceof IG5ExtendableType)
		{
			var model = moduleInfoProvider.getModuleInfo(type.getSpec(), services);
			moduleInfo = model.getModel();

			dependencies.addAll(model.getDependencies());
		}

		// The layout is fetched with getRtMetadata, while the UI type info below uses
		// findRtMetadata and may come back null.
		var layoutMd = this.rtMetadataResolver.getRtMetadata(
				IStructureLayoutExRtMetadata.typedPath(type),
				services.getMetadataSnapshot()
		);
		// The lookup key is built from the type's English qualified names.
		var typeInfoMd = this.rtMetadataResolver.findRtMetadata(
				IUITypeInfoRtMetadata.pathForType(type.getSpec().getQNames().en()),
				IUITypeInfoRtMetadata.class,
				services.getMetadataSnapshot()
		);

		// With no UI type info an empty list is passed, so every field finds no UI entry and gets
		// an empty presentation.
		var fieldsWithDeps =  createFieldsModel(layoutMd.fieldsMd(), typeInfoMd == null ? Collections.emptyList() : typeInfoMd.fields(), services);
		// The map step adds each field's dependencies into the shared set as a side effect, so
		// this stream must stay sequential.
		var fields = StreamSupport.stream(fieldsWithDeps).map(mdl -> {
			dependencies.addAll(mdl.getDependencies());
			return mdl.getModel();
		}).collect(Collectors.toList());

		var constructors = createConstructorsModel(layoutMd.ctorsMd());

		// Each create-on-basis target is reduced to its English full name.
		var createOnBasisTargets = StreamSupport.stream(
			CreateOnBasisTargetsHelper.getCreateOnBasisTargets(
				type,
				this.rtMetadataResolver,
				services.getMetadataSnapshot()
			)
		).map(t -> t.getSpec().getQNames().en().getFullName()).toList()	;

		// The constructable flag is true when the spec has ConstructableG5Type.INSTANCE among its
		// bases.
		var model = new StructuralTypeModel(type, type.getSpec().getQNames(), type.getSpec().hasBaseWithSpec(ConstructableG5Type.INSTANCE), fields, constructors, baseContractsNames, createOnBasisTargets, moduleInfo);

		return new ModelWithDependencies<>(model, dependencies);
	}

	/**
	 * Indexes the UI field info by English name, then converts the layout fields in order into an
	 * unmodifiable list. A layout field with no matching UI entry gets null. Two UI entries with
	 * the same English name make toMap throw IllegalStateException.
	 */
	private List<ModelWithDependencies<StructuralTypeDescription.FieldModel>> createFieldsModel(
			List<? extends IFieldExRtMetadata> fieldsMd,
			List<IUIFieldInfoRtMetadata> uiFieldsMd,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		var uiFieldsMap = StreamSupport.stream(uiFieldsMd).collect(Collectors.toMap(f -> f.name().en(), f -> f));

		return StreamSupport.stream(fieldsMd)
			.map(fieldMd -> createFieldModel(fieldMd, uiFieldsMap.get(fieldMd.names().en()), services))
			.collect(Collectors.toUnmodifiableList());
	}

	/**
	 * Builds one field model and collects the specs it needs: those of the init value model, those
	 * of each primary facet model, and the inner specs of the field's declared types. The
	 * presentation comes from the UI entry if one is present. A scalar presentation must hold a
	 * String, a localizable reference is resolved through the services, and any other kind raises
	 * IllegalArgumentException.
	 */
	private ModelWithDependencies<StructuralTypeDescription.FieldModel> createFieldModel(
			IFieldExRtMetadata fieldMd,
			IUIFieldInfoRtMetadata uiFieldMd,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// Stays null when the metadata has no init value, and that null goes into the model
		// unchanged.
		Object initValue = null;
		var dependencies = new HashSet<G5TypeSpec>();
		if (fieldMd.initValue() != null)
		{
			var initValueModelWithDeps = this.valueModelFactory.createValueModel(
					fieldMd.initValue(),
					ITypeModelFactory.wrapToValueModelFactoryServices(services)
			);

			initValue = initValueModelWithDeps.getModel();
			dependencies.addAll(initValueModelWithDeps.getDependencies());
		}

		var primaryFacetsWithDeps = createFacetsModel(fieldMd.primaryFacets(), services);
		var primaryFacets = StreamSupport.stream(primaryFacetsWithDeps).map(fct -> {
			dependencies.addAll(fct.getDependencies());
			return fct.getModel();
		}).collect(Collectors.toList());

		dependencies.addAll(IG5Type.getInnerSpecs(fieldMd.types()));

		// The empty string is the presentation whenever there is no UI entry or its presentation
		// is null.
		var presentation = "";
		var multiline = false;
		if (uiFieldMd != null && uiFieldMd.presentation() != null)
		{
			if (uiFieldMd.presentation() instanceof ScalarValueRtMetadata)
			{
				ScalarValueRtMetadata scalarValueRtMetadata = (ScalarValueRtMetadata)uiFieldMd.presentation();

				// A scalar holding a non-String value is rejected with an IllegalArgumentException
				// that has no message.
				if (!(scalarValueRtMetadata.value() instanceof String))
					throw new IllegalArgumentException();

				presentation = (String)scalarValueRtMetadata.value();
			} else if (uiFieldMd.presentation() instanceof ILocalizableValueReference)
			{
				presentation = services.resolveLocalizableString((ILocalizableValueReference) uiFieldMd.presentation());
			} else {
				throw new IllegalArgumentException("Unsupported class " + uiFieldMd.presentation().getClass().toString());
			}
		}

		var model = new StructuralTypeDescription.FieldModel(
				fieldMd.names().en(),
				fieldMd.names().ru(),
				fieldMd.types(),
				fieldMd.isReadOnly(),
				initValue,
				primaryFacets,
				presentation,
				multiline
		);

		return new ModelWithDependencies<>(model, dependencies);
	}

	/**
	 * Converts constructor metadata into an unmodifiable list in declaration order. No
	 * dependencies are collected for constructors.
	 */
	private static List<StructuralTypeDescription.CtorModel> createConstructorsModel(
			List<IConstructorRtMetadata> ctorMd)
	{
		return StreamSupport.stream(ctorMd)
			.map(StructuralTypeModelService::createConstructorModel)
			.collect(Collectors.toUnmodifiableList());
	}

	private static StructuralTypeDescription.CtorModel createConstructorModel(
			IConstructorRtMetadata ctorMd)
	{
		// The named-args flag is read from the constructor's annotations through
		// G5Annotations.requireNamedArgs.
		return new StructuralTypeDescription.CtorModel(
				StructuralTypeModelService.createArgsModel(ctorMd.args()),
				G5Annotations.requireNamedArgs(ctorMd.annotations()));
	}

	private static List<StructuralTypeDescription.CtorArgModel> createArgsModel(
			List<IConstructorArgRtMetadata> argsMd)
	{
		return StreamSupport.stream(argsMd)
			.map(StructuralTypeModelService::createArgModel)
			.collect(Collectors.toUnmodifiableList());
	}

	private static StructuralTypeDescription.CtorArgModel createArgModel(
			IConstructorArgRtMetadata argMd)
	{
		// An argument refers to a field by its index and says whether that field's init value
		// serves as the default.
		return new StructuralTypeDescription.CtorArgModel(
				argMd.fieldIndex(),
				argMd.useFieldInitAsDefaultValue());
	}

	/**
	 * Wraps the services for facet use once for the whole list, then converts each facet. Each
	 * facet model keeps its own dependencies, which createFieldModel merges.
	 */
	private List<ModelWithDependencies<IFacetModel>> createFacetsModel(
			List<IValueFacetRtMetadata> facetsMd,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		var facetModelServices = IFacetsModelFactory.wrapToFacetModelFactoryServices(services);

		return StreamSupport.stream(facetsMd)
			.map(facetMd -> this.facetsModelFactory.createFacetModel(facetMd, facetModelServices))
			.collect(Collectors.toList());
	}
}
