/*
 * Keeps a thread-safe map from string keys to Location values. Set and remove return the previous
 * value or null, and iteration walks the values present at the time.
 */
package com._1c.g5.v8.bm.store.internal;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * ИНТЕРНАЛ. Не предназначено для прямого использования потребителями. 
 */
final class StringLocationIndex {

	private final ConcurrentMap<String, Location> locations;
	
	public StringLocationIndex() {
		locations = new ConcurrentHashMap<>();
	}
	
	public Location getLocation(String key) {
		return locations.get(key);
	}
	
	public Location setLocation(String key, Location location) {
		return locations.put(key, location);
	}
	
	public Location removeLocation(String key) {
		return locations.remove(key);
	}
	
	public Iterator<Location> locationIterator() {
		// The wrapper forwards only hasNext and next, so remove on it uses the interface default,
		// which throws UnsupportedOperationException and leaves the map unchanged.
		return new Iterator<Location>() {

			private Iterator<Location> iterator = locations.values().iterator();
			
			@Override
			public boolean hasNext() {
				return iterator.hasNext();
			}

			@Override
			public Location next() {
				return iterator.next();
			}
		};
	}
}
