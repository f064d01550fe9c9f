package com.e1c.g5rt.appengine.core.entity.runtime;

/**
 * @brief Контекст для контроля загрузки данных из источника данных
 */
public class DataLoadingContext implements AutoCloseable {
	private boolean isActive;
	
	/**
	 * With no argument, the context starts active.
	 */
	public DataLoadingContext() {
		this.isActive = true;
	}
	
	public DataLoadingContext(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isActive() {
		return isActive;
	}
	
	/**
	 * Close only clears the flag, and repeated calls do nothing more.
	 */
	@Override
	public void close() {
		isActive = false;
	}
}
