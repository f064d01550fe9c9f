package com._1c.dmf.comparator;

import com._1c.dmf.comparator.contexts.IEntityComparisonContext;
import com._1c.dmf.comparator.contexts.IMigrationComparisonContext;
import com._1c.dmf.comparator.parametersholders.IRowSourceParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntitiesModelParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com._1c.dmf.comparator.parametersholders.model.sourcemodel.ISourceModelParametersHolder;
import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.configuration.ConfigurationModel;
import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Фабрика для создания в {@link Comparator} специфичных объектов.
 */
public interface ISpecificObjectFactory<
    Model extends ConfigurationModel<Entity, Attribute, EntitiesModel>,
    EntitiesModel extends BaseEntitiesModel<Entity, Attribute>,
    Entity,
    Attribute,
    RowSource,
    BooleanExpression,
    Expression,
    Migration extends com._1c.dmf.model.changes.Migration<Entity, Attribute, RowSource, BooleanExpression, Expression>,
    Control extends com._1c.dmf.model.changes.Control<RowSource>,
    ChangesModel extends com._1c.dmf.model.changes.ChangesModel<EntitiesModel, Entity, Migration, Control>,
    EntityComparisonContext extends IEntityComparisonContext<
        Entity, Attribute, Model, SourceModelParametersHolder, NewEntityParametersHolder, MigrationComparisonContext>,
    MigrationComparisonContext extends IMigrationComparisonContext<Expression, BooleanExpression,
        Entity, Attribute, MigrationComparisonContext, Model, SourceModelParametersHolder, NewEntityParametersHolder,
        NewAttributeParametersHolder, RowSourceParametersHolder>,
    SourceModelParametersHolder extends ISourceModelParametersHolder<?, ?>,
    NewEntitiesModelParametersHolder extends INewEntitiesModelParametersHolder<
        NewEntitiesModelParametersHolder, NewEntityParametersHolder, ?, ?>,
    NewEntityParametersHolder extends INewEntityParametersHolder<
        Entity, Attribute, NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder,
        ?, ?>,
  NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute,
        NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, ?, ?>,
  RowSourceParametersHolder extends IRowSourceParametersHolder<RowSourceParametersHolder, ?, ?, ?>>
{
  /**
   * Обёртывает контекст сравнения сущностей в специфичный контекст для разработки конвертеров.
   *
   * @param context Контекст сравнения сущностей
   *
   * @return Специфичный контекст для сравнения сущностей
   */
  EntityComparisonContext wrapEntityComparisonContext(
      IEntityComparisonContext<
          Entity,
          Attribute,
          Model,
          SourceModelParametersHolder,
          NewEntityParametersHolder,
          MigrationComparisonContext> context);

  /**
   * Обёртывает контекст сравнения мигрейшонов в специфичный контекст для разработки конвертеров.
   *
   * @param context Контекст сравнения мигрейшонов
   *
   * @return Специфичный контекст для сравнения мигрейшонов, предназначенный для разработки конвертеров
   */
  MigrationComparisonContext wrapMigrationComparisonContext(
      IMigrationComparisonContext<Expression, BooleanExpression, Entity, Attribute, MigrationComparisonContext, Model,
          SourceModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder,
          RowSourceParametersHolder> context);

  /**
   * Создаёт параметры для {@code NewEntitiesModel}.
   *
   * @param configurationModel Модель конфигурации
   *
   * @return Параметры для {@code NewEntitiesModel}
   */
  NewEntitiesModelParametersHolder createNewEntitiesModelParametersHolder(Model configurationModel);

  /**
   * Создаёт параметры для {@code SourceEntitiesModel}.
   *
   * @param configurationModel Модель конфигурации
   *
   * @return Параметры для {@code SourceEntitiesModel}
   */
  SourceModelParametersHolder createSourceModelParametersHolder(Model configurationModel);

  /**
   * Создаёт контроль специфичного типа.
   *
   * @param staticInfo      Статическая информация, описывающая класс контроля
   * @param relationName    Имя связи
   * @param relationColumns Свойства, участвующие в связи
   * @param isWarning       Признак того, что контроль имеет тип 'предупреждение'
   * @param condition       Условие, при котором контроль выполняется
   * @param timeout         Таймаут выполнения
   * @param rowSource       Экземпляр класс {@code RowSource}, предоставляющий данные для контроля
   *
   * @return Экземпляр класса {@code Control}
   */
  Control createControl(
      ControlStaticInfo staticInfo,
      String relationName,
      List<Expression> relationColumns,
      boolean isWarning,
      BooleanExpression condition,
      long timeout,
      RowSource rowSource);

  /**
   * Создаёт миграцию специфичного типа.
   *
   * @param sourceEntity      Исходная реализуемая сущность
   * @param destinationEntity Целевая сущность (если есть)
   * @param isCustomMigration Признак нестандартной миграции
   * @param rowSource         Экземпляр класс {@code RowSource}, предоставляющий данные для миграции
   * @param conditions        Условия для вставки записей из {@code rowSource} в таблицы
   * @param columns           Свойства, по которым записываются данные, полученные из {@code rowSource}
   *
   * @return Экземпляр класса {@code Migration}
   */
  Migration createMigration(
      Entity sourceEntity,
      @Nullable
      Entity destinationEntity,
      boolean isCustomMigration,
      RowSource rowSource,
      Collection<BooleanExpression> conditions,
      Map<Attribute, Expression> columns);

  /**
   * Создаёт изменения специфичного типа.
   *
   * @param oldData    Старая модель
   * @param newData    Новая модель
   * @param migrations Миграции, мигрирующие БД из старой модели в новую
   * @param controls   Контроли
   *
   * @return Экземпляр класса {@code ChangesModel}
   */
  ChangesModel createChangesModel(
      EntitiesModel oldData,
      EntitiesModel newData,
      Collection<Migration> migrations,
      Collection<Control> controls);
}
