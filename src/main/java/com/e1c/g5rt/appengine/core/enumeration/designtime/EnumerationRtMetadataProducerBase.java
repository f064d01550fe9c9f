/*
 * Turns an enumeration descriptor into runtime metadata in several stages. declareTypes declares
 * one project type that is available everywhere, and produceTypesGenerationInfo builds the item
 * list and default index used to generate the enum type. collectMetadata validates the items and
 * registers two paths, client type info and schema view, for delayed generation. produceMetadata
 * later fills those paths: it writes the client enum info and, when no errors were reported, the
 * view and its migration parameters. Subclasses supply only the type class.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime;

import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata.TypeGenInfoForEnumBuilder;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumItem;
import com.e1c.g5rt.appengine.core.enumeration.common.types.G5UserEnumType;
import com.e1c.g5rt.appengine.core.enumeration.designtime.internal.IMessageList;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.IdValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientEnumTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.eatthepath.uuid.FastUUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class EnumerationRtMetadataProducerBase implements IProjectElementNativeRtMetadataProducer<EnumerationDescriptorBase, EnumerationDescriptorBase> {

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends EnumerationDescriptorBase> partial, IDeclareTypeServices services) {
		// Declares exactly one type, with EVERYWHERE for both environment kinds, matching what
		// G5UserEnumType reports.
		return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
				EnvironmentKind.EVERYWHERE, EnvironmentKind.EVERYWHERE, getTypeClass()));
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends EnumerationDescriptorBase> partial,
			ITypeGenServices services) {
		UUID uuid = partial.getId();
		Term name = partial.getName().getName();
		String cfgObjType = partial.getElementType().en();
		VisibilityScope scope = partial.getVisibilityScope();
		// The default index starts at -1, meaning no default. It is overwritten only by the first
		// item flagged default that also survives the filtering below.
		TypeGenInfoForEnumBuilder builder = TypeGenInfoForEnumBuilder.create()
				.setUuid(uuid.toString())
				.setDefaultItemIndex(-1)
				.setNamespace(partial.getName().getNamespace())
				.setCfgObjName(name)
				.setScope(scope)
				.setCfgObjectType(cfgObjType);

		// Bad items are dropped here rather than reported; reporting happens in collectMetadata.
		// itemIdx counts only accepted items, so the default index points into the built list, not
		// into the descriptor.
		int items = partial.getDescriptor().getItems().size();
		Set<String> uniqueNames = new HashSet<>(items);
		Set<UUID> uniqueIds = new HashSet<>(items);
		boolean wasDefault = false;
		int itemIdx = 0;
		for(int i=0; i < items; i++) {
			EnumerationItem item = partial.getDescriptor().getItems().get(i);
			// Items with a null or empty name are skipped entirely.
			if(G5Strings.isNullOrEmpty(item.getName()))
				continue;
			// A missing id, or one already taken by an earlier item, is replaced by a random UUID,
			// so ids in the generation info stay distinct. For example, if two items both have id
			// X, the first keeps X and the second gets a fresh UUID.
			UUID itemId = item.getId() != null ? item.getId() : UuidUtil.createRandomUUID();
			if(!uniqueIds.add(itemId))
				itemId = UuidUtil.createRandomUUID();
			// The validator's report callback does nothing, so a failed name only drops the item.
			// The name must also be new, compared case-sensitively: a second "Red" is dropped, but
			// "red" after "Red" passes this set.
			if(NameValidator.getInstance().validateName(item.getName(), (x) -> {
		}) && uniqueNames.add(item.getName())) {
				builder.addItemInfos().setName(item.getName()).setUuid(itemId).build();
				// Only the first accepted default counts. For example, items A, B (default) and C
				// (default) give default index 1.
				if (item.isDefault() && !wasDefault) {
					builder.setDefaultItemIndex(itemIdx);
					wasDefault = true;
				}
				itemIdx++;
			}
		}
		// When no item survives, one placeholder item named Item with a fixed UUID is added, so
		// the generated type always has at least one item.
		if(builder.itemInfos().isEmpty()) {
			builder.addItemInfos().setName("Item").setUuid(FastUUID.parseUUID("c7863aa4-b5de-488e-9c38-fbd79e79e8d6")).build();
		}
		return builder.build();
	}

	@Override
	public void collectMetadata(EnumerationDescriptorBase descriptor, ICollectTimeServices services) {
		// An empty item list is reported and ends collection, so neither metadata path is declared
		// for delayed generation.
		if(descriptor.getItems().isEmpty()) {
			services.diagnosticsReporter().addDiagnostics(descriptor,
					EnumerationCorePackage.Literals.ENUMERATION_DESCRIPTOR_BASE__ITEMS, IMessageList.Messages.items_is_empty());
			return;
		}
		validateEnumerationItemsSimple(descriptor, services);
		G5UserEnumType enumType = services.typesForProjectElement().getByClass(G5UserEnumType.class);
		// These two paths are the ones produceMetadata compares its requested path against. The
		// view path may later be withdrawn in processRestructuringIfNeeded.
		services.metadataCollector().declareMetadataForDelayedGeneration(IClientEnumTypeInfo.getClientEnumMetadataPath(enumType.getQNames().inDefault()));
		services.metadataCollector().declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(enumType).getPath());
	}

	@Override
	public void produceMetadata(RtMetadataPath path, EnumerationDescriptorBase descriptor, ProduceTimeServicesInSubsystem services) {
		// Does nothing when no G5UserEnumType exists for this element.
		G5UserEnumType enumType = services.typesForProjectElement().findByClass(G5UserEnumType.class);
		if(enumType == null)
			return;
		RtMetadataPath typeInfoPath = IClientEnumTypeInfo.getClientEnumMetadataPath(enumType.getQNames().inDefault());
		RtMetadataPath viewPath = SchemaViewPaths.createSchemaViewPath(enumType).getPath();
		// Either declared path triggers the same full production, so the client info and the view
		// are written together whichever path is requested.
		boolean metadataShouldBeProduced = typeInfoPath.equals(path) || viewPath.equals(path);
		if(!metadataShouldBeProduced) {
			return;
		}
		ClientEnumTypeInfoBuilder clientEnumTypeInfoBuilder = ClientEnumTypeInfoBuilder.create();
		clientEnumTypeInfoBuilder.setTypeClass(enumType.getTypeClass().getTypeClassId());
		clientEnumTypeInfoBuilder.setName(enumType.getQNames().getName());

		// The default index is taken from the default item's ordinal, so it follows the generated
		// type's item order.
		if(enumType.getDefaultValue()!=null) {
			clientEnumTypeInfoBuilder.setDefaultItemIndex(enumType.getDefaultValue().ordinal());
		}
		List<IClientEnumTypeInfo.IClientEnumItemInfo> items = new ArrayList<>(enumType.getItems().size());
		List<? extends G5UserEnumItem> enumTypeItems = enumType.getItems();
		// Each name comes from the generated type's item, while its presentation is read from the
		// descriptor item at the same index i.
		for(int i = 0; i < enumTypeItems.size(); i++) {
			G5UserEnumItem item = enumTypeItems.get(i);
			ClientEnumTypeInfoBuilder.ClientEnumItemInfoBuilder clientTypeItemEnumInfoBuilder = ClientEnumTypeInfoBuilder.ClientEnumItemInfoBuilder.create();
			clientTypeItemEnumInfoBuilder.setName(item.getNameTerm().inLang(LangAlias.DEFAULT));
			EnumerationItem enumerationItem = descriptor.getItems().get(i);
			processPresentation(enumerationItem, clientTypeItemEnumInfoBuilder, services);
			items.add(clientTypeItemEnumInfoBuilder.build());
		}
		
		clientEnumTypeInfoBuilder.setItems(MdCollectionsBuilder.wrapList(items));
		services.metadataCollector().setMetadata(typeInfoPath, clientEnumTypeInfoBuilder.build());
		// Runs after the client info is stored, so the client info is written even when errors
		// block the view.
		processRestructuringIfNeeded(descriptor, services, enumType);
	}

	private void processPresentation(EnumerationItem enumerationItem, ClientEnumTypeInfoBuilder.ClientEnumItemInfoBuilder clientTypeItemEnumInfoBuilder, ProduceTimeServicesInSubsystem services) {
		Localizable lPresentation = enumerationItem.getPresentation();
		// An item without a presentation gets a null presentation.
		if(lPresentation == null) {
			clientTypeItemEnumInfoBuilder.setPresentation(null);
		} else {
			// Produces the presentation as a string-typed value usable in any environment; data
			// bindings are rejected with a dedicated message.
			IValueRtMetadata presentation = services.produceValueMetadata(
					lPresentation, 
					enumerationItem, 
					ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION, 
					StringG5Type.typeSet(),
					Collections.singletonList(AnyEnvironmentType.INSTANCE),
					DataBindingsPolicy.notAllowed(IMessageList.Messages.data_bindings_are_not_allowed_in_items_presentation()));
			clientTypeItemEnumInfoBuilder.setPresentation(presentation);	
		}
	}

	private void validateEnumerationItemsSimple(EnumerationDescriptorBase descriptor, ICollectTimeServices services) {
		// Unlike produceTypesGenerationInfo, this pass keeps every item and only reports problems,
		// so one descriptor can both raise diagnostics and still yield a generated type.
		Set<UUID> ids = new HashSet<>(descriptor.getItems().size());
		Set<String> names = new HashSet<>(descriptor.getItems().size());
		boolean wasDefault = false;
		for (EnumerationItem item : descriptor.getItems()) {
			// The first default is accepted and each later one gets its own diagnostic, so three
			// defaults give two reports.
			if (item.isDefault()) {
				if (wasDefault) {
					services.diagnosticsReporter().addDiagnostics(item,
							EnumerationCorePackage.Literals.ENUMERATION_ITEM__DEFAULT, IMessageList.Messages.more_then_1_default_values());
				} else {
					wasDefault = true;
				}
			}
			// Uniqueness is checked only for ids that pass IdValidator, so an invalid id is not
			// also reported as a duplicate.
			if(IdValidator.validateId(item, services.diagnosticsReporter())) {
				if (!ids.add(item.getId())) {
					services.diagnosticsReporter().addDiagnostics(item,
							ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, IMessageList.Messages.item_id_not_unique(item.getName()));
				}
			}
			if(NameValidator.validateName(item, services.diagnosticsReporter())) {
				// Names are compared lower-cased here, so "Red" and "red" count as duplicates.
				if (!names.add(item.getName().toLowerCase())) {
					services.diagnosticsReporter().addNameDiagnostics(item,
							IMessageList.Messages.item_name_not_unique(item.getName()));
				}
			}
		}
	}

	private void processRestructuringIfNeeded(EnumerationDescriptorBase descriptor,
			ProduceTimeServicesInSubsystem services,
			G5UserEnumType enumType) {
		RtMetadataPath viewPath = SchemaViewPaths.createSchemaViewPath(enumType).getPath();
		// Any error reported so far blocks the view; its path is withdrawn from delayed generation
		// instead.
		if(!services.diagnosticsReporter().hasErrors()) {
			// Builds a non-object view in the system form of the enum's namespace, named after the
			// descriptor, with one string key field of length 10.
			TableViewMetadata view = ViewsMd.nonObjectView(
					NamespaceUtils.namespaceToSys(enumType.getQNames().getNamespace()),
					descriptor.getName(), VisibilityScope.GLOBAL,
					ViewsMd.keyFields(
						ViewsMd.field(
								ViewsMd.name("f1"),
								ViewsMd.string(10)
							)
					),
					ViewsMd.fields()
				);
			services.metadataCollector().setMetadata(viewPath, ViewMdHelpers.viewMd(view));
			// LinkedHashMap keeps descriptor order and maps each item id to its position: ids A,
			// B, C give A→0, B→1, C→2. A repeated id keeps its first place in the order but takes
			// the later index.
			Map<UUID, Integer> orderMap = new LinkedHashMap<>(descriptor.getItems().size());
			for(int i=0; i<descriptor.getItems().size(); i++) {
				orderMap.put(descriptor.getItems().get(i).getId(), i);
			}
			ParameterCollectionMetadataBuilder viewMigrationParameters = ParameterCollectionMetadataBuilder.create();
			// The enum type and the order map are handed to migration as view parameters under
			// these two keys.
			viewMigrationParameters.addParameters("ENUM_TYPE_PARAM_NAME", ParameterValueMetadata.parameterValue(enumType));
			viewMigrationParameters.addParameters("ENUM_ORDER_MAP_PARAM_NAME",
					ParameterValueMetadata.parameterValue(MdCollectionsBuilder.wrapMap(orderMap)));
			services.metadataCollector().setMetadata(
					ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(enumType),
					MigrationParametersMetadataBuilder.create().setViewParameters(viewMigrationParameters).build()
			);
		} else {
			services.metadataCollector().removeMetadataFromDelayedGeneration(viewPath);
		}
	}

	/**
	 * Supplies the type class used when declaring the type in declareTypes.
	 */
	protected abstract TypeClass<? extends IG5ProjectType> getTypeClass();

}
