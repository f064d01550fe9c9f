/*
 * Builds the generated form of a client entity for one form kind, in two phases. collectMetadata
 * builds a skeleton descriptor and lets the UI-component and dynamic-list producers declare the
 * form's metadata paths. It queues those paths for delayed generation and stores them with the
 * form id in one record per form. produceMetadata later reads that record back, drops paths or
 * entities it cannot serve, builds the full descriptor and types, and hands them to the same two
 * producers. A per-form cache shares that descriptor and type set across the produce calls of one
 * form. declareTypes and produceTypesGenerationInfo describe the types the form exposes.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.md;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithListInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.localization.designtime.validation.LocalizedStringIdValidatorAndResolver;
import com.e1c.g5rt.appengine.ui.auto.designtime.AutoGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.CollectTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.ProduceTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.DynamicListTypeRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoFormTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.designtime.EntityFormKind;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list.ListFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoProjectElementMetadataBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoProjectElementMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.Version5UuidGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import java8.util.Lists;

/**
 * Генератор описания формы.
 * @param <ENTITY_ELEM> Тип сущности.
 * @param <FORM_ELEM> Тип формы.
 */
public final class EntityAutoFormGenerator<ENTITY_ELEM extends NativeProjectElementDescriptor & IClientEntity, FORM_ELEM extends FormInstance> {

	/**
	 * Drives every per-kind choice: the form's names, id suffix, base type and inherited
	 * descriptor, and whether list row-data types are added.
	 */
	final EntityFormKind formKind;
	private final IEntityFormGenerator<FORM_ELEM> formGenerator;
	private final UserUiComponentRtMetadataProducer mdProducer;
	private final DynamicListTypeRtMetadataProducer dynamicListTypeRtMetadataProducer;
	private final IAutoFormTypesFactory typesFactory;
	private final RtMetadataGeneratorForValueObjects generatorForValueObjects;
	private final IClientEntityService clientEntityService;

	public EntityAutoFormGenerator(
			EntityFormKind formKind, IEntityFormGenerator<FORM_ELEM> formGenerator,
			UserUiComponentRtMetadataProducer mdProducer,
			DynamicListTypeRtMetadataProducer dynamicListTypeRtMetadataProducer,
			IAutoFormTypesFactory typesFactory,
			RtMetadataGeneratorForValueObjects generatorForValueObjects,
			IClientEntityService clientEntityService) {
		this.formKind = formKind;
		this.formGenerator = formGenerator;
		this.mdProducer = mdProducer;
		this.dynamicListTypeRtMetadataProducer = dynamicListTypeRtMetadataProducer;
		this.typesFactory = typesFactory;
		this.generatorForValueObjects = generatorForValueObjects;
		this.clientEntityService = clientEntityService;
	}

	/**
	 * Сбор метаданных для формы.
	 * @param entityObj проект - сущность
	 * @param services сервисы, необходимые автоматической генерации.
	 */
	void collectMetadata(ENTITY_ELEM entityObj, ICollectTimeServices services) {
		// produceMetadata repeats this same computation, so the record written at the end of this
		// method is found again under the same path.
		QNames autoFormNames = formKind.getAutoFormNames(entityObj.getProjectElementKind().en(), entityObj.getQNames(), clientEntityService); 
		// The id comes from the entity id joined with the kind's suffix, so different kinds of
		// form for one entity get different names to hash. produceMetadata does not recompute it;
		// it reads it back from the stored record.
		UUID autoFormId = Version5UuidGenerator.nameUUIDFromString(entityObj.getId() + formKind.getSuffix());
		
		//Сделать презентацию
		String listPresentation = Optional.ofNullable(((IClientEntity)entityObj).getUserInterface())
				.filter(t->t instanceof IClientEntityWithListInterfaceDescriptor)
				.map(t->(IClientEntityWithListInterfaceDescriptor)t)
				.map(IClientEntityWithListInterfaceDescriptor::getListDescriptor)
				.map(IEntityInterfaceCommandItem::getPresentation)
				.map(Localizable::getValue)
				.orElse("");		
		// Same chain as above, but it reads the entity (object) descriptor. It yields "" when the
		// user interface is not an object-interface descriptor.
		String objectPresentation = Optional.ofNullable(((IClientEntity)entityObj).getUserInterface())
				.filter(t->t instanceof IClientEntityWithObjectInterfaceDescriptor)
				.map(t->(IClientEntityWithObjectInterfaceDescriptor)t)
				.map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor)
				.map(IEntityInterfaceCommandItem::getPresentation)
				.map(Localizable::getValue)
				.orElse("");
		//Создать форму
		boolean isReadOnly = entityObj instanceof IClientListOnlyEntity; 
		// List-only entities get a read-only form. The descriptor fields below are filled from
		// this target.
		TargetForm target = new TargetForm(autoFormId, autoFormNames, listPresentation, objectPresentation,
				entityObj.getVisibilityScope(), 
				services.getNsContext(entityObj), LangAlias.Russian, null, isReadOnly);
		//Создать типы формы
		TypesForProjectElement typesForForm = createComponentTypes(entityObj, services);
		// The wrapped services gather the declarations made by both producers below, so that
		// getDeclaredMetadata returns their combined list.
		ProjectElementDiagnosticsReporter reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
		CollectTimeAutoGenServices collectServicesForForms
			= new CollectTimeAutoGenServices(services, typesForForm, reporter);
		
