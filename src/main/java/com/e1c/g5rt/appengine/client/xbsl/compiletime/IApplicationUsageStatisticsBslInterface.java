package com.e1c.g5rt.appengine.client.xbsl.compiletime;

/**
 * Statistics operations exposed to scripts: getInstance supplies the manager object, and every
 * other method takes that object as self to start collection or to record goals.
 */
public interface IApplicationUsageStatisticsBslInterface<TApplicationUsageStatisticsManager> {
  TApplicationUsageStatisticsManager getInstance();

  void beginStatisticsCollection(final TApplicationUsageStatisticsManager self, final Object url, final String description);

  void registerGoal(final TApplicationUsageStatisticsManager self, final String goal);

  void registerGoalOnce(final TApplicationUsageStatisticsManager self, final String goal, final Object virtualUrl);
}
