/*
 * Read-only view of a resource link string, implemented by ResourceLink and
 * ResourceLinkAsBinDataRef.
 */
package com.e1c.g5rt.appengine.core.prjresources;

public interface IResourceLink {
	String getLink();
}
