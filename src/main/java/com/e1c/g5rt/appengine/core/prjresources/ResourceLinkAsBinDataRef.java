/*
 * Holds a link string with the same shape as ResourceLink, but as a separate IResourceLink class,
 * so callers can tell the two kinds of link apart by type.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.utils.common.G5Preconditions;

public final class ResourceLinkAsBinDataRef implements IResourceLink {
	private final String link;

	public ResourceLinkAsBinDataRef(String link) {
		this.link = G5Preconditions.checkArgumentNotNull(link);
	}

	@Override
	public String getLink() {
		return link;
	}
}
