package com.e1c.g5rt.datalayer.database;

import com._1c.dmf.sqlframework.ISqlDataSource;

/**
 * A data source of one database together with the conversions of its DBMS.
 */
public interface IG5DataSource extends ISqlDataSource {

    IDBMSSpecificConversionsProvider getDatabaseSpecificConversionsProvider();
}
