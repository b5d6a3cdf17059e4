/*
 * Tests ItemModel, a table model, and the ListModel it hands out. Each test drives them with adds,
 * indexed inserts, removals, changedElement calls and clears, then checks what a JTable shows,
 * what a JComboBox lists, which property events fired and which rows are selected. Reads through a
 * Swing view mostly follow a static ItemModel.flush() call. Checks on the model or ListModel
 * itself are made right after the change. Each test builds its own model and items, so tests share
 * no data.
 */
package MiviRia;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

import MiviRia.ItemModel.Item;
import MiviRia.TableAndListModel.ListModel;
import MiviRia.TableAndListModel.ListModelWrapper;

public class TableAndListModelTest
{
	/**
	 * Walks the list model by size and get, so the result follows any sort order or name filter
	 * the list applies.
	 */
	private static List<String> names(ListModel<Item> p_ListModel)
	{
		List<String> o_Names = new ArrayList<String>();
		for(int intIndex = 0; intIndex < p_ListModel.size(); intIndex++)
			o_Names.add(p_ListModel.get(intIndex).getName());
		return(o_Names);
	}

	/**
	 * Reads the entries through the combo box rather than the list, so comparing the two shows
	 * whether the view has caught up after a flush.
	 */
	private static List<String> names(JComboBox<Item> p_JComboBox)
	{
		List<String> o_Names = new ArrayList<String>();
		for(int intIndex = 0; intIndex < p_JComboBox.getItemCount(); intIndex++)
			o_Names.add(p_JComboBox.getItemAt(intIndex).getName());
		return(o_Names);
	}

	/**
	 * Blocks until the task has run on the Swing event thread, so later assertions see its
	 * effects.
	 */
	private static void onEventThread(Runnable p_Runnable) throws Exception
	{
		EventQueue.invokeAndWait(p_Runnable);
	}

	// Job 9 ------------------------------------------------------------------------------------
	@Test
	public void tableFollowsChangesMadeOnAnotherThread() throws Exception
	{
		// As the null test below shows, the false argument makes the model refuse null elements.
		ItemModel model = new ItemModel(false);
		JTable table = new JTable(model);
		Item a = new Item("a", 1), b = new Item("b", 2), c = new Item("c", 3);

		model.add(a);
		model.add(b);
		// Inserting c at index 0 gives rows c, a, b, so row 2 column 1 is b's number 2.
		model.add(0, c);
		ItemModel.flush();
		assertEquals(3, table.getRowCount());
		assertEquals("c", table.getValueAt(0, 0));
		assertEquals(2, table.getValueAt(2, 1));

		// The string "7" written to b's number cell reaches b as the int 7.
		table.setValueAt("7", 2, 1);
		assertEquals(7, b.getNumber());

		// With a removed, the rows read c, b, so b moves up to row 1.
		model.remove(a);
		ItemModel.flush();
		assertEquals(2, table.getRowCount());
		assertEquals("b", table.getValueAt(1, 0));

		model.clear();
		ItemModel.flush();
		assertEquals(0, model.size());
		assertEquals(0, table.getRowCount());
	}

	@Test
	public void duplicatesAndNullAreRefusedUnlessNullIsAllowed()
	{
		ItemModel model = new ItemModel(false);
		Item a = new Item("a", 1);
		assertTrue(model.add(a));
		// The same instance added twice is refused with false. With nulls disallowed, add(null)
		// and remove(null) also return false, so one element remains.
		assertFalse(model.add(a));
		assertFalse(model.add(null));
		assertFalse(model.remove((Item)null));
		assertEquals(1, model.size());

		ItemModel modelWithNull = new ItemModel(true);
		modelWithNull.add(a);
		// Index 5 is past the end of a one-element list, yet get(0) shows the null ends up at the
		// front.
		assertTrue(modelWithNull.add(5, null));
		assertNull(modelWithNull.get(0));
		// Even with nulls allowed, add(null) without an index returns false here. Removing the
		// null then leaves only a.
		assertFalse(modelWithNull.add(null));
		assertTrue(modelWithNull.remove((Item)null));
		assertEquals(Arrays.asList(a), modelWithNull.getElementArrayList_Safe());
	}

