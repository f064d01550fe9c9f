/*
 * Mutable filter for a record set with one item per record-key field, created in the constructor
 * with each field's initial value. An item takes part in filtering only when its use flag is on.
 * setValue and setFilterValues switch it on, and setFilterValues switches it off when no value is
 * given. Enabled items can be read back as a map keyed by each field's English name. They form a
 * full record key only when every item is enabled. The initialized flag is set once through
 * setInitialized and never cleared here.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Отбор набора записей.
 *
 */
public abstract class G5RecordSetFilter implements IG5TypeHolder, IRecordSetFilter, IRecordSetFilterInitOnly {
	private final IRecordSetFilterType type;
	private final IStructureLayoutEx recordKeyLayout;
	
	/**
	 * One item per key-layout field, in layout order; the list is built once and never replaced.
	 */
	private List<G5RecordSetFilterItem> items;
	private boolean initialized;
	
	protected G5RecordSetFilter(
			IRecordSetFilterType type,
			IStructureLayoutEx recordKeyLayout) {
		this.type = type;
		this.recordKeyLayout = recordKeyLayout;
		initItems();
	}
	
	@Override
	public List<G5RecordSetFilterItem> getItems() {
		return items;
	}
	
	public G5RecordSetFilterItem findItem(String itemName) {
		// Matches by the field name's hasValue check and returns the first match, or null if none
		// matches.
		return StreamSupport.stream(getItems())
				.filter(i -> i.getFieldName().hasValue(itemName))
				.findFirst()
				.orElse(null);
	}
	
	/**
	 * Установка значения отбора и включение его использования.
	 *
	 * @param itemName имя элемента. Не может быть <code>null</code>
	 * @param value значение
	 */
	public void setValue(String itemName, Object value) {
		G5RecordSetFilterItem filterItem = findItem(itemName);
		// An unknown name raises IllegalArgumentException; a known one gets the value and is
		// switched on.
		Preconditions.checkArgument(filterItem != null, "Filter item " + itemName + " not found");
		filterItem.setValue(value);
		filterItem.setUse(true);
	}

	/**
	 * Получение текущего значения отбора.
	 *
	 * @param itemName имя элемента. Не может быть <code>null</code>
	 * @return значение
	 */
	public Object getValue(String itemName) {
		G5RecordSetFilterItem filterItem = findItem(itemName);
		Preconditions.checkArgument(filterItem != null, "Filter item " + itemName + " not found");
		// Reading an item that is switched off raises IllegalArgumentException, even though the
		// item still holds a value.
		Preconditions.checkArgument(filterItem.isUse(), "Filter item " + itemName + " is not used");
		return filterItem.getValue();
	}
	
	@Override
	public boolean isInitialized() {
		return initialized;
	}

	@Override
	public void setInitialized() {
		initialized = true;
	}
	
	@Override
	public Map<String, Object> getFilterValues() {
		// Keys are the fields' English names and only enabled items are included.
		return StreamSupport.stream(getItems())
				.filter(G5RecordSetFilterItem::isUse)
				.collect(Collectors.toMap(i -> i.getFieldName().en(), G5RecordSetFilterItem::getValue));
	}
	
	@Override
	public void setFilterValues(Map<String, Object> values) {
		for (G5RecordSetFilterItem item: getItems()) {
			Object newValue = values.get(item.getFieldName().en());
			// A missing or null entry switches the item off but leaves its old value in place. For
			// example, {Period: x} applied to items Period and Account enables Period with x and
			// disables Account.
			if (newValue == null) {
				item.setUse(false);
			} else {
				item.setValue(newValue);
				item.setUse(true);
			}
		}
	}
	
	@Override
	public IRecordSetFilterType getG5Type() {
		return type;
	}
	
	@Override
	public G5RecordKey tryGetRecordKey() {
		// A key can only be built when every key field is constrained; with any item disabled the
		// result is null.
		if (StreamSupport.stream(getItems()).anyMatch(i -> !i.isUse())) {
			return null;
		}
		G5Structure.Builder<?, ?> builder = G5Structure.builder(recordKeyLayout);
		// Each item writes its value into the builder under its field name.
		getItems().forEach(i -> builder.setField(i.getFieldName(), i.getValue()));
		return (G5RecordKey) builder.build();
	}
	
	@Override
	@Nonnull
	public abstract G5Structure getMainFilterKey();
	
	private void initItems() {
		// Each item gets this filter, its layout field and that field's initial value.
		this.items = StreamSupport.stream(recordKeyLayout.fields())
				.map(field -> new G5RecordSetFilterItem(this, field, field.computeInitValue()))
				.collect(Collectors.toList());
	}
}
