/*
 * Resolves the extended layout of a structural type for a given metadata snapshot by building it
 * from runtime metadata, and caches the result per type and snapshot. findLayout returns a layout
 * the type carries itself, or else asks the cache, which calls loadLayout on a miss. loadLayout
 * takes the storable or the plain builder path depending on the kind of layout metadata it finds.
 * Both paths turn each field's facets, flags and init value into builder fields, then turn each
 * constructor's argument list into a function over the builder's services. createProvider binds
 * one snapshot so callers can look layouts up by type alone.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.struct;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.StorableStructureLayoutEx;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;

import java.util.List;

import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class StructureLayoutExResolver implements IStructureLayoutExResolver {

	// Cached in place of null so that a missing layout is cached as well
	private static final Object NULL_MARK = new Object();

	private final IRtMetadataResolver mdResolver;
	private final IValueFactory valueFactory;
	private final IValueFacetFactory valueFacetFactory;
	private final IStructuralTypesRuntimeSupport structuralTypesRuntimeSupport;

	/**
	 * Keyed by structural type within a metadata snapshot; a value is either an IStructureLayoutEx
	 * or NULL_MARK, which is why the value type is Object.
	 */
	private final IMdCacheBySnapshot<IG5StructuralType, Object> cache;

	@Inject
	StructureLayoutExResolver(IRtMetadataResolver mdResolver, IValueFactory valueFactory,
			IValueFacetFactory valueFacetFactory, IStructuralTypesRuntimeSupport structuralTypesRuntimeSupport,
			IMdCacheResolver mdCacheResolver) {
		this.mdResolver = mdResolver;
		this.valueFactory = valueFactory;
		this.valueFacetFactory = valueFacetFactory;
		this.structuralTypesRuntimeSupport = structuralTypesRuntimeSupport;
		this.cache = mdCacheResolver.getCacheBySnapshot(StructureLayoutExResolver.class.getSimpleName());
	}

	@Override
	public IStructureLayoutEx findLayout(IG5StructuralType type, RtMetadataSnapshot mdSnapshot) {
		// Types that carry their own layout are answered directly and never reach the cache or the
		// metadata resolver.
		if (type instanceof IG5StructuralType.SelfLayoutEx) {
			IG5StructuralType.SelfLayoutEx selfLayoutType = (IG5StructuralType.SelfLayoutEx) type;
			return selfLayoutType.getLayout();
		}

		// On a miss the cache runs loadLayout for this type and snapshot; a type without layout
		// metadata comes back as NULL_MARK and is turned back into null here.
		Object layout = cache.get(type, mdSnapshot, () -> loadLayout(type, mdSnapshot));
		if (layout == NULL_MARK) {
			return null;
		}
		else {
			return (IStructureLayoutEx) layout;
		}
	}

	private Object loadLayout(IG5StructuralType type, RtMetadataSnapshot mdSnapshot) {
		IStructureLayoutExRtMetadata layoutMd = mdResolver.findRtMetadata(IStructureLayoutExRtMetadata.typedPath(type),
				mdSnapshot);
		if (layoutMd == null) {
			return NULL_MARK;
		}

		// Storable layout metadata requires the type to be an IG5StorableStructuralType; the cast
		// throws ClassCastException otherwise.
		if (layoutMd instanceof IStorableStructureLayoutExRtMetadata) {
			return prepareStorableStructureLayoutEx((IG5StorableStructuralType) type,
					(IStorableStructureLayoutExRtMetadata) layoutMd, mdSnapshot);
		}
		else {
			return prepareStructureLayoutEx(type, layoutMd, mdSnapshot);
		}
	}

	private StorableStructureLayoutEx prepareStorableStructureLayoutEx(IG5StorableStructuralType type,
			IStorableStructureLayoutExRtMetadata layoutMd, RtMetadataSnapshot mdSnapshot) {
		// Runtime support is resolved once per layout build and handed to the builder together
		// with the layout's declared type.
		IStructuralTypeRuntimeSupport runtimeSupport = structuralTypesRuntimeSupport.getRuntimeSupportForType(type,
				mdSnapshot);

		StorableStructureLayoutEx.Builder<?> builder = StorableStructureLayoutEx.builder(layoutMd.type(),
				runtimeSupport).setAnnotations(layoutMd.getAnnotations());

		// Fields are added in metadata order, each in one of three cases: no init value gives a
		// null initializer, a scalar init value is created once here and stored as a fixed value,
		// and any other init value becomes a supplier evaluated later against the same snapshot.
		for (IStorableStructureFieldExRtMetadata fieldMd : layoutMd.fieldsMd()) {
			List<IValueFacet<?>> primaryFacets = prepareFacets(fieldMd.primaryFacets(), mdSnapshot);
			List<IValueFacet<?>> secondaryFacets = prepareFacets(fieldMd.secondaryFacets(), mdSnapshot);

			if (fieldMd.initValue() == null) {
				builder.addField(fieldMd.id(), fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(),
						fieldMd.isOverride(), fieldMd.annotations(), primaryFacets, secondaryFacets, null);
			}
			else if (fieldMd.initValue() instanceof ScalarValueRtMetadata) {
				// Scalar values are built eagerly, so a failure in the value factory surfaces
				// while the layout is loaded rather than when an instance is created.
				Object initValue = valueFactory.createValue(fieldMd.initValue(), mdSnapshot);
				builder.addFieldWithInitValue(fieldMd.id(), fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(),
						fieldMd.isOverride(), fieldMd.annotations(), primaryFacets, secondaryFacets, initValue);
			}
			else {
				// The storable field metadata is passed where IFieldExRtMetadata is expected, so
				// both paths share createFieldInit.
				Supplier<Object> fieldInitFn = createFieldInit(fieldMd, mdSnapshot);
				builder.addField(fieldMd.id(), fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(),
						fieldMd.isOverride(), fieldMd.annotations(), primaryFacets, secondaryFacets, fieldInitFn);
			}
		}

		for (IConstructorRtMetadata ctorMd : layoutMd.ctorsMd()) {
			// Each constructor becomes a function that, given the builder's services, maps the
			// declared arguments in order to services.createArg with the field index and whether
			// that field's init value serves as the default; the mapping runs only when the
			// function is called.
			builder.addConstructor(
					services -> StreamSupport.stream(ctorMd.args())
							.map(argMd -> services.createArg(argMd.fieldIndex(), argMd.useFieldInitAsDefaultValue()))
							.collect(Collectors.toList()), ctorMd.annotations());
		}

		return builder.build();
	}

	private StructureLayoutEx prepareStructureLayoutEx(IG5StructuralType type,
			IStructureLayoutExRtMetadata layoutMd, RtMetadataSnapshot mdSnapshot) {
		IStructuralTypeRuntimeSupport runtimeSupport = structuralTypesRuntimeSupport.getRuntimeSupportForType(type,
				mdSnapshot);

		// Unlike the storable path, fields here carry no id, and the layout annotations come from
		// annotations() rather than getAnnotations().
		StructureLayoutEx.Builder<?> builder = StructureLayoutEx.builder(layoutMd.type(),
				runtimeSupport).setAnnotations(layoutMd.annotations());

		for (IFieldExRtMetadata fieldMd : layoutMd.fieldsMd()) {
			List<IValueFacet<?>> primaryFacets = prepareFacets(fieldMd.primaryFacets(), mdSnapshot);
			List<IValueFacet<?>> secondaryFacets = prepareFacets(fieldMd.secondaryFacets(), mdSnapshot);

			if (fieldMd.initValue() == null) {
				builder.addField(fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(), fieldMd.isOverride(),
						fieldMd.annotations(), primaryFacets, secondaryFacets, null);
				continue;
			}
			if (fieldMd.initValue() instanceof ScalarValueRtMetadata) {
				Object initValue = valueFactory.createValue(fieldMd.initValue(), mdSnapshot);
				builder.addFieldWithInitValue(fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(),
						fieldMd.isOverride(), fieldMd.annotations(), primaryFacets, secondaryFacets, initValue);
				continue;
			}
			Supplier<Object> fieldInitFn = createFieldInit(fieldMd, mdSnapshot);
			builder.addField(fieldMd.names(), fieldMd.types(), fieldMd.isReadOnly(),
					fieldMd.isOverride(), fieldMd.annotations(), primaryFacets, secondaryFacets, fieldInitFn);
		}

		for (IConstructorRtMetadata ctorMd : layoutMd.ctorsMd()) {
			builder.addConstructor(
					services -> StreamSupport.stream(ctorMd.args())
							.map(argMd -> services.createArg(argMd.fieldIndex(), argMd.useFieldInitAsDefaultValue()))
							.collect(Collectors.toList()), ctorMd.annotations());
		}

		return builder.build();
	}

	@Nullable
	private Supplier<Object> createFieldInit(IFieldExRtMetadata fieldMd, RtMetadataSnapshot mdSnapshot) {
		if (fieldMd.initValue() == null) {
			return null;
		}
		return () -> valueFactory.createValue(fieldMd.initValue(), mdSnapshot);
	}

	private List<IValueFacet<?>> prepareFacets(MdList<IValueFacetRtMetadata> facetsMd, RtMetadataSnapshot mdSnapshot) {
		// Converts each facet descriptor with the facet factory, keeping metadata order; an empty
		// metadata list yields an empty list.
		return StreamSupport.stream(facetsMd)
				.map(facetMd -> valueFacetFactory.createValueFacet(facetMd, mdSnapshot))
				.collect(Collectors.toList());
	}

	@Override
	public IStructureLayoutExProvider createProvider(RtMetadataSnapshot mdSnapshot) {
		// The returned provider holds only the snapshot and this resolver, so each lookup goes
		// through findLayout and its cache.
		return type -> findLayout(type, mdSnapshot);
	}
}
