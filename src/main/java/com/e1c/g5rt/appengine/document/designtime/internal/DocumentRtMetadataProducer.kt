/*
 * Turns a document project element into runtime metadata at design time by filling in the hooks
 * that the base ObjectEntityRtMetadataProducer calls. It declares the document's generated types,
 * builds type-generation info (contracts, lock spaces, tabular sections) and builds one
 * produce-time model per attribute, chosen by the attribute's descriptor class. The number, date
 * and presentation attributes get extra checks in the companion helpers. Most problems are sent to
 * the diagnostics reporter and replaced by a fallback instead of stopping the run. Some checks
 * also write corrected values back into the descriptor, so later steps and later runs see the
 * adjusted length or periodicity.
 */
package com.e1c.g5rt.appengine.document.designtime.internal

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.contracts.designtime.ObjectEntityContractSupport
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.IExternalElement
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.NumberNumberingSeries
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel
import com.e1c.g5rt.appengine.core.entity.designtime.AutoNumberingMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.IMessageList
import com.e1c.g5rt.appengine.core.entity.designtime.ObjectEntityRtMetadataProducer
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.FieldAliasPresentationAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.NumberAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.entity.designtime.validation.DefaultAttributeValidationHint
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator
import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceNameWithId
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.document.common.DocumentConstants
import com.e1c.g5rt.appengine.document.common.DocumentItemDataSchemaConstants
import com.e1c.g5rt.appengine.document.common.MessageListLocalizableStringProvider
import com.e1c.g5rt.appengine.document.common.rtmetadata.TypeGenInfoForDocumentBuilder
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel
import com.e1c.g5rt.appengine.document.common.types.DocumentDataG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentDeleteParametersG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.DocumentWriteParametersG5ProjectType
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack
import com.e1c.g5rt.appengine.document.designtime.internal.IMessageList as DocumentMessageList
import com.e1c.g5rt.appengine.document.designtime.internal.model.DocumentDateAttributeProduceTimeModel
import com.e1c.g5rt.appengine.document.designtime.internal.model.DocumentProduceTimeAdapter
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor
import com.e1c.g5rt.appengine.document.designtime.model.DocumentDescriptorBase
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage
import com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableMap

import javax.inject.Inject

import org.eclipse.emf.ecore.EObject

/**
 * Document metadata metadataProducer.
 */
