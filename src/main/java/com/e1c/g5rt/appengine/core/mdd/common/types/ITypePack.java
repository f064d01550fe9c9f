/*
 * Groups project types by their type class and looks them up by class. findTypes returns one
 * class's types, getType narrows that to exactly one, and getAllTypes flattens every group.
 * TypePack builds its immutable index eagerly in its constructor, while TypePackLateInit builds it
 * on first access through a subclass's init, which must pass the types to lateInit.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Набор прикладных типов, сгруппированных по типоклассу.
 */
public interface ITypePack
{
	/**
	 * Возвращает список прикладных типов с указанным типоклассом.
	 *
	 * @param <T>
	 * @param typeClass
	 * @return список прикладных типов с указанным типоклассом.
	 */
	public <T extends IG5ProjectType> List<T> findTypes(final TypeClass<T> typeClass);

	/**
	 * @return единственный тип для указанного типокласса. Если тип для типокласса отсутствует
	 * или их несколько, то генерируется исключение.
	 */
	public default <T extends IG5ProjectType> T getType(final TypeClass<T> typeClass)
	{
		// getType relies only on findTypes, so it behaves the same for both implementations; an
		// empty or multi-element result is rejected before the single element is taken.
		final List<T> types = findTypes(typeClass);
		if (types.isEmpty())
		{
			throw new IllegalArgumentException("Type with type class " + typeClass.getTypeClassId() + " not found");
		}

		if (types.size() > 1)
		{
			throw new IllegalArgumentException("There are multiple types with type class "
					+ typeClass.getTypeClassId() + ": " + Joiner.on(", ").join(types));
		}

		return Iterables.getOnlyElement(types);
	}

	/**
	 * @return Все типы
	 */
	public Collection<IG5ProjectType> getAllTypes();

	/**
	 * Неизменяемый набор типов
	 */
	static class TypePack implements ITypePack
	{
		/**
		 * Each value is either a bare IG5ProjectType, when its class has one type, or an ArrayList
		 * of two or more; findTypes and getAllTypes branch on which of the two it is.
		 */
		private final Map<TypeClass<?>, Object> typesByClass;

		/**
		 * @param types
		 */
		public TypePack(final IG5ProjectType... types)
		{
			this(Arrays.asList(types));
		}

