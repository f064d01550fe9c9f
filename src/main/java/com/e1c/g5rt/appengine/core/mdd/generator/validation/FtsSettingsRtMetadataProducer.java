/*
 * Produces full-text search metadata: a field description for each attribute and search settings
 * for each type. produceFtsFieldRtMetadata decides whether an attribute becomes an indexed field,
 * reading the settings already stored for its structural member types through the data provider.
 * produceFtsSettingsRtMetadata builds a type's settings from the collected fields and registers
 * them with the metadata collector under that type's path. A missing use-in-search flag means the
 * default, true, and diagnostics are reported only when the flag was set explicitly.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsSettingsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java8.util.stream.StreamSupport;

/**
 * Contains logic to produce {@link IFtsSettingsRtMetadata}
 */
public final class FtsSettingsRtMetadataProducer
{
	/**
	 * The default value of the use in full-text search setting
	 */
	public static final boolean DEFAULT_USE_IN_FULL_TEXT_SEARCH = true;

	/**
	 * Registers the settings under IFtsSettingsRtMetadata.path(type) and also returns them; that
	 * path is where produceFtsFieldRtMetadata later reads a structural type's settings.
	 */
	public static IFtsSettingsRtMetadata produceFtsSettingsRtMetadata(final IG5Type type, final Boolean useInFullTextSearch,
			final Collection<IFtsFieldRtMetadata> fields, IProduceTimeServices services)
	{
		final IFtsSettingsRtMetadata ftsSettingsMd = createFtsSettingsRtMetadata(useInFullTextSearch, fields);
		services.metadataCollector().setMetadata(IFtsSettingsRtMetadata.path(type), ftsSettingsMd);
		return ftsSettingsMd;
	}

	private static IFtsSettingsRtMetadata createFtsSettingsRtMetadata(final Boolean useInFullTextSearch,
			final Collection<IFtsFieldRtMetadata> fields)
	{
		// Null means not configured and takes the default. When search is off, empty settings are
		// returned and the fields are ignored.
		final boolean useInFullTextSearchEffectiveValue = useInFullTextSearch != null ? useInFullTextSearch
				: DEFAULT_USE_IN_FULL_TEXT_SEARCH;
		if (!useInFullTextSearchEffectiveValue)
		{
			return IFtsSettingsRtMetadata.empty();
		}
		// Summary flags come from the fields, e.g. one collection field and no structural ones
		// give hasCollectionFields true and hasStructuralFields false.
		boolean hasCollectionFields = StreamSupport.stream(fields).anyMatch(IFtsFieldRtMetadata::isCollection);
		boolean hasStructuralFields = StreamSupport.stream(fields).anyMatch(IFtsFieldRtMetadata::hasStructuralType);
		return FtsSettingsRtMetadataBuilder.create().setFields(MdCollectionsBuilder.copyList(fields))
				.setHasCollectionFields(hasCollectionFields).setHasStructuralFields(hasStructuralFields).build();
	}

	/**
	 * Returns null when the attribute is excluded from search or when none of its types is kept.
	 */
	@Nullable
	static IFtsFieldRtMetadata produceFtsFieldRtMetadata(final IStorableAttributeDescriptor attr,
			final StorableAttributesValidator.Hint hint,
			final Set<IG5Type/* should contain only sub-types */> types, IProduceTimeServices services)
	{
		final boolean useInFullTextSearchEffectiveValue = attr.getUseInFullTextSearch() != null ? attr.getUseInFullTextSearch()
				: DEFAULT_USE_IN_FULL_TEXT_SEARCH;
		if (!useInFullTextSearchEffectiveValue)
		{
			return null;
		}
		// A single-element set whose spec is the array type marks a collection attribute. Its
		// element types, type argument 0, are checked instead of the array itself.
		final boolean isCollectionAttr = types.size() == 1
				&& types.iterator().next().getSpec() == ArrayG5Type.INSTANCE;
		final Set<? extends IG5Type> typesToCheckForUseInFts = isCollectionAttr
				? ((G5GenType)types.iterator().next()).typeArg(0)
				: types;
		// Starts from all candidate types and removes rejected ones, so the loop iterates the
		// unmodified source set.
		final Set<IG5Type> validTypes = new HashSet<>(typesToCheckForUseInFts);
		for (final IG5Type type : typesToCheckForUseInFts)
		{
			if (isTypeCanBeUsedInFts(type))
			{
				if (type instanceof IG5StorableStructuralType)
				{
					// The guard records the dependency on the structural type and is closed by
					// try-with-resources. A loop throws TypesLoopException, which leaves the type
					// in validTypes.
					try (final ITypesLoopDetector.Guard guard = services.typesLoopDetector().checkNoLoopForTypeDependency(type))
					{
						final IFtsSettingsRtMetadata structuralTypeFtsSettings = services.dataProvider()
								.getRtMetadata(IFtsSettingsRtMetadata.path(type),
										IFtsSettingsRtMetadata.class);
						// A structural type with no indexed fields contributes nothing to search,
						// so it is dropped. The diagnostic is raised only when the attribute set
						// the flag explicitly.
						if (structuralTypeFtsSettings.fields().isEmpty())
						{
							if (attr.getUseInFullTextSearch() != null)
								services.diagnosticsReporter().addDiagnostics(attr, hint.useInFtsFeature, IMessageList.Messages
										.cannot_use_in_fts_structural_type_without_indexed_fields(services.typePres(type)));
							validTypes.remove(type);
						}
					}
					catch (TypesLoopException e)
					{
						// a types loop was detected, the type is skipped
					}
				}
			}
			else
			{
				if (attr.getUseInFullTextSearch() != null)
					services.diagnosticsReporter().addDiagnostics(attr, hint.useInFtsFeature,
							IMessageList.Messages.cannot_use_type_in_fts(services.typePres(types)));
				validTypes.remove(type);
			}
		}
		if (validTypes.size() > 0)
		{
			// Example: valid types made of one storable structural type and one other type give
			// hasStructuralType true. The field name comes from the attribute's name term.
			final boolean hasStructuralTypes = StreamSupport.stream(validTypes)
					.anyMatch(validType -> validType instanceof IG5StorableStructuralType);
			return FtsFieldRtMetadataBuilder.create().setFieldName(attr.getNameTerm()).setCollection(isCollectionAttr)
					.setHasStructuralType(hasStructuralTypes).build();
		}
		else
		{
			return null;
		}
	}

	private static boolean isTypeCanBeUsedInFts(final IG5Type type)
	{
		return true;
	}

	private FtsSettingsRtMetadataProducer()
	{
	}
}
