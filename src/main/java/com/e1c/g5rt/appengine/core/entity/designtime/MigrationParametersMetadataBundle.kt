package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder
import com.e1c.g5rt.utils.common.Term

/**
 * Метаданные параметров процесса обновления данных конфигурации для
 * главной сущности и вложенных в нее сущностей.
 */
class MigrationParametersMetadataBundle(

    /**
     * Метаданные параметров процесса обновления данных конфигурации для главной сущности.
     */
    val main: MigrationParametersMetadataBuilder,

    /**
     * Метаданные параметров процесса обновления данных конфигурации для вложенных сущностей.
     *
     * @see MigrationParametersMetadataBundle.main
     */
    val inner: Map<Term, MigrationParametersMetadataBuilder>
)
