/*
 * Immutable preview value model for a non-binary project resource that holds only its link
 * reference.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.model;

public final class ProjectResourceIdeValueModel
{
	private final ProjectResourceRefIdeValueModel ref;

	public ProjectResourceIdeValueModel(ProjectResourceRefIdeValueModel ref)
	{
		this.ref = ref;
	}

	public ProjectResourceRefIdeValueModel getRef()
	{
		return ref;
	}
}