	@Test
	public void insertPositionsAndOutOfRangeIndexes() throws Exception
	{
		ItemModel model = new ItemModel(false);
		Item a = new Item("a", 1), b = new Item("b", 2), c = new Item("c", 3), d = new Item("d", 4), e = new Item("e", 5);
		model.add(a);
		model.add(b);
		model.add(1, c);
		// Index -1 and index 99 are both out of range. The expected order a, c, b, d, e shows each
		// lands at the end.
		model.add(-1, d);
		model.add(99, e);
		assertEquals(Arrays.asList(a, c, b, d, e), model.getElementArrayList_Safe());

		// Out-of-range indexes make remove and get return null. Index 5 equals the size, one past
		// the last element.
		assertNull(model.remove(-1));
		assertNull(model.remove(5));
		assertNull(model.get(5));
		assertSame(c, model.remove(1));
		ItemModel.flush();
		// After the flush, getElementAt and getRowCount reflect the removal of c from index 1.
		assertEquals(Arrays.asList(a, b, d, e), Arrays.asList(model.getElementAt(0), model.getElementAt(1), model.getElementAt(2), model.getElementAt(3)));
		assertEquals(4, model.getRowCount());
	}

	@Test
	public void propertyEventsCarryOldAndNewValuesOncePerListener()
	{
		ItemModel model = new ItemModel(false);
		final List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
		PropertyChangeListener listener = new PropertyChangeListener()
		{ public void propertyChange(PropertyChangeEvent p_Event) { events.add(p_Event); } };
		model.addPropertyChangeListener(listener);
		// The listener is registered twice, yet the count of six below shows each change reaches
		// it once.
		model.addPropertyChangeListener(listener);
		Item a = new Item("a", 1), b = new Item("b", 2);

		model.add(a);
		// The refused duplicate fires nothing. The seven calls yield six events: added, changed,
		// removed, added a, added b, cleared.
		model.add(a);
		model.changedElement(a);
		model.remove(a);
		model.add(a);
		model.add(b);
		model.clear();

		assertEquals(6, events.size());
		assertSame(model, events.get(0).getSource());
		assertEvent(events.get(0), TableAndListModel.PROP_ELEMENTADDED, null, a);
		assertEvent(events.get(1), TableAndListModel.PROP_ELEMENTCHANGED, null, a);
		assertEvent(events.get(2), TableAndListModel.PROP_ELEMENTREMOVED, a, null);
		// The cleared event carries element counts, 2 before and 0 after, rather than elements.
		assertEvent(events.get(5), TableAndListModel.PROP_CLEARED, 2, 0);

		// After one removal the next add fires nothing, even though the listener was added twice.
		model.removePropertyChangeListener(listener);
		model.add(a);
		assertEquals(6, events.size());
	}

	private static void assertEvent(PropertyChangeEvent p_Event, String p_Name, Object p_Old, Object p_New)
	{
		assertEquals(p_Name, p_Event.getPropertyName());
		assertEquals(p_Old, p_Event.getOldValue());
		assertEquals(p_New, p_Event.getNewValue());
	}

	// Job 10 -----------------------------------------------------------------------------------
	@Test
	public void comboBoxListFollowsTableSortedByName() throws Exception
	{
		ItemModel model = new ItemModel(false);
		ListModel<Item> list = model.getListModel();
		// The true flag sorts by name ignoring case, so "Alpha" comes before "bravo" although
		// capitals precede lowercase in plain string order.
		list.setGetSortStringMethod(Item.class, "getName", true);
		JComboBox<Item> combo = new JComboBox<Item>(list);
		Item bravo = new Item("bravo", 2);

		model.add(new Item("delta", 4));
		model.add(new Item("Alpha", 1));
		model.add(bravo);
		model.add(new Item("charlie", 3));
		ItemModel.flush();
		assertEquals(Arrays.asList("Alpha", "bravo", "charlie", "delta"), names(combo));

		model.remove(bravo);
		ItemModel.flush();
		assertEquals(Arrays.asList("Alpha", "charlie", "delta"), names(combo));
	}

	@Test
	public void listSortsBySortStringOrComparatorAndResortsChangedElements() throws Exception
	{
		ItemModel model = new ItemModel(false);
		ListModel<Item> list = model.getListModel();
		JComboBox<Item> combo = new JComboBox<Item>(list);
		Item a = new Item("a", 3), b = new Item("B", 1), c = new Item("c", 2);
		model.add(c);
		model.add(a);
		model.add(b);
		// With no sort method set, the list keeps insertion order.
		assertEquals(Arrays.asList("c", "a", "B"), names(list));

		// With case counted, "B" sorts before "a". With the true flag it falls between "a" and
		// "c".
		list.setGetSortStringMethod(Item.class, "getName", false);
		assertEquals(Arrays.asList("B", "a", "c"), names(list));
		list.setGetSortStringMethod(Item.class, "getName", true);
		assertEquals(Arrays.asList("a", "B", "c"), names(list));

		a.setName("z");
		// After a is renamed to "z", changedElement makes the list move it to the end.
		model.changedElement(a);
		assertEquals(Arrays.asList("B", "c", "z"), names(list));

		// A number comparator replaces the name sort. B=1, c=2 and z=3 keep the order, and raising
		// B to 9 moves it last.
		list.setSortComparator(new Comparator<Item>()
		{ public int compare(Item p_Item1, Item p_Item2) { return(p_Item1.getNumber() - p_Item2.getNumber()); } });
		assertEquals(Arrays.asList("B", "c", "z"), names(list));
		b.setNumber(9);
		model.changedElement(b);
		assertEquals(Arrays.asList("c", "z", "B"), names(list));
		ItemModel.flush();
		assertEquals(Arrays.asList("c", "z", "B"), names(combo));
		// The model's own order stays c, a, b. Only the list is sorted.
		assertEquals(Arrays.asList(c, a, b), model.getElementArrayList_Safe());
	}

