/*
 * Builds runtime-metadata write records under the "ExternalObjects" root for extension elements.
 * For each external descriptor attached to a changed native element, it emits a record at a child
 * path named by the external element's English qualified name, and the record stores the native
 * element's English qualified name. It then emits a deletion record for each removed external
 * element name. pathForExternalElement is the one place these child paths are derived, so creates
 * and deletes for the same name land on the same path.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

final class ExternalElementsInfoManager {
	public static final RtMetadataPath PATH = new RtMetadataPath("ExternalObjects");

	public static List<RtMetadataToWrite.Data> buildMetadata(
			Collection<ProjectElementDescriptorsWithExt> changedElems,
			Set<RtMetadataOwner.ProjectElement> deletedExternalElemsNames) {

		// The capacity counts one slot per native element, but each native element can carry
		// several externals, so the list may still grow.
		List<RtMetadataToWrite.Data> data = new ArrayList<>(
				deletedExternalElemsNames.size() + changedElems.size());
		for (ProjectElementDescriptorsWithExt obj : changedElems) {
			for (ExternalProjectElementDescriptor extObj : obj.getExtDescriptors()) {
				RtMetadataOwner.ProjectElement extObjFullName =
						new RtMetadataOwner.ProjectElement(extObj.getQNames().en());
				RtMetadataPath path = pathForExternalElement(extObjFullName);
				// The native name is the same for every external of the current element; only the
				// external's own name varies per record.
				RtMetadataOwner.ProjectElement nativeFullName =
						new RtMetadataOwner.ProjectElement(obj.getNative().getQNames().en());
				RtMetadataExternalObjectInfoBuilder builder =
						RtMetadataExternalObjectInfoBuilder.create();
				builder.setNativeObject(nativeFullName);
				data.add(RtMetadataToWrite.createData(path, builder.build()));
			}
		}
		// Deletion records are appended after all create records, so callers see creates first,
		// then deletes.
		for (RtMetadataOwner.ProjectElement nm : deletedExternalElemsNames) {
			data.add(RtMetadataToWrite.deletedData(pathForExternalElement(nm)));
		}

		return data;
	}

	public static RtMetadataPath pathForExternalElement(RtMetadataOwner.ProjectElement dependencyOwner) {
		return PATH.createChildPath(dependencyOwner.serializeToString());
	}
}
