/*
 * Common base for metadata producers, requiring each to supply a string key.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

public interface IRtMdProducer {

	String getKey();

}
