/*
 * Reads project descriptions from runtime metadata and picks out the application among them. Both
 * instance methods route through the static getProjectsInfo, which works on a metadata provider
 * created from the snapshot. Callers that already hold a provider can use that static method
 * directly.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.ProjectKind;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Прикладное приложение, либо компонента.
 */
public final class ProjectInfoResolver implements IProjectInfoResolver {

	private final IRtMetadataResolver rtMetadataResolver;

	@Inject
	public ProjectInfoResolver(IRtMetadataResolver rtMetadataResolver) {
		this.rtMetadataResolver = rtMetadataResolver;
	}

	@Override
	public IProjectInfoRtMetadata getAppInfo(RtMetadataSnapshot mdSnapshot) {
		// Returns the first project whose kind is APPLICATION, in list order. If there is none, it
		// returns null, which also covers the case where no project metadata exists at all.
		return StreamSupport.stream(getProjectsInfo(mdSnapshot))
				.filter(mt -> mt.projectKind() == ProjectKind.APPLICATION)
				.findFirst()
				.orElse(null);
	}

	@Override
	public List<IProjectInfoRtMetadata> getProjectsInfo(RtMetadataSnapshot mdSnapshot) {
		// A new provider is created from the snapshot on every call.
		return getProjectsInfo(rtMetadataResolver.createProvider(mdSnapshot));
	}

	/**
	 * Child objects under the project path take priority, and each child's metadata is unwrapped
	 * in iteration order.
	 */
	public static List<IProjectInfoRtMetadata> getProjectsInfo(IRtMetadataProvider mdProvider) {
		Collection<RtMetadataObject<IProjectInfoRtMetadata>> projectsMetadata =
				mdProvider.getChildObjects(IProjectInfoRtMetadata.PATH, IProjectInfoRtMetadata.class);
		// With no children, a single project entry at the typed path is tried. That gives a
		// one-element list, or an empty list when the entry is also missing.
		if (projectsMetadata.isEmpty()) {
			IProjectInfoRtMetadata appMd = mdProvider.findRtMetadata(IProjectInfoRtMetadata.PATH_WITH_TYPE);
			return appMd != null
					? Collections.singletonList(appMd)
					: Collections.emptyList();
		}
		return StreamSupport.stream(projectsMetadata)
				.map(mt -> mt.getMetadata())
				.collect(Collectors.toList());
	}
}
