package com.e1c.g5rt.datalayer.migration.building

import com.e1c.g5.datalayer.mapping.IDbFieldEssence

/** Идентификатор колонки в маппировании */
public data class G5ColumnIdInMapping(val slot: Int, val essence: IDbFieldEssence)
