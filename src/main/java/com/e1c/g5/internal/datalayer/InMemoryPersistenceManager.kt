/*
 * Keeps a single migration blob in memory: saving replaces it, deleting clears it, and loading
 * with nothing saved fails on the non-null assertion.
 */
package com.e1c.g5.internal.datalayer

import com._1c.dmf.migrator.IPersistenceManager
import com.e1c.g5rt.bytes.ByteString

internal class InMemoryPersistenceManager : IPersistenceManager {

    private var data: ByteString? = null

    override fun saveMigration(data: ByteString) {
        this.data = data
    }

    override fun migrationExists(): Boolean = this.data != null

    override fun loadMigration(): ByteString = data!!

    override fun deleteMigration() {
        this.data = null
    }
}
