/*
 * Immutable holder of the data link string used by project resource preview models.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.model;

public final class ProjectResourceRefIdeValueModel
{
	private final String link;

	public ProjectResourceRefIdeValueModel(String link)
	{
		this.link = link;
	}

	public String getLink()
	{
		return link;
	}
}
