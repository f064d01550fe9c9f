/*
 * Produces runtime metadata for client entities in two phases. collectMetadata only declares paths
 * for delayed generation: the client reference type info path always, and the
 * entity-operations-parameters path unless the element's project type is the users type.
 * produceMetadata then receives one path per call and builds the item whose path it equals,
 * rebuilding both paths from the element's English QName exactly as collectMetadata did. The
 * reference type info combines index metadata, runtime entity metadata, form names and
 * create-on-basis data, and checks that the object form belongs to this entity. The operations
 * info records parameter type names chosen by the type-pack kind.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntityWithObjectInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetsHelper;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IObjectFormEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.core.ui.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.ClientReferenceTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.core.users.common.types.UsersG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityOperationsParametersTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityOperationsParametersTypeInfo;
import com.e1c.g5rt.appengine.ui.entity.designtime.EntityFormKind;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.List;

/**
 * Генерирует метаинформацию для клиентских сущностей ({@link IClientEntity}):
 * <ul>
 *   <li>{@link IClientReferenceTypeInfo}</li>
 *   <li>{@link IEntityOperationsParametersTypeInfo} (кроме пользователей)</li>
 * </ul>
 */
public final class ClientEntityRtMetadataProducer<PRJ_ELEM extends NativeProjectElementDescriptor & IClientEntity,
    EXT extends ProjectElementDescriptor & IClientEntity>
    implements
        IProjectElementRtMetadataProducer<PRJ_ELEM, EXT, PRJ_ELEM>
{

	@Override
	public String getKey()
	{
		return "ClientEntityMdProducer"; //$NON-NLS-1$
	}

	/**
	 * Partial descriptors are declined for every compatibility mode, and the two
	 * partial-descriptor type hooks below return null.
	 */
	@Override
	public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode)
	{
		return false;
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends PRJ_ELEM> partial,
	    IDeclareTypeServices services)
	{
		return null;
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends PRJ_ELEM> partial,
	    ITypeGenServices services)
	{
		return null;
	}

	/**
	 * Whole descriptors qualify whenever they implement IClientEntity, regardless of compatibility
	 * mode.
	 */
	@Override
	public boolean supports(ProjectElementDescriptor cfgObj, G5CompatibilityMode cmptMode)
	{
		return cfgObj instanceof IClientEntity;
	}

	/**
	 * Only declares paths; nothing is computed here, and the values are built in produceMetadata.
	 */
	@Override
	public void collectMetadata(PRJ_ELEM cfgObject, List<EXT> externalDescriptors, ICollectTimeServices services)
	{
		services.metadataCollector().declareMetadataForDelayedGeneration(
		    IClientReferenceTypeInfo.getClientReferenceMetadataPath(cfgObject.getQNames().en()));

		// The project type is found by the element's English name and compared by identity with
		// the users singleton; for users entities no operations-parameters path is declared.
		IG5ProjectType projectType = services.typesForProjectElement().getByName(cfgObject.getName().en());
		if (projectType != UsersG5ProjectType.INSTANCE)
		{
			services.metadataCollector().declareMetadataForDelayedGeneration(
			    IEntityOperationsParametersTypeInfo.entityPath(cfgObject.getQNames().en()));
		}
	}

	/**
	 * The two path checks are independent, and a path matching neither rebuilt path sets no
	 * metadata.
	 */
	@Override
	public void produceMetadata(RtMetadataPath mdPath, PRJ_ELEM cfgObject, List<EXT> externalDescriptors,
	    IProduceTimeServices services)
	{
		RtMetadataPath typeInfoPath = IClientReferenceTypeInfo.getClientReferenceMetadataPath(cfgObject.getQNames().en());
		if (mdPath.equals(typeInfoPath))
		{
			// The index metadata yields the reference type, and that type pack's entity type keys
			// the runtime entity metadata that supplies the create-on-basis sources.
			IEntityIndexMetadata indexMd = services.dataProvider().getRtMetadata(
			    NameIndexMetadataPaths.entityName(cfgObject.getQNames().en()), IEntityIndexMetadata.class);

			ReferenceType referenceType = indexMd.getReferenceType();
			RuntimeEntityMetadata entityMetadata = services.dataProvider()
			    .getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(referenceType.getTypePack().getEntityType()));

			// An empty QName means the entity has no object form
			QName objectFormName = getEntityFormName(cfgObject, EntityFormKind.ENTITY_FORM, services);
			// The empty QName sentinel is stored as null for the object form. The list form name
			// is passed through as looked up, because getEntityFormName returns the sentinel only
			// for ENTITY_FORM.
			ClientReferenceTypeInfoBuilder typeInfo = ClientReferenceTypeInfoBuilder.create()
			    .setType(referenceType)
			    .setAppliedObjectQName(cfgObject.getQNames().en())
			    .setObjectFormName(RtMetadataProducerHelper.emptyQName().equals(objectFormName) ? null : objectFormName)
			    .setListFormName(getEntityFormName(cfgObject, EntityFormKind.LIST_FORM, services))
			    .setCreateOnBasisSources(entityMetadata.createOnBasisSources())
			    .addAllCreateOnBasisTargets(
			        CreateOnBasisTargetsHelper.getCreateOnBasisTargets(referenceType, services.dataProvider()))
			    .setAppliedObjectPresentation(PresentationUtils.toPresentation(cfgObject.getName().en()));

			// The ownership check is skipped whenever the object form name is the empty sentinel,
			// which includes users and list-only entities.
			if (!RtMetadataProducerHelper.emptyQName().equals(objectFormName))
			{
				checkObjectFormEntity(cfgObject, objectFormName, services);
			}

			services.metadataCollector().setMetadata(typeInfoPath, typeInfo.build());
		}

		RtMetadataPath entityOperationParamsTypeInfoPath =
		    IEntityOperationsParametersTypeInfo.entityPath(cfgObject.getQNames().en());
		if (mdPath.equals(entityOperationParamsTypeInfoPath))
		{
			IG5ProjectType projectType = services.typesForProjectElement().getByName(cfgObject.getName().en());
			// The cast requires the project type's pack to be an IEntityTypePackBase; any other
			// pack throws ClassCastException here.
			IEntityTypePackBase typePack = (IEntityTypePackBase) projectType.getTypePack();

			EntityOperationsParametersTypeInfoBuilder typeInfo = EntityOperationsParametersTypeInfoBuilder.create()
			    .setCfgObjectName(cfgObject.getName())
			    .setEntityType(typePack.getEntityType());
			// Object packs record both write and delete parameter type names, non-object packs
			// only the write name, and any other pack neither; each name is the short name from
			// getQNames().getName().
			if (typePack instanceof IObjectEntityTypePack)
			{
				typeInfo.setWriteParamsName(
				    ((IObjectEntityTypePack) typePack).getWriteParametersType().getQNames().getName());
				typeInfo.setDeleteParamsName(
				    ((IObjectEntityTypePack) typePack).getDeleteParametersType().getQNames().getName());
			}
			else if (typePack instanceof INonObjectEntityTypePack)
			{
				typeInfo.setWriteParamsName(
				    ((INonObjectEntityTypePack) typePack).getWriteParametersType().getQNames().getName());
			}
			services.metadataCollector().setMetadata(entityOperationParamsTypeInfoPath, typeInfo.build());
		}
	}

	/**
	 * For ENTITY_FORM, users elements (kind matching the users element name) and list-only
	 * entities get the empty QName sentinel without any lookup. Every other case reads
	 * IEntityFormRtMetadata at a path built from the English QName and the enum constant name,
	 * e.g. LIST_FORM gives the string "LIST_FORM", and returns its formName().
	 */
	@Nullable
	private QName getEntityFormName(PRJ_ELEM cfgObj, EntityFormKind formKind, IProduceTimeServices services)
	{
		if ((formKind == EntityFormKind.ENTITY_FORM && cfgObj.getProjectElementKind()
		    .hasValue(UsersConstants.PRJ_ELEM_NAME.en()))
		    || (formKind == EntityFormKind.ENTITY_FORM && cfgObj instanceof IClientListOnlyEntity))
		{
			return RtMetadataProducerHelper.emptyQName();
		}
		return services.dataProvider()
		    .getRtMetadata(IEntityFormRtMetadata.path(cfgObj.getQNames().en(), formKind.name()),
		        IEntityFormRtMetadata.class)
		    .formName();
	}

	/**
	 * Looks up the form's object-form metadata and reports a diagnostic on the entity descriptor's
	 * form feature when that metadata names an entity not among this element's QNames; missing
	 * metadata or a missing entity name produces no diagnostic.
	 */
	private void checkObjectFormEntity(PRJ_ELEM cfgObject, QName formName, IProduceTimeServices services)
	{
		IObjectFormEntityMetadata md = services.dataProvider()
		    .findRtMetadata(IObjectFormEntityMetadata.path(formName), IObjectFormEntityMetadata.class);
		if (md != null && md.entityName() != null && !cfgObject.getQNames().hasQName(md.entityName()))
		{
			// Reaching this report requires getUserInterface() to be an
			// IClientEntityWithObjectInterfaceDescriptor, or the cast throws ClassCastException;
			// the message carries the form name, this element's name in the current language alias
			// and the other entity's name.
			services.diagnosticsReporter()
			    .addDiagnostics(((IClientEntityWithObjectInterfaceDescriptor) cfgObject.getUserInterface())
			        .getEntityDescriptor(),
			        ProjectPackage.Literals.ENTITY_INTERFACE_OBJECT_DESCRIPTOR__FORM,
			        IMessageList.Messages.form_for_other_entity(formName.getFullName(),
			            cfgObject.getQNames().getFullName(services.langAlias()), md.entityName().getFullName()));
		}
	}

	@Override
	public String toString()
	{
		return "ClientEntityRtMetadataProducer"; //$NON-NLS-1$
	}
}
