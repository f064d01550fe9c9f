/*
 * Shortens the presentation column of rows read from the users view. wrapIterator matches the view
 * against the current and legacy users names, finds the presentation field among the view's table
 * fields, and if found wraps the iterator so each row's presentation is cut to 50 characters as it
 * is read; otherwise the original iterator comes back unchanged.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IViewDeserializationInterceptor;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Iterator;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class UsersViewDeserializationInterceptor implements IViewDeserializationInterceptor {

    private static final QNames USERS_VIEW_NAME = QNames.create(
        UsersObjectG5ProjectType.INSTANCE.getQNames().getNamespace(),
        UsersConstants.PRJ_ELEM_NAME
    );

    private static final QNames LEGACY_USERS_VIEW_NAME = QNames.inStd(UsersConstants.PRJ_ELEM_NAME);

    @Inject
    public UsersViewDeserializationInterceptor() {
    }

    @Override
    @NotNull
    public Iterator<Object[]> wrapIterator(@NotNull INamedView view, @NotNull Iterator<Object[]> iterator) {
        // Either the current or the legacy users view name enables cropping.
        if (!USERS_VIEW_NAME.equals(view.getQNames()) && !LEGACY_USERS_VIEW_NAME.equals(view.getQNames())) {
            return iterator;
        }

        int presentationFieldIndex = -1;
        // The index counts table fields only; e.g. fields [table A, non-table B, table
        // Presentation] give index 1, so rows must hold just the table fields in this order.
        List<IField> tableFields = StreamSupport.stream(view.getFields())
            .filter(f -> f instanceof ITableField)
            .toList();
        for (int i = 0; i < tableFields.size(); i++) {
            IField field = tableFields.get(i);
            // First match wins; break keeps a later field of the same name from overriding it.
            if (EntityConstants.PRESENTATION_ATTRIBUTE_NAME.equals(field.getNameTerm())) {
                presentationFieldIndex = i;
                break;
            }
        }

        if (presentationFieldIndex == -1) {
            return iterator;
        } else {
            return new PresentationCroppingIterator(iterator, presentationFieldIndex);
        }
    }

    /**
     * Edits each row in place and returns that same array, so the source's arrays are changed.
     */
    private static final class PresentationCroppingIterator implements Iterator<Object[]> {
        private final Iterator<Object[]> sourceIterator;
        private final int presentationFieldIndex;

        private PresentationCroppingIterator(Iterator<Object[]> sourceIterator, int presentationFieldIndex) {
            G5Preconditions.checkArgumentNotNull(sourceIterator);

            this.sourceIterator = sourceIterator;
            this.presentationFieldIndex = presentationFieldIndex;
        }

        @Override
        public boolean hasNext() {
            return sourceIterator.hasNext();
        }

        @Override
        public Object[] next() {
            Object[] row = sourceIterator.next();
            // A 72-character presentation keeps characters 0 to 49, while a 30-character one stays
            // whole since min(50, 30) is 30; a null value fails with NullPointerException on
            // length().
            String sourcePresentation = (String) row[presentationFieldIndex];
            // Crop the presentation to at most 50 characters
            row[presentationFieldIndex] = sourcePresentation.substring(
                0, Math.min(50, sourcePresentation.length())
            );
            return row;
        }
    }
}
