/*
 * After a project is applied, gives every user record whose binary key field is empty a newly
 * generated AES-SIV key. A select reads the user and list ids of those records from the users
 * entity view, and a fresh key is made per row. All keys are then written back by one batched
 * update matched on both ids. The handler runs only when the old application format is below
 * ApplicationFormat.VERSION_03_00_005, and it reports the third order slot.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UpdateStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Handler that generates binary keys for user objects when project is applied
 */
@RequestScope
public final class GenerateUserBinaryKeysAfterApplyHandler implements IAfterApplyHandler {

  private final ITreeSqlExecutor executor;

  @Inject
  public GenerateUserBinaryKeysAfterApplyHandler(ITreeSqlExecutor executor) {
    this.executor = executor;
  }

  @Override
  public void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> oldProjectsInfo) {

    // The select list order fixes the column indexes read below: 0 is the user id and 1 is the
    // list id.
    SelectStatement queryUserKeys = QueryConstruct.selectQuery(SelectList.select(
        QueryConstruct.field(UserMetadataConstants.USER_ID_ATTR_NAME),
        QueryConstruct.field(UserMetadataConstants.LIST_ID_ATTR_NAME)
    ), QueryConstruct.from(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
        QueryConstruct.where(QueryConstruct.field(UserMetadataConstants.BINARY_KEY_PROP_NAME)
            .eq(Expressions.constant(""))));

    // Holds one parameter set per selected user, under the names that the update's named
    // parameters refer to.
    List<HostParameterContainer> hostParameters = new ArrayList<>();

    // The row set is read fully and closed by try-with-resources before the batched update runs.
    try (ITreeSqlRowSet resultRows = executor.executeQuery(queryUserKeys,
        TreeSqlExecuteOptions.NO_CURSOR_NO_CACHE)) {
      for (ITreeSqlRow resultRow : resultRows) {
        UUID userId = resultRow.getUuid(0);
        UUID listId = resultRow.getUuid(1);
        // Each user gets an independent key, serialized to the string form stored in the binary
        // key field.
        String binaryKey = G5AesSivKey.generate().serializeToString();

        hostParameters.add(HostParameterContainer.of("userId", userId, "listId", listId, "binaryKey",
            binaryKey));
      }
    }

    // Matching on both the user id and the list id ties each parameter set to the row it was read
    // from.
    UpdateStatement queryUpdateKeys = QueryConstruct.update(
        QueryConstruct.target(UsersObjectG5ProjectType.INSTANCE.getTypePack().getEntityViewName()),
        QueryConstruct.set(QueryConstruct.fieldValue(UserMetadataConstants.BINARY_KEY_PROP_NAME,
            Expressions.namedParameter("binaryKey"))), QueryConstruct.where(
            Expressions.and(
                QueryConstruct.field(UserMetadataConstants.USER_ID_ATTR_NAME).eq(
                    Expressions.namedParameter("userId")),
                QueryConstruct.field(UserMetadataConstants.LIST_ID_ATTR_NAME).eq(
                    Expressions.namedParameter("listId"))
            )));

    executor.executeDmlBatch(queryUpdateKeys, hostParameters);
  }

  @Override
  public boolean canExecute(IApplicationFormat oldFormat, boolean isNewApp) {
    // Example: an old format below VERSION_03_00_005 returns true, while that version or any later
    // one returns false.
    return oldFormat.toLong() < ApplicationFormat.VERSION_03_00_005.toLong();
  }

  @Override
  public HandlerOrder getOrder() {
    return HandlerOrder.THIRD;
  }
}
