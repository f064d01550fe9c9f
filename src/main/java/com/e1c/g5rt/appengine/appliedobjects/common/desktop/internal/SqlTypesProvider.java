/*
 * Registers the SQL types for compiled code. Like the property-list provider, it is contributed to
 * the desktop-server set, yet it keys its types by environment interfaces rather than by the
 * desktop-server class.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.desktop.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlConnectionG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataTypeG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlExceptionG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryProcedureCallG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithoutSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTransactionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class SqlTypesProvider implements IStdTypesProviderPart {

  /**
   * The compatibility mode is ignored, so every mode receives the same ten types.
   */
  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    // The nine connection, query, result, exception and transaction types go under
    // IServerEnvironmentType, and SqlDataTypeG5Type alone goes under the wider IEnvironmentType
    // key. Because addTypes returns the container, both calls chain onto one fresh container per
    // call. Moving a type from one key to the other changes which environments can see it.
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
        .addTypes(IServerEnvironmentType.class,
             SqlConnectionG5Type.INSTANCE,
             SqlQueryG5Type.INSTANCE,
             SqlQueryWithoutSelectG5Type.INSTANCE,
             SqlQueryWithSelectG5Type.INSTANCE,
             SqlQueryProcedureCallG5Type.INSTANCE,
             SqlExceptionG5Type.INSTANCE,
             SqlProcedureCallResultG5Type.INSTANCE,
             SqlSelectResultG5Type.INSTANCE,
             SqlTransactionG5Type.INSTANCE)
        .addTypes(IEnvironmentType.class,
            SqlDataTypeG5Type.INSTANCE);
  }
}
