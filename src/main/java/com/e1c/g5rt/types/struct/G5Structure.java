/*
 * Holds the values of a structural type in an array indexed by each field's order in the layout.
 * Values arrive in one of three ways: a constructor given the full array; a constructor that fills
 * in initial values and waits for init; or the Builder, which gives unset fields their initial
 * values and asks the layout's runtime support for the object. Setters check a value against the
 * field's types, apply its primary facets and store the result. validate runs the same checks over
 * every field. equals and hashCode depend on the mutable values.
 */
package com.e1c.g5rt.types.struct;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.exceptions.IncompatibleValueTypeException;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * A value of a structural type: the values of its layout's fields, in the layout's order.
 */
public abstract class G5Structure implements IG5TypeHolder {

	/**
	 * Fixed for the structure's whole life; every index into fieldValues is a field's order in
	 * this layout.
	 */
	private final IStructureLayoutEx layout;
	/**
	 * Not final, because init may replace the whole array. Its length always equals the layout's
	 * field count.
	 */
	private Object[] fieldValues;
	/** Whether the values are the structure's own: given to the constructor or by {@link #init}. */
	private boolean initialized;

	/**
	 * Makes plain structures, of no class of their own.
	 */
	public static final class DefaultStructuralTypeRuntimeSupport implements IStructuralTypeRuntimeSupport {
		/**
		 * The one instance; it holds no state.
		 */
		public static final DefaultStructuralTypeRuntimeSupport INSTANCE = new DefaultStructuralTypeRuntimeSupport();

		private DefaultStructuralTypeRuntimeSupport() {
		}

		@Override
		public G5Structure createInstance(IStructureLayoutEx layout, Object[] fieldValues) {
			// An empty anonymous subclass, since G5Structure is abstract. The array passed in
			// becomes the structure's own, without a copy.
			return new G5Structure(layout, fieldValues) {
			};
		}
	}

	/**
	 * @throws IllegalArgumentException if the number of values is not the number of fields
	 */
	protected G5Structure(IStructureLayoutEx layout, Object[] fieldValues) {
		// Checked first, so a structure never holds an array of the wrong size.
		if (fieldValues.length != layout.fields().size())
			throw new IllegalArgumentException("Expected " + layout.fields().size() + " field values, got " //$NON-NLS-1$ //$NON-NLS-2$
					+ fieldValues.length);
		this.layout = layout;
		// Stored without a copy, so later writes to the caller's array show up in the structure.
		this.fieldValues = fieldValues;
		this.initialized = true;
	}

	/**
	 * A structure whose fields hold their initial values; it is initialized once {@link #init} has
	 * given it its values.
	 */
	protected G5Structure(IStructureLayoutEx layout) {
		this.layout = layout;
		// Fields without an initial value stay null, and initialized stays false until init is
		// called.
		this.fieldValues = new Object[layout.fields().size()];
		for (IStructureLayoutEx.Field field : layout.fields()) {
			if (field.hasInitialValue())
				fieldValues[field.order()] = field.computeInitValue();
		}
	}

	/**
	 * Replaces the values of all fields, or of the leading ones: a register record read from its
	 * view gets the values of its table's fields, which lead its layout, and its key fields that
	 * those give (main filter key, record key) stay unset.
	 *
	 * @throws IllegalArgumentException if there are more values than fields
	 */
	protected void init(Object[] values) {
		// Fewer values than fields are allowed. An empty array copies nothing, yet still marks the
		// structure as initialized.
		if (values.length > layout.fields().size())
			throw new IllegalArgumentException("Expected " + layout.fields().size() + " field values, got " //$NON-NLS-1$ //$NON-NLS-2$
					+ values.length);
		// With the same length, the array is taken as it is, with no copy. With a shorter one,
		// only the leading slots are overwritten: 3 values into 5 fields leave fields 3 and 4 as
		// they were.
		if (values.length == fieldValues.length)
			this.fieldValues = values;
		else
			System.arraycopy(values, 0, fieldValues, 0, values.length);
		this.initialized = true;
	}

	/**
	 * Whether the structure has its values: a change after that is a change of the value.
	 */
	public boolean isInitialized() {
		return initialized;
	}

	public static Builder<G5Structure, ?> builder(IStructureLayoutEx layout) {
		// SimpleBuilder fixes the builder's self type; the wildcard hides it from callers.
		return new Builder<G5Structure, SimpleBuilder>(layout);
	}

	public static Builder<G5Structure, ?> builder(IG5StructuralType.SelfLayoutEx type) {
		return builder(type.getLayout());
	}