@ProcessScope
class DocumentRtMetadataProducer @Inject constructor(
	accessControlMetadataProducer: IAccessControlRtMetadataProducer,
	attributeMetadataGenerator: EntityAttributeMetadataGenerator,
	fieldMetaDataGenerator: FieldMetadataGenerator
) : ObjectEntityRtMetadataProducer<DocumentNativeDescriptor, DocumentNativeDescriptor>(
	accessControlMetadataProducer,
	attributeMetadataGenerator,
	fieldMetaDataGenerator,
	ObjectEntityContractSupport
) {

	override fun getKey(): String = "DocumentMdProducer"

	override fun getProjectElementKinds(): Set<Term> = setOf(DocumentConstants.PROJECT_ELEMENT_KIND_TERM)

	override val entityClass: Class<out IEntityType>
		get() = DocumentObjectG5ProjectType::class.java

	/**
	 * Declares the seven generated type classes for each document: object, reference, data, the
	 * document type itself, permissions-compute data, write parameters and delete parameters.
	 */
	override fun declareTypes(
		partial: PartialDescriptor<out DocumentNativeDescriptor>,
		services: IDeclareTypeServices
	) = declareEntityTypes(partial,
		DocumentObjectG5ProjectType.TYPE_CLASS,
		DocumentReferenceG5ProjectType.TYPE_CLASS,
		DocumentDataG5ProjectType.TYPE_CLASS,
		DocumentG5ProjectType.TYPE_CLASS,
		DocumentPermissionsComputeDataG5ProjectType.TYPE_CLASS,
		DocumentWriteParametersG5ProjectType.TYPE_CLASS,
		DocumentDeleteParametersG5ProjectType.TYPE_CLASS
	)

	/**
	 * Builds the type-generation info for one document. It collects the object and manager
	 * contract names, converts each lock space into a data-lock entry, adds the tabular sections,
	 * and passes identity fields (uuid, namespace, name, element type, scope, RLS flag) into the
	 * builder.
	 */
	override fun produceTypesGenerationInfo(
		partial: PartialDescriptor<out DocumentNativeDescriptor>,
		services: ITypeGenServices
	): ITypeGenInfo {
		// The cast assumes the partial always wraps a native document descriptor.
		val native = partial.descriptor as DocumentNativeDescriptor
		// Supplies the error text and diagnostic code that the base type validator reports when an
		// object contract is neither a type contract nor an entity contract.
		val typeBaseContractValidationHint: BaseTypeValidator.Hint = object : BaseTypeValidator.Hint {
			override fun error(type: IQNamed): String {
				return IMessageList.messages
					.forbidden_contract_type_expected_type_or_entity_contact(type.qNames.getFullName(services.langAlias()))
			}

			override fun code(): String {
				return "CNT-009"
			}
		}
		// Object contracts may be type contracts or entity-object contracts. Both kinds are
		// resolved for the server environment, and the hint above decides what is reported for any
		// other kind.
		val entityContractTypeNames = ContractsUtils.getContractNames(
			partial, hashSetOf(
				TypeContractG5ProjectType::class.java,
				EntityContractObjectG5ProjectType::class.java
			),
			native.typeOptions.objectOptions.contracts, EnvironmentKind.SERVER, typeBaseContractValidationHint, services
		)
		// Manager contracts are limited to service contracts and are also resolved for the server
		// environment.
		val managerContractTypeNames = ContractsUtils.getContractNames(partial,
			ServiceContractG5ProjectType::class.java, native.typeOptions.managerOptions.contracts,
			EnvironmentKind.SERVER, services)
		return TypeGenInfoForDocumentBuilder.create()
			.setUuid(partial.id.toString())
			.setNamespace(partial.namespaceTerm)
			.setCfgObjName(partial.name.name)
			.setCfgObjectType(partial.elementType.en())
			.setScope(partial.visibilityScope)
			.setRlsEnabled(isRlsEnabled(partial.descriptor))
			.setDataLockTypeGenInfo(MdCollectionsBuilder.wrapList(getLockSpaceNamesWithId(partial.descriptor).map {
				// Each lock space from getLockSpaceNamesWithId becomes one data-lock entry that
				// keeps its term and id.
				DataLockTypeGenInfoBuilder.create()
					.setName(it.term)
					.setId(it.id)
					.build()
			}))
			.setTabularSectionTypeGenInfo(prepareTabularSectionsTypeGenInfo(
				partial.descriptor,
				DocumentObjectG5ProjectType.TYPE_CLASS
			))
			.addAllObjectContractTypeNames(entityContractTypeNames)
			.addAllManagerContractTypeNames(managerContractTypeNames)
			.build()
	}

	/**
	 * Rejects extensions up front, so every adapter wraps a single native descriptor. The type
	 * pack must be a document type pack, or the cast fails.
	 */
	override fun createModelAdapter(
		nativeDescriptor: DocumentNativeDescriptor,
		extensions: List<DocumentNativeDescriptor>,
		typePack: IEntityTypePackBase
	): ObjectEntityModelAdapter<DocumentNativeDescriptor> {
		Preconditions.checkArgument(extensions.isEmpty(), "External elements are not supported")
		return DocumentProduceTimeAdapter(nativeDescriptor, typePack as IDocumentTypePack)
	}

	/**
	 * The reference lock space is always present. The result is a mutable list so that the number
	 * lock space can be appended when needed.
	 */
	override fun getStandardLockSpaceNamesWithId(native: DocumentNativeDescriptor): List<LockSpaceNameWithId> {
		return mutableListOf(LockSpaceNameWithId(EntityConstants.REFERENCE_ATTRIBUTE_NAME, EntityConstants.REFERENCE_ATTRIBUTE_UUID))
			.apply {
				// The number attribute gets its own lock space
				if (native.attributes.filterIsInstance<NumberAttributeDescriptor>().any()) {
					add(LockSpaceNameWithId(NumberAttributeMetadata.NUMBER_ATTR_NAME, NumberAttributeMetadata.NUMBER_ATTR_UUID))
				}
			}
	}

	/**
	 * The language model receives the document type pack, the name terms of the adapter's
	 * attribute descriptors, and the create-on-basis and deletion-mark settings from the same
	 * adapter.
	 */
	override fun createLanguageModel(projectElementModel: ObjectEntityModelAdapter<out DocumentNativeDescriptor>): ObjectEntityLanguageModel {
		return DocumentLanguageModel(
			projectElementModel.typePack as IDocumentTypePack,
			projectElementModel.attributeDescriptors.map(IStorableAttributeDescriptor::getNameTerm),
			projectElementModel.createOnBasisSupported,
			projectElementModel.createOnBasisSources,
			projectElementModel.useDeletionMark
		)
	}

	/**
	 * The base collection runs first, and only then are non-empty extension lists rejected with
	 * IllegalArgumentException.
	 */
	override fun collectMetadata(
		native: DocumentNativeDescriptor,
		external: List<DocumentNativeDescriptor>,
		services: ICollectTimeServices
	) {
		super.collectMetadata(native, external, services)
		Preconditions.checkArgument(external.isEmpty(), "External elements are not supported")
	}

	/**
	 * Delegates to the companion helper, which picks an explicit, implicit or empty presentation
	 * for the document.
	 */
	override fun createPresentationModel(
		services: IProduceTimeServices,
		native: DocumentNativeDescriptor,
		validAttributes: List<IStorableAttributeDescriptor>,
		entityType: IEntityType,
		isOverride: Boolean
	): EntityAttributeProduceTimeModel {
		return createPresentationAttributeProduceTimeModel(
			services.diagnosticsReporter(),
			native,
			validAttributes,
			entityType,
			isOverride
		)
	}

	/**
	 * Dispatches on the validated attribute's class: number, date or regular document attribute.
	 * Any other class is treated as a programming error and throws. A null result means the
	 * attribute could not be modelled, and a diagnostic has already been reported.
	 */
	override fun createAttributeProduceTimeModel(
		services: IProduceTimeServices,
		validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
		model: ObjectEntityModelAdapter<out DocumentNativeDescriptor>
	): EntityAttributeProduceTimeModel? {
		// The owning project element is used by the number helper to reject attributes that come
		// from extensions.
		val projectElement = ValidationUtils.getProjectElement(validationResult.attr) as DocumentDescriptorBase
		val entityType = model.typePack.entityType
		return when (validationResult.attr) {
			is NumberAttributeDescriptor -> createNumberAttributeModel(projectElement, services, validationResult,
				model)
			is DateAttributeDescriptor -> createDateAttributeModel(entityType,
				validationResult.attr as DateAttributeDescriptor, services, validationResult.presentation,
				validationResult.required)
			is DocumentRegularAttributeDescriptor -> {
				// Regular attributes reaching this point must not be read-only. Kotlin's check
				// throws IllegalStateException if one is.
				check(!(validationResult.attr as DocumentRegularAttributeDescriptor).isReadOnly)
				regularAttributeProduceTimeModel(validationResult, model)
			}
			else -> throw IllegalStateException("Unknown attribute class (${validationResult.attr.javaClass}) in document")
		}
	}

	/**
	 * Default views list documents by the document date attribute, newest first.
	 */
	override fun viewSortFields(): List<SortRuleData> {
		return listOf(SortRuleData(DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME.en(), OrderDirection.DESC))
	}

	/**
	 * A new map is built on each read. Only number and date attributes get special validation
	 * hints, and every other attribute class has no entry.
	 */
	override val validationHints: Map<Class<out IStorableAttributeDescriptor>, StorableAttributesValidator.Hint>
		get() = mapOf(
			NumberAttributeDescriptor::class.java to NUMBER_ATTRIBUTE_HINT,
			DateAttributeDescriptor::class.java to DATE_ATTRIBUTE_HINT
		)

	/**
	 * Reports a missing-required-attribute diagnostic on the document's attribute list when no
	 * date attribute descriptor is present. The check only reports and does not stop production.
	 */
	override fun checkRequiredAttributesPresence(
		modelProxy: ObjectEntityModelAdapter<out DocumentNativeDescriptor>,
		services: IProduceTimeServices
	) {
		val numberAttribute = modelProxy.attributeDescriptors.firstOrNull { it is DateAttributeDescriptor }

		if (numberAttribute == null) {
			services.diagnosticsReporter().addDiagnostics(
				modelProxy.projectElement,
				DocumentPackage.Literals.DOCUMENT_ATTRIBUTES__ATTRIBUTES,
				IMessageList.messages.missing_required_attribute(
					DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME.inLang(services.langAlias())
				)
			)
		}
	}

	override fun managerImplementsExternalNavigationLinksHandlers(): Boolean = true

	/**
	 * Always names the number attribute, whether or not the document declares one.
	 */
	override fun getAutonumberedAttributeName(): Term? = NumberAttributeMetadata.NUMBER_ATTR_NAME

	/**
	 * Adds a privilege only when the descriptor explicitly sets it, so unset privileges are absent
	 * from the immutable result rather than mapped to a default. If nothing is set, the map is
	 * empty.
	 */
	override fun getAccessControlSettings(descriptor: DocumentNativeDescriptor): Map<IPrivilege, AccessControl> {
		val descr = getAccessControlDescriptor(descriptor)
		val builder = ImmutableMap.builder<IPrivilege, AccessControl>()
		if (descr.isSetCreate) {
			builder.put(EntityPrivilegeG5Enum.CREATE, descr.create)
		}
		if (descr.isSetRead) {
			builder.put(EntityPrivilegeG5Enum.READ, descr.read)
		}
		if (descr.isSetUpdate) {
			builder.put(EntityPrivilegeG5Enum.UPDATE, descr.update)
		}
		if (descr.isSetDelete) {
			builder.put(EntityPrivilegeG5Enum.DELETE, descr.delete)
		}
		return builder.build()
	}

	override fun getAccessControl(descriptor: DocumentNativeDescriptor): EObject {
		return descriptor.accessControl
	}

	/**
	 * Returns the permissions part of the access-control block. getAccessControl above returns the
	 * whole block.
	 */
	override fun getAccessControlDescriptor(descriptor: DocumentNativeDescriptor): DocumentAccessControlDescriptor {
		return descriptor.accessControl.permissions
	}

	override fun getTabularSectionDescriptors(native: DocumentNativeDescriptor): List<ITabularSectionDescriptor> {
		return native.tabularParts
	}

	override fun getAttributeDescriptors(native: DocumentNativeDescriptor): List<IStorableAttributeDescriptor> {
		return native.attributes
	}

	override fun getUserInterface(descriptor: DocumentNativeDescriptor): ObjectEntityInterfaceDescriptor {
		return descriptor.userInterface
	}

	/**
	 * The companion holds constant hints and stateless helpers. The helpers only touch the
	 * descriptors and reporter passed to them.
	 */
	companion object {
		/**
		 * Validation hint for [NumberAttributeDescriptor] attributes
		 */
		private val NUMBER_ATTRIBUTE_HINT: StorableAttributesValidator.Hint = DefaultAttributeValidationHint(
			DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME, null,
			DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, null
		)

		/**
		 * Validation hint for [DateAttributeDescriptor] attributes
		 */
		private val DATE_ATTRIBUTE_HINT: StorableAttributesValidator.Hint =
			DefaultAttributeValidationHint(DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE, null, null, null)
		/**
		 * Only these three types are accepted as the document date type by
		 * createDateAttributeModel.
		 */
		private val ALLOWED_DATE_TYPES: Set<G5SimpleType> = setOf(InstantG5Type, DateTimeG5Type, DateG5Type)

		/**
		 * Validates a number attribute and builds its model. The steps are: reject extensions,
		 * resolve the value type, check contract facets, clamp the length, drop periodicity for
		 * instant dates, filter the series, then build auto-numbering metadata when it is enabled.
		 */
		private fun createNumberAttributeModel(
			documentPart: DocumentDescriptorBase,
			services: IProduceTimeServices,
			validationResult: StorableAttributesValidator.ValidationResult<IStorableAttributeDescriptor>,
			model: ObjectEntityModelAdapter<out DocumentNativeDescriptor>
		): NumberAttributeProduceTimeModel? {
			// A number attribute declared in an extension is reported and dropped, and the null
			// result tells the caller that no model exists.
			if (documentPart is IExternalElement) {
				services.diagnosticsReporter().addDiagnostics(validationResult.attr as EObject,
					IMessageList.messages
						.forbidden_attribute_in_extension(DocumentItemDataSchemaConstants.NUMBER_PROP_NAME.inLang(services.langAlias())))
				return null
			} else {
				require(documentPart is DocumentNativeDescriptor)
			}
			val numberAttr = validationResult.attr as NumberAttributeDescriptor
			// The date attribute's type decides below whether periodic numbering is allowed. A
			// document without a date attribute is treated as dated by date-time.
			val dateAttr = model.attributeDescriptors.firstOrNull { it is DateAttributeDescriptor }
			val dateType = (dateAttr as? DateAttributeDescriptor)?.let { it.typeNames } ?: DateTimeG5Type.typeSet()
			// No declared type defaults to String. A single type other than String or Number is
			// reported and also replaced by String. For example, a Boolean number type yields a
			// diagnostic and a String-typed model.
			val type = validationResult.types.ifEmpty { StringG5Type.typeSet() }.singleType.let {
				if (it == StringG5Type || it == NumberG5Type)
					it
				else {
					services.diagnosticsReporter().addDiagnostics(validationResult.attr as EObject,
						DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBER_TYPE_NAME,
						DocumentMessageList.Messages.invalid_number_attr_description(numberAttr.nameTerm.inLang(services.langAlias())))
					StringG5Type
				}
			}
			// This runs before the length is clamped below, so each contract attribute is checked
			// against the length as written in the descriptor.
			validationResult.contractAttrs.forEach { contractAttr: BaseContractAttributeInfo ->
				AutoNumberingMetadataProducer.checkContractFacetsCompatibility(
					numberAttr, type, numberAttr.length,
					DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH, contractAttr, services
				)
			}
			// The length limit depends on the resolved type. For example, length 60 on a String
			// number is reported and set to 50, and length 40 on a Number is set to 30. Zero is
			// inside the range and is kept.
			val maxLength = if (type == StringG5Type) 50 else 30
			if (numberAttr.length !in IntRange(0, maxLength)) {
				services.diagnosticsReporter().addDiagnostics(numberAttr,
					DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__LENGTH,
					IMessageList.messages.attribute_length_is_out_of_bounds(numberAttr.nameTerm.inLang(services.langAlias()), maxLength))
				// Writes the clamped length back into the descriptor, so the auto-numbering
				// metadata and the model below use the corrected value.
				numberAttr.length = maxLength
			}
			// Periodic numbering is not allowed for documents dated with an instant
			if (dateType.contains(InstantG5Type)
				&& numberAttr.periodicity != AutoNumberingPeriodicity.NOT_USED) {
				services.diagnosticsReporter().addDiagnostics(numberAttr,
					DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__PERIODICITY,
					DocumentMessageList.Messages.instant_numbering_cant_be_periodical(
						InstantG5Type.TYPE_NAME.getName(services.langAlias())
					))
				// Resetting periodicity in the descriptor means the series fields and the
				// auto-numbering metadata below are built as non-periodic.
				numberAttr.periodicity = AutoNumberingPeriodicity.NOT_USED
			}
			// Produces the de-duplicated series list that decides which prefix and postfix fields
			// the numbering space is keyed by.
			val ser = checkSeriesCorrectness(numberAttr, services.diagnosticsReporter())
			val entityType = model.typePack.entityType
			// Numbering-space metadata is produced only when auto-numbering is switched on.
			// Otherwise the model gets null and the number is not auto-assigned.
			val numberingSpaceInfo = if (numberAttr.autonumbering.isUse) {
				AutoNumberingMetadataProducer.producePeriodicAutoNumberingMetadata(
					numberAttr.autonumbering as AutoNumbering,
					entityType.uniqueId,
					(documentPart as DocumentNativeDescriptor).qNames.en(),
					numberAttr.nameTerm.en(),
					numberAttr.length,
					type,
					numberAttr.autonumbering.formatControl,
					numberNumberingSeriesToFields(ser,
						numberAttr.autonumbering.format,
						numberAttr.periodicity),
					numberAttr.periodicity,
					services
				)
			} else {
				null
			}
			// If the validator supplied no presentation, the model falls back to the standard
			// number field presentation.
			return NumberAttributeProduceTimeModel(
				entityType,
				type,
				numberAttr.length,
				numberAttr.isUniqueness,
				false,
				validationResult.ftsField,
				numberingSpaceInfo,
				if (validationResult.presentation != null) validationResult.presentation else MessageListLocalizableStringProvider.Metadata.NUMBER_FIELD_PRESENTATION,
				validationResult.required
			)
		}

		/**
		 * Prefix and postfix fields generation based on document series
		 */
		private fun numberNumberingSeriesToFields(
			ser: List<NumberNumberingSeries>,
			format: NumberingFormat,
			periodicity: AutoNumberingPeriodicity
		): Set<String> {
			// Derives which fields, besides the counter, separate numbering sequences. For
			// example, series [PREFIX, POSTFIX] with a periodicity other than NOT_USED, a prefix
			// length of 3 and a postfix length of 0 give {document date name, prefix property}. An
			// empty series list gives an empty set, even for periodic numbering.
			return if (ser.isEmpty()) {
				setOf()
			} else {
				// LinkedHashSet keeps insertion order: the date field first, then prefix and
				// postfix in series order.
				LinkedHashSet<String>().apply {
					if (periodicity != AutoNumberingPeriodicity.NOT_USED) {
						add(DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME.en())
					}
					addAll(
						ser.mapNotNull {
							when (it) {
								// THROUGH adds no field, and a prefix or postfix whose format
								// length is zero is skipped as well.
								NumberNumberingSeries.THROUGH -> null
								NumberNumberingSeries.PREFIX -> if (format.prefixLength != 0) NumberingConstants.PREFIX_PROPERTY_NAME else null
								NumberNumberingSeries.POSTFIX -> if (format.postfixLength != 0) NumberingConstants.POSTFIX_PROPERTY_NAME else null
							}
						}
					)
				}
			}
		}

		/**
		 * Check series of numbers for:
		 * 1. No repeats;
		 * 2. THROUGH series is the only one;
		 * 3. Not empty;
		 *
		 * @param numAttr attribute
		 * @param diagnosticsReporter diagnostic message reporter
		 *
		 * @return checked series
		 */
		private fun checkSeriesCorrectness(
			numAttr: NumberAttributeDescriptor,
			diagnosticsReporter: ProjectElementDiagnosticsReporter
		): List<NumberNumberingSeries> {
			// Collects the allowed series and reports each rejected entry. For example, [THROUGH,
			// PREFIX] reports THROUGH and returns [PREFIX]. [PREFIX, PREFIX] reports one repeat
			// and returns [PREFIX]. [THROUGH, THROUGH] reports both entries and returns an empty
			// list.
			val validSeries = mutableListOf<NumberNumberingSeries>()
			if (numAttr.numberingSeries.isEmpty()) {
				diagnosticsReporter.addDiagnostics(
					numAttr,
					DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
					IMessageList.messages.numbering_series_are_empty()
				)
			} else {
				numAttr.numberingSeries.forEach { ser ->
					if (ser == NumberNumberingSeries.THROUGH && numAttr.numberingSeries.size > 1) {
						diagnosticsReporter.addDiagnostics(
							numAttr,
							DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
							IMessageList.messages.through_numbering_must_be_the_only_value()
						)
					} else if (validSeries.contains(ser)) {
						diagnosticsReporter.addDiagnostics(
							numAttr,
							DocumentPackage.Literals.NUMBER_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES,
							IMessageList.messages.numbering_series_has_repeated_values()
						)
					} else {
						validSeries.add(ser)
					}
				}
			}
			return validSeries
		}

		/**
		 * Creates a model that represents a simple string type presentation field
		 * or a constant table field (for the "Number" attribute)
		 */
		private fun createPresentationAttributeProduceTimeModel(
			diagnosticsReporter: ProjectElementDiagnosticsReporter,
			document: DocumentNativeDescriptor,
			attributes: List<IAttributeDescriptor>,
			entityType: IEntityType,
			isOverride: Boolean
		): FieldAliasPresentationAttributeProduceTimeModel {
			// With no presentation set, the presentation is derived from the number attribute. A
			// set but blank name only warns and yields a model with no presentation field.
			return if (document.presentation == null) {
				createImplicitPresentation(diagnosticsReporter, document, attributes, entityType, isOverride)
			} else {
				if (document.presentation.name.isEmpty()) {
					diagnosticsReporter.addWarning(
						document,
						DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
						IMessageList.messages.presentation_field_has_no_value()
					)
					FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, null)
				} else {
					createSimpleStringPresentation(diagnosticsReporter, document, document.presentation.name,
						attributes, entityType, isOverride)
				}
			}
		}

		/**
		 * If the "Number" attribute is presented as a string, it returns a model with a table field
		 */
		private fun createImplicitPresentation(
			diagnosticsReporter: ProjectElementDiagnosticsReporter,
			document: DocumentNativeDescriptor,
			attributes: List<IAttributeDescriptor>,
			entityType: IEntityType,
			override: Boolean
		): FieldAliasPresentationAttributeProduceTimeModel {
			// Only the first number attribute is considered. The number attribute is used as the
			// presentation only when its type is String, and otherwise there is no presentation
			// field.
			val numAttr = document.attributes.filterIsInstance(NumberAttributeDescriptor::class.java).firstOrNull()
			return if (numAttr != null && numAttr.numberTypeName == StringG5Type) {
				createSimpleStringPresentation(diagnosticsReporter, document, numAttr.nameTerm.en(), attributes, entityType, override)
			} else {
				FieldAliasPresentationAttributeProduceTimeModel(entityType, override, null)
			}
		}

		private fun createSimpleStringPresentation(
			diagnosticsReporter: ProjectElementDiagnosticsReporter,
			document: DocumentNativeDescriptor,
			nm: String,
			attributes: List<IAttributeDescriptor>,
			entityType: IEntityType,
			isOverride: Boolean
		): FieldAliasPresentationAttributeProduceTimeModel {
			// The name is looked up first among the attributes passed in, which are the validated
			// ones for the produce-time path.
			val field = attributes.firstOrNull { d ->
				d.nameTerm.hasValue(nm)
			}

			// If the name is missing from the validated list but exists on the document, no second
			// diagnostic is added, since the attribute was presumably already reported during
			// validation. In either case the returned model uses override false and no field.
			if (field == null) {
				if (document.attributes.none { it.nameTerm.hasValue(nm) }) {
					diagnosticsReporter.addDiagnostics(document,
						DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
						IMessageList.messages.presentation_field_not_found(nm))
				}
				return FieldAliasPresentationAttributeProduceTimeModel(entityType, false, null)
			}
			// A field that is not a single String type is reported, but its name is still returned
			// as the presentation field.
			if (field.typeNames.singleOrNull() != StringG5Type) {
				diagnosticsReporter.addDiagnostics(document,
					DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
					IMessageList.messages.presentation_field_not_string_type(nm))
			}

			return FieldAliasPresentationAttributeProduceTimeModel(entityType, isOverride, field.nameTerm.en())
		}

		private fun createDateAttributeModel(
			entityType: IEntityType,
			dateAttr: DateAttributeDescriptor,
			services: IProduceTimeServices,
			presentation: IValueRtMetadata?,
			required: Boolean
		): DocumentDateAttributeProduceTimeModel? {
			// A missing date type defaults to date-time. A type outside ALLOWED_DATE_TYPES is
			// reported and yields null, so the document gets no date model.
			val dateType = dateAttr.dateType ?: DateTimeG5Type
			if (dateType !in ALLOWED_DATE_TYPES) {
				services.diagnosticsReporter()
					.addDiagnostics(dateAttr,
						DocumentPackage.Literals.DATE_ATTRIBUTE_DESCRIPTOR__DATE_TYPE,
						DocumentMessageList.Messages
							.illegal_document_date_type(dateType.serializeByName(),
								DocumentItemDataSchemaConstants.DOCUMENT_DATE_ATTR_NAME.inLang(services.langAlias())))
				return null
			}
			// If no presentation was supplied, the standard date field presentation is used.
			return DocumentDateAttributeProduceTimeModel(entityType, dateType, presentation
				?: MessageListLocalizableStringProvider.Metadata.DATE_FIELD_PRESENTATION, required)
		}
	}
}
