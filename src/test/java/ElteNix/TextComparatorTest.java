/*
 * Checks the TextComparator string comparators, both inside a TableRowSorter and through sorted,
 * which sorts a copy of the given strings with Collections.sort.
 */
package ElteNix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

public class TextComparatorTest
{
	private static List<String> sorted(Comparator<String> p_Comparator, String... p_Strings)
	{
		List<String> o_Strings = new ArrayList<String>(Arrays.asList(p_Strings));
		Collections.sort(o_Strings, p_Comparator);
		return(o_Strings);
	}

	// Job 8 ------------------------------------------------------------------------------------
	@Test
	public void tableColumnSortsAsNumbersThroughTheComparator()
	{
		DefaultTableModel model = new DefaultTableModel(new Object[][] {{"10"}, {"9"}, {"100"}}, new Object[] {"Number"});
		JTable table = new JTable(model);
		TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<DefaultTableModel>(model);
		// Compared as plain text, the order would be "10", "100", "9"; the integer comparator
		// yields 9, 10, 100.
		sorter.setComparator(0, TextComparator.getStringComparator_Integer());
		table.setRowSorter(sorter);
		sorter.setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));

		// getValueAt takes view indexes, so reading rows 0 to 2 gives the sorted order.
		assertEquals(Arrays.asList("9", "10", "100"), Arrays.asList(table.getValueAt(0, 0), table.getValueAt(1, 0), table.getValueAt(2, 0)));
	}

	@Test
	public void eachComparatorOrdersItsKindWithUnparsableAndNullText()
	{
		assertEquals(Arrays.asList(null, "A", "b", "c"),
				sorted(TextComparator.getStringComparator_Normal(), "b", null, "A", "c"));
		// Unparsable "x" sorts before null, and both come before the numbers; " 3 " is read as 3
		// despite its spaces.
		assertEquals(Arrays.asList("x", null, "-2", " 3 ", "10"),
				sorted(TextComparator.getStringComparator_Integer(), "10", "x", "-2", null, " 3 "));
		assertEquals(Arrays.asList("bad", "5", "10000000000"),
				sorted(TextComparator.getStringComparator_Long(), "10000000000", "bad", "5"));
		// "1e1" is read as 10.
		assertEquals(Arrays.asList("x", "-0.5", "1.5", "1e1"),
				sorted(TextComparator.getStringComparator_Double(), "1.5", "1e1", "x", "-0.5"));
		assertEquals(Arrays.asList(null, "-1", "2.25"),
				sorted(TextComparator.getStringComparator_Float(), "2.25", null, "-1"));
		// "250" is 250 ms, "59:000" is 59 s and "01:00:000" is 60 s; null comes first and
		// unparsable "x" follows it.
		assertEquals(Arrays.asList(null, "x", "250", "59:000", "01:00:000"),
				sorted(TextComparator.getStringComparator_Time(), "01:00:000", "59:000", null, "x", "250"));
	}
}
