/*
 * Serializable description of a database to connect to, exposing its version.
 */
package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.common.DatabaseVersion;

import java.io.Serializable;

public interface IDatabaseConnectionInfo extends Serializable {
    DatabaseVersion getVersion();
}