		/**
		 * @param types
		 */
		@SuppressWarnings("unchecked")
		public TypePack(final List<IG5ProjectType> types)
		{
			// Example: types A and B of class X and C of class Y give X -> [A, B] and Y -> C; the
			// first type of a class is stored bare and is moved into a new list when the second
			// one arrives.
			Map<TypeClass<?>, Object> typesByClassBuilder = new HashMap<>(types.size());
			for (final IG5ProjectType type : types)
			{
				final Object currentValue = typesByClassBuilder.get(type.getTypeClass());
				if (currentValue == null)
				{
					typesByClassBuilder.put(type.getTypeClass(), type);
				}
				else if (currentValue instanceof List)
				{
					((List<IG5ProjectType>) currentValue).add(type);
				}
				else
				{
					final List<IG5ProjectType> typeList = new ArrayList<>(2);
					typeList.add((IG5ProjectType) currentValue);
					typeList.add(type);
					typesByClassBuilder.put(type.getTypeClass(), typeList);
				}
			}
			// The copy cannot be changed, yet the ArrayLists it holds stay mutable, which is why
			// findTypes wraps them; Guava's copyOf also rejects a null type class key.
			typesByClass = ImmutableMap.copyOf(typesByClassBuilder);
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends IG5ProjectType> List<T> findTypes(final TypeClass<T> typeClass)
		{
			final Object result = typesByClass.get(typeClass);
			if (result == null)
			{
				return Collections.emptyList();
			}
			else if (result instanceof IG5ProjectType)
			{
				return Collections.singletonList((T) result);
			}
			else
			{
				return Collections.unmodifiableList((List<T>) result);
			}
		}

		private Boolean hasCollections()
		{
			for (Map.Entry<TypeClass<?>, Object> entry : typesByClass.entrySet())
			{
				if (entry.getValue() instanceof List)
				{
					return true;
				}
			}
			return false;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Collection<IG5ProjectType> getAllTypes()
		{
			// With no grouped values, the map's values view holds only single types and is
			// returned wrapped without copying; otherwise the lists are flattened into a new list
			// in map iteration order.
			if (!hasCollections())
			{
				final Collection<?> result = typesByClass.values();
				return Collections.unmodifiableCollection((Collection<IG5ProjectType>) result);
			}

			final List<IG5ProjectType> result = new ArrayList<>();
			for (Map.Entry<TypeClass<?>, Object> entry : typesByClass.entrySet())
			{
				if (entry.getValue() instanceof List)
				{
					result.addAll((Collection<IG5ProjectType>) entry.getValue());
				}
				else
				{
					result.add((IG5ProjectType) entry.getValue());
				}
			}
			return Collections.unmodifiableCollection(result);
		}
	}

	/**
	 * Набор типов с поздней инициализацией
	 */
	static abstract class TypePackLateInit implements ITypePack
	{
		/**
		 * Stays null until lateInit publishes a fully built map; being volatile, the map becomes
		 * visible to other threads once set, so readers see either null or a complete map.
		 */
		private volatile Map<TypeClass<?>, List<IG5ProjectType>> typesByClass;

		@SuppressWarnings("unchecked")
		@Override
		public <T extends IG5ProjectType> List<T> findTypes(final TypeClass<T> typeClass)
		{
			if (typesByClass == null)
			{
				// init must end in a lateInit call; otherwise the field stays null and the lookup
				// below throws a NullPointerException.
				init();
			}
			final Object result = typesByClass.get(typeClass);
			if (result == null)
			{
				return Collections.emptyList();
			}
			else if (result instanceof IG5ProjectType)
			{
				return Collections.singletonList((T) result);
			}
			else
			{
				return Collections.unmodifiableList((List<T>) result);
			}
		}

		/**
		 * Заполняет набор указанными типами, если он еще не заполнен.
		 */
		protected synchronized void lateInit(final IG5ProjectType... types)
		{
			// Since lateInit is synchronized and returns when the map exists, threads racing
			// through the null checks build it only once.
			if (this.typesByClass != null)
			{
				return;
			}

			// Built in a local variable and assigned last, so readers never see a partial map.
			// Example: A then B of class X give singletonList(A), then a new ArrayList [A, B]; a
			// third type of X is added to that ArrayList directly.
			Map<TypeClass<?>, List<IG5ProjectType>> typesByClass = new HashMap<>(types.length);
			for (final IG5ProjectType type : types)
			{
				List<IG5ProjectType> typeList = typesByClass.get(type.getTypeClass());
				if (typeList == null)
				{
					typesByClass.put(type.getTypeClass(), Collections.singletonList(type));
				}
				else if (typeList instanceof ArrayList)
				{
					typeList.add(type);
				}
				else
				{
					final List<IG5ProjectType> newTypeList = new ArrayList<>();
					newTypeList.addAll(typeList);
					newTypeList.add(type);
					typesByClass.put(type.getTypeClass(), newTypeList);
				}
			}

			this.typesByClass = typesByClass;
		}

		/** Должен вызвать {@link #lateInit(IG5ProjectType...)} */
		protected abstract void init();

		@Override
		public Collection<IG5ProjectType> getAllTypes()
		{
			if (typesByClass == null)
			{
				init();
			}

			final List<IG5ProjectType> result = new ArrayList<>(typesByClass.size());
			for (Map.Entry<TypeClass<?>, List<IG5ProjectType>> entry : typesByClass.entrySet())
			{
				result.addAll(entry.getValue());
			}
			return Collections.unmodifiableCollection(result);
		}
	}
}
