/*
 * Builds runtime metadata for data deletion in application projects and hands it to the collector
 * during the collect phase. produceMetadata fills one shared list by calling, in order,
 * produceViews, produceLockSpaces and addTablesToMdIndex. The result holds schema views for the
 * objects-to-be-deleted and undeleted-objects tables, a lock space over the first view, and index
 * entries for the undeleted-objects table. The list is then copied into an immutable list. The
 * produce-time hook adds nothing, so all output comes from collectMetadata.
 */
package com.e1c.g5rt.appengine.datadeletion.designtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableWithMetadataIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.TableWithMetadataIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.datadeletion.common.ObjectsToBeDeletedView;
import com.e1c.g5rt.appengine.datadeletion.common.UndeletedObjectsView;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Поставщик метаданных, связанных с {@link ObjectsToBeDeletedView}.
 *
 */
public class DataDeletionViewsProducer implements IProjectRtMetadataProducer {
  /**
   * Prefixes both the schema view paths and the view key stored in the table index. Both use the
   * same English view name, so "DataDeletion" plus that name links the index entry to its view;
   * changing the prefix on only one side would break that link.
   */
  private static final String PREFIX_KEY = "DataDeletion"; //$NON-NLS-1$

  @Inject
  public DataDeletionViewsProducer() {
  }

  @Override
  public void collectMetadata(ProjectDescriptor project, ICollectTimeServices services) {
    // Projects of any other kind get no data-deletion metadata.
    if (project.getProjectKind() != ProjectKind.APPLICATION) {
      return;
    }

    // The whole list is rebuilt on each call, and each entry is set in the collector at its own
    // path, in list order.
    RtMetadataToWrite md = produceMetadata();
    for (RtMetadataToWrite.Data data : md.getData()) {
      services.metadataCollector().setMetadata(data.getPath(), data.getObj());
    }
  }

  @Override
  public void produceMetadata(RtMetadataPath path, ProjectDescriptor project,
      IProduceTimeServices services) {
    // Ничего не делаем
  }

  @Override
  public String getKey() {
    return "DataDeletionViewsProducer"; //$NON-NLS-1$
  }

  private RtMetadataToWrite produceMetadata() {
    List<RtMetadataToWrite.Data> dataToCollect = new ArrayList<>();

    produceViews(dataToCollect);
    produceLockSpaces(dataToCollect);
    // Appends views first, then the lock space, then index entries, all to the same list that is
    // later set in that order.
    addTablesToMdIndex(dataToCollect);

    return new RtMetadataToWrite(compact(dataToCollect));
  }

  private void produceViews(List<RtMetadataToWrite.Data> dataToCollect) {

    TableViewMetadata viewMd = ObjectsToBeDeletedView.VIEW_MD;
    // The literal is appended to the prefix, so this view is stored at
    // "DataDeletionObjectsToBeDeleted".
    dataToCollect.add(createViewMd("ObjectsToBeDeleted", viewMd));

    TableViewMetadata undeletedObjectsViewMd = UndeletedObjectsView.VIEW_MD;
    dataToCollect.add(createViewMd(UndeletedObjectsView.VIEW_NAME.en(), undeletedObjectsViewMd));
  }

  private void produceLockSpaces(List<RtMetadataToWrite.Data> dataToCollect) {
    QNames lockSpaceName = ObjectsToBeDeletedView.LOCK_SPACE_NAME;
    // The lock space is built from the same view metadata that produceViews registers.
    dataToCollect.add(createLockSpaceMd(lockSpaceName, ObjectsToBeDeletedView.VIEW_MD));
  }

  private void addTablesToMdIndex(List<RtMetadataToWrite.Data> dataToCollect) {
    QNames tableName = UndeletedObjectsView.VIEW_QNAME;

    // Global visibility and a view key of the prefix plus the English view name, matching the path
    // createViewMd used for this view.
    ITableWithMetadataIndexMetadata metadata = TableWithMetadataIndexMetadataBuilder.create()
        .setTableName(tableName)
        .setVisibilityScope(VisibilityScope.GLOBAL)
        .setViewMdKey(PREFIX_KEY + UndeletedObjectsView.VIEW_NAME.en())
        .build();

    // The same metadata object is stored under both the English and the Russian table name, so a
    // lookup by either name finds one identical entry.
    RtMetadataPathWithType<ITableIndexMetadata> pathEn = ITableIndexMetadata.tableName(tableName.en());
    dataToCollect.add(RtMetadataToWrite.createData(pathEn.getPath(), metadata));

    RtMetadataPathWithType<ITableIndexMetadata> pathRu = ITableIndexMetadata.tableName(tableName.ru());
    dataToCollect.add(RtMetadataToWrite.createData(pathRu.getPath(), metadata));
  }

  private RtMetadataToWrite.Data createLockSpaceMd(QNames lockSpaceName, TableViewMetadata tableMd) {
    LockSpaceDefinition definition = LockSpaceDefinitionUtil.createSpace(lockSpaceName, tableMd, false);

    // The entry's path is a child of the lock-space metadata root, named by the full English name
    // of the lock space.
    RtMetadataPath metadataPath = LockSpaceDefinition.MD_KEY.getPath()
        .createChildPath(definition.name().en().getFullName());

    return RtMetadataToWrite.createData(metadataPath, definition);
  }

  private RtMetadataToWrite.Data createViewMd(String viewName, TableViewMetadata metadata) {
    return RtMetadataToWrite.createData(
        SchemaViewPaths.createSchemaViewPath(PREFIX_KEY + viewName),
        ViewMdHelpers.viewMd(metadata));
  }

  private static <T> List<T> compact(Collection<? extends T> col) {
    // Guava's ImmutableList.copyOf throws on null elements, so every helper above must return a
    // non-null entry.
    return ImmutableList.copyOf(col);
  }
}
