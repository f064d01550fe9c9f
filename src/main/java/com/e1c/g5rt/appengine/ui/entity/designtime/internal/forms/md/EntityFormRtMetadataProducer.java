/*
 * Produces runtime metadata that links a client entity to one form kind, fixed at construction,
 * and hands auto-form work to the auto-form generator. During collection it declares the
 * entity-form path for delayed generation and lets the generator collect its own metadata. When
 * that path is later produced, it resolves the form name and stores it. If the name is not the
 * empty QName, it also writes a reverse record under the form's path, keyed by entity id. Every
 * other path goes to the generator, and both supports overloads share one descriptor check.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.md;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.ProduceTimeResolvers;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityFormRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.FormEntityRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IFormEntityRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.designtime.EntityFormKind;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.users.designtime.model.UsersDescriptor;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/** Типовой продюсер RT метаданных форм сущностей. */
public final class EntityFormRtMetadataProducer<ENTITY_ELEM extends NativeProjectElementDescriptor & IClientEntity, FORM_ELEM extends FormInstance>
    implements
    IProjectElementRtMetadataProducer<ENTITY_ELEM, ENTITY_ELEM, ENTITY_ELEM>
{
	/** Тип формы сущности. */
	private final EntityFormKind formKind;

	/** Генератор автоопределенных форм сущности */
	private final EntityAutoFormGenerator<ENTITY_ELEM, FORM_ELEM> autoFormGenerator;

	/** Сервис для работы с сущностью. */
	private final IClientEntityService clientEntityService;

	/**
	 * Создает новый типовой продюсер RT метаданных форм сущностей.
	 *
	 * @param formKind форма сущности.
	 * @param autoFormGenerator генератор автоматически определенных форм.
	 * @param clientEntityService сервис для работы с клиентской сущностью.
	 */
	public EntityFormRtMetadataProducer(EntityFormKind formKind,
	                                    EntityAutoFormGenerator<ENTITY_ELEM, FORM_ELEM> autoFormGenerator,
	                                    IClientEntityService clientEntityService)
	{
		// The producer and its generator must agree on form kind, or construction fails with
		// IllegalArgumentException. This keeps the paths declared here and the auto forms the
		// generator builds on the same kind.
		Preconditions.checkArgument(formKind == autoFormGenerator.formKind);
		this.formKind = formKind;
		this.autoFormGenerator = autoFormGenerator;
		this.clientEntityService = clientEntityService;
	}

	@Override
	public String getKey()
	{
		// The key embeds the form kind, so producers built for kinds that print differently get
		// distinct keys.
		return "Entity" + formKind + "MdProducer"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode)
	{
		// Compatibility mode plays no part; support depends only on the descriptor's type.
		return isSupportedDescriptor(partial.getDescriptor());
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ENTITY_ELEM> partial,
	                                                      IDeclareTypeServices services)
	{
		// Auto-form types are declared by the generator from the element type's English name, the
		// partial's name and its visibility scope, together with the client entity service.
		return autoFormGenerator.declareTypes(partial.getElementType().en(),
		                                      partial.getName(),
		                                      partial.getVisibilityScope(),
		                                      clientEntityService);
	}

	@Override
	public @Nullable ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ENTITY_ELEM> partial,
	                                                         ITypeGenServices services)
	{
		// The generator may return null here, matching the Nullable contract of this method.
		return autoFormGenerator.produceTypesGenerationInfo(partial.getElementType(),
		                                                    partial.getId(),
		                                                    partial.getName(),
		                                                    partial.getVisibilityScope());
	}

	@Override
	public boolean supports(ProjectElementDescriptor cfgObj, G5CompatibilityMode cmptMode)
	{
		// Uses the same check as the partial-descriptor overload, so both phases accept the same
		// elements.
		return isSupportedDescriptor(cfgObj);
	}

	@Override
	public void collectMetadata(ENTITY_ELEM entityObj,
	                            List<ENTITY_ELEM> extensions,
	                            ICollectTimeServices services)
	{
		// Registering the entity-form path for delayed generation is what later brings
		// produceMetadata back with exactly this path. Extensions are not consulted in either
		// phase.
		services
			.metadataCollector()
			.declareMetadataForDelayedGeneration(IEntityFormRtMetadata
				                                     .path(entityObj.getQNames().en(), formKind.name()));
		autoFormGenerator.collectMetadata(entityObj, services);
	}

	@Override
	public void produceMetadata(RtMetadataPath path,
	                            ENTITY_ELEM entityObj,
	                            List<ENTITY_ELEM> extensions,
	                            IProduceTimeServices services)
	{
		QName entityEnQName = entityObj.getQNames().en();
		// The path is rebuilt from the entity's English QName and the kind's enum name, the same
		// way collectMetadata declared it. It must match that declaration for the entity-form
		// branch to run.
		RtMetadataPath targetPath = IEntityFormRtMetadata.path(entityEnQName, formKind.name());
		if(path.equals(targetPath))
		{
			QName formName = resolveEntityForm(entityObj, services, formKind);
			IEntityFormRtMetadata entityFormMd = EntityFormRtMetadataBuilder.create()
				.setFormName(formName)
				.build();
			// The entity-form record is stored even when resolution yields the empty QName, so the
			// declared path always receives metadata.
			services.metadataCollector().setMetadata(targetPath, entityFormMd);

			// With the empty QName there is no form to point back from, so the reverse record is
			// written only for a real form name.
			if(!RtMetadataProducerHelper.emptyQName().equals(formName))
			{
				// Произведем обратную запись
				IFormEntityRtMetadata formEntityMd =
					FormEntityRtMetadataBuilder.create().setEntityName(entityEnQName).build();
				// The child segment is the entity id, so one form shared by several entities holds
				// one reverse record per entity instead of overwriting a single one.
				RtMetadataPath formMetadataTargetPath = IFormEntityRtMetadata.path(formName)
					.createChildPath(entityObj.getId().toString());

				services.metadataCollector().setMetadata(formMetadataTargetPath, formEntityMd);
			}
		}
		else
		{
			autoFormGenerator.produceMetadata(entityObj, services, path);
		}
	}

	/**
	 * Выполняет поиск формы по типу формы и типу элемента проекта.
	 *
	 * @param entityObj сущность.
	 * @param services сервисы.
	 * @param formKind тип формы.
	 * @return qname формы.
	 */
	private QName resolveEntityForm(ENTITY_ELEM entityObj,
	                                IProduceTimeServices services,
	                                EntityFormKind formKind)
	{
		// An explicit form is used only when all of these exist: a user interface, a form-name
		// feature for this kind, a non-empty name value, a form container, and a non-null resolver
		// result. Failing any one of these falls through to the auto-form name below.
		if(entityObj.getUserInterface() != null)
		{
			FormName formNameFeature =
				formKind.getFormName(entityObj.getUserInterface());

			if(formNameFeature != null)
			{
				String formName = formNameFeature.getValue();
				IEntityInterfaceCommandItem formContainer =
					formKind.getFormContainer(entityObj.getUserInterface());
				if(formContainer != null && !Strings.isNullOrEmpty(formName))
				{
					// The name is resolved in the entity's English namespace, by the kind's
					// metadata kind, against the container and the kind's YAML feature literal.
					// The English variant of the result is returned.
					QNames result =
						ProduceTimeResolvers.of(entityObj.getNamespace().en(), entityObj, services)
							.formByKindResolver(formKind.mdKind())
							.resolve(formName, formContainer, formKind.yamlFeatureLiteral());
					if(result != null)
					{
						return result.inLang(LangAlias.English);
					}
				}
			}
		}

		// The fallback derives auto-form names from the entity's English project element kind and
		// its QNames, then returns the English variant.
		return formKind.getAutoFormNames(entityObj.getProjectElementKind().en(),
		                                 entityObj.getQNames(),
		                                 clientEntityService).en();
	}

	@Override
	public String toString()
	{
		// Shows the form kind's enum name, which tells apart producers built for different kinds.
		return "EntityFormRtMetadataProducer{" + formKind.name() + "}"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	// Приватные методы

	/**
	 * Определяет, поддерживает ли текущий продюсер данный дескриптор. Используется в проверках supports
	 * для обоих фаз.
	 * <p>
	 * Особенность: формы для сущностей-только-для-списка поддерживаются как формы списка и не
	 * поддерживаются формы сущности.
	 */
	private boolean isSupportedDescriptor(EObject descriptor)
	{
		// A users descriptor is accepted for every kind except ENTITY_FORM. It is checked before
		// the IClientEntity test, so it qualifies even without implementing that interface.
		if(descriptor instanceof UsersDescriptor)
		{
			return formKind != EntityFormKind.ENTITY_FORM;
		}

		// List-only entities get list-type forms but no entity form, so ENTITY_FORM is the only
		// kind refused.
		if(descriptor instanceof IClientListOnlyEntity)
		{
			return formKind != EntityFormKind.ENTITY_FORM;
		}
		// Any other descriptor qualifies only if it is a client entity, and then for every form
		// kind.
		return descriptor instanceof IClientEntity;
	}
}
