/*
 * Shared base of the model classes; it turns an optional documentation element into plain text
 * when an object is built.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import org.w3c.dom.Element;

public abstract class WsdlBase
{
	private final String documentation;

	protected WsdlBase(final @Nullable Element documentation)
	{
		// getTextContent joins all descendant text, so markup inside the documentation element is
		// dropped.
		this.documentation = documentation == null ? null : documentation.getTextContent();
	}

	@Nullable
	public String getDocumentation()
	{
		return this.documentation;
	}
}
