package com.e1c.g5rt.core.debug;

/**
 * Provides debug persistent remote caller identifier.
 *
 */
public interface IRemoteCallerInfo {

    /**
     * Shared no-caller instance. Both methods return empty strings, never null.
     */
    IRemoteCallerInfo NO_CALLER = new IRemoteCallerInfo() {
        @Override
        public String id() {
            return "";
        }

        @Override
        public String debugState() {
            return "";
        }
    };

    /**
     * @return remote caller identifier
     */
    String id();

    /**
     * @return debug state of the remote caller
     */
    String debugState();
}