		//Собрать метаданные формы
		UserUiComponentDescriptor formDescriptor = UIComponentFactory.eINSTANCE.createUserUiComponentDescriptor();
		// The descriptor carries identity, scope, base type, inheritance and properties but no
		// generated form body. The producers only declare paths from it at this stage.
		formDescriptor.setId(target.id);
		formDescriptor.setNamespace(target.qNames.getNamespace());
		formDescriptor.setName(target.qNames.getName());
		formDescriptor.setVisibilityScope(target.visibilityScope);
		formDescriptor.setBaseType(formKind.baseFormType(services));
		formDescriptor.setInherits(formKind.createDescriptor());
		formDescriptor.getProperties().addAll(formKind.createProperties());

		mdProducer.collectMetadata(formDescriptor, Collections.emptyList(), collectServicesForForms);	
		dynamicListTypeRtMetadataProducer.collectMetadata(formDescriptor, Collections.emptyList(), collectServicesForForms);
		
		//Зарегистрировать связи между сущностью и формой
		
		List<RtMetadataPath> declaredFormMetadataList = collectServicesForForms.getDeclaredMetadata();
		// Each declared path is handed to the outer collector for delayed generation, which is
		// what later leads to produceMetadata being invoked with a path.
		for (RtMetadataPath rtMetadataPath : declaredFormMetadataList) {
			services.metadataCollector().declareMetadataForDelayedGeneration(rtMetadataPath);
		}
		// The record holds the form id and the declared paths. produceMetadata uses the paths both
		// to filter incoming paths and as the cache's use limit.
		IAutoProjectElementMetadata idMetadata = AutoProjectElementMetadataBuilder.create()
				.setId(autoFormId)
				.setPaths(MdCollectionsBuilder.copySet(declaredFormMetadataList)).build();
		services.metadataCollector().setMetadata(IAutoProjectElementMetadata.path(autoFormNames.en()), idMetadata);	
	}

	/**
	 * Used in both phases. It turns the entity's kind, id, names and scope into type-generation
	 * info, then asks the factory to build the form's types.
	 */
	private TypesForProjectElement createComponentTypes(ENTITY_ELEM entityObj, IApplyServices services) {
		IEntityAutoFormTypeGenInfo typeGenInfo = produceTypesGenerationInfo(
				entityObj.getProjectElementKind(), entityObj.getId(), entityObj.getQNames(), entityObj.getVisibilityScope()
		);
		//Тип ищется сначала среди стандартных типов, затем среди типов элемента проекта.
		Collection<? extends IG5ProjectType> types = typesFactory.createTypes(typeGenInfo,
				id-> services.stdTypesProvider().findTypeById(id, services.compatibilityMode()),
				name-> {
					// A name lookup tries standard types first, then the element's own types, and
					// returns null when neither knows the name.
					G5TypeSpec typeSpec = services.stdTypesProvider().findType(name, services.compatibilityMode(), null);
					if(typeSpec != null){
						return typeSpec;
					}else{
						IG5Type g5Type = services.typesForProjectElement().findByQName(name);
						if(g5Type != null){
							return g5Type.getSpec();
						}else{
							return null;
						}
					}
				}, services.compatibilityMode());
		return new TypesForProjectElement(types); 
	}

	/**
	 * Сгенерировать рантайм метаданные для формы.
	 * @param entityObj проект - сущность
	 * @param services сервисы, необходимые автоматической генерации.
	 * @param path путь продуцируемой формы.
	 */
	void produceMetadata(ENTITY_ELEM entityObj, IProduceTimeServices services, RtMetadataPath path) {
		// Recomputed exactly as in collectMetadata, so the record written there is found again.
		QNames autoFormNames = formKind.getAutoFormNames(entityObj.getProjectElementKind().en(), entityObj.getQNames(), clientEntityService);

		IAutoProjectElementMetadata autoProjectElementMetadata = services.dataProvider().getRtMetadata(
				IAutoProjectElementMetadata.path(autoFormNames.en()), IAutoProjectElementMetadata.class
		);
		
		// Paths not in this form's declared set are ignored, so other requests pass through
		// untouched.
		if (!autoProjectElementMetadata.paths().contains(path)) {
			return;
		}
		
		IEntityIndexMetadata indexMd = services.dataProvider().getRtMetadata(
				NameIndexMetadataPaths.entityName(entityObj.getQNames().en()), IEntityIndexMetadata.class);
		// Without an index entry for the entity, nothing is produced.
		if (indexMd == null) {
			return;
		}
		
		ReferenceType refType = indexMd.getReferenceType();
		// Contract reference types are skipped entirely.
		if (refType instanceof IEntityContractReferenceType) {
			// Для контрактных ссылочных типов формы не генерируем.
			return;
		}
		
		// The entity type from the reference type's pack names the child path.
		RtMetadataPathWithType<RuntimeEntityMetadata> entityRuntimeMetadataPath =
				RuntimeEntityMetadata.MD_KEY.createChild(refType.getTypePack().getEntityType());
		
		final RuntimeEntityMetadata entityMd =  services.dataProvider().findRtMetadata(entityRuntimeMetadataPath);

		// If the runtime entity metadata for that child path is absent, generation stops before
		// any cache entry is created. Such calls therefore never count toward the limit.
		if (entityMd == null) {
			return;
		}						
		
		// The limit equals the number of declared paths. The expensive descriptor is built on the
		// first call for this form and is reused by the following calls until that many calls have
		// been made.
		UserUiComponentDescriptor formDescriptor = getFormDescriptor(entityObj, autoFormNames, autoProjectElementMetadata.id(), autoProjectElementMetadata.paths().size(), services);
		ProjectElementDiagnosticsReporter reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
		
		TypesForProjectElement typesForForm = getTypesForForm(entityObj, autoFormNames, autoProjectElementMetadata.paths().size(), services);
		// These produce-time services pair the cached types with the reporter and the value-object
		// generator. Both producers below receive the same instance for the requested path.
		ProduceTimeAutoGenServices produceServicesForForm = new ProduceTimeAutoGenServices(services, typesForForm, reporter, generatorForValueObjects);
		mdProducer.produceMetadata(path, formDescriptor, Collections.emptyList(), produceServicesForForm);
		dynamicListTypeRtMetadataProducer.produceMetadata(path, formDescriptor, Collections.emptyList(), produceServicesForForm);
	}

	private UserUiComponentDescriptor getFormDescriptor(
			ENTITY_ELEM entityObj,
			QNames autoFormNames,
			UUID autoFormId,
			int limitCount,
			IProduceTimeServices services) {
		// The cache key is the form's English name. Descriptors and types live under separate
		// cache names, so each has its own counter.
		return getCachedObject(autoFormNames.en(), limitCount, "formDescriptor", ()-> createFormDescriptor(entityObj, autoFormNames, autoFormId, services), services);
	}

	private UserUiComponentDescriptor createFormDescriptor(
			ENTITY_ELEM entityObj,
			QNames autoFormNames,
			UUID autoFormId,
			IProduceTimeServices services) {
		//Сделать презентацию
		String listPresentation = Optional.ofNullable(((IClientEntity)entityObj).getUserInterface())
				.filter(t->t instanceof IClientEntityWithListInterfaceDescriptor)
				.map(t->(IClientEntityWithListInterfaceDescriptor)t)
				.map(IClientEntityWithListInterfaceDescriptor::getListDescriptor)
				.map(IEntityInterfaceCommandItem::getPresentation)
				.map(p->processPresentation(p, entityObj, services))
				.orElse("");
		// A value whose stripped text begins with "=" is wrapped, unstripped, in double quotes.
		// For example, " =Sum" becomes "\" =Sum\"", while "Sum" is left as it is.
		if(listPresentation.strip().startsWith("=")) {
	        listPresentation = "\""+listPresentation+"\"";

		}
		String objectPresentation = Optional.ofNullable(((IClientEntity)entityObj).getUserInterface())
				.filter(t->t instanceof IClientEntityWithObjectInterfaceDescriptor)
				.map(t->(IClientEntityWithObjectInterfaceDescriptor)t)
				.map(IClientEntityWithObjectInterfaceDescriptor::getEntityDescriptor)
				.map(IEntityInterfaceCommandItem::getPresentation)
				.map(p->processPresentation(p, entityObj, services))
				.orElse("");
		// Same quoting rule as for the list presentation.
		if(objectPresentation.strip().startsWith("=")) {
	        objectPresentation = "\""+objectPresentation+"\"";
		}
		//Создать форму
		boolean isReadOnly = entityObj instanceof IClientListOnlyEntity;
		// Unlike the collect phase, the presentations here may be "$"-prefixed resolved ids or
		// quoted values. The id is the one stored in the record.
		TargetForm target = new TargetForm(autoFormId, autoFormNames, listPresentation, objectPresentation,
				entityObj.getVisibilityScope(), 
				services.getNsContext(entityObj), LangAlias.Russian, null, isReadOnly);
		//Создать дескриптор формы
		AutoGenerationServices autoGenerationServices = new AutoGenerationServices(services);
		// The form generator gets the English kind and entity names along with the default
		// language alias, while the target itself was built with the Russian alias.
		return formGenerator.generate(entityObj.getProjectElementKind().en(), entityObj.getQNames().en(), target, LangAlias.DEFAULT, autoGenerationServices);
	}

	/**
	 * Non-localized values are returned as they are.
	 */
	private String processPresentation(Localizable presentation, ENTITY_ELEM entityObj, IProduceTimeServices services) {
		// A localized string id is resolved against the registry, relative to the entity's current
		// namespace in the services' language. On success the result is "$" plus the full id. If
		// no full id comes back, the raw value is used instead.
		if(presentation.isIsLocalizedStringId()) {
			LocalizedStringIdValidatorAndResolver.ValidationResult lsValidation = 
                    LocalizedStringIdValidatorAndResolver.validateAndResolve(services.getNsRegistry(),
                            services.getNsContext(entityObj),
                            services.getNsContext(entityObj)
                                .getCurrentNamespace()
                                .inLang(services.langAlias()),
                            presentation.getValue(),
                            services.dataProvider(), services.typeProvider());
			if(lsValidation.fullId() != null) {
				return "$"+lsValidation.fullId();
			}
		}
		return presentation.getValue();
	}

	private TypesForProjectElement getTypesForForm(	
			ENTITY_ELEM entityObj,
			QNames autoFormNames,
			int limitCount,
			IProduceTimeServices services) {
		// Shares its key and limit with getFormDescriptor but uses its own cache name, so the type
		// set is created once per form during production.
		return getCachedObject(autoFormNames.en(), limitCount, "typesForForm", ()-> createComponentTypes(entityObj, services), services);
	}
	
	private static interface Factory<T> {
		T create();
	}
	
	/**
	 * One cache entry: the shared object and how many times it has been handed out.
	 */
	private static class CacheCounter<T> {
		public T cachedObject;
		public int counter = 0;
	}
	
	/**
	 * The map comes from the services, keyed by this class and cacheName. The unchecked cast
	 * relies on each cacheName only ever holding entries of one object type.
	 */
	@SuppressWarnings("unchecked")
	private <TObject, TKey>
	TObject getCachedObject(TKey key, int limitCount, String cacheName, Factory<TObject> factory, IProduceTimeServices services) {
		var cache = (Map<TKey, CacheCounter<TObject>>)services.getCache(EntityAutoFormGenerator.class, cacheName);
		var cacheCounter = cache.get(key);
		// On a miss the factory runs once and the entry is stored before counting. Two callers
		// with the same key therefore share one object.
		if (cacheCounter == null) {
			cacheCounter = new CacheCounter<TObject>();
			cacheCounter.cachedObject = factory.create();
			cache.put(key, cacheCounter);
		}
		cacheCounter.counter ++;
		// Eviction happens when the count equals the limit exactly. With a limit of 3, the first
		// call creates the entry (count 1), the second reuses it (count 2), and the third reuses
		// it and removes it (count 3). A fourth call would create a new object. A limit of 0 is
		// never reached, so that entry is never removed.
		if (cacheCounter.counter == limitCount) {
			cache.remove(key);
		}
		// The object is returned even on the call that evicts it.
		return cacheCounter.cachedObject;
	}

	/**
	 * Every form kind declares three types: the form itself, its components type and its context
	 * type. The context type is the only one declared with the server environment.
	 */
	public Collection<DeclaredG5ProjectType> declareTypes(
				String elementType, QNames entityNames, VisibilityScope scope, IClientEntityService clientEntityService) {
        QNames autoFormNames = formKind.getAutoFormNames(elementType, entityNames, clientEntityService);
		Collection<DeclaredG5ProjectType> types = new ArrayList<>(
				Lists.of(
					DeclaredG5ProjectType.create(autoFormNames, scope,
							EnvironmentKind.CLIENT, EnvironmentKind.CLIENT,
							InterfaceComponentG5ProjectType.TYPE_CLASS),
					DeclaredG5ProjectType.create(InterfaceComponentComponentsG5ProjectType.createTypeQNames(autoFormNames), scope,
							EnvironmentKind.CLIENT, null,
							InterfaceComponentComponentsG5ProjectType.TYPE_CLASS),
					DeclaredG5ProjectType.create(InterfaceComponentContextG5ProjectType.createTypeQNames(autoFormNames), scope,
							EnvironmentKind.SERVER, null,
							InterfaceComponentContextG5ProjectType.TYPE_CLASS)
					));

		// List forms also declare a row-data type, named with the Russian form of the row-data
		// name. produceTypesGenerationInfo passes the same Russian name to the type factory.
		if (formKind == EntityFormKind.LIST_FORM) {
			types.add(DeclaredG5ProjectType.create(DynamicListRowDataG5ProjectType.createTypeQNames(autoFormNames, ListFormGenerator.ROW_DATA_TYPE_NAME.ru()), scope,
							EnvironmentKind.CLIENT, null,
							DynamicListRowDataG5ProjectType.TYPE_CLASS));
		}

		return types;
	}

    IEntityAutoFormTypeGenInfo produceTypesGenerationInfo(Term elementType, UUID entityId, QNames entityNames, VisibilityScope scope) {
        QNames autoFormNames = formKind.getAutoFormNames(elementType.en(), entityNames, clientEntityService);
        // The unique id is the cleaned entity id followed by the first letter of the kind's enum
        // name. For example, a kind named LIST_FORM appends 'L'.
        String autoFormUniqueId = IG5ProjectType.clearUniqueId(entityId.toString()) + formKind.name().charAt(0);
        var builder = EntityAutoFormTypeGenInfoBuilder.create()
                .setUuid(autoFormUniqueId)
                .setNamespace(entityNames.getNamespace())
                .setCfgObjName(entityNames.getName())
                .setScope(scope)
                .setCfgObjectType(IAutoFormTypesFactory.ENTITY_AUTO_FORMS_TYPE_TERM.en())
                .setAutoFormName(autoFormNames)
                .setAutoFormCfgObjectTypeName(formKind.baseFormTypeSignature(
                		elementType.en(), entityNames.en(), clientEntityService));
		// Only list forms carry the row-data type name. It matches the name declareTypes uses for
		// the row-data type.
		if (formKind == EntityFormKind.LIST_FORM) {
			builder.setDynamicListRowDataTypeName(ListFormGenerator.ROW_DATA_TYPE_NAME.inLang(LangAlias.Russian));
		}
		return builder.build();
	}

}
