package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Путь от корневого узла YAML документа к компоненту, на который произошел выбор в IDE.
 *
 */
public final class SelectionPath
{
	/**
	 * The private constructor limits subclasses to Property and CollectionIndex.
	 */
	public abstract static class Item
	{
		private Item()
		{
		}

		abstract String render();

		public static final class Property extends Item
		{
			public final String name;

			Property(String name)
			{
				this.name = name;
			}

			@Override
			public String render()
			{
				return name;
			}
		}

		public static final class CollectionIndex extends Item
		{
			public final int index;

			CollectionIndex(int index)
			{
				this.index = index;
			}

			@Override
			public String render()
			{
				// Renders as [n], the form that parse reads back as an index.
				return "[" + index + "]";
			}
		}
	}

	public static final SelectionPath EMPTY = new SelectionPath(Collections.emptyList());

	public final ImmutableList<Item> items;

	/**
	 * Copies into an immutable list, so later changes to the argument are not seen.
	 */
	SelectionPath(List<Item> items)
	{
		this.items = ImmutableList.copyOf(items);
	}

	/**
	 * Возвращает строковое представление пути
	 *
	 * @return элементы пути, разделенные символом "/"
	 */
	public String render()
	{
		return items.stream().map(Item::render).collect(Collectors.joining("/"));
	}

	/**
	 * Возвращает относительный путь
	 *
	 * @param from стартовый индекс
	 * @return путь
	 */
	public SelectionPath subPath(int from)
	{
		return new SelectionPath(items.subList(from, items.size()));
	}

	/**
	 * Возвращает относительный путь
	 *
	 * @param from стартовый индекс
	 * @param to конечный индекс
	 * @return путь
	 */
	public SelectionPath subPath(int from, int to)
	{
		return new SelectionPath(items.subList(from, to));
	}

	@Override
	public String toString()
	{
		return render();
	}

	public static SelectionPath parse(String path)
	{
		// Blank input yields an empty path rather than a single empty property.
		if (path.trim().isEmpty())
			return new SelectionPath(Collections.emptyList());

		// Example: Items/[2]/Title gives Property Items, CollectionIndex 2 and Property Title.
		// Trailing empty segments are dropped by split. A non-numeric bracketed part throws
		// NumberFormatException.
		String[] parts = path.split("/");
		List<Item> result = new ArrayList<>(parts.length);
		for (String part : parts)
			if (part.startsWith("[") && part.endsWith("]"))
			{
				String index = part.substring(1, part.length() - 1);
				result.add(new Item.CollectionIndex(Integer.parseInt(index)));
			}
			else
				result.add(new Item.Property(part));
		return new SelectionPath(result);
	}
}
