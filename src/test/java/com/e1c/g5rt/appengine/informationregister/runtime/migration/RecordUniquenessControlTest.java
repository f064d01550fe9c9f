/*
 * Builds a record-uniqueness control for a view whose only migration source carries a constant
 * false filter, and checks the code in the control's static info. Every context it needs is a
 * dynamic proxy from fake that answers only the methods named in its map.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ControlG5;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;
import com.e1c.g5rt.types.utils.QNames;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import java8.util.stream.RefStreams;
import org.junit.jupiter.api.Test;

class RecordUniquenessControlTest {

	@Test
	void everySourceFilteredOutGivesControl() {
		// The one filter is the constant false expression; with no key fields below, this is the
		// all-sources-filtered-out case.
		IG5MigrationComparisonContext source = fake(IG5MigrationComparisonContext.class,
				Map.of("getFilters", () -> Set.of(Expressions.constant(false))));
		IViewComparisonContext context = fake(IViewComparisonContext.class, Map.of("getMigrations", () -> Set.of(source)));
		// RefStreams::empty gives a fresh empty stream on each call, so the key fields can be read
		// more than once.
		INewViewParametersHolder view = fake(INewViewParametersHolder.class,
				Map.of("getQNames", () -> QNames.create("Shop", "Prices"), "getKeyFields", RefStreams::empty));

		ControlG5 control = RecordUniquenessControl.INSTANCE.createControl(context, view);

		assertEquals(RecordUniquenessControl.RECORD_UNIQUENESS_CONTROL, control.getControlStaticInfo().getCode());
	}

	/**
	 * Returns a proxy whose methods look up their own name in answers, ignoring arguments;
	 * hashCode and equals use identity so proxies fit in sets, and any unlisted method returns
	 * null.
	 */
	private static <T> T fake(Class<T> type, Map<String, Supplier<Object>> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			default:
				Supplier<Object> answer = answers.get(method.getName());
				return answer == null ? null : answer.get();
			}
		}));
	}
}
