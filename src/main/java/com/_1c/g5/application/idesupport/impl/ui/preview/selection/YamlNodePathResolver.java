/*
 * Builds the root-to-leaf selection path of a YAML node by climbing its containers. Each key-value
 * pair adds its key as a property step and each sequence item adds its position; other nodes pass
 * through without a step. Steps are collected leaf-first in the result list and reversed once in
 * resolve.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath.Item;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Преобразует путь к YAML узлу из YAML документа относительно текущего документа в путь от корневого узла документа
 *
 */
public final class YamlNodePathResolver
{
	public static SelectionPath resolve(YamlNode node)
	{
		YamlNodePathResolver resolver = new YamlNodePathResolver();
		resolver.resolveRecursively(node);
		Collections.reverse(resolver.result);
		return new SelectionPath(resolver.result);
	}

	private final List<Item> result;

	private YamlNodePathResolver()
	{
		this.result = new ArrayList<>();
	}

	private void resolveRecursively(EObject nodeObject)
	{
		boolean isKeyValue = nodeObject instanceof KeyValuePair;
		// An item counts only when its direct container is a Sequence, since its index is taken
		// from that sequence.
		boolean isSequenceItem = nodeObject instanceof SequenceItem && nodeObject.eContainer() != null
			&& nodeObject.eContainer() instanceof Sequence;

		if (isKeyValue)
		{
			KeyValuePair pair = (KeyValuePair)nodeObject;
			result.add(new Item.Property(pair.getKey().getValue()));
			resolveRecursively(pair.eContainer());
		}
		else if (isSequenceItem)
		{
			SequenceItem item = (SequenceItem)nodeObject;
			Sequence sequence = (Sequence)item.eContainer();
			int itemIndex = sequence.getElements().indexOf(item);
			// Throws IllegalStateException if the item is not among its container's elements.
			Preconditions.checkState(itemIndex != -1);
			result.add(new Item.CollectionIndex(itemIndex));
			resolveRecursively(sequence.eContainer());
		}
		else
		{
			// Recursion ends at a node with no container, normally the top of the document.
			EObject container = nodeObject.eContainer();
			if (container != null)
				resolveRecursively(container);
		}
	}
}
