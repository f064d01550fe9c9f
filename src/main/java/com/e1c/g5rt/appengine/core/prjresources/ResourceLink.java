/*
 * Wraps a resource link string; the constructor runs it through checkArgumentNotNull before
 * storing it.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.utils.common.G5Preconditions;

public final class ResourceLink implements IResourceLink {
	private final String link;

	public ResourceLink(String link) {
		this.link = G5Preconditions.checkArgumentNotNull(link);
	}

	@Override
	public String getLink() {
		return link;
	}
}
