/*
 * Pairs a native project element descriptor with its extension descriptors. The extensions are
 * sorted by the English form of their namespace, so their order does not depend on the input
 * order. The class also computes once whether any of the descriptors is delayed.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Объект с нативным дескриптором и его расширениями.
 */
public final class ProjectElementDescriptorsWithExt
{

	private final NativeProjectElementDescriptor nativeDescr;

	private final List<ExternalProjectElementDescriptor> extDescrs;

	private final boolean hasDelayed;

	public ProjectElementDescriptorsWithExt(
			NativeProjectElementDescriptor nativeDescr,
			List<ExternalProjectElementDescriptor> extDescrs
	)
	{
		this.nativeDescr = nativeDescr;
		// An empty input is replaced by the shared empty list; otherwise an unmodifiable sorted
		// copy is stored. In both cases getExtDescriptors never exposes the caller's list.
		this.extDescrs = extDescrs.isEmpty() ? Collections.emptyList() :
				StreamSupport.stream(extDescrs) // for deterministic order in extDescrs
						.sorted(Comparators.comparing(d -> d.getNamespace().en()))
						.collect(Collectors.toUnmodifiableList());
		// This is true when the native descriptor or any extension implements
		// DelayedProjectElement; it is computed once because the stored list cannot change.
		this.hasDelayed =
				nativeDescr instanceof DelayedProjectElement ||
						StreamSupport.stream(extDescrs)
								.anyMatch(d -> d instanceof DelayedProjectElement);
	}

	//<editor-fold desc="Getters">

	public NativeProjectElementDescriptor getNative()
	{
		return nativeDescr;
	}

	public List<ExternalProjectElementDescriptor> getExtDescriptors()
	{
		return extDescrs;
	}

	public Term getProjectElementKind()
	{
		return getNative().getProjectElementKind();
	}

	public boolean hasDelayed()
	{
		return hasDelayed;
	}

	//</editor-fold>

}
