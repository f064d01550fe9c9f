/*
 * Tests G5Structure against two layouts built on a minimal structural type. RECORD has Name and
 * Amount, and KEY has only Amount. One test projects a record onto KEY. The other checks when a
 * structure made from a layout alone counts as initialized.
 */
package com.e1c.g5rt.types.struct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class G5StructureTest {

	/**
	 * A minimal structural type: its qualified names sit in the Std namespace under the given
	 * name, and its unique id is that name prefixed with "Test::".
	 */
	private static final class RecordType extends G5SimpleType implements IG5StructuralType {
		private static final long serialVersionUID = 1L;
		private final String name;

		RecordType(String name) {
			this.name = name;
		}

		@Override
		public QNames getQNames() {
			return QNames.inStd(name);
		}

		@Override
		public String getUniqueId() {
			return "Test::" + name; //$NON-NLS-1$
		}
	}

	private static final IStructureLayoutEx RECORD = StructureLayoutEx.builder(new RecordType("Record")) //$NON-NLS-1$
			.addField(Term.term("Name"), StringG5Type.typeSet(), false, false) //$NON-NLS-1$
			.addField(Term.term("Amount"), NumberG5Type.typeSet(), false, false) //$NON-NLS-1$
			.build();
	private static final IStructureLayoutEx KEY = StructureLayoutEx.builder(new RecordType("Key")) //$NON-NLS-1$
			.addField(Term.term("Amount"), NumberG5Type.typeSet(), false, false) //$NON-NLS-1$
			.build();

	@Test
	void subStructureTakesTheValuesOfTheFieldsOfItsLayout() {
		G5Structure record = G5Structure.builder(RECORD).setField("Name", "a").setField("Amount", BigDecimal.TEN).build(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Projection onto KEY keeps only Amount, which still holds 10, and the result takes KEY's
		// type rather than RECORD's.
		G5Structure key = record.getSubStructureByLayout(KEY);
		assertSame(KEY.type(), key.getG5Type());
		assertEquals(BigDecimal.TEN, key.getFieldValue("Amount")); //$NON-NLS-1$
	}

	@Test
	void structureMadeFromTheLayoutAloneIsInitializedByInit() {
		// A local subclass whose load method passes values on to init for the test.
		class Record extends G5Structure {
			Record() {
				super(RECORD);
			}

			void load(Object... values) {
				init(values);
			}
		}
		Record record = new Record();
		// A structure built from the layout alone is not initialized until init supplies the
		// values, given here in the layout's field order: Name, then Amount.
		assertFalse(record.isInitialized());
		record.load("a", BigDecimal.ONE); //$NON-NLS-1$
		assertTrue(record.isInitialized());
		// A structure from the builder counts as initialized even with no field set.
		assertTrue(G5Structure.builder(RECORD).build().isInitialized());
	}
}
