/*
 * Reports which database it serves and an optional server version, and gives out connections and
 * schema introspection.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com.e1c.annotations.Nullable;

/**
 * Источник соединений с базой данных и сведений о её схеме.
 */
public interface ISqlDataSource {

    DatabaseType getDatabaseType();

    /**
     * Null means the server version is not known.
     */
    @Nullable
    IDbmsVersion getVersion();

    ISqlConnection getSqlConnection();

    IDatabaseIntrospection getIntrospection();
}
