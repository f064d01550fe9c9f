/*
 * Value type for a resource address made of a namespace and a local link, written as
 * "namespace::local". The static helpers split such a string at its last "::". tryParse and
 * deserializeFromString rebuild a link from the string, and presentation() writes the same form
 * back. The visibility checks compare the namespace with the standard library namespace.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Objects;

public final class ResourceFullLink {
	private final Namespace namespace;
	private final String localLink;

	/**
	 * Both parts are checked here, and hashCode relies on the namespace being non-null.
	 */
	public ResourceFullLink(Namespace namespace, String localLink) {
		G5Preconditions.checkArgumentNotNull(namespace);
		G5Preconditions.checkIsNotNullOrEmpty(localLink);
		this.namespace = namespace;
		this.localLink = localLink;
	}

	public static ResourceFullLink fromResourceId(ResourceId resId) {
		return new ResourceFullLink(resId.getNamespace(), resId.getLocalId());
	}

	@Nullable
	public static PNamespace getNamespace(String id) {
		// Splitting at the last "::" leaves any earlier "::" inside the namespace: "A::B::img.png"
		// gives namespace "A::B" and local link "img.png".
		int pos = id.lastIndexOf("::");
		if (pos == -1) {
			return null;
		}
		return PNamespace.create(id.substring(0, pos));
	}

	@Nullable
	public static String getLocalLink(String link) {
		int pos = link.lastIndexOf("::");
		if (pos == -1) {
			return null;
		}
		return link.substring(pos + "::".length());
	}

	@Nullable
	public static ResourceFullLink tryParse(String id) {
		Namespace namespace = getFullNamespace(id);
		String localLink = getLocalLink(id);
		if (namespace == null || localLink == null) {
			return null;
		}
		return new ResourceFullLink(namespace, localLink);
	}

	@Nullable
	private static Namespace getFullNamespace(String id) {
		int pos = id.lastIndexOf("::");
		if (pos == -1) {
			return null;
		}
		return Namespace.create(id.substring(0, pos));
	}

	public String getLocalLink() {
		return localLink;
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public String presentation() {
		return namespace.toString() + "::" + localLink;
	}

	@Override
	public String toString() {
		return presentation();
	}

	/**
	 * Resources that are visible everywhere pass for any ns; the rest pass only when ns is the
	 * standard namespace or lies inside it.
	 */
	public boolean isVisibleFrom(Namespace ns) {
		if (this.isVisibleEverywhere()) {
			return true;
		}
		return StdBaseNs.STD.isParentOrEquals(ns);
	}

	/**
	 * Возвращает <code>true</code>, если ресурс виден везде, т.к. находится вне стандартной библиотеки {@link com.e1c.g5rt.types.base.StdBaseNs#STD}
	 * или в стандарте, но {@link com.e1c.g5rt.types.base.StdBaseNs#STD} имеет значение для его пространства имен
	 */
	public boolean isVisibleEverywhere() {
		if (!StdBaseNs.STD.isParentOrEquals(namespace)) {
			return true;
		}
		if (StdBaseNs.STD.hasValue(namespace)) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike tryParse, a string without "::" ends in IllegalArgumentException.
	 */
	public static ResourceFullLink deserializeFromString(String str) {
		final ResourceFullLink link = ResourceFullLink.tryParse(str);
		if (link == null) {
			throw new IllegalArgumentException("Not resource link: " + str);
		}
		return link;
	}

	public String serializeToString() {
		return presentation();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ResourceFullLink that = (ResourceFullLink)o;
		return Objects.equals(namespace, that.namespace) && Objects.equals(localLink, that.localLink);
	}

	@Override
	public int hashCode() {
		// Uses the usual multiply-by-31 combination of the same two fields that equals compares.
		int result = namespace.hashCode();
		result = 31 * result + (localLink != null ? localLink.hashCode() : 0);
		return result;
	}
}
