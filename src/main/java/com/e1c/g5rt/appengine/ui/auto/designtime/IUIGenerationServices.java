/*
 * Defines the services that UI form generation relies on, and turns entity runtime metadata into
 * flat lists of form fields. findEntityMetadata resolves an entity's qualified name to its runtime
 * metadata. filterEntityProperties passes each property to getDataChunks, which recurses through
 * structural types via getStructureDataChunks and yields FormDataChunk leaves with multi-part
 * paths. filterEntityCollectionProperties does the same for each tabular part and wraps the
 * columns in FormTableData with a row type. A field yields nothing when its name is sys, none of
 * its types is available in the target namespace context, it holds a binary object reference, or
 * its type set mixes a structure with other types.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.InnerViewConstants;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import java8.util.stream.StreamSupport;

public interface IUIGenerationServices {
	/**
	 * One leaf form field. Its path runs from the root property down through nested structure
	 * fields, and it carries the type set, primary facets and readonly flag. Only fields that come
	 * straight from a RegularAttributeMetadata carry facets; nested structure fields and other
	 * property kinds get an empty list. The constructor requires a non-empty path so that
	 * generatePresentation always has a last part to read.
	 */
	public static class FormDataChunk {

		private final List<Term> pathParts;
		private final G5TypeSet typeSet;
		private final List<IValueFacetRtMetadata> primaryFacets;
		private final boolean readonly;

		public FormDataChunk(List<Term> pathParts, G5TypeSet typeSet, List<IValueFacetRtMetadata> primaryFacets, boolean readonly) {
			G5Preconditions.checkArgumentNotNull(pathParts);
			G5Preconditions.checkArgumentNotNull(typeSet);
			G5Preconditions.checkArgumentNotNull(primaryFacets);
			Preconditions.checkArgument(!pathParts.isEmpty(), "Expected not empty pathParts"); //$NON-NLS-1$
			this.pathParts = pathParts;
			this.typeSet = typeSet;
			// Facets are wrapped as unmodifiable, while pathParts is stored as given.
			this.primaryFacets = Collections.unmodifiableList(primaryFacets);
			this.readonly = readonly;
		}

		public List<Term> getPathParts() {
			return pathParts;
		}

		public G5TypeSet getTypeSet() {
			return typeSet;
		}

		public List<IValueFacetRtMetadata> getPrimaryFacets() {
			return primaryFacets;
		}

		public boolean getReadonly() {
			return readonly;
		}

		/**
		 * Joins each path part's text in langAlias with dots. For example, the parts Address and
		 * City give "Address.City".
		 */
		public String generatePath(LangAlias langAlias) {
			Iterator<String> partInLang = Iterators.transform(getPathParts().iterator(), (pathPart) -> {
				return pathPart.inLang(langAlias);
			});
			return Joiner.on('.').join(partInLang);
		}

		/**
		 * Builds the presentation from the last path part only, so the chunk for [Address, City]
		 * is presented from City.
		 */
		public String generatePresentation(LangAlias langAlias) {
			Term latPathPart = getPathParts().get(getPathParts().size() - 1);
			return PresentationUtils.toPresentation(latPathPart.inLang(langAlias));
		}
	}

	/**
	 * One tabular part, holding its name term, its row type set and a non-empty list of column
	 * chunks. The columns list is stored as given.
	 */
	public static class FormTableData {
		private final Term nameTerm;
		private final G5TypeSet rowType;
		private final List<FormDataChunk> columns;

		public FormTableData(Term nameTerm, G5TypeSet rowType, List<FormDataChunk> columns) {
			G5Preconditions.checkArgumentNotNull(nameTerm);
			G5Preconditions.checkArgumentNotNull(rowType);
			G5Preconditions.checkArgumentNotNull(columns);
			Preconditions.checkArgument(!columns.isEmpty(), "Expected not empty columns"); //$NON-NLS-1$
			this.nameTerm = nameTerm;
			this.rowType = rowType;
			this.columns = columns;
		}

		public Term getNameTerm() {
			return nameTerm;
		}

		public G5TypeSet getRowType() {
			return rowType;
		}

		public List<FormDataChunk> getColumns() {
			return columns;
		}
	}

	IXYamlModel yamlModel();

	Namespace applicationProjectNamespace();

	IRtMetadataProviderWithDeps metadataProvider();

	IStructureLayoutProvider layoutProvider();

	ITypeSpecByQNameProvider typeProvider();

	@Nullable
	default RuntimeEntityMetadata findEntityMetadata(QName entityQName) {
		// Resolves the entity in two lookups. The name-index entry for entityQName supplies the
		// reference type, and that type pack's entity type becomes the child key under
		// RuntimeEntityMetadata.MD_KEY. The second lookup's result is returned as is.
		IEntityIndexMetadata entityIndexMd = metadataProvider().findRtMetadata(
				NameIndexMetadataPaths.entityName(entityQName),
				IEntityIndexMetadata.class);
		if (entityIndexMd == null) {
			return null;
		}

		ReferenceType entityRefType = entityIndexMd.getReferenceType();
		IG5ProjectType entityItemType = entityRefType.getTypePack().getEntityType();

		return metadataProvider().findRtMetadata(
				RuntimeEntityMetadata.MD_KEY.createChild(entityItemType).getPath(),
				RuntimeEntityMetadata.class);
	}

	/**
	 * Every property starts with an empty parent path, so each chunk path begins with the
	 * property's own name term, followed by any nested structure field names.
	 */
	default List<FormDataChunk> filterEntityProperties(IEntityProperties entityProperties, INamespaceContext targetNsContext, IStructureLayoutProvider layoutProvider) {
		ImmutableList.Builder<FormDataChunk> result = ImmutableList.builder();

		for (IAttributeMetadata property : entityProperties.properties()) {
			// Synthetic entity fields never become form fields.
			if (EntityConstants.isSyntheticEntityField(property.getId())) {
				continue;
			}

			List<IValueFacetRtMetadata> primaryFacets;
			if (property instanceof RegularAttributeMetadata) {
				primaryFacets = ((RegularAttributeMetadata) property).primaryFacets();
			} else {
				primaryFacets = Collections.emptyList();
			}
			result.addAll(
					getDataChunks(layoutProvider, targetNsContext, Collections.emptyList(),
							property.getNameTerm(), property.getTypeSet(),
							primaryFacets, property.isReadonly()));
		}

		return result.build();
	}

	static List<FormDataChunk> getDataChunks(
			IStructureLayoutProvider layoutProvider,
			INamespaceContext targetNsContext,
			List<Term> parentPath,
			@Nullable Term nameTerm,
			G5TypeSet typeSet,
			List<IValueFacetRtMetadata> primaryFacets,
			boolean readonly) {
		//TODO Support for polymorphic types (now only structural type)

		if (nameTerm != null && nameTerm.isSys()) {
			// Sys names yield no chunk. A null name, used for nameless collection items, passes
			// this check.
			return Collections.emptyList();
		}

		// One type that is available in the target namespace context is enough to keep the field.
		// An empty type set matches none and yields nothing.
		if (StreamSupport.stream(typeSet).noneMatch(t -> targetNsContext.getAvailability(t.getSpec()) != INamespaceContext.NsAvailability.None)) {
			return Collections.emptyList();
		}

		// Fields whose type set includes a binary object reference are left out entirely, even
		// when other types are present.
		if (typeSet.contains(BinaryObjectReferenceG5Type.INSTANCE)) {
			return Collections.emptyList();
		}

		// With a null name, the parent path is reused, so the fields of a nameless structure item
		// become columns with single-part paths.
		List<Term> path;
		if (nameTerm != null) {
			path = G5Lists.concat(parentPath, ImmutableList.of(nameTerm));
		} else {
			path = parentPath;
		}

		// Checks run in this order: a single structural type recurses into its fields, and a set
		// that contains a structure among other types yields nothing. Anything else becomes a
		// leaf.
		if (!typeSet.hasMultipleTypes() && typeSet.getSingleType() instanceof IG5StorableStructuralType) {
			//Structure
			return getStructureDataChunks(layoutProvider, targetNsContext, path, (IG5StorableStructuralType) typeSet.getSingleType());
		} else if (StreamSupport.stream(typeSet).anyMatch(type -> type instanceof IG5StorableStructuralType)) {
			return Collections.emptyList();
		} else {
			// The path is empty only when both the name and the parent path are empty, for example
			// a nameless collection item of a plain type. No chunk is made because FormDataChunk
			// rejects empty paths.
			if (path.isEmpty()) {
				return Collections.emptyList();
			}
			return ImmutableList.of(new FormDataChunk(path, typeSet, primaryFacets, readonly));
		}
	}

	/**
	 * Fetches the structure's layout and recurses into each field with parentPath as the prefix.
	 * Each field uses its own readonly flag and no facets. For example, property Address with
	 * field City yields the path [Address, City].
	 */
	private static List<FormDataChunk> getStructureDataChunks(IStructureLayoutProvider layoutProvider, INamespaceContext targetNsContext, List<Term> parentPath, IG5StorableStructuralType structuralType) {
		IStructureLayout layout = layoutProvider.getLayout(structuralType);

		ImmutableList.Builder<FormDataChunk> result = ImmutableList.builder();
		for (IStructureLayout.Field field : layout.fields()) {
			result.addAll(
					getDataChunks(layoutProvider, targetNsContext, parentPath, field.names(),
							field.types(), Collections.emptyList(), field.isReadOnly()));
		}
		return result.build();
	}

	default List<FormTableData> filterEntityCollectionProperties(RuntimeEntityMetadata entityMetadata, IEntityType entityType, INamespaceContext targetNsContext, IStructureLayoutProvider layoutProvider) {
		ImmutableList.Builder<FormTableData> result = ImmutableList.builder();

		for (RuntimeEntityCollectionAttributeMetadata collectionProperty : entityMetadata.collectionProperties()) {
			// Row types are looked up by the collection's English own name in the entity type
			// pack's tabular-part map.
			IEntityTypePackBase.RowTypes tabularPartRowTypes = entityType.getTypePack()
					.getTabularPartRowTypes().get(collectionProperty.getOwnName().en());

			List<FormDataChunk> columnsData;

			// Without row types, the one property with ITEM_FIELD_ID is used;
			// Iterables.getOnlyElement throws if there is none or more than one. Its type set is
			// chunked with a null name and an empty parent path, so a structure item's fields
			// become the columns.
			if (tabularPartRowTypes == null) {
				//For invalid tabular part there is no types
				RegularAttributeMetadata itemProperty = (RegularAttributeMetadata) Iterables.getOnlyElement(StreamSupport.stream(collectionProperty.properties())
						.filter(property -> property.getId().equals(InnerViewConstants.ITEM_FIELD_ID))
						.toList());
				columnsData = IUIGenerationServices.getDataChunks(
						layoutProvider,
						targetNsContext,
						Collections.emptyList(),
						null,
						itemProperty.getTypeSet(),
						itemProperty.primaryFacets(),
						collectionProperty.isReadonly());
			} else {
				// With row types, the collection's own properties are filtered in the same way as
				// entity properties.
				columnsData = filterEntityProperties(collectionProperty, targetNsContext, layoutProvider);
			}
			// A tabular part with no columns is dropped, which also respects FormTableData's
			// non-empty check.
			if (columnsData.isEmpty()) {
				continue;
			}

			G5TypeSet rowType;
			if (tabularPartRowTypes != null) {
				rowType = tabularPartRowTypes.rowType.asTypeSet();
			} else {
				// Without row types, the row type comes from the collection's single type. For
				// example, a readable array of X gives the set {X}.
				G5GenType arrayType = collectionProperty.getTypeSet().getSingleType().getGenericBase(ReadableArrayG5Type.INSTANCE);
				rowType = G5TypeSet.typeSet(arrayType.getTypeArgs().get(0));
			}

			result.add(new FormTableData(collectionProperty.getOwnName(), rowType, columnsData));
		}

		return result.build();
	}

	<T extends GenerationTarget> String formatEntityName(QName entityName, T target);

	<T extends GenerationTarget> String formatTypeName(IG5Type type, T target);

	<T extends GenerationTarget> String formatCommandInterfaceFragmentName(QName name, T target);

	Map<?, ?> getCache(String groupName);

	/**
	 * Dual-language names are on unless an implementation overrides this method.
	 */
	default boolean useDualLangNames() {
		return true;
	}
}
