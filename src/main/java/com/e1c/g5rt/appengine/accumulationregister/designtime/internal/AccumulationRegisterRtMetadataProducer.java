/*
 * Builds the design-time runtime metadata for an accumulation register on top of the generic
 * non-object entity producer. It declares the register's generated types and type-generation info,
 * and sets up lock spaces, migration parameters, access-control settings and validation. It also
 * creates extra schema views: a turnovers virtual table for every register, and for balance
 * registers a balance virtual table plus, when current totals are stored, a current-totals table
 * view. collectMetadata declares these view paths for delayed generation, and
 * produceAdditionalViewMetadata later fills them. isMainMetadataPath recognises the same paths.
 * All of them build their keys through the same private key helpers, so those helpers must stay in
 * step.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5.datalayer.mapping.g5specific.IndexValidationError;
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidationResult;
import com.e1c.g5.datalayer.mapping.g5specific.IndexValidator;
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain;
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.AccumulationRegisterVirtualTableMetadataBuilder;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.IAccumulationRegisterVirtualTableMetadata;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.TypeGenInfoForAccumulationRegisterBuilder;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterDimensionsPermissionsKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterDesigntimeUtil;
import com.e1c.g5rt.appengine.accumulationregister.designtime.IMessageList;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterKind;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.ViewDependantAccessMdProduceHelper;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.designtime.FieldMetadataUtil;
import com.e1c.g5rt.appengine.core.entity.designtime.NonObjectEntityRtMetadataProducer;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityViewMetadataUtil;
import com.e1c.g5rt.appengine.core.entity.designtime.model.DimensionProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter;
import com.e1c.g5rt.appengine.core.entity.designtime.model.PermissionComputeDataAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.RecorderAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.ResourceProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.validation.EntityUserInterfaceValidator;
import com.e1c.g5rt.appengine.core.entity.designtime.validation.NonObjectEntityAttributesValidator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle;
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ProcessScope
public class AccumulationRegisterRtMetadataProducer
		extends NonObjectEntityRtMetadataProducer<AccumulationRegisterNativeDescriptor> {

	/**
	 * The constructor only forwards the injected generators to the base class; this class declares
	 * no fields of its own.
	 */
	@Inject
	public AccumulationRegisterRtMetadataProducer(
			@NotNull IAccessControlRtMetadataProducer accessControlMetadataProducer,
			@NotNull EntityAttributeMetadataGenerator attributeMetadataGenerator,
			@NotNull FieldMetadataGenerator fieldMetadataGenerator) {
		super(accessControlMetadataProducer, attributeMetadataGenerator, fieldMetadataGenerator);
	}

	@Override
	public String getKey() {
		return "AccumRegMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Only the single accumulation-register project element kind is routed to this producer.
		return Collections.singleton(AccumulationRegisterConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public @NotNull Class<? extends IEntityType> getEntityClass() {
		return AccumulationRegisterRecordG5ProjectType.class;
	}

	@Override
	public @Nullable Collection<DeclaredG5ProjectType> declareTypes(
			@NotNull PartialDescriptor<? extends AccumulationRegisterNativeDescriptor> partial,
			@NotNull IDeclareTypeServices services) {
		// Declares twelve generated types for the register, from the record and its data, key and
		// set types through the filters, manager, permission and write-parameter types.
		return declareEntityTypes(partial,
				AccumulationRegisterRecordG5ProjectType.TYPE_CLASS,
				AccumulationRegisterDataG5ProjectType.TYPE_CLASS,
				AccumulationRegisterRecordKeyG5ProjectType.TYPE_CLASS,
				AccumulationRegisterRecordSetG5ProjectType.TYPE_CLASS,
				AccumulationRegisterRecordSetDataG5ProjectType.TYPE_CLASS,
				AccumulationRegisterRecordSetFilterG5ProjectType.TYPE_CLASS,
				AccumulationRegisterRecordSetFilterDataG5ProjectType.TYPE_CLASS,
				AccumulationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS,
				AccumulationRegisterG5ProjectType.TYPE_CLASS,
				AccumulationRegisterPermissionsComputeDataG5ProjectType.TYPE_CLASS,
				AccumulationRegisterDimensionsPermissionsKeyG5ProjectType.TYPE_CLASS,
				AccumulationRegisterWriteParametersG5ProjectType.TYPE_CLASS);
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends AccumulationRegisterNativeDescriptor> partial,
			ITypeGenServices services) {
		AccumulationRegisterNativeDescriptor descriptor = partial.getDescriptor();
		// Record contracts are resolved as type contracts and manager contracts as service
		// contracts, both for the server environment only.
		List<String> recordBaseTypeNames = ContractsUtils.getContractNames(partial,
				TypeContractG5ProjectType.class, descriptor.getTypeOptions().getRecordOptions().getContracts(),
				EnvironmentKind.SERVER, services);
		List<String> managerBaseTypeNames = ContractsUtils.getContractNames(partial,
				ServiceContractG5ProjectType.class, descriptor.getTypeOptions().getManagerOptions().getContracts(),
				EnvironmentKind.SERVER, services);
		// The data-lock entries come from getLockSpaceNames, so they name the same recorder and
		// dimensions spaces that getLockSpaceDefinitions builds. Current totals are enabled only
		// when the register is a balance register and storeCurrentTotals is true; a turnovers
		// register with the flag set still gets false here.
		return TypeGenInfoForAccumulationRegisterBuilder.create()
				.setUuid(partial.getId().toString())
				.setNamespace(partial.getNamespaceTerm())
				.setCfgObjName(partial.getName().getName())
				.setCfgObjectType(partial.getElementType().en())
				.setScope(partial.getVisibilityScope())
				.setRlsEnabled(isRlsEnabled(partial.getDescriptor()))
				.setDataLockTypeGenInfo(MdCollectionsBuilder.wrapList(getLockSpaceNames(partial.getDescriptor())
						.stream()
						.map(lockSpaceNameWithId ->
								DataLockTypeGenInfoBuilder.create()
										.setName(lockSpaceNameWithId.getTerm())
										.setId(lockSpaceNameWithId.getId())
										.build())
						.collect(Collectors.toList())))
				.addAllRecordContractTypeNames(recordBaseTypeNames)
				.addAllManagerContractTypeNames(managerBaseTypeNames)
				.setCurrentTotalsEnabled(AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)
						&& descriptor.isStoreCurrentTotals())
				.build();
	}

	@Override
	protected @NotNull Map<QNames, String> getAdditionalViewNames(@NotNull IEntityType recordType,
			@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		// Maps each extra virtual-table view name to the metadata key that
		// produceVirtualViewMetadata stores it under. Only the balance and turnovers virtual
		// tables appear; the current-totals table view is not in this map.
		Map<QNames, String> result = new HashMap<>();

		if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)) {
			// The balance view name is added only for balance registers. For example, with English
			// texts Stock and Balance the view name reads Stock.Balance.
			QNames balanceViewQNames = QNames.create(
					descriptor.getNamespace(),
					getVirtualTableName(descriptor.getName(), AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM)
			);
			result.put(balanceViewQNames, getBalanceViewMetadataMdKey(recordType));
		}

		// The turnovers view is registered for every register kind.
		QNames turnoversViewQNames = QNames.create(
				descriptor.getNamespace(),
				getVirtualTableName(descriptor.getName(), AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM)
		);
		result.put(turnoversViewQNames, getTurnoversViewMetadataMdKey(recordType));

		return result;
	}

	@Override
	public void collectMetadata(@NotNull AccumulationRegisterNativeDescriptor descriptor,
			@NotNull ICollectTimeServices services) {
		// The paths declared here must equal those later filled by produceVirtualViewMetadata and
		// produceCurrentTotalsViewMetadata. That holds because both sides call the same
		// get*ViewMetadataMdKey helpers.
		INonObjectEntityTypePack typePack = getTypePack(services.typesForProjectElement());
		IEntityType recordType = typePack.getEntityType();

		if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)) {
			services.metadataCollector().declareMetadataForDelayedGeneration(
					SchemaViewPaths.createSchemaViewPath(getBalanceViewMetadataMdKey(recordType)));
			// The current-totals path is declared only for a balance register that stores current
			// totals, which matches the condition in produceAdditionalViewMetadata.
			if (descriptor.isStoreCurrentTotals()) {
				services.metadataCollector().declareMetadataForDelayedGeneration(
						SchemaViewPaths.createSchemaViewPath(getCurrentTotalsViewMetadataMdKey(recordType)));
			}
		}
		services.metadataCollector().declareMetadataForDelayedGeneration(
				SchemaViewPaths.createSchemaViewPath(getTurnoversViewMetadataMdKey(recordType)));

		// The register-specific declarations happen before the base class collects the standard
		// entity metadata.
		super.collectMetadata(descriptor, services);
	}

	@Override
	protected void generateContractsMetadata(
			@NotNull AccumulationRegisterNativeDescriptor descriptor,
			@NotNull ICollectTimeServices services) {
		// Only the manager type gets contract-implementation registry metadata; record contracts
		// are used only as base type names in produceTypesGenerationInfo.
		INonObjectEntityTypePack typePack = getTypePack(services.typesForProjectElement());
		ContractsUtils.generateContractImplementationsRegistryItemMetadata(typePack.getManagerType(), services);
	}

	@Override
	protected @NotNull NonObjectEntityModelAdapter<AccumulationRegisterNativeDescriptor> createModelAdapter(
			@NotNull AccumulationRegisterNativeDescriptor descriptor, @NotNull IEntityTypePack typePack) {
		// The cast assumes the type pack built for this element is an
		// IAccumulationRegisterTypePack; any other pack would fail with ClassCastException.
		return new AccumulationRegisterProduceTimeAdapter(descriptor, (IAccumulationRegisterTypePack) typePack);
	}

	@Override
	protected @NotNull Map<String, ParameterValueMetadata> getAdditionalViewMigrationParameters(
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			@NotNull List<? extends EntityAttributeProduceTimeModel> attributeModels) {
		// The accumulationRegister marker is always present. recorderTypes is added from the first
		// recorder attribute found, and the loop stops there. If there is no recorder attribute,
		// the map holds only the marker.
		Map<String, ParameterValueMetadata> result = new HashMap<>();
		result.put("accumulationRegister", ParameterValueMetadata.marker()); //$NON-NLS-1$
		for (EntityAttributeProduceTimeModel attribute : attributeModels) {
			if (attribute instanceof RecorderAttributeProduceTimeModel) {
				result.put("recorderTypes", //$NON-NLS-1$
						ParameterValueMetadataBuilder.create()
								.setValue(MdCollectionsBuilder.copySet(new LinkedHashSet<>(attribute.getTypeSet())))
								.build());
				break;
			}
		}
		return result;
	}

	@Override
	protected @NotNull Map<Term, Map<String, ParameterValueMetadata>> getAdditionalAttributeMigrationParameters(
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			@NotNull List<? extends EntityAttributeProduceTimeModel> attributeModels) {
		// Keys are attribute names. Dimensions get a dimension marker and resources a resource
		// marker; other attributes get no entry. Each value is an immutable single-entry map.
		Map<Term, Map<String, ParameterValueMetadata>> result = new HashMap<>();
		for (EntityAttributeProduceTimeModel attribute : attributeModels) {
			if (attribute instanceof DimensionProduceTimeModel) {
				result.put(attribute.getName(), Map.of("dimension", ParameterValueMetadata.marker())); //$NON-NLS-1$
			}
			if (attribute instanceof ResourceProduceTimeModel) {
				result.put(attribute.getName(), Map.of("resource", ParameterValueMetadata.marker())); //$NON-NLS-1$
			}
		}
		return result;
	}

	@Override
	public boolean validatePermissionsComputeAttribute(@NotNull AttributeName permissionsComputeAttribute,
			@NotNull List<? extends EntityAttributeProduceTimeModel> attributeModels,
			@NotNull IProduceTimeServices services) {
		// Scans for attributes whose name matches the configured permissions-compute attribute.
		// The first match that is not a dimension reports one diagnostic and returns false. A
		// resource gets its own message; any other attribute kind gets the generic one. If nothing
		// matches, or every match is a dimension, the result is true.
		for (EntityAttributeProduceTimeModel attribute : attributeModels) {
			if (attribute.getName().hasValue(permissionsComputeAttribute.getName())) {
				if (!(attribute instanceof DimensionProduceTimeModel)) {
					if (attribute instanceof ResourceProduceTimeModel) {
						services.diagnosticsReporter().addDiagnostics(permissionsComputeAttribute,
								IMessageList.Messages.resource_in_permissions_computing_attribute(permissionsComputeAttribute.getName()));
					} else {
						services.diagnosticsReporter().addDiagnostics(permissionsComputeAttribute,
								IMessageList.Messages.attribute_in_permissions_computing_attribute(permissionsComputeAttribute.getName()));
					}
					return false;
				}
			}
		}
		return true;
	}

	@Override
	protected @NotNull NonObjectEntityAttributesValidator<AccumulationRegisterNativeDescriptor> createAttributesValidator(
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			@NotNull IProduceTimeServices services) {
		// The raw cast lets the adapter pass to the register-specific validator. The validator
		// also receives every aggregate field name that the virtual tables will expose for this
		// register's resources.
		return new AccumulationRegisterAttributesValidator((NonObjectEntityModelAdapter) model, services,
				getVirtualTableFieldNames(model.getProjectElement()));
	}

	@Override
	protected boolean isMainMetadataPath(
			@NotNull RtMetadataPath path,
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model) {
		// The turnovers view path always counts as main. Because && binds tighter than ||, the
		// balance and current-totals paths count only for balance registers. All other paths are
		// decided by the base class.
		AccumulationRegisterNativeDescriptor descriptor = model.getProjectElement();
		INonObjectEntityTypePack typePack = model.getTypePack();
		IEntityType recordType = typePack.getEntityType();

		return super.isMainMetadataPath(path, model)
				|| path.equals(SchemaViewPaths.createSchemaViewPath(getTurnoversViewMetadataMdKey(recordType)))
				|| AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor) &&
				(path.equals(SchemaViewPaths.createSchemaViewPath(getBalanceViewMetadataMdKey(recordType)))
				|| path.equals(SchemaViewPaths.createSchemaViewPath(getCurrentTotalsViewMetadataMdKey(recordType))));
	}

	@Override
	protected @NotNull List<LockSpaceNameWithId> getLockSpaceNames(@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		// Two lock spaces, recorder first and dimensions second; getLockSpaceDefinitions builds
		// definitions under the same names.
		return List.of(
				new LockSpaceNameWithId(ProjectConstants.RECORDER_PROPERTY_NAME, ProjectConstants.RECORDER_PROPERTY_UUID),
				new LockSpaceNameWithId(AccumulationRegisterConstants.DIMENSIONS_LOCK_SPACE_NAME, AccumulationRegisterConstants.DIMENSIONS_LOCK_SPACE_ID)
		);
	}

	@Override
	protected @NotNull List<LockSpaceDefinition> getLockSpaceDefinitions(
			@NotNull NonObjectTableViewMetadata view,
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			@NotNull List<? extends EntityAttributeProduceTimeModel> attributeModels) {
		// A recorder attribute is required; orElseThrow raises NoSuchElementException if the
		// attribute list has none.
		EntityAttributeProduceTimeModel recorder = attributeModels.stream()
				.filter(attr -> attr.getName().equals(ProjectConstants.RECORDER_PROPERTY_NAME))
				.findFirst()
				.orElseThrow();
		// Each dimension becomes one lock-space field. A register without dimensions gets a
		// dimensions space with an empty field list.
		List<LockSpaceField> dimensions = attributeModels.stream()
				.filter(attr -> attr instanceof DimensionProduceTimeModel)
				.map(attr -> LockSpaceDefinitionUtil.field(attr.getName(), attr.getTypeSet()))
				.collect(Collectors.toList());
		// The recorder space is tied to the view's reference type and has the flag set to true;
		// the dimensions space has no reference type and the flag set to false.
		return List.of(
				LockSpaceDefinitionUtil.createSpace(model.getProjectElement().getQNames(),
						ProjectConstants.RECORDER_PROPERTY_NAME,
						view.referenceType(),
						true,
						List.of(LockSpaceDefinitionUtil.field(recorder.getName(), recorder.getTypeSet()))
				),
				LockSpaceDefinitionUtil.createSpace(model.getProjectElement().getQNames(),
						AccumulationRegisterConstants.DIMENSIONS_LOCK_SPACE_NAME,
						null,
						false,
						dimensions)
		);
	}

	@Override
	protected void produceAdditionalViewMetadata(
			@NotNull ViewMetadataBundle<NonObjectTableViewMetadata> viewMdBundle,
			@NotNull NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			@NotNull List<? extends EntityAttributeProduceTimeModel> attributeModels,
			@NotNull IProduceTimeServices services) {
		// The storeCurrentTotals check runs first, so its diagnostic is reported even for
		// turnovers registers, which produce no balance or current-totals views.
		AccumulationRegisterNativeDescriptor descriptor = model.getProjectElement();
		validateStoreCurrentTotalsProperty(descriptor, services);
		if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)){
			produceVirtualViewMetadata(AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM,
					model, attributeModels, services);
			// The current-totals table is produced only inside the balance branch, so a turnovers
			// register never gets one even if the flag is set.
			if (descriptor.isStoreCurrentTotals()) {
				produceCurrentTotalsViewMetadata(model, attributeModels, services);
			}
		}
		// The turnovers virtual table is produced for every register kind, after any balance
		// views.
		produceVirtualViewMetadata(AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM,
				model, attributeModels, services);
	}

	@Override
	protected @NotNull EObject getAccessControl(@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		return descriptor.getAccessControl();
	}

	@Override
	protected @NotNull AccumulationRegisterAccessControlDescriptor getAccessControlDescriptor(
			@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		// Permissions are read from the same access-control object that getAccessControl returns.
		return descriptor.getAccessControl().getPermissions();
	}

	@Override
	protected @NotNull Map<IPrivilege, AccessControl> getAccessControlSettings(
			@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		// Only privileges explicitly set in the descriptor are included, so an unset read or
		// update is left out. If neither is set, the map is empty.
		AccumulationRegisterAccessControlDescriptor accessControlDescriptor = getAccessControlDescriptor(descriptor);
		Map<IPrivilege, AccessControl> result = new HashMap<>();
		if (accessControlDescriptor.isSetRead()) {
			result.put(EntityPrivilegeG5Enum.READ, accessControlDescriptor.getRead());
		}
		if (accessControlDescriptor.isSetUpdate()) {
			result.put(EntityPrivilegeG5Enum.UPDATE, accessControlDescriptor.getUpdate());
		}
		return result;
	}

	@Override
	protected boolean shouldComputeAccessKeysSeparately(@NotNull AccumulationRegisterNativeDescriptor descriptor) {
		return true;
	}

	@Override
	protected boolean shouldProduceRecordKeyConstructor() {
		return false;
	}

	@Override
	protected boolean isKeyField(@NotNull EntityAttributeProduceTimeModel attr) {
		// Record key fields are the recorder and the line-index attribute, matched by their fixed
		// UUIDs rather than by name.
		return attr.getId().equals(ProjectConstants.RECORDER_PROPERTY_UUID) || attr.getId().equals(EntityConstants.INDEX_ATTRIBUTE_UUID);
	}

	@Override
	protected boolean isMainFilterKeyField(@NotNull EntityAttributeProduceTimeModel attr) {
		// The main filter key is the recorder alone, so filtering on it selects all lines written
		// by one recorder.
		return attr.getId().equals(ProjectConstants.RECORDER_PROPERTY_UUID);
	}

	@Override
	protected void validateUserInterfaceDescr(@NotNull AccumulationRegisterNativeDescriptor descriptor,
											  @NotNull IProduceTimeServices services) {
		// A missing user-interface section turns into a null list descriptor, which is passed on
		// unchanged. The namespace is given in the default language.
		EntityUserInterfaceValidator.validateListDescr(
				Optional.ofNullable(descriptor.getUserInterface())
						.map(ListOnlyEntityInterfaceDescriptor::getListDescriptor)
						.orElse(null),
				descriptor.getNamespace().inLang(LangAlias.DEFAULT), services
		);
	}

	private void produceCurrentTotalsViewMetadata(
			NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			List<? extends EntityAttributeProduceTimeModel> attributeModels,
			IProduceTimeServices services) {
		// Builds the current-totals table view: dimensions become key fields, and resources and
		// permission-compute data become non-key fields, all generated for a table view (true).
		// Resources use the widened aggregate number facet rather than their own.
		AccumulationRegisterNativeDescriptor descriptor = model.getProjectElement();
		IAccumulationRegisterTypePack typePack = (IAccumulationRegisterTypePack) model.getTypePack();
		IEntityType recordType = typePack.getEntityType();
		List<FieldMetadata> keyFields = new ArrayList<>();
		List<FieldMetadata> nonKeyFields = new ArrayList<>();
		for (EntityAttributeProduceTimeModel attribute : attributeModels) {
			if (attribute instanceof DimensionProduceTimeModel) {
				keyFields.add(fieldMetadataGenerator.generate(attributeModels, attribute, true));
			}
			if (attribute instanceof ResourceProduceTimeModel) {
				nonKeyFields.add(createResourceAggregateField(attribute, attribute.getName(), true));
			}
			if (attribute instanceof PermissionComputeDataAttributeProduceTimeModel) {
				nonKeyFields.add(fieldMetadataGenerator.generate(attributeModels, attribute, true));
			}
		}
		// The view takes its name from the type pack's current-totals view name and the
		// descriptor's visibility scope.
		TableViewMetadata view = ViewsMd.nonObjectView(
				QNames.create(typePack.getCurrentTotalsViewName()),
				descriptor.getVisibilityScope(),
				ViewsMd.keyFields(keyFields),
				ViewsMd.fields(nonKeyFields)
		);

		// The view metadata is stored under the path that collectMetadata declared. Entity view
		// metadata, index checks, migration parameters and view-dependent access metadata then
		// follow in that order. Index errors are only reported and do not stop production.
		services.metadataCollector().setMetadata(
				SchemaViewPaths.createSchemaViewPath(getCurrentTotalsViewMetadataMdKey(recordType)),
				ViewMdHelpers.viewMd(view));
		EntityViewMetadataUtil.produceEntityViewMetadata(
				services,
				new ViewMetadataBundle<>(view, Collections.emptyList()),
				recordType);
		validateCurrentTotalsPrimaryKeyIndex(view, descriptor, services);

		produceCurrentTotalsViewMigrationParametersMetadata(recordType, services);

		ViewDependantAccessMdProduceHelper.produceViewDependantAccessMd(services.metadataCollector(), view.getQNames(),
				recordType, true);
	}

	private void validateCurrentTotalsPrimaryKeyIndex(
			TableViewMetadata currentTotalsView,
			AccumulationRegisterNativeDescriptor descriptor,
			IProduceTimeServices services
	) {
		// Each key field's type domain is translated through the namespace's type-mirror registry
		// so that IndexValidator can size the primary-key index.
		ITypeMirrorRegistry<IG5Type> typeMirrorRegistry =
				services.getTypeMirrorRegistry(services.getNsContext(descriptor));
		Map<FieldMetadata, TypeMirrorDomain> indexFieldTypes = currentTotalsView.getKeyFields().stream()
				.collect(Collectors.toMap(
						field -> field,
						field -> TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.getTypeDomain())
				));
		IndexValidationResult<FieldMetadata> result =
				new IndexValidator(services.typesMapping()).validateIndexFields(indexFieldTypes);

		// Only size and column-count errors are turned into diagnostics on the descriptor; each
		// carries the current value and the limit.
		result.getErrors().forEach(error -> {
			if (error instanceof IndexValidationError.SizeError) {
				IndexValidationError.SizeError<?> sizeError = (IndexValidationError.SizeError<?>) error;
				services.diagnosticsReporter().addDiagnostics(descriptor,
						IMessageList.Messages.current_totals_table_index_total_size_violation(sizeError.getCurrentSize(),
								sizeError.getMaxSize()));
			}

			if (error instanceof IndexValidationError.ColumnsError) {
				IndexValidationError.ColumnsError<?> columnsError = (IndexValidationError.ColumnsError<?>) error;
				services.diagnosticsReporter().addDiagnostics(descriptor,
						IMessageList.Messages.current_totals_table_index_quantity_violation(columnsError.getCurrentColumnsQuantity(),
								columnsError.getMaxColummnsQuantity()));
			}
		});
	}

	/**
	 * The inner key suffix CurrentTotals is also appended to the serialized type id in
	 * produceCurrentTotalsViewMigrationParametersMetadata.
	 */
	private String getCurrentTotalsViewMetadataMdKey(IEntityType recordType) {
		return SchemaViewPaths.createSchemaInnerViewMdKey(
				recordType,
				"CurrentTotals" //$NON-NLS-1$
		);
	}

	private void produceCurrentTotalsViewMigrationParametersMetadata(
			IEntityType recordType,
			IProduceTimeServices services) {
		MigrationParametersMetadataBuilder builder = MigrationParametersMetadataBuilder.create();
		// viewId is the serialized record type id with CurrentTotals appended. It serves both as
		// the configurationObjectTypeId value and as the migration path key.
		String viewId = recordType.serializeById() + "CurrentTotals"; //$NON-NLS-1$
		ParameterCollectionMetadataBuilder viewParameters = ParameterCollectionMetadataBuilder.create()
				.addParameters(
						"configurationObjectTypeId", //$NON-NLS-1$
						ParameterValueMetadata.parameterValue(viewId)
				);
		// currentTotalsTable is added as a name only, with no value.
		viewParameters.addParameters("currentTotalsTable"); //$NON-NLS-1$
		// The migration parameters link the current-totals table to the register's main entity
		// view.
		viewParameters.addParameters(
				"accumulationRegisterMainView", //$NON-NLS-1$
				ParameterValueMetadata.parameterValue(recordType.getTypePack().getEntityViewName())
		);
		builder.setViewParameters(viewParameters);

		services.metadataCollector().setMetadata(
				ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(viewId),
				builder.build()
		);
	}

	private void produceVirtualViewMetadata(
			Term virtualTableTerm,
			NonObjectEntityModelAdapter<? extends AccumulationRegisterNativeDescriptor> model,
			List<? extends EntityAttributeProduceTimeModel> attributeModels,
			IProduceTimeServices services) {
		// Builds a virtual view for one virtual-table term. Dimensions become plain fields
		// generated for a non-table view (false). Each resource expands into one or more aggregate
		// fields named by getResourceAggregateFieldNames. The dimension and aggregate names are
		// kept in attribute order in linked sets.
		AccumulationRegisterNativeDescriptor descriptor = model.getProjectElement();
		IAccumulationRegisterTypePack typePack = (IAccumulationRegisterTypePack) model.getTypePack();
		IEntityType recordType = typePack.getEntityType();
		List<FieldMetadata> nonKeyFields = new ArrayList<>();
		Set<Term> dimensions = new LinkedHashSet<>();
		Set<Term> resourceAggregates = new LinkedHashSet<>();
		for (EntityAttributeProduceTimeModel attribute : attributeModels) {
			if (attribute instanceof DimensionProduceTimeModel) {
				nonKeyFields.add(fieldMetadataGenerator.generate(attributeModels, attribute, false));
				dimensions.add(attribute.getName());
			}
			if (attribute instanceof ResourceProduceTimeModel) {
				for (Term fieldName :
						getResourceAggregateFieldNames(attribute.getName(), descriptor, virtualTableTerm)) {
					nonKeyFields.add(createResourceAggregateField(attribute, fieldName, false));
					resourceAggregates.add(fieldName);
				}
			}
		}
		// Virtual views have no key fields; their parameters depend on the term, with a period for
		// balance and a start and end for turnovers.
		VirtualViewMetadata view = VirtualViewMetadata.create(
				descriptor.getNamespace(),
				getVirtualTableName(descriptor.getName(), virtualTableTerm),
				recordType.getVisibilityScope(),
				Collections.emptyList(),
				nonKeyFields,
				getVirtualViewParameters(virtualTableTerm));

		services.metadataCollector().setMetadata(
				SchemaViewPaths.createSchemaViewPath(getVirtualViewMetadataMdKey(recordType, virtualTableTerm)),
				ViewMdHelpers.viewMd(view));
		EntityViewMetadataUtil.produceEntityViewMetadata(
				services,
				new ViewMetadataBundle<>(view, Collections.emptyList()),
				recordType);

		// Runtime virtual-table metadata links the view to the main view and to the current-totals
		// view name. That name is set for both terms and does not depend on storeCurrentTotals.
		IAccumulationRegisterVirtualTableMetadata metadata =
				AccumulationRegisterVirtualTableMetadataBuilder.create()
						.setVirtualTableTerm(virtualTableTerm)
						.setQNames(view.getQNames())
						.setMainViewName(typePack.getEntityViewName())
						.setCurrentTotalsViewName(typePack.getCurrentTotalsViewName())
						.addAllDimensions(dimensions)
						.addAllResourceAggregates(resourceAggregates)
						.build();
		// The metadata sits under a child of the MD_KEY path, named by the view's English full
		// name.
		RtMetadataPath metadataPath =
				IAccumulationRegisterVirtualTableMetadata.MD_KEY.getPath()
						.createChildPath(metadata.getQNames().getFullNameEn());
		services.metadataCollector().setMetadata(metadataPath, metadata);
	}

	private String getVirtualViewMetadataMdKey(IEntityType recordType, Term virtualTableTerm) {
		// Collect-time declarations, produce-time storage and isMainMetadataPath all derive the
		// virtual-view keys here, so changing it affects all three.
		return SchemaViewPaths.createSchemaInnerViewMdKey(recordType, virtualTableTerm);
	}

	private String getBalanceViewMetadataMdKey(IEntityType recordType) {
		return getVirtualViewMetadataMdKey(recordType, AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM);
	}

	private String getTurnoversViewMetadataMdKey(IEntityType recordType) {
		return getVirtualViewMetadataMdKey(recordType, AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM);
	}

	private Term getVirtualTableName(Term configurationObjectTerm, Term virtualTableTerm) {
		// English and Russian texts are each joined with a dot, for example Stock and Turnovers
		// give Stock.Turnovers.
		return Term.term(
				configurationObjectTerm.en() + "." + virtualTableTerm.en(), //$NON-NLS-1$
				configurationObjectTerm.ru() + "." + virtualTableTerm.ru() //$NON-NLS-1$
		);
	}

	private Set<Term> getVirtualTableFieldNames(AccumulationRegisterNativeDescriptor descriptor) {
		// Collects every aggregate name any virtual table will expose, over all resources. A
		// HashSet drops duplicates and order; a register without resources yields an empty set.
		Set<Term> fieldNames =  new HashSet<>();
		boolean isBalanceRegister = AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor);
		for(IStorableAttributeDescriptor resource : descriptor.getResources()) {
			if (isBalanceRegister){
				List<Term> resourceAggregateFieldNames = getResourceAggregateFieldNames(
						resource.getNameTerm(),
						descriptor,
						AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM
				);
				fieldNames.addAll(resourceAggregateFieldNames);
			}
			List<Term> resourceAggregateFieldNames = getResourceAggregateFieldNames(
					resource.getNameTerm(),
					descriptor,
					AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM
			);
			fieldNames.addAll(resourceAggregateFieldNames);
		}
		return fieldNames;
	}

	private Term getResourceAggregateFieldName(Term resourceTerm, Term aggregateFieldTerm) {
		// The names are concatenated without a separator in each language; for example, Amount and
		// Turnover give AmountTurnover.
		return Term.term(
				resourceTerm.en() + aggregateFieldTerm.en(),
				resourceTerm.ru() + aggregateFieldTerm.ru()
		);
	}

	private List<Term> getResourceAggregateFieldNames(Term resourceTerm,
			AccumulationRegisterNativeDescriptor descriptor, Term virtualTableTerm) {
		// The balance table has one field per resource. The turnovers table has a turnover field,
		// plus receipt and expense fields for balance registers, so a balance register resource
		// gets three turnovers fields and a turnovers register resource gets one. Any other term
		// throws IllegalStateException.
		if (virtualTableTerm.equals(AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM)) {
			return List.of(
					getResourceAggregateFieldName(resourceTerm, AccumulationRegisterConstants.BALANCE_FIELD_TERM)
			);
		}
		if (virtualTableTerm.equals(AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM)) {
			List<Term> fieldNames = new ArrayList<>();
			fieldNames.add(getResourceAggregateFieldName(resourceTerm, AccumulationRegisterConstants.TURNOVER_FIELD_TERM));
			if (AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)) {
				fieldNames.add(getResourceAggregateFieldName(resourceTerm, AccumulationRegisterConstants.RECEIPT_FIELD_TERM));
				fieldNames.add(getResourceAggregateFieldName(resourceTerm, AccumulationRegisterConstants.EXPENSE_FIELD_TERM));
			}
			return fieldNames;
		}
		throw new IllegalStateException("Unsupported virtual table " + virtualTableTerm); //$NON-NLS-1$
	}

	private FieldMetadata createResourceAggregateField(
			EntityAttributeProduceTimeModel attribute, Term fieldName, boolean forTableView) {
		Collection<IValueFacetRtMetadata> facets = new ArrayList<>();
		// Every resource must carry a number facet; requireNonNull throws NullPointerException
		// otherwise.
		INumberValueFacetRtMetadata resourceNumberFacet = Objects.requireNonNull(attribute.numberFacet());
		// Aggregates get six more integer digits, capped at 30: 15 becomes 21, and 28 would be 34
		// and is capped at 30. The fractional length is kept, and both precision and range
		// overflow raise errors.
		int integerPartLength = Math.min(resourceNumberFacet.integerPartLength() + 6, 30);
		facets.add(NumberValueFacetRtMetadataBuilder.create()
				.setIntegerPartLength(integerPartLength)
				.setFractionalPartLength(resourceNumberFacet.fractionalPartLength())
				.setPrecisionControl(LimitsControl.RAISE_ERROR)
				.setLimitValuesControl(LimitsControl.RAISE_ERROR)
				.build()
		);
		return FieldMetadataUtil.createFieldData(fieldName, attribute.getTypeSet(), facets, null, null, forTableView);
	}

	private List<VirtualViewParamMetadata> getVirtualViewParameters(Term virtualTableTerm) {

		// The balance table takes one period parameter, and the turnovers table takes a start and
		// an end period. Any other term throws IllegalStateException, as in
		// getResourceAggregateFieldNames.
		if (virtualTableTerm.equals(AccumulationRegisterConstants.BALANCE_VIRTUAL_TABLE_TERM)) {
			return List.of(
					createVirtualTablePeriodParameter(AccumulationRegisterConstants.PERIOD_PARAMETER_NAME)
			);
		}
		if (virtualTableTerm.equals(AccumulationRegisterConstants.TURNOVERS_VIRTUAL_TABLE_TERM)) {
			return List.of(
					createVirtualTablePeriodParameter(AccumulationRegisterConstants.PERIOD_START_PARAMETER_NAME),
					createVirtualTablePeriodParameter(AccumulationRegisterConstants.PERIOD_END_PARAMETER_NAME)
			);
		}
		throw new IllegalStateException("Unsupported virtual table " + virtualTableTerm); //$NON-NLS-1$
	}

	private VirtualViewParamMetadata createVirtualTableParameter(
			Term parameterName, G5TypeSet types, IValueRtMetadata defaultValue) {
		// Each parameter gets the given type set as its domain, the flag set to true, the given
		// default value and an empty list.
		return new VirtualViewParamMetadata(
				parameterName,
				TypeDomain.create(types),
				true,
				defaultValue,
				Collections.emptyList()
		);
	}

	private VirtualViewParamMetadata createVirtualTablePeriodParameter(Term parameterName) {
		// Period parameters use a DateTime type set built with typeSetUndef and default to the
		// UNDEFINED scalar value.
		return createVirtualTableParameter(parameterName,
				G5TypeSet.typeSetUndef(DateTimeG5Type.INSTANCE),
				ScalarValueRtMetadata.UNDEFINED);
	}

	private void validateStoreCurrentTotalsProperty(
			AccumulationRegisterNativeDescriptor descriptor,
			IProduceTimeServices services) {
		// isSetStoreCurrentTotals reports an explicitly written property, so a turnovers register
		// gets the diagnostic even when the value is false. The message names the property and the
		// turnovers kind in the current language.
		if (!AccumulationRegisterDesigntimeUtil.isBalanceRegister(descriptor)
				&& descriptor.isSetStoreCurrentTotals()) {
			services.diagnosticsReporter().addDiagnostics(
					descriptor,
					AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS,
					IMessageList.Messages.property_not_supported_for_register_kind(
							AccumulationRegisterConstants.STORE_CURRENT_TOTALS_TERM.inLang(services.langAlias()),
							EMFUtils.getEnumInLang(AccumulationRegisterKind.TURNOVERS, services.langAlias()))
			);
		}
	}

	@Override
	protected @NotNull Term getDimensionFieldsLockSpacePostfix() {
		// The dimensions lock space name doubles as the postfix for the dimension-fields lock
		// space.
		return AccumulationRegisterConstants.DIMENSIONS_LOCK_SPACE_NAME;
	}

	@Override
	protected boolean useDimensionFieldsLockSpaceInsteadOfPCDFieldsLockSpace(
			@NotNull AccumulationRegisterNativeDescriptor descriptor,
			@NotNull List<? extends EntityAttributeProduceTimeModel> permissionsComputeDataFields) {
		// Returns true only when every permissions-compute data field is a dimension; an empty
		// list also yields true.
		for (var pcdField : permissionsComputeDataFields) {
			if (!(pcdField instanceof DimensionProduceTimeModel)) {
				return false;
			}
		}
		return true;
	}
}
