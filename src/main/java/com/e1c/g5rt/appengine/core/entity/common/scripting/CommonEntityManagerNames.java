/*
 * Holds the bilingual names, each pairing an English and a Russian spelling through Term.term, for
 * the methods and parameters that entity managers expose to scripts.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.utils.common.Term;

public class CommonEntityManagerNames {
	private CommonEntityManagerNames() {
	}
	
	public static final class Methods {
		private Methods() {
		}
		
		public static final Term GET_REFERENCE =
				Term.term("GetReference", "ПолучитьСсылку");
		public static final Term FIND_BY_CODE =
				Term.term("FindByCode", "НайтиПоКоду");
		public static final Term FIND_BY_NAME =
				Term.term("FindByName", "НайтиПоНаименованию");
		public static final Term CREATE_ON_BASIS =
				Term.term("CreateOnBasis", "СоздатьНаОсновании");
	}

	public static class Parameters {
		private Parameters() {
		}
		
		/**
		 * Same spellings as CommonEntityNames.Parameters.ID, kept as its own constant here.
		 */
		public static final Term ID =
				Term.term("Id", "Ид");
		public static final Term BASIS =
				Term.term("Basis", "Основание");
	}
}
