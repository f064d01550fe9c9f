/*
 * Turns a virtual table project element into a record key type and runtime metadata. declareTypes
 * and produceTypesGenerationInfo describe the record key type, but only for tables with key
 * fields. collectMetadata then registers the table's view path for delayed generation and its
 * index metadata, plus the record key's structural and blueprint metadata for keyed tables.
 * produceMetadata later answers only those paths, handing the work to
 * VirtualTableInternalMetadataProducer.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableConstants;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.TypeGenInfoForVirtualTableBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class VirtualTableRtMetadataProducer
		implements
		IProjectElementRtMetadataProducer<VirtualTableDescriptorBase, VirtualTableDescriptorBase, VirtualTableDescriptorBase> {

	@Override
	public String getKey() {
		return "VirtTblMdProducer";
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Only elements of the virtual table kind are routed to this producer; the set holds
		// exactly one term.
		return Collections.singleton(VirtualTableConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Inject
	VirtualTableRtMetadataProducer() {
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(
			PartialDescriptor<? extends VirtualTableDescriptorBase> partial, IDeclareTypeServices services) {
		// A record key type is declared only when the table has key fields; its reference type
		// name is built from the element's simple name, and it is visible in every environment.
		if (VirtualTableMetadataHelper.hasKeyFields(partial.getDescriptor())) {
			return Collections
					.singleton(DeclaredG5ProjectType.create(partial.getNamespaceTerm(),
							IReferenceType.createNonObjectReferenceTypeName(partial.getName().getName()),
							partial.getVisibilityScope(), EnvironmentKind.EVERYWHERE, null,
							VirtualTableRecordKeyG5ProjectType.TYPE_CLASS));
		}
		// Tables without key fields yield null rather than an empty collection, so callers must
		// accept null here.
		return null;
	}

	@Override
	@Nullable
	public ITypeGenInfo produceTypesGenerationInfo(
			PartialDescriptor<? extends VirtualTableDescriptorBase> partial, ITypeGenServices services) {
		// Uses the same key-field test as declareTypes, so generation info exists exactly when the
		// record key type was declared.
		if (VirtualTableMetadataHelper.hasKeyFields(partial.getDescriptor())) {
			return TypeGenInfoForVirtualTableBuilder.create().setUuid(partial.getId().toString()).setNamespace(partial.getNamespaceTerm())
					.setCfgObjName(partial.getName().getName()).setCfgObjectType(partial.getElementType().en())
					.setScope(partial.getVisibilityScope()).build();
		} else {
			return null;
		}
	}

	@Override
	public void collectMetadata(VirtualTableDescriptorBase nativeDescriptor,
			List<VirtualTableDescriptorBase> external, ICollectTimeServices services) {
		// The view path is only announced here; its content is built later, when produceMetadata
		// is called with this path.
		services.metadataCollector().declareMetadataForDelayedGeneration(VirtualTableMetadataHelper
				.getVirtualTableViewRtMetadataPath(nativeDescriptor.getId()));

		// Index metadata is registered under the same view key, so the indexes stay tied to the
		// view they describe.
		EntityIndexMetadataHelper.collectTableWithMdIndexMetadata(services, nativeDescriptor.getVisibilityScope(),
				nativeDescriptor.getQNames(),
				VirtualTableMetadataHelper.getVirtualTableViewRtMetadataKey(nativeDescriptor.getId()));

		// The record key type is looked up only under the same key-field condition that made
		// declareTypes declare it.
		if (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor)) {
			VirtualTableRecordKeyG5ProjectType recordKeyType = services.typesForProjectElement()
					.getByClass(VirtualTableRecordKeyG5ProjectType.class);

			StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(recordKeyType, services.metadataCollector(),
					false, false);

			StorableStructuralTypeRtMetadataHelper.declareBlueprintMd(recordKeyType, services);
		}
	}

	@Override
	public void produceMetadata(RtMetadataPath path, VirtualTableDescriptorBase nativeDescriptor,
			List<VirtualTableDescriptorBase> externalDescriptors, IProduceTimeServices services) {

		// Two kinds of path are handled: the view path announced in collectMetadata, and the
		// storable structural metadata of the record key type. The key-field test comes first, so
		// the type lookup is skipped for keyless tables; any other path is ignored.
		if (VirtualTableMetadataHelper.isVirtualTableViewRtMetadataPath(path, nativeDescriptor.getId()) || (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor) && StorableStructuralTypeRtMetadataHelper.isStorableStructuralTypeMetadata(services.typesForProjectElement().getByClass(VirtualTableRecordKeyG5ProjectType.class), path))) {
			VirtualTableInternalMetadataProducer<? extends VirtualTableContainerDescriptor> internalProducer = new VirtualTableInternalMetadataProducer<>(
					nativeDescriptor, services);

			// A new internal producer is made for each matching path and builds the metadata from
			// the element's namespace and name.
			internalProducer.produceMetadata(nativeDescriptor.getNamespace(), nativeDescriptor.getName(), true, false);
		}
	}
}
