/*
 * Read-only filter output built from a ready list of items. It gives the same lookup, the same map
 * of enabled values and the same full-key rule as the mutable filter, but has no setters.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterRO;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetFilterType;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Выходной DTO отбора набора записей.
 * 
 */
public abstract class G5RecordSetFilterData implements IG5TypeHolder, IRecordSetFilterRO {
	private final IRecordSetFilterType type;
	private final IStructureLayoutEx recordKeyLayout;
	/**
	 * Stored as given; this class never changes it.
	 */
	private final List<G5RecordSetFilterItemData> items;
	
	protected G5RecordSetFilterData(
			IRecordSetFilterType type,
			IStructureLayoutEx recordKeyLayout,
			List<G5RecordSetFilterItemData> items) {
		this.type = type;
		this.recordKeyLayout = recordKeyLayout;
		this.items = items;
	}
	
	public List<G5RecordSetFilterItemData> getItems() {
		return items;
	}
	
	public G5RecordSetFilterItemData findItem(String itemName) {
		// Returns the first item whose field name matches itemName, or null when there is none.
		return StreamSupport.stream(getItems())
				.filter(item -> item.getFieldName().hasValue(itemName))
				.findFirst()
				.orElse(null);
	}
	
	@Override
	public IRecordSetFilterType getG5Type() {
		return type;
	}
	
	@Override
	public Map<String, Object> getFilterValues() {
		// Only items whose use flag is on are included, keyed by English field name.
		return StreamSupport.stream(getItems())
				.filter(G5RecordSetFilterItemData::isUse)
				.collect(Collectors.toMap(i -> i.getFieldName().en(), G5RecordSetFilterItemData::getValue));
	}
	
	@Override
	public G5RecordKey tryGetRecordKey() {
		// Returns null unless every item is enabled; otherwise the key is built from the item
		// values over recordKeyLayout.
		if (StreamSupport.stream(getItems()).anyMatch(item -> !item.isUse())) {
			return null;
		}
		G5Structure.Builder<?, ?> builder = G5Structure.builder(recordKeyLayout);
		getItems().forEach(i -> builder.setField(i.getFieldName(), i.getValue()));
		return (G5RecordKey) builder.build();
	}
}
