/*
 * Walks a selection path down a YAML mapping alongside runtime metadata and returns the deepest
 * YAML node reached together with the metadata describing it. Property items are matched first
 * against metadata terms and then against key names among the node's children; index items select
 * the same position in the metadata items and the YAML sequence. A mismatch returns the current
 * node with its metadata instead of failing, so callers get the closest match. A mapping directly
 * under the document is first stepped through its inherits key.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath.Item;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Преобразует путь к компоненту представленный в YAML в путь к YAML узлу с использованием YAML документа и runtime
 * метаданных
 *
 */
public final class YamlNodeResolver
{
	public static Pair<YamlNode, Object> resolve(SelectionPath path, Mapping mapping, IUiComponentModelRtMetadata md)
	{
		// An empty path resolves to the mapping itself paired with the model metadata.
		if (path.items.isEmpty())
			return new Pair<>(mapping, md);

		return resolvePropsRecursively(path.items, mapping, md, md.propertiesMap());
	}

	private static Pair<YamlNode, Object> resolveRecursively(List<Item> items, YamlNode yamlNode, IValueRtMetadata md)
	{
		// Any other metadata kind throws IllegalArgumentException.
		if (md instanceof IUiComponentInstanceValueRtMetadata)
			return resolvePropsRecursively(items, yamlNode, md,
				((IUiComponentInstanceValueRtMetadata)md).propertiesMap());
		else if (md instanceof CollectionValueRtMetadata)
			return resolveCollectionRecursively(items, yamlNode, (CollectionValueRtMetadata)md);
		else
			throw new IllegalArgumentException(Objects.toString(md));
	}

	private static Pair<YamlNode, Object> resolvePropsRecursively(List<Item> items, YamlNode yamlNode, Object md,
		Map<Term, IValueRtMetadata> props)
	{
		Item item = items.get(0);
		if (!(item instanceof Item.Property))
			return new Pair<>(yamlNode, md);

		String propName = ((Item.Property)item).name;
		List<Entry<Term, IValueRtMetadata>> compatibleProps = StreamSupport.stream(props.entrySet())
			.filter(e -> e.getKey().hasValue(propName)).collect(Collectors.toList());
		if (compatibleProps.isEmpty())
			return new Pair<>(yamlNode, md);
		// In a top-level mapping the walk continues inside the inherits value with the same items
		// and props, so that key adds no step.
		if (yamlNode.eContainer() instanceof Document)
		{
			for (EObject childNode : yamlNode.eContents())
			{
				// The child scan stops at the first child that is not a key-value pair, even if a
				// later key would match.
				if (!(childNode instanceof KeyValuePair))
					return new Pair<>(yamlNode, md);
				KeyValuePair kv = (KeyValuePair)childNode;
				String yamlName = kv.getKey().getValue();
				if (UiComponentConstants.INHERITS_PROP.hasName(yamlName))
				{
					return resolvePropsRecursively(items, kv.getValue(), md, props);
				}
			}
		}
		else
		{
			// TODO более корректно обработать случай нескольких совпадений имени свойства: сейчас может произойти
			// неправильное определение компонента
			Entry<Term, IValueRtMetadata> prop = compatibleProps.get(0);
			Term propNames = prop.getKey();
			for (EObject childNode : yamlNode.eContents())
			{
				if (!(childNode instanceof KeyValuePair))
					return new Pair<>(yamlNode, md);
				KeyValuePair kv = (KeyValuePair)childNode;
				String yamlName = kv.getKey().getValue();
				// A key matches when it equals any value of the term; for path "title" the title
				// key matches and its value node is returned with the property's metadata.
				if (propNames.hasValue(yamlName))
				{
					List<Item> nextItems = items.subList(1, items.size());
					if (nextItems.isEmpty())
						return new Pair<>(kv.getValue(), prop.getValue());
					return resolveRecursively(nextItems, kv.getValue(), prop.getValue());
				}
			}
		}
		// Reached when no key matches, or when a top-level mapping has no inherits key.
		return new Pair<>(yamlNode, md);
	}

	private static Pair<YamlNode, Object> resolveCollectionRecursively(List<Item> items, YamlNode yamlNode,
		CollectionValueRtMetadata md)
	{
		Item item = items.get(0);
		if (!(item instanceof Item.CollectionIndex))
			return new Pair<>(yamlNode, md);
		int index = ((Item.CollectionIndex)item).index;
		// The index is read from both the metadata items and the sequence elements, so it must be
		// valid in both.
		IValueRtMetadata valueMd = md.items().get(index);
		// The metadata lookup above runs before this check, so a bad index throws even when the
		// node is not a sequence.
		if (!(yamlNode instanceof Sequence))
			return new Pair<>(yamlNode, md);
		Sequence yamlSequence = (Sequence)yamlNode;
		SequenceItem yamlItem = yamlSequence.getElements().get(index);
		List<Item> nextItems = items.subList(1, items.size());
		if (nextItems.isEmpty())
			return new Pair<>(yamlItem, valueMd);
		return resolveRecursively(nextItems, yamlItem, valueMd);
	}

	/**
	 * Only static methods are used, so no instances are made.
	 */
	private YamlNodeResolver()
	{
	}
}
