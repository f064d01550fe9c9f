/*
 * Attaches YAML source positions to a model object as an EMF adapter: one position for the whole
 * node and optional positions for single attributes.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;

public final class XCoreYamlNodePosition
	extends AdapterImpl
{
	private final XCoreYamlPosition nodePosition;
	private Map<EAttribute, XCoreYamlPosition> attributesPosition;

	public XCoreYamlNodePosition(XCoreYamlPosition nodePosition)
	{
		this.nodePosition = nodePosition;
	}

	public XCoreYamlPosition getNodePosition()
	{
		return this.nodePosition;
	}

	@Nullable
	public XCoreYamlPosition getAttributePosition(EAttribute attr)
	{
		if (this.attributesPosition == null)
		{
			return null;
		}
		return this.attributesPosition.get(attr);
	}

	/** for yaml tool chain internal usage */
	void addAttributePosition(EAttribute attr, XCoreYamlPosition position)
	{
		// The map is created only on the first add, so a node with no attribute positions keeps it
		// null, and lookups on it return null.
		if (this.attributesPosition == null)
		{
			this.attributesPosition = new HashMap<>(8);
		}

		this.attributesPosition.put(attr, position);
	}

}
