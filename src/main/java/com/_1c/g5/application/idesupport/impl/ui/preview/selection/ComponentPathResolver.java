/*
 * Translates a selection path written against a YAML document into a path over runtime metadata,
 * and keeps only the prefix that ends at a component instance. resolve requires the first item to
 * name the inherits property, then walks the remaining items through property maps and collection
 * items by mutual recursion. Each matched step is entered into one shared Buffer, and pending
 * steps move to the result only when the value reached is a component instance, so trailing steps
 * into plain values are dropped. The walk stops silently at the first item that does not match.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath.Item;
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model.IUiComponentModelRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value.IUiComponentInstanceValueRtMetadata;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

/**
 * Преобразует путь к компоненту представленный в YAML в путь к runtime метаданным
 *
 */
public final class ComponentPathResolver
{
	private final INamespaceContext nsContext;
	/**
	 * Holds the pending steps and the committed result, shared by every recursive call made for
	 * one resolve.
	 */
	private final Buffer buffer;

	public static SelectionPath resolve(SelectionPath yamlPath, IUiComponentModelRtMetadata md,
		INamespaceContext nsContext)
	{
		if (yamlPath.items.isEmpty())
			return SelectionPath.EMPTY;
		String first = yamlPath.items.get(0).render();
		// A path that does not start with the inherits property resolves to EMPTY, as does an
		// empty path.
		if (UiComponentConstants.INHERITS_PROP.hasName(first))
		{
			// The inherits step itself is dropped; for example "inherits/items/[0]/title" walks
			// "items/[0]/title" against the model's own properties.
			yamlPath = yamlPath.subPath(1);
			// The remaining item count is only used as the initial capacity of the buffer lists.
			ComponentPathResolver resolver = new ComponentPathResolver(nsContext, yamlPath.items.size());
			resolver.resolvePropsRecursively(yamlPath.items, md.propertiesMap());
			return new SelectionPath(resolver.buffer.result);
		}
		return SelectionPath.EMPTY;
	}

	private ComponentPathResolver(INamespaceContext nsContext, int size)
	{
		this.nsContext = nsContext;
		this.buffer = new Buffer(size);
	}

	/**
	 * Any other metadata kind ends the walk, leaving steps entered since the last flush
	 * uncommitted.
	 */
	private void resolveRecursively(List<Item> items, IValueRtMetadata md)
	{
		if (md instanceof CollectionValueRtMetadata)
			resolveCollectionRecursively(items, (CollectionValueRtMetadata)md);
		else if (md instanceof IUiComponentInstanceValueRtMetadata)
			resolvePropsRecursively(items, ((IUiComponentInstanceValueRtMetadata)md).propertiesMap());
	}

	private void resolvePropsRecursively(List<Item> items, Map<Term, IValueRtMetadata> props)
	{
		if (items.isEmpty())
			return;
		Item item = items.get(0);
		if (!(item instanceof Item.Property))
			return;

		// Only the local part of the possibly prefixed name is compared with the property terms.
		IPName propName = NamespaceUtils.parsePName(((Item.Property)item).name);
		String propNameStr = NamespaceUtils.getName(propName);

		// Takes the first entry whose term has that name, so the map's iteration order decides
		// between several matches.
		Optional<Entry<Term, IValueRtMetadata>> result = StreamSupport.stream(props.entrySet())
			.filter(e -> e.getKey().hasValue(propNameStr)).findFirst();
		if (result.isEmpty())
			return;
		Entry<Term, IValueRtMetadata> prop = result.get();

		// TODO: language
		com._1c.g5.application.idesupport.impl.ui.preview.selection.SelectionPath.Item.Property componentPathItem =
			new Item.Property(prop.getKey().en());
		// The output step uses the term's English form, not the spelling from the YAML path.
		IValueRtMetadata valueMd = prop.getValue();
		if (valueMd == null)
			return;

		// The step is entered before the possible flush so that the property leading to a
		// component instance is committed with it.
		buffer.enter(componentPathItem);
		List<Item> nextItems = items.subList(1, items.size());
		// For "items/[0]/title", where items holds component instances: items and [0] are entered,
		// [0] reaches an instance and flushes, title is entered but never flushed, so the result
		// is "items/[0]".
		if (valueMd instanceof IUiComponentInstanceValueRtMetadata)
			buffer.flush();
		resolveRecursively(nextItems, valueMd);
	}

	private void resolveCollectionRecursively(List<Item> items, CollectionValueRtMetadata md)
	{
		if (items.isEmpty())
			return;
		Item item = items.get(0);
		if (!(item instanceof Item.CollectionIndex))
			return;
		int index = ((Item.CollectionIndex)item).index;
		// An index past the end of the metadata items ends the walk.
		if (index >= md.items().size())
			return;
		IValueRtMetadata value = md.items().get(index);
		if (value == null)
			return;
		List<Item> nextItems = items.subList(1, items.size());
		buffer.enter(item);
		if (value instanceof IUiComponentInstanceValueRtMetadata)
			buffer.flush();
		resolveRecursively(nextItems, value);
	}

	/**
	 * Collects the steps of a walk and commits them in batches; the set is backed by a
	 * LinkedHashMap so pending steps keep insertion order.
	 */
	private static final class Buffer
	{
		private final Set<Item> buffer;
		private final List<Item> result;

		private Buffer(int size)
		{
			buffer = Collections.newSetFromMap(new LinkedHashMap<>(size));
			result = new ArrayList<>(size);
		}

		private void enter(Item item)
		{
			buffer.add(item);
		}

		/**
		 * Appends the pending steps to the result in order and empties the set for the next batch.
		 */
		private void flush()
		{
			result.addAll(buffer);
			buffer.clear();
		}
	}
}