	/**
	 * Whether one of the types takes the value.
	 */
	public static boolean checkValueCanBeAssigned(Set<? extends IG5Type> types, @Nullable Object value) {
		// An empty set takes nothing, so the result is false and checkFieldValue rejects every
		// value.
		for (IG5Type type : types) {
			if (type.canValueBeAssigned(value))
				return true;
		}
		return false;
	}

	public IStructureLayoutEx getLayout() {
		return layout;
	}

	/**
	 * A structure of the given layout whose fields hold the values of this structure's fields of
	 * the same names.
	 *
	 * @throws com.e1c.g5rt.types.struct.exceptions.FieldNotFoundException if this structure has no
	 *         field of one of the names
	 */
	public G5Structure getSubStructureByLayout(IStructureLayoutEx subLayout) {
		// Each field of the sub-layout is looked up here by its names, so the two layouts may
		// order fields differently. For example, a sub-field of order 0 named X takes its value
		// from X's slot here, say order 2. The values pass through unchanged, without
		// checkFieldValue.
		Object[] values = new Object[subLayout.fields().size()];
		for (IStructureLayoutEx.Field field : subLayout.fields())
			values[field.order()] = fieldValues[layout.getField(field.names()).order()];
		// The sub-layout's runtime support decides the class of the new structure.
		return subLayout.runtimeSupport().createInstance(subLayout, values);
	}

	@Override
	public IG5StructuralType getG5Type() {
		return layout.type();
	}

	public @Nullable Object getFieldValue(int order) {
		// There is no check beyond the array's own: an order outside 0..size-1 throws
		// ArrayIndexOutOfBoundsException.
		return fieldValues[order];
	}

	public @Nullable Object getFieldValue(IStructureLayoutSpec.Field field) {
		return getFieldValue(field.order());
	}

	/**
	 * The value of the field with the name, as the type the caller expects (unchecked).
	 */
	@SuppressWarnings("unchecked")
	public <T> @Nullable T getFieldValue(String name) {
		// The cast is unchecked and erased, so a wrong T only fails where the caller uses the
		// result, with a ClassCastException.
		return (T) getFieldValue(layout.getField(name));
	}

	@SuppressWarnings("unchecked")
	public <T> @Nullable T getFieldValue(Term name) {
		return (T) getFieldValue(layout.getField(name));
	}

	public @Nullable Object getPropertyValue(Term name) {
		return getFieldValue(name);
	}

	public @Nullable Object getPropertyValue(String name) {
		return getFieldValue(name);
	}

	/**
	 * Puts the value into the field; a read-only field cannot be set.
	 *
	 * @throws UnsupportedOperationException if the field is read-only
	 * @throws IncompatibleValueTypeException if none of the field's types takes the value
	 * @throws FieldFacetsViolationsException if the value breaks a facet of the field
	 */
	public void setFieldValue(IStructureLayoutEx.Field field, @Nullable Object value) {
		// The read-only check comes before the type and facet checks, so a read-only field is
		// refused whatever the value.
		if (field.isReadOnly())
			throw new UnsupportedOperationException("Field " + StructureLayout.formatFieldName(field) + " is read-only"); //$NON-NLS-1$ //$NON-NLS-2$
		setFieldValueForce(field, value);
	}

	/**
	 * Puts the value into the field, read-only or not, after the checks of its types and facets.
	 */
	public void setFieldValueForce(IStructureLayoutEx.Field field, @Nullable Object value) {
		// Stores what the facets return, which may differ from the value passed in. A failed check
		// throws before the store, so the old value stays.
		fieldValues[field.order()] = checkFieldValue(field, value);
	}

	public void setFieldValue(Term name, @Nullable Object value) {
		setFieldValue(layout.getField(name), value);
	}

	public void setFieldValue(String name, @Nullable Object value) {
		setFieldValue(layout.getField(name), value);
	}

	public void setPropertyValue(String name, @Nullable Object value) {
		// Like setFieldValue, this refuses read-only fields.
		setFieldValue(layout.getField(name), value);
	}

	/**
	 * Checks every field's value against its types and facets; with correct set, facets that can
	 * correct a value do.
	 */
	public void validate(boolean correct) {
		for (IStructureLayoutEx.Field field : layout.fields())
			validate(field, correct);
	}

	public void validate() {
		validate(false);
	}

	/**
	 * Checks the field's value against its types and facets; with correct set, facets that can
	 * correct the value do. A field without an initial value that nothing has set is not checked: a
	 * register record leaves its main filter key so, which its other fields give.
	 */
	protected void validate(IStructureLayoutEx.Field field, boolean correct) {
		// Only a null in a field without an initial value is skipped; a null in a field that has
		// an initial value is still checked.
		if (fieldValues[field.order()] == null && !field.hasInitialValue())
			return;
		Object value = checkFieldValue(field, fieldValues[field.order()]);
		// Without correct, the checked value is dropped, so a call can only throw; with correct,
		// the facets' result replaces the stored value.
		if (correct)
			fieldValues[field.order()] = value;
	}

