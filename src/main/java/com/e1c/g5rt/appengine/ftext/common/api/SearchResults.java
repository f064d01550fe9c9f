/*
 * Holds one page of FoundRecords for a SearchQuery, together with the total number found, the
 * search time and a flag for an incomplete result. The copy constructor reuses the same list and
 * query objects, and tooManyFound builds an empty page with the flag set.
 */
package com.e1c.g5rt.appengine.ftext.common.api;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Результаты полнотекстового поиска. */
public class SearchResults {

	/** Запрос поиска */
	public final SearchQuery query;

	/** Список результатов поиска. */
	public final List<FoundRecord> portion;

	/** Количество всего найденного. */
	public final long totalFound;

	/** Время поиска. */
	public final long searchTime;

	/**
	 * Превышен ли лимит
	 * и отображаемый список результатов не является полным.
	 */
	public final boolean tooManyFound;

	public SearchResults(SearchQuery query,
			List<FoundRecord> portion, long totalFound, long searchTime, boolean tooManyFound) {
		this.portion = Collections.unmodifiableList(portion);
		this.query = Objects.requireNonNull(query);
		this.totalFound = totalFound;
		this.searchTime = searchTime;
		this.tooManyFound = tooManyFound;
	}

	/**
	 * Copies field references as they are, with no null checks, so the copy shares the portion
	 * list and the query with c.
	 */
	public SearchResults(SearchResults c) {
		this.portion = c.portion;
		this.query = c.query;
		this.totalFound = c.totalFound;
		this.searchTime = c.searchTime;
		this.tooManyFound = c.tooManyFound;
	}

	/**
	 * The page is left empty; totalFound still reports the full count.
	 */
	public static SearchResults tooManyFound(SearchQuery query, long totalFound, long searchTime) {
		return new SearchResults(query, Collections.emptyList(), totalFound, searchTime, true);
	}
}
