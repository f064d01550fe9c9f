package com.e1c.g5rt.appengine.core.variant.shared.compatibility;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Метка обновления совместимости.
 * <p>
 * Обновления данных приложения формируются путем запуска обработчиков соответствующей метки.
 * <p>
 * Значение метки {@link #value} и режим совместимости {@link #cmptMode} определяются её именем.
 * <p>
 * Каждая метка может определять последовательность стандартных действий, в таком случае, они выполняются первыми
 * перед запуском обработчиков отмеченных данной меткой.
 * 
 */
public enum CompatibilityUpdateMark
{

	;
	
	private static final List<CompatibilityUpdateMark> VALUES = Lists.of(values());

	/**
	 * A reversed view of VALUES, last declared constant first; lastForCmptMode depends on this
	 * order.
	 */
	private static final List<CompatibilityUpdateMark> REVERSED_VALUES = com.google.common.collect.Lists.reverse(VALUES);
	
	public static List<CompatibilityUpdateMark> cachedValues()
	{
		return VALUES;
	}

	public static List<CompatibilityUpdateMark> reversedCachedValues()
	{
		return REVERSED_VALUES;
	}
	
	/**
	 * Linear scan; an unmatched value throws IllegalArgumentException with the value as its
	 * message.
	 */
	public static CompatibilityUpdateMark fromValue(int value)
	{
		for (int i = 0; i < cachedValues().size(); i++)
		{
			CompatibilityUpdateMark item = cachedValues().get(i);
			if (cachedValues().get(i).value == value)
			{
				return item;
			}
		}
		throw new IllegalArgumentException(String.valueOf(value));
	}
	
	@Nullable
	public static CompatibilityUpdateMark lastForCmptMode(G5CompatibilityMode mode)
	{
		// Scanning from the end returns the latest mark whose mode is le the given mode, or null
		// if none is.
		for (int i = 0; i < reversedCachedValues().size(); i++)
		{
			CompatibilityUpdateMark item = reversedCachedValues().get(i);
			if (item.cmptMode.le(mode))
			{
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Значение метки обновления определяется именованием.
	 * Задается неявно.
	 */
	public final int value = valueFromName();

	/**
	 * Режим совместимости для метки обновления.
	 */
	public final G5CompatibilityMode cmptMode = cmptModeFromName();

	/**
	 * Действия, предшествующие действиям по обновлению. Данные действия выполняются автоматически без вызовов обработчиков.
	 * Каждое действие указывает базовые операции по пересчету данных "по умолчанию", которые могут потребоваться для подготовки
	 * состояния данных к работе обработчиков изменения.
	 */
	public final Set<CompatibilityUpdateStandardAction> stdActions;

	CompatibilityUpdateMark(CompatibilityUpdateStandardAction... stdActions)
	{
		// Set.of rejects duplicate or null actions with an exception, so a constant lists each
		// action at most once.
		this.stdActions = Set.of(stdActions);
	}

	public CompatibilityUpdateMark nextOrCurrent()
	{
		// The last constant has no successor, so it maps to itself.
		if (ordinal() == cachedValues().size() - 1)
		{
			return this;
		}
		return cachedValues().get(ordinal() + 1);
	}

	private int valueFromName()
	{
		// The first four characters are dropped and underscores removed; the rest must parse as an
		// int, e.g. CMP_8_3_24 gives 8324.
		return Integer.parseInt(name().substring("CMP_".length()).replaceAll("_", ""));
	}

	private G5CompatibilityMode cmptModeFromName()
	{
		// Example: 8324 / 1000 gives 8.324, which is passed to fromValue.
		double cmptModeValue = Double.valueOf(valueFromName()) / 1000;
		return G5CompatibilityMode.fromValue(cmptModeValue);
	}

}
