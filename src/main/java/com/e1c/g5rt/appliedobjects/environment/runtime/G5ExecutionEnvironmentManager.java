/*
 * Runtime singleton behind the execution environment object. It reads OS environment variables,
 * Java system properties and the processor count from the running JVM, and reports
 * ExecutionEnvironmentG5Type as its type. A missing variable or property comes back as an empty
 * string, never null.
 */
package com.e1c.g5rt.appliedobjects.environment.runtime;

import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.collect.Maps;

public class G5ExecutionEnvironmentManager implements IG5TypeHolder {
    public static final G5ExecutionEnvironmentManager INSTANCE = new G5ExecutionEnvironmentManager();
    private static final String Empty = "";

    private G5ExecutionEnvironmentManager() {
    }

    @Override
    public IG5Type getG5Type() {
        return ExecutionEnvironmentG5Type.INSTANCE;
    }

    public String getVariable(String name) {
        // System.getenv returns null for an unset variable, so the fallback below makes an unset
        // variable indistinguishable from one set to an empty string.
        String result = System.getenv(name);
        return result != null ? result : Empty;
    }

    public IG5ReadableMap<String, String> getAllVariables() {
        // Wraps the process environment map with string key and value types; System.getenv()
        // itself returns an unmodifiable map.
        return G5ReadableMap.wrapItems(StringG5Type.INSTANCE, StringG5Type.INSTANCE, System.getenv());
    }

    public String getProperty(String name) {
        String result = System.getProperty(name);
        return result != null ? result : Empty;
    }

    public IG5ReadableMap<String, String> getProperties() {
        // Maps.fromProperties copies the current system properties into an immutable map, so
        // properties set after this call do not appear in the result.
        return G5ReadableMap.wrapItems(StringG5Type.INSTANCE, StringG5Type.INSTANCE, Maps.fromProperties(System.getProperties()));
    }

    public int processorCount() {
        // Number of processors available to the JVM at the moment of the call; it is never below
        // one and can change between calls.
        return Runtime.getRuntime().availableProcessors();
    }
}
