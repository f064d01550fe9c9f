package com.e1c.g5rt.appengine.ans.espi;

/**
 * Интерфейс для сбора аналитики
 */
public interface IAnalyticsStorage
{
	/**
	 * Shared instance that always reports analytics collection as disabled.
	 */
	public static final IAnalyticsStorage DUMMY = new IAnalyticsStorage()
	{
		@Override
		public boolean enabled()
		{
			return false;
		}
	};

	/**
	 * Флаг включённой функции сбора аналитики
	 *
	 * @return {@code true}, если сбор аналитики включён
	 */
	default boolean enabled()
	{
		// Implementations count as enabled unless they override this.
		return true;
	}

}
