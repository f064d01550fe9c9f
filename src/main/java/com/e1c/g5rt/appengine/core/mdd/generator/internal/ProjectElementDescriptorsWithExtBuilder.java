/*
 * Gathers one native descriptor and any number of external descriptors for a single project
 * element, then turns them into a ProjectElementDescriptorsWithExt group.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;

import java.util.ArrayList;
import java.util.List;

final class ProjectElementDescriptorsWithExtBuilder {
	private NativeProjectElementDescriptor nativeDescr;
	private final List<ExternalProjectElementDescriptor> extDescrs = new ArrayList<>();

	/**
	 * A later call replaces any native set earlier.
	 */
	void setNative(NativeProjectElementDescriptor nativeDescr) {
		this.nativeDescr = nativeDescr;
	}

	void addExt(ExternalProjectElementDescriptor elementDescriptors) {
		extDescrs.add(elementDescriptors);
	}

	/**
	 * Without a native, this throws IllegalStateException naming the first external descriptor.
	 * With no descriptors at all, get(0) throws IndexOutOfBoundsException instead.
	 */
	ProjectElementDescriptorsWithExt build() {
		if (nativeDescr == null) {
			throw new IllegalStateException(extDescrs.get(0).getQNames().toString());
		}
		return new ProjectElementDescriptorsWithExt(nativeDescr, extDescrs);
	}

}
