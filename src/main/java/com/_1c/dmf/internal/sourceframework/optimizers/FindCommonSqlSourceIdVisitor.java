/*
 * Records, for each non-SQL node of a source tree, the SqlSourceId shared by every SqlSource
 * beneath it, if there is one. A stack of CommonSqlSourceId accumulators follows the recursion:
 * the constructor pushes a bottom entry for the root, and each non-SQL node pushes its own, then
 * folds it into its parent and pops it.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.util.VoidSourceAggregator;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SqlSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

final class FindCommonSqlSourceIdVisitor extends VoidSourceAggregator {

    /**
     * Identity-keyed, so equal but distinct nodes get separate entries.
     */
    private final Map<Source, SqlSourceId> commonSqlSourceId = Maps.newIdentityHashMap();
    private final List<CommonSqlSourceId> commonIdStack = Lists.newArrayList();

    FindCommonSqlSourceIdVisitor() {
        commonIdStack.add(new CommonSqlSourceId());
    }

    @Override
    public Void visit(Source source) {
        if (source instanceof SqlSource) {
            // A SqlSource is a leaf here: its id joins the current accumulator and its children
            // are not walked.
            commonIdStack.get(commonIdStack.size() - 1).merge(((SqlSource)source).getSqlSourceId());
        } else {
            CommonSqlSourceId commonId = new CommonSqlSourceId();
            commonIdStack.add(commonId);

            super.visit(source);

            if (commonId.isCommonId() && commonId.getSqlSourceId() != null) {
                commonSqlSourceId.put(source, commonId.getSqlSourceId());
            }

            // The child is merged into its parent, the entry at size-2, before being popped.
            commonIdStack.get(commonIdStack.size() - 2).merge(commonId);
            commonIdStack.remove(commonIdStack.size() - 1);
        }

        return null;
    }

    public Map<Source, SqlSourceId> getCommonSqlSourceId() {
        return commonSqlSourceId;
    }

    static final class CommonSqlSourceId {
        private boolean commonId = true;
        private SqlSourceId sqlSourceId = null;

        private CommonSqlSourceId() {
        }

        void merge(CommonSqlSourceId other) {
            if (!other.commonId) {
                commonId = false;
            } else {
                merge(other.sqlSourceId);
            }
        }

        /**
         * Null ids are ignored and the first non-null id is adopted; a later different id clears
         * commonId for good, so ids A, none, A give A while A and B give none.
         */
        void merge(@Nullable SqlSourceId sqlSourceId) {
            if (this.sqlSourceId == null) {
                this.sqlSourceId = sqlSourceId;
            } else {
                if (sqlSourceId != null && !this.sqlSourceId.equals(sqlSourceId)) {
                    commonId = false;
                }
            }
        }

        public boolean isCommonId() {
            return commonId;
        }

        @Nullable
        public SqlSourceId getSqlSourceId() {
            return sqlSourceId;
        }
    }
}