	static Object checkFieldValue(IStructureLayoutEx.Field field, @Nullable Object value) {
		// Types are checked first, so facets only ever see a value that one of the field's types
		// takes. Setters and validate both come through here.
		if (!checkValueCanBeAssigned(field.types(), value))
			throw new IncompatibleValueTypeException(field, value);
		return applyFacets(field, value, field.primaryFacets());
	}

	private static Object applyFacets(IStructureLayoutEx.Field field, Object value, Collection<IValueFacet<?>> facets) {
		try {
			return IValueFacet.applyFacets(value, facets);
		} catch (FacetViolationsException e) {
			// Violations are wrapped again together with the field, so the error says which field
			// failed.
			throw new FieldFacetsViolationsException(field, e.violations);
		}
	}

	/**
	 * The copy of a field's value that a copy of the structure gets; by default the value itself.
	 */
	protected Object copyAttributeValue(Object attributeValue, IStructureLayoutEx.Field field, boolean immutableCopy) {
		// Subclasses decide how deep a copy goes; immutableCopy is passed on for them, and this
		// default ignores it.
		return attributeValue;
	}

	protected Object[] getFieldValues() {
		// The live array, not a copy: a subclass that writes into it skips the type and facet
		// checks.
		return fieldValues;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof G5Structure))
			return false;
		G5Structure other = (G5Structure) obj;
		// Compares the types rather than the layouts, and the values one by one with equals; the
		// initialized flag plays no part.
		return layout.type().equals(other.layout.type()) && Arrays.equals(fieldValues, other.fieldValues);
	}

	@Override
	public int hashCode() {
		// Built from the same parts as equals. Because the values can change, a structure changed
		// while it sits in a hash set may no longer be found there.
		return Objects.hash(layout.type(), Arrays.hashCode(fieldValues));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(layout.type())).append('{');
		for (IStructureLayoutEx.Field field : layout.fields()) {
			// A separator goes before every field except the one of order 0, giving Type{a=1, b=2}
			// when fields are listed by order.
			if (field.order() > 0)
				sb.append(", "); //$NON-NLS-1$
			sb.append(field.names().en()).append('=').append(fieldValues[field.order()]);
		}
		return sb.append('}').toString();
	}

	/**
	 * Exists only to bind the builder's self type for builder(); it adds nothing.
	 */
	private static final class SimpleBuilder extends Builder<G5Structure, SimpleBuilder> {
		private SimpleBuilder(IStructureLayoutEx layout) {
			super(layout);
		}
	}

	/**
	 * Sets fields one by one; build() gives the unset fields their initial values and makes the
	 * value through the layout's runtime support.
	 */
	public static class Builder<S extends G5Structure, B extends Builder<S, B>> {
		private final IStructureLayoutEx layout;
		private final Object[] values;
		/**
		 * Records which fields were set on purpose, so a field set to null stays null instead of
		 * getting its initial value.
		 */
		private final boolean[] set;

		protected Builder(IStructureLayoutEx layout) {
			this.layout = layout;
			this.values = new Object[layout.fields().size()];
			this.set = new boolean[values.length];
		}

		@SuppressWarnings("unchecked")
		public B setField(IStructureLayoutEx.Field field, @Nullable Object value) {
			// Values are not checked here; if the same field is set twice, the last value stays.
			values[field.order()] = value;
			set[field.order()] = true;
			return (B) this;
		}

		/**
		 * Sets the field at the position in the layout.
		 */
		public B setField(int order, @Nullable Object value) {
			// An order outside the field list throws from fields().get.
			return setField(layout.fields().get(order), value);
		}

		public B setField(Term name, @Nullable Object value) {
			return setField(layout.getField(name), value);
		}

		public B setField(String name, @Nullable Object value) {
			return setField(layout.getField(name), value);
		}

		public boolean isFieldInitialized(IStructureLayoutEx.Field field) {
			return set[field.order()];
		}

		public IStructureLayoutEx getLayout() {
			return layout;
		}

		@SuppressWarnings("unchecked")
		public S build() {
			// Cloned, so the builder can be reused without later setField calls changing
			// structures already built; initial values are computed anew on every build.
			Object[] result = values.clone();
			for (IStructureLayoutEx.Field field : layout.fields()) {
				int i = field.order();
				// Unset fields without an initial value stay null, and the checks run only if the
				// runtime support or a later validate runs them.
				if (!set[i] && field.hasInitialValue())
					result[i] = field.computeInitValue();
			}
			// The cast is unchecked: the layout's runtime support is relied on to make an S.
			return (S) layout.runtimeSupport().createInstance(layout, result);
		}
	}
}
