/*
 * Builds runtime metadata for forms bound to a single entity type. Three values configure it: a
 * type-name suffix to strip, the spec that marks a type as an entity, and the name of the generic
 * type argument that holds the entity. At collect time it records the form index entry and
 * declares the object-form entity metadata path for delayed generation; at produce time it fills
 * that path with the entity name. Each extract helper re-derives the entity through
 * extractEntityObjectType, and the interface metadata combines the resulting key, copy-source and
 * basis types with the inherited interface metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IObjectFormEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ObjectFormEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.ObjectFormComponentInterfaceRtMetadataBuilder;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.Iterables;

import java.util.Set;

public final class EntityFormRtMetadataProducer
{
	/**
	 * Stripped from the end of the entity type's English signature to get the entity name; left in
	 * place when the signature does not end with it.
	 */
	private final String entityTypeSuffix;
	/**
	 * A type argument counts as an entity only if one of its base type references resolves to this
	 * spec.
	 */
	private final G5TypeSpec editableSpec;
	/**
	 * Name of the base generic type's argument that extractEntityObjectType reads.
	 */
	private final String entityTypeArg;
	
	public EntityFormRtMetadataProducer(String entityTypeSuffix, G5TypeSpec editableSpec, String entityTypeArg)
	{
		this.entityTypeSuffix = entityTypeSuffix;
		this.editableSpec = editableSpec;
		this.entityTypeArg = entityTypeArg;
	}
	
	public void collectAdditionalRtMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services)
	{
		FormIndexMetadataHelper.collectAdditionalRtMetadata(descriptor, services);
		// Only declared here; produceAdditionalMetadata sets the value when it is called with this
		// same path.
		services.metadataCollector().declareMetadataForDelayedGeneration(IObjectFormEntityMetadata.path(descriptor.getQNames().en()));
	}
	
	public void produceAdditionalMetadata(RtMetadataPath path, UserUiComponentDescriptor descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final RtMetadataPath expectedPath = IObjectFormEntityMetadata.path(descriptor.getQNames().en());
		// Any other path is ignored and nothing is set for it.
		if (path.equals(expectedPath))
		{
			final ObjectFormEntityMetadataBuilder builder = ObjectFormEntityMetadataBuilder.create();
			final IG5Type objectType = extractEntityObjectType(descriptor);
			if (objectType != null)
			{
				String typeName = objectType.getSignature(LangAlias.English);
				// Example: with suffix "Obj", the signature "ItemObj" becomes "Item" before it is
				// parsed into a qualified name.
				if (typeName.endsWith(entityTypeSuffix))
				{
					typeName = typeName.substring(0, typeName.length() - entityTypeSuffix.length());
				}
				QName entityQName = NamespaceUtils.parseQName(typeName);
				builder.setEntityName(entityQName);
			}
			else
			{
				// The placeholder name keeps the metadata buildable, while a diagnostic on the
				// descriptor's inherits feature reports the missing entity.
				builder.setEntityName(QName.create("fakeNamespace", "fakeEntity"));
				services.diagnosticsReporter().addDiagnostics(descriptor,
					UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__INHERITS,
					com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.IMessageList.Messages.form_data_entity_not_specified());
			}
			
			// Both branches reach this line, so the declared path always receives metadata once
			// this path is produced.
			services.metadataCollector().setMetadata(path, builder.build());
		}
	}
	
	/**
	 * Copies components, properties, events and base contextual props from the given interface
	 * metadata, then adds the three entity-derived types; the basis type may be null.
	 */
	public IUiComponentInterfaceRtMetadata produceUserUiComponentInterfaceMetadata(UserUiComponentDescriptor descriptor, IUiComponentInterfaceRtMetadata interfaceRtMetadata,
									  IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		G5TypeSet formDataKeyType = extractEntityRefType(descriptor);
		G5TypeSet copySourceKeyType = extractEntityCopySourceKeyType(descriptor);
		G5TypeSet basisParamType = extractBasisParamType(descriptor, services.dataProvider());
		
		ObjectFormComponentInterfaceRtMetadataBuilder rtMetadataBuilder = ObjectFormComponentInterfaceRtMetadataBuilder.create()
			.setComponents(interfaceRtMetadata.components())
			.setProperties(interfaceRtMetadata.properties())
			.setEvents(interfaceRtMetadata.events())
			.setFormDataKeyType(formDataKeyType)
			.setCopySourceKeyType(copySourceKeyType)
			.setBasisParamType(basisParamType)
			.setBaseContextualProps(interfaceRtMetadata.baseContextualProps());
		return rtMetadataBuilder.build();
	}
	
	@Nullable
	private IG5Type extractEntityObjectType(UserUiComponentDescriptor descriptor)
	{
		IG5Type baseType = descriptor.getBaseType();
		// A base type that is not generic has no type arguments, so no entity can be found.
		if (!(baseType instanceof G5GenType))
		{
			return null;
		}
		G5GenType baseGenType = (G5GenType) baseType;
		Set<? extends IG5Type> entityTypes = baseGenType.typeArg(entityTypeArg);
		// Zero candidates, or more than one, count as no entity; the method never picks one among
		// several.
		if (entityTypes.size() != 1)
		{
			return null;
		}
		IG5Type entityType = Iterables.getOnlyElement(entityTypes);
		// True when any direct base type reference resolves to editableSpec.
		boolean isEntity = entityType.getBaseTypes().stream()
			.map(IG5TypeSpecRef::getSpec)
			.anyMatch(editableSpec::equals);
		if (isEntity)
		{
			return entityType;
		}
		return null;
	}
	
	private G5TypeSet extractEntityRefType(UserUiComponentDescriptor descriptor)
	{
		IG5Type objectType = extractEntityObjectType(descriptor);
		// Covers both a null result and an entity that is not a project type; both fall back to
		// the generic entity key type.
		if (!(objectType instanceof IG5ProjectType))
		{
			return EntityKeyG5Type.INSTANCE.asTypeSet();
		}
		// The reference type plus UNDEFINED, so the form data key may be undefined; the
		// copy-source key below leaves UNDEFINED out.
		return G5TypeSet.typeSet(((IEntityTypePackBase) ((IG5ProjectType) objectType).getTypePack()).getReferenceType(), G5Types.UNDEFINED);
	}
	
	private G5TypeSet extractEntityCopySourceKeyType(UserUiComponentDescriptor descriptor)
	{
		IG5Type objectType = extractEntityObjectType(descriptor);
		if (!(objectType instanceof IG5ProjectType))
		{
			return EntityKeyG5Type.INSTANCE.asTypeSet();
		}
		return G5TypeSet.typeSet(((IEntityTypePackBase) ((IG5ProjectType) objectType).getTypePack()).getReferenceType());
	}
	
	private G5TypeSet extractBasisParamType(UserUiComponentDescriptor descriptor, IDataProviderForRtMetadataProducer mdProvider)
	{
		IG5Type objectType = extractEntityObjectType(descriptor);
		if (!(objectType instanceof IG5ProjectType))
		{
			return null;
		}
		// Reads the entity's runtime metadata from the data provider, keyed by a child of
		// RuntimeEntityMetadata.MD_KEY created for the object type.
		RuntimeEntityMetadata entityMd = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(objectType));
		// Returns null unless creation on basis is supported and at least one source is listed.
		if (entityMd.createOnBasisSupported() && !entityMd.createOnBasisSources().isEmpty())
		{
			return G5TypeSet.typeSet(entityMd.createOnBasisSources());
		}
		return null;
	}
}
