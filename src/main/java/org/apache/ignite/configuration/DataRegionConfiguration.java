/*
 * An immutable pair of region name and maximum size. Both are set once by the constructor, and no
 * bound is checked on the size.
 */
package org.apache.ignite.configuration;

/**
 * Name and maximum size in bytes of a data region (one page memory).
 */
public class DataRegionConfiguration {

    private final String name;

    private final long maximumSize;

    public DataRegionConfiguration(String name, long maximumSize) {
        this.name = name;
        this.maximumSize = maximumSize;
    }

    public String getName() {
        return name;
    }

    public long getMaximumSize() {
        return maximumSize;
    }
}