	@Test
	public void findAndFilterByName() throws Exception
	{
		ItemModel model = new ItemModel(false);
		ListModel<Item> list = model.getListModel();
		list.setGetSortStringMethod(Item.class, "getName", true);
		list.setGetNameMethod(Item.class, "getName");
		JComboBox<Item> combo = new JComboBox<Item>(list);
		Item apple = new Item("Apple", 1), banana = new Item("banana", 2), cherry = new Item("Cherry", 3), grape = new Item("grape", 4);
		model.add(grape);
		model.add(cherry);
		model.add(banana);
		model.add(apple);

		// "NAN" finds banana and "ERR" finds Cherry, so matching is by a part of the text,
		// ignoring case. An empty string finds nothing.
		assertSame(banana, list.findByName("NAN"));
		assertNull(list.findByName("kiwi"));
		assertNull(list.findByName(""));
		assertSame(cherry, list.findBySortMethod("ERR"));

		// "AP" keeps Apple and grape and hides two. A hidden element can no longer be found by
		// name.
		list.filterByName("AP");
		assertEquals(Arrays.asList("Apple", "grape"), names(list));
		assertEquals(2, list.size_FilteredNot());
		assertNull(list.findByName("banana"));

		// A new filter replaces the old one rather than narrowing it: Cherry, hidden under "AP",
		// returns under "e".
		list.filterByName("e");
		assertEquals(Arrays.asList("Apple", "Cherry", "grape"), names(list));
		assertEquals(1, list.size_FilteredNot());

		list.clearFilterByName();
		assertEquals(Arrays.asList("Apple", "banana", "Cherry", "grape"), names(list));
		ItemModel.flush();
		assertEquals(Arrays.asList("Apple", "banana", "Cherry", "grape"), names(combo));
		// The model still has four rows, so the name filter acts on the list only.
		assertEquals(4, model.getRowCount());

		// An element without a name can be added to the list sorted by name, and matches no filter.
		model.add(new Item(null, 5));
		// The element with a null name is kept out by the filter.
		list.filterByName("a");
		assertEquals(Arrays.asList("Apple", "banana", "grape"), names(list));
	}

	@Test
	public void standaloneListResortsOnTheElementsOwnPropertyEvent()
	{
		// This list is built on its own, not from an ItemModel. Renames below reorder it with no
		// changedElement call.
		ListModel<Item> list = new ListModel<Item>(false, true);
		list.setGetSortStringMethod(Item.class, "getName", true);
		Item a = new Item("a", 1), b = new Item("b", 2), c = new Item("c", 3);
		list.add(c);
		list.add(a);
		list.add(b);
		assertEquals(Arrays.asList("a", "b", "c"), names(list));

		a.setName("z");
		assertEquals(Arrays.asList("b", "c", "z"), names(list));

		// Once c is removed, renaming it has no effect, while b's rename still resorts the list.
		assertTrue(list.remove(c));
		c.setName("0");
		b.setName("y");
		assertEquals(Arrays.asList("y", "z"), names(list));

		// An element of a subclass has the listener methods of its superclass.
		Item d = new Item("d", 4) {};
		list.add(d);
		d.setName("zz");
		assertEquals(Arrays.asList("y", "z", "zz"), names(list));
	}

