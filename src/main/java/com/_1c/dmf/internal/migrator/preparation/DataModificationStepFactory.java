/*
 * Step factory for the data modification part of the model. It always returns an empty immutable
 * list and never reads its argument, so even null is accepted.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.model.migration.DataModification;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Шаги изменения данных. Модель изменения данных не несёт операций, поэтому шагов нет.
 */
public class DataModificationStepFactory implements IDataModificationStepFactory
{
    @Override
    public List<IMigrationStep> create(DataModification dataModification)
    {
        return ImmutableList.of();
    }
}
