/*
 * Compares an old configuration model with a new one and produces a changes model of migrations
 * and controls. compare creates a fresh ComparisonProcess from the factory, the converter storage
 * and both models. It then feeds that process every entity holder built from the new model, and
 * only after that calls finishComparison. The factory wraps the resulting migrations and controls,
 * together with both entities models, into the changes model. The elapsed time is logged at debug
 * level.
 */
package com._1c.dmf.comparator;

import com._1c.chassis.gears.time.StopWatch;
import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.converters.IConverterStorage;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntitiesModelParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.internal.comparator.ComparisonProcess;
import com._1c.dmf.internal.comparator.IComparisonProcess;
import com._1c.dmf.model.BaseEntitiesModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code Comparator} - движок сравнения старой модели (исходная модель) и новой модели (целевая модель).
 */
public class Comparator<Model extends com._1c.dmf.model.configuration.ConfigurationModel<Entity, Attribute,
    EntitiesModel>, EntitiesModel extends
    BaseEntitiesModel<Entity, Attribute>, Entity, Attribute, RowSource, BooleanExpression, Expression, Migration extends
    com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>, Control extends
    com._1c.dmf.model.changes.Control<RowSource>, ChangesModel extends com._1c.dmf.model.changes.ChangesModel<
    EntitiesModel, Entity, Migration, Control>, EntityComparisonContext extends IEntityComparisonContext<Entity,
    Attribute, Model, SourceModelParametersHolder, NewEntityParametersHolder, MigrationComparisonContext>,
    MigrationComparisonContext extends IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute,
        MigrationComparisonContext, Model, SourceModelParametersHolder, NewEntityParametersHolder,
        NewAttributeParametersHolder, RowSourceParametersHolder>, SourceModelParametersHolder extends
    ISourceModelParametersHolder<?, ?>, NewEntitiesModelParametersHolder extends INewEntitiesModelParametersHolder<
        NewEntitiesModelParametersHolder, NewEntityParametersHolder, EntityComparisonContext, ?
        super EntityComparisonContext>, NewEntityParametersHolder extends INewEntityParametersHolder<Entity,
    Attribute, NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder,
        EntityComparisonContext, ?
        super EntityComparisonContext>, NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute,
    NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder,
        EntityComparisonContext, ?
        super EntityComparisonContext>, RowSourceParametersHolder extends IRowSourceParametersHolder<
    RowSourceParametersHolder, ?, ?, ?>>
    implements IComparator<Model, EntitiesModel, Entity, Attribute, ChangesModel>
{
  // The logger is looked up by the fixed name "DMF.Comparator" rather than by class, so logging
  // settings must target that name.
  private static final Logger LOGGER = LoggerFactory.getLogger("DMF.Comparator");

  // The factory builds the new-model parameter holders and the final changes model here, and it is
  // also handed to each ComparisonProcess.
  private final ISpecificObjectFactory<
      Model,
      EntitiesModel,
      Entity,
      Attribute,
      RowSource,
      BooleanExpression,
      Expression,
      Migration,
      Control,
      ChangesModel,
      EntityComparisonContext,
      MigrationComparisonContext,
      SourceModelParametersHolder,
      NewEntitiesModelParametersHolder,
      NewEntityParametersHolder,
    NewAttributeParametersHolder, RowSourceParametersHolder> specificObjectFactory;
  // compare never reads the converter storage itself; it only passes it to each ComparisonProcess
  // it creates.
  private final IConverterStorage<Model, BooleanExpression, Expression, Entity, Attribute, RowSource, Control,
      EntityComparisonContext, MigrationComparisonContext,
      NewEntityParametersHolder, NewAttributeParametersHolder, RowSourceParametersHolder> converterStorage;

  /**
   * Конструктор {@code Comparator}.
   */
  public Comparator(
      ISpecificObjectFactory<
          Model,
          EntitiesModel,
          Entity,
          Attribute,
          RowSource,
          BooleanExpression,
          Expression,
          Migration,
          Control,
          ChangesModel,
          EntityComparisonContext,
          MigrationComparisonContext,
          SourceModelParametersHolder,
          NewEntitiesModelParametersHolder,
          NewEntityParametersHolder,
          NewAttributeParametersHolder,
        RowSourceParametersHolder> specificObjectFactory,
      IConverterStorage<Model, BooleanExpression, Expression, Entity, Attribute, RowSource, Control,
          EntityComparisonContext, MigrationComparisonContext, NewEntityParametersHolder, NewAttributeParametersHolder,
          RowSourceParametersHolder> converterStorage)
  {
    // Both dependencies are stored as given, without checks, and shared by every compare call. No
    // comparison state lives in fields, because each call builds its own process.
    this.specificObjectFactory = specificObjectFactory;
    this.converterStorage = converterStorage;
  }

  @Override
  public ChangesModel compare(Model oldModel, Model newModel)
  {
    // The timer covers everything from building the process through creating the changes model.
    StopWatch stopWatch = StopWatch.newMillisInstance();
    stopWatch.start();

    // The process holds its state across processEntity calls until finishComparison collects it. A
    // new one per call keeps separate comparisons apart.
    IComparisonProcess<NewEntityParametersHolder, Migration, Control> process = new ComparisonProcess<>(
        specificObjectFactory, converterStorage, oldModel, newModel);

    // Iteration is driven by the new model's entities only; the old model reaches the process
    // through its constructor.
    NewEntitiesModelParametersHolder newEntitiesModelParametersHolder = specificObjectFactory
        .createNewEntitiesModelParametersHolder(newModel);

    // Every entity holder must be handed to the process before finishComparison runs, since the
    // results are only gathered there.
    newEntitiesModelParametersHolder.getItems().forEach(process::processEntity);

    IComparisonProcess.MigrationsAndControls<Migration, Control> migrationsAndControls = process.finishComparison();

    // The changes model pairs the old and new entities models with the migrations and controls
    // gathered by the process.
    ChangesModel changesModel = specificObjectFactory.createChangesModel(
        oldModel.getEntitiesModel(),
        newModel.getEntitiesModel(),
        migrationsAndControls.getMigrations(),
        migrationsAndControls.getControls());
    // stop() is called as the argument, so the timer is stopped even when debug logging is off.
    // Its value fills the {0} in the message text.
    LOGGER.debug(IMessagesList.Messages.comparison_process_was_completed(stopWatch.stop()));
    return changesModel;
  }
}