	// Job 11 -----------------------------------------------------------------------------------
	@Test
	public void wrapperComboBoxKeepsItsOwnSelection() throws Exception
	{
		ItemModel model = new ItemModel(false);
		ListModel<Item> list = model.getListModel();
		list.setGetSortStringMethod(Item.class, "getName", true);
		// The wrapper lists the same sorted elements but keeps its own selected item, so the two
		// combo boxes can select differently.
		ListModelWrapper<Item> wrapper = list.createListModelWrapper();
		JComboBox<Item> first = new JComboBox<Item>(list);
		JComboBox<Item> second = new JComboBox<Item>(wrapper);
		Item a = new Item("a", 1), b = new Item("b", 2), c = new Item("c", 3), d = new Item("d", 4);
		model.add(a);
		model.add(b);
		model.add(c);
		ItemModel.flush();
		assertEquals(Arrays.asList("a", "b", "c"), names(second));

		first.setSelectedItem(b);
		second.setSelectedItem(c);
		assertSame(b, first.getSelectedItem());
		assertSame(c, second.getSelectedItem());

		// Removing b, the first box's selection, leaves that box on a, while the second box keeps
		// c.
		model.remove(b);
		model.add(d);
		ItemModel.flush();
		assertSame(a, first.getSelectedItem());
		assertSame(c, second.getSelectedItem());

		// Renaming c to "0" moves it to the front, and the wrapper still selects it.
		c.setName("0");
		model.changedElement(c);
		ItemModel.flush();
		assertEquals(Arrays.asList("0", "a", "d"), names(second));
		assertSame(c, second.getSelectedItem());

		model.remove(c);
		ItemModel.flush();
		// With c removed, the wrapper's selection falls to a, now its first entry.
		assertSame(a, second.getSelectedItem());
	}

	// Job 12 -----------------------------------------------------------------------------------
	@Test
	public void selectionHelpersWorkUnderSorting() throws Exception
	{
		final ItemModel model = new ItemModel(false);
		final JTable table = new JTable(model);
		Item c = new Item("c", 1), a = new Item("a", 2), b = new Item("b", 3);
		model.add(c);
		model.add(a);
		model.add(b);
		final TableRowSorter<ItemModel> sorter = new TableRowSorter<ItemModel>(model);
		model.finishJTable(table, sorter, null);
		ItemModel.flush();
		// Sort keys are set on the event thread. Column 0 ascending gives view rows a, b, c, so c,
		// first in the model, is view row 2.
		onEventThread(new Runnable() { public void run()
		{ sorter.setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING))); } });

		model.setSelectedElement(table, c);
		ItemModel.flush();
		assertEquals(2, table.getSelectedRow());
		assertSame(c, model.getSelectedElement(table));

		model.addSelectedElement(table, a);
		ItemModel.flush();
		// a is view row 0, and c stays selected at row 2 beside it.
		assertArrayEquals(new int[] {0, 2}, table.getSelectedRows());

		model.removeSelectedElement(table, c);
		ItemModel.flush();
		assertArrayEquals(new int[] {0}, table.getSelectedRows());
		assertSame(a, model.getSelectedElement(table));

		model.clearSelection(table);
		ItemModel.flush();
		assertNull(model.getSelectedElement(table));
	}

	@Test
	public void filteredRowsAreNotSelectedAndScrollingReachesTheSelection() throws Exception
	{
		final ItemModel model = new ItemModel(false);
		final JTable table = new JTable(model);
		List<Item> items = new ArrayList<Item>();
		for(int intItem = 0; intItem < 60; intItem++)
		{
			items.add(new Item("item" + intItem, intItem));
			model.add(items.get(intItem));
		}
		// Only even numbers in column 1 pass, so 30 of the 60 rows remain visible.
		RowFilter<ItemModel, Integer> filter = new RowFilter<ItemModel, Integer>()
		{
			public boolean include(Entry<? extends ItemModel, ? extends Integer> p_Entry)
			{ return(((Integer)p_Entry.getValue(1)) % 2 == 0); }
		};
		model.finishJTable(table, new TableRowSorter<ItemModel>(model), filter);
		final JFrame frame = new JFrame();
		onEventThread(new Runnable() { public void run()
		{
			frame.add(new JScrollPane(table));
			frame.setSize(300, 200);
			frame.setVisible(true);
		} });
		try
		{
			ItemModel.flush();
			assertEquals(30, table.getRowCount());

			// Item 3 is odd and filtered out, so selecting it leaves nothing selected.
			model.setSelectedElement(table, items.get(3));
			ItemModel.flush();
			assertNull(model.getSelectedElement(table));

			// Item 58 is the 30th even number, so it is view row 29. The check expects that row
			// out of view, so selecting it does not scroll.
			model.setSelectedElement(table, items.get(58));
			ItemModel.flush();
			assertEquals(29, table.getSelectedRow());
			assertSame(items.get(58), model.getSelectedElement(table));
			assertFalse(table.getVisibleRect().intersects(table.getCellRect(29, 0, true)));

			// scrollToSelection runs on the event thread and brings row 29 into the visible area.
			onEventThread(new Runnable() { public void run() { model.scrollToSelection(table); } });
			assertTrue(table.getVisibleRect().intersects(table.getCellRect(29, 0, true)));
		}
		finally
		{
			// Disposed in finally so the window closes even when an assertion fails.
			frame.dispose();
		}
	}
}
