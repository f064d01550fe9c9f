package com.e1c.g5rt.appengine.ftext.common.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Запрос для полнотекстового поиска. */
public class SearchQuery implements Cloneable {

	/**
	 * Поисковая строка.
	 */
	public String query = "";

	/**
	 * Строка фильтра.
	 */
	public String filter = "";

	/**
	 * Пропустить результатов (для пагинации).
	 */
	public int skip = 0;

	/** Вывести результатов. */
	public int take = 40;

	public boolean getTitles = true;
	public boolean getFragments = true;
	public boolean getFragmentsByProps = false;

	/**
	 * Опции для высчитывания поисковых фрагментов.
	 */
	public @Nullable FragmentsOptions fragmentsOpt = null;

	/** Искать только в заголовках, игнорируя текст в остальных строковых полях. */
	public boolean searchOnlyByTitles = false;

	/**
	 * Ссылочные типы, по которым ведётся поиск.
	 */
	public List<ReferenceType> searchArea = new ArrayList<>();

	public boolean invertSearchArea = false;

	/** Набор сырых данных, который дополнительно наложится через AND */
	public List<Object> selections = new ArrayList<>();

	/**
	 * fragmentsOpt is cloned separately, but the searchArea and selections lists stay shared.
	 * Changing them through one query affects the other.
	 */
	@Override
	public SearchQuery clone() {
		try {
			final SearchQuery q = (SearchQuery) super.clone();
			if (q.fragmentsOpt != null)  {
				q.fragmentsOpt = q.fragmentsOpt.clone();
			}
			return q;
		} catch (CloneNotSupportedException e) {
			// Here cloning not supported
			return this;
		}
	}

	public static SearchQuery of(String query, int skip, int take) {
		final SearchQuery q = new SearchQuery();
		// Only query is checked for null; skip and take are stored without validation.
		q.query = Objects.requireNonNull(query);
		q.skip = skip;
		q.take = take;
		return q;
	}

	/**
	 * Every other setting is kept, including the shared lists; only paging is replaced.
	 */
	public static SearchQuery copy(SearchQuery query, int skip, int take) {
		final SearchQuery q = query.clone();
		q.skip = skip;
		q.take = take;
		return q;
	}
}
