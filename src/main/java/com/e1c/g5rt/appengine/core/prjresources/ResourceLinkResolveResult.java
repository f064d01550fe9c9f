/*
 * Outcome of resolving a resource link string: a resolved full link, a list of candidate
 * namespaces, or neither, plus a bad-format flag. Each constructor fixes one of these shapes.
 * getErrorMessage() turns a failure into localized text and returns null when the link resolved.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ResourceLinkResolveResult {
	private final String link;
	@Nullable
	public final ResourceFullLink resourceLink;
	public final List<Namespace> ambiguousNamespaces;
	public final boolean badFormat;

	/**
	 * With badFormat false, this constructor gives an unknown-link result, because both the
	 * resolved link and the namespace list are empty.
	 */
	public ResourceLinkResolveResult(String link, boolean badFormat) {
		this.link = link;
		resourceLink = null;
		ambiguousNamespaces = Collections.emptyList();
		this.badFormat = badFormat;
	}

	public ResourceLinkResolveResult(String link, ResourceFullLink resourceLink) {
		this.link = link;
		this.resourceLink = resourceLink;
		ambiguousNamespaces = Collections.emptyList();
		badFormat = false;
	}

	public ResourceLinkResolveResult(String link, List<Namespace> ambiguousNamespaces) {
		this.link = link;
		resourceLink = null;
		this.ambiguousNamespaces = ambiguousNamespaces;
		badFormat = false;
	}

	public boolean isUnknown() {
		return ambiguousNamespaces.isEmpty() && resourceLink == null;
	}

	public boolean isAmbiguous() {
		return !ambiguousNamespaces.isEmpty();
	}

	public boolean badFormat() {
		return badFormat;
	}

	/**
	 * The checks run in priority order, so a bad-format result gets the format message even though
	 * it also counts as unknown.
	 */
	public String getErrorMessage() {
		if (badFormat()) {
			return IMessageList.Messages.wrong_format__0(link);
		}
		if (isUnknown()) {
			return IMessageList.Messages.wrong_resource_link(link);
		}
		if (isAmbiguous()) {
			// Sorting the namespace names keeps the message independent of the order in which
			// candidates were found: "B, A" becomes "A, B".
			String ns = StreamSupport.stream(ambiguousNamespaces).map(Namespace::toString).sorted().collect(
					Collectors.joining(", "));
			return IMessageList.Messages.ambiguous_resource_link__0__possible_ns__1(link, ns);
		}
		return null;
	}
}
