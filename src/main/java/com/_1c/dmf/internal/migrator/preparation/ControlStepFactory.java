/*
 * Turns each control item of a Control model into one control step, in the order the items are
 * given.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.model.migration.Control;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ControlStepFactory implements IControlStepFactory
{
    private final IMigrationStepFactory stepFactory;

    public ControlStepFactory(
            IMigrationStepFactory stepFactory)
    {
        this.stepFactory = stepFactory;
    }

    @Override
    public List<IMigrationStep> create(Control control)
    {
        // The output list has one step per control item, so an empty model gives an empty list.
        return StreamSupport.stream(control.getControlItems())
                .map(ci -> stepFactory.createControlStep(
                        ci.getControlStaticInfo(),
                        ci.getControlSource(),
                        ci.getControlColumns(),
                        ci.getResultMapping()
                        )
                )
                .collect(Collectors.toList());
    }
}
