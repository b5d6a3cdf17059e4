/*
 * Exercises the renderers and editors nested in TableAndListModel without showing a window. render
 * calls a list renderer, or JTable.prepareRenderer, directly and reads the properties of the
 * component it returns. Tables come from tableOf, which fills an ItemModel and flushes the event
 * queue before the JTable is built. Editors are driven on the event thread through editCellAt,
 * their text field and stopCellEditing. TableBehavior is fed synthetic MouseEvents through
 * dispatchEvent, which calls the listeners at once on the calling thread.
 */
package MiviRia;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

import CyveNex.JLabel_RightClickToolTip;
import CyveNex.JPanel_RightClickToolTip;
import MiviRia.ItemModel.Item;
import MiviRia.TableAndListModel.ListModel;
import MiviRia.TableAndListModel.ListRenderer;
import MiviRia.TableAndListModel.TableBehavior;
import MiviRia.TableAndListModel.TableBehaviorListener;
import MiviRia.TableAndListModel.TableCellEditorRenderer;
import MiviRia.TableAndListModel.TableCellEditorRenderer_CheckBox;
import MiviRia.TableAndListModel.TableCellEditorRenderer_ComboBox;
import MiviRia.TableAndListModel.TableCellEditorRenderer_Double;
import MiviRia.TableAndListModel.TableCellEditorRenderer_Float;
import MiviRia.TableAndListModel.TableCellEditorRenderer_Integer;
import MiviRia.TableAndListModel.TableCellEditorRenderer_Long;
import MiviRia.TableAndListModel.TableCellEditorRenderer_String;
import MiviRia.TableAndListModel.TableCellEditorRenderer_Time;
import MiviRia.TableAndListModel.TableCellHeaderRenderer;
import MiviRia.TableAndListModel.TableCellRenderer_Basic;

public class RenderersAndEditorsTest
{
	/** Element with a primitive boolean isSelected(). */
	public static class Flag
	{
		private final boolean m_Selected;
		public Flag(boolean p_Selected) { m_Selected = p_Selected; }
		public boolean isSelected() { return(m_Selected); }
	}

	/** Element with a Boolean getSelected(). */
	public static class Choice
	{
		public Boolean getSelected() { return(Boolean.TRUE); }
	}

	private static Icon icon()
	{
		// A 4x4 transparent image; each call makes a new instance, so assertSame can tell two
		// icons apart.
		return(new ImageIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB)));
	}

	private static JLabel render(JList<Object> p_JList, Object p_Value)
	{
		// Always renders at index 0, unselected and without focus.
		return((JLabel)p_JList.getCellRenderer().getListCellRendererComponent(p_JList, p_Value, 0, false, false));
	}

	private static Component render(JTable p_JTable, int p_Row, int p_Column)
	{
		// Goes through prepareRenderer, so the value is looked up by view row, as it is when the
		// table paints.
		return(p_JTable.prepareRenderer(p_JTable.getCellRenderer(p_Row, p_Column), p_Row, p_Column));
	}

	private static JTable tableOf(Item... p_Items) throws Exception
	{
		ItemModel o_ItemModel = new ItemModel(false);
		for(Item o_Item : p_Items)
			o_ItemModel.add(o_Item);
		// Flushes the event queue, as ItemModel.flush describes, so whatever the adds queued has
		// run before the table reads the model.
		ItemModel.flush();
		return(new JTable(o_ItemModel));
	}

	/** Types the keys on the event thread into an editor's text field and returns its text. */
	private static String type(final JTextField p_JTextField, final String p_Keys) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable() { public void run()
		{
			// The caret goes to the end, so the keys append to the current text the way a user
			// continuing the entry would.
			p_JTextField.setCaretPosition(p_JTextField.getText().length());
			for(char charKey : p_Keys.toCharArray())
				p_JTextField.replaceSelection(String.valueOf(charKey));
		} });
		return(p_JTextField.getText());
	}

	// Job 13 -----------------------------------------------------------------------------------
	@Test
	public void listRendererDrawsTheElementsGetters()
	{
		Icon icon = icon();
		Item item = new Item("apple", 1).setLook("fruit", icon, Color.BLUE, Color.YELLOW);
		JList<Object> list = new JList<Object>(new Object[] {item});
		list.setCellRenderer(new ListRenderer());

		JLabel label = render(list, item);
		// Item has no toString of its own, yet the text is its name, and the other properties
		// match its getters.
		assertEquals("apple", label.getText());
		assertSame(icon, label.getIcon());
		assertEquals("fruit", label.getToolTipText());
		assertEquals(Color.BLUE, label.getForeground());
		assertEquals(Color.YELLOW, label.getBackground());
	}

	@Test
	public void listRendererLooksUpGettersByNameAndResetsTheNullLabel()
	{
		JList<Object> list = new JList<Object>(new Object[] {null, "plain"});
		ListRenderer renderer = new ListRenderer();
		list.setCellRenderer(renderer);
		JLabel label = render(list, "plain");
		// A String has none of the getters the default renderer asks for, so the text is empty,
		// the tip is null and the colours are the list's own.
		assertEquals("", label.getText());
		assertNull(label.getToolTipText());
		assertEquals(list.getBackground(), label.getBackground());
		assertEquals(list.getForeground(), label.getForeground());

		// The getters are named directly: text from toString and tool tip from toUpperCase.
		list.setCellRenderer(new ListRenderer("toString", null, "toUpperCase"));
		label = render(list, "plain");
		assertEquals("plain", label.getText());
		assertEquals("PLAIN", label.getToolTipText());

		list.setCellRenderer(renderer);
		Icon icon = icon();
		// By the assertions, the sixth argument becomes the background and the seventh the
		// foreground of the label drawn for null.
		renderer.setNullLabel(icon, null, "none", "nothing", JLabel.LEFT, Color.RED, Color.WHITE);
		label = render(list, null);
		assertEquals("none", label.getText());
		assertSame(icon, label.getIcon());
		assertEquals("nothing", label.getToolTipText());
		assertEquals(Color.RED, label.getBackground());
		assertEquals(Color.WHITE, label.getForeground());
		assertEquals(JLabel.LEFT, label.getHorizontalAlignment());
		// The alignment set for null does not carry over to non-null values, which stay centred.
		assertEquals(JLabel.CENTER, render(list, "plain").getHorizontalAlignment());

		// Null colours make the null label fall back to the list's colours, and the earlier icon
		// and tip are cleared.
		renderer.setNullLabel(null, null, "---", null, JLabel.CENTER, null, null);
		label = render(list, null);
		assertEquals("---", label.getText());
		assertEquals(JLabel.CENTER, label.getHorizontalAlignment());
		assertNull(label.getIcon());
		assertNull(label.getToolTipText());
		assertEquals(list.getBackground(), label.getBackground());
		assertEquals(list.getForeground(), label.getForeground());
	}

	// Job 14 -----------------------------------------------------------------------------------
	@Test
	public void tableCellRendererDrawsItsColoursFontBorderAndIcon() throws Exception
	{
		JTable table = tableOf(new Item("a", 1));
		TableCellRenderer_Basic renderer = new TableCellRenderer_Basic();
		Font font = new Font(Font.SERIF, Font.BOLD, 17);
		Border border = new LineBorder(Color.GREEN);
		Icon icon = icon();
		renderer.setForeground(Color.RED);
		renderer.setBackground(Color.BLUE);
		renderer.setFont(font);
		renderer.setBorder(border);
		renderer.setIcon(icon);
		table.getColumnModel().getColumn(1).setCellRenderer(renderer);

		JLabel label = (JLabel)render(table, 0, 1);
		// The number column renders the Integer 1 as "1".
		assertEquals("1", label.getText());
		assertEquals(Color.RED, label.getForeground());
		assertEquals(Color.BLUE, label.getBackground());
		assertEquals(font, label.getFont());
		assertSame(border, label.getBorder());
		assertSame(icon, label.getIcon());
	}

	@Test
	public void tableCellRendererToolTipModesElementIconAndExternalComponent() throws Exception
	{
		Icon defaultIcon = icon(), iconOfA = icon();
		Item a = new Item("a", 1).setLook("tip of a", iconOfA, null, null);
		JTable table = tableOf(new Item("b", 2), a);
		TableRowSorter<?> sorter = new TableRowSorter<ItemModel>((ItemModel)table.getModel());
		// The model holds b then a; sorting by name puts a at view row 0, so the renderer must map
		// the view row to a's element.
		sorter.setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
		table.setRowSorter(sorter);
		TableCellRenderer_Basic renderer = new TableCellRenderer_Basic();
		renderer.setToolTipText("default");
		table.getColumnModel().getColumn(0).setCellRenderer(renderer);

		renderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_OFF);
		// OFF keeps the fixed text, EQUALSVALUE uses the cell value "a", and FROMELEMENT calls the
		// element's getToolTipText.
		assertEquals("default", ((JLabel)render(table, 0, 0)).getToolTipText());
		renderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_EQUALSVALUE);
		assertEquals("a", ((JLabel)render(table, 0, 0)).getToolTipText());
		renderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_FROMELEMENT);
		JLabel_RightClickToolTip label = (JLabel_RightClickToolTip)render(table, 0, 0);
		assertEquals("tip of a", label.getToolTipText());
		// By default the element's text goes only to the mouse-over tip.
		assertNull(label.getToolTipText_RightClick());

		renderer.setToolTipTextAt(false, true);
		label = (JLabel_RightClickToolTip)render(table, 0, 0);
		assertNull(label.getToolTipText());
		assertEquals("tip of a", label.getToolTipText_RightClick());

		renderer.setIcon(defaultIcon);
		renderer.setIconAutomatic(TableCellRenderer_Basic.ICONAUTOMATIC_FROMELEMENT);
		assertSame(iconOfA, ((JLabel)render(table, 0, 0)).getIcon());
		// b has no icon, so row 1 falls back to the renderer's own icon.
		assertSame(defaultIcon, ((JLabel)render(table, 1, 0)).getIcon());

		TableCellHeaderRenderer headerRenderer = new TableCellHeaderRenderer();
		headerRenderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_FROMELEMENT);
		// The header renderer does not take FROMELEMENT and stays OFF.
		assertEquals(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_OFF, headerRenderer.getToolTipText_Automatic());

		JButton button = new JButton("x");
		button.setToolTipText("button tip");
		renderer.setExternalRendererComponent(button);
		// With an external component, the result is a JPanel_RightClickToolTip that wraps the
		// button and takes its right-click text from the button's tip.
		JPanel_RightClickToolTip panel = (JPanel_RightClickToolTip)render(table, 0, 0);
		assertSame(button, panel.getComponent(0));
		assertEquals("button tip", panel.getToolTipText_RightClick());
	}

	// Job 15 -----------------------------------------------------------------------------------
	@Test
	public void typedEditorFiltersTheKeysAndHandsTheValueToSetValue() throws Exception
	{
		Item a = new Item("a", 5);
		final JTable table = tableOf(a);
		table.getColumnModel().getColumn(1).setCellEditor(new TableCellEditorRenderer_Integer());
		final String[] text = new String[1];
		EventQueue.invokeAndWait(new Runnable() { public void run()
		{
			table.editCellAt(0, 1);
			JTextField field = (JTextField)table.getEditorComponent();
			field.setCaretPosition(field.getText().length());
			// 'x' is refused and '4' is appended to "5", giving "54"; stopCellEditing then hands
			// it to ItemModel.setValue, which parses 54.
			field.replaceSelection("x");
			field.replaceSelection("4");
			text[0] = field.getText();
			table.getCellEditor().stopCellEditing();
		} });
		assertEquals("54", text[0]);
		assertEquals(54, a.getNumber());
	}

	@Test
	public void eachTypedEditorGoesThroughItsFilter() throws Exception
	{
		JTable table = tableOf(new Item("a", 1));
		TableCellEditorRenderer<?>[] editors = {new TableCellEditorRenderer_String(), new TableCellEditorRenderer_Long(),
				new TableCellEditorRenderer_Double(), new TableCellEditorRenderer_Float(), new TableCellEditorRenderer_Time()};
		// The String editor takes every key; Long refuses letters, colon and dot; Double and Float
		// take the one dot; Time takes the colon.
		String[] expected = {"1a:.2", "12", "1.2", "1.2", "1:2"};
		for(int intEditor = 0; intEditor < editors.length; intEditor++)
		{
			// The editor is asked directly for its component with value "1" at row 0, column 1.
			JTextField field = (JTextField)editors[intEditor].getTableCellEditorComponent(table, "1", false, 0, 1);
			assertEquals(expected[intEditor], type(field, "a:.2"));
		}
	}

	@Test
	public void clickCountToStartIsClampedToOneToThree() throws Exception
	{
		JTable table = tableOf(new Item("a", 1));
		TableCellEditorRenderer_Integer editor = new TableCellEditorRenderer_Integer();
		// 5 is clamped to 3, so two clicks are not enough and three are; 0 is clamped to 1.
		editor.setClickCountToStart(5);
		assertFalse(editor.isCellEditable(click(table, 2)));
		assertTrue(editor.isCellEditable(click(table, 3)));
		editor.setClickCountToStart(0);
		assertTrue(editor.isCellEditable(click(table, 1)));
	}

	private static MouseEvent click(JTable p_JTable, int p_ClickCount)
	{
		// A synthetic left-button press at (5,5); only the click count matters to isCellEditable.
		return(new MouseEvent(p_JTable, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, p_ClickCount, false, MouseEvent.BUTTON1));
	}

	// Job 16 -----------------------------------------------------------------------------------
	@Test
	public void checkBoxShowsBooleansTrueTextAndSelectedElementsAsChecked()
	{
		// Checked: Boolean.TRUE, the text " TRUE " despite its spaces, and elements whose
		// isSelected or getSelected gives true. Unchecked: FALSE, "yes", a false Flag and null.
		Object[][] values = {{Boolean.TRUE}, {" TRUE "}, {new Flag(true)}, {new Choice()}, {Boolean.FALSE}, {"yes"}, {new Flag(false)}, {null}};
		JTable table = new JTable(new DefaultTableModel(values, new Object[] {"Done"}));
		table.getColumnModel().getColumn(0).setCellRenderer(new TableCellEditorRenderer_CheckBox());

		boolean[] checked = new boolean[values.length];
		for(int intRow = 0; intRow < values.length; intRow++)
			checked[intRow] = ((JCheckBox)render(table, intRow, 0)).isSelected();
		assertArrayEquals(new boolean[] {true, true, true, true, false, false, false, false}, checked);
	}

	// Job 17 -----------------------------------------------------------------------------------
	@Test
	public void comboBoxEditorSelectsTheCellsValueAndDrawsItWithAListRenderer() throws Exception
	{
		ItemModel items = new ItemModel(false);
		ListModel<Item> list = items.getListModel();
		final Item a = new Item("a", 1), b = new Item("b", 2), c = new Item("c", 3);
		items.add(a);
		items.add(b);
		items.add(c);
		ItemModel.flush();
		TableCellEditorRenderer_ComboBox<Item> editor = new TableCellEditorRenderer_ComboBox<Item>();
		// The combo box reads a wrapper over the list view of the same ItemModel.
		editor.setComboBoxModel(list.createListModelWrapper());
		@SuppressWarnings("unchecked")
		JComboBox<Item> comboWithDefault = (JComboBox<Item>)editor.getComponent();
		// The default combo renderer shows b as "b", although Item does not override toString.
		assertEquals("b", ((JLabel)comboWithDefault.getRenderer().getListCellRendererComponent(new JList<Item>(), b, 1, false, false)).getText());
		ListRenderer listRenderer = new ListRenderer();
		editor.setListCellRenderer(listRenderer);
		final DefaultTableModel tableModel = new DefaultTableModel(new Object[][] {{b}}, new Object[] {"Choice"});
		final JTable table = new JTable(tableModel);
		table.getColumnModel().getColumn(0).setCellRenderer(editor);
		table.getColumnModel().getColumn(0).setCellEditor(editor);

		// As a renderer, the editor returns a JPanel whose first child is the list renderer,
		// filled with the cell's value.
		JPanel drawn = (JPanel)render(table, 0, 0);
		assertSame(listRenderer, drawn.getComponent(0));
		assertEquals("b", listRenderer.getText());

		final Object[] selected = new Object[2];
		EventQueue.invokeAndWait(new Runnable() { public void run()
		{
			table.editCellAt(0, 0);
			JComboBox<?> combo = (JComboBox<?>)table.getEditorComponent();
			selected[0] = combo.getSelectedItem();
			selected[1] = combo.getRenderer();
			combo.setSelectedItem(c);
			// Checks isEditing before stopping the edit, in case choosing an item has already
			// ended it.
			if(table.isEditing())
				table.getCellEditor().stopCellEditing();
		} });
		assertSame(b, selected[0]);
		assertSame(listRenderer, selected[1]);
		// Editing starts with the cell's value b selected and uses the given renderer; choosing c
		// and stopping writes c into the table model.
		assertSame(c, tableModel.getValueAt(0, 0));
	}

	// Job 18 -----------------------------------------------------------------------------------
	@Test
	public void excludedColumnsMouseEventsGoToTheBehaviorListenerUntilClosed() throws Exception
	{
		JTable table = tableOf(new Item("a", 1), new Item("b", 2));
		// Size and layout give getCellRect real coordinates without showing the table.
		table.setSize(200, 100);
		table.doLayout();
		final List<String> original = new ArrayList<String>();
		MouseAdapter listener = new MouseAdapter()
		{ public void mouseClicked(MouseEvent p_MouseEvent) { original.add("clicked"); } };
		table.addMouseListener(listener);
		final List<String> excluded = new ArrayList<String>();
		TableBehavior behavior = new TableBehavior(table, new TableBehaviorListener()
		{
			public void excludedMouseEvent(MouseEvent p_MouseEvent, JTable p_JTable, int p_Row, int p_Column, Object p_Value)
			{ excluded.add(p_MouseEvent.getID() + ":" + p_Row + ":" + p_Column + ":" + p_Value); }
		});
		behavior.addMouseExcludedColumn(1, false);
		Point column1 = center(table.getCellRect(1, 1, true)), column0 = center(table.getCellRect(0, 0, true));

		mouse(table, MouseEvent.MOUSE_PRESSED, column1);
		mouse(table, MouseEvent.MOUSE_DRAGGED, column0);
		mouse(table, MouseEvent.MOUSE_RELEASED, column1);
		mouse(table, MouseEvent.MOUSE_CLICKED, column1);
		// 501, 506, 502 and 500 are the AWT ids for press, drag, release and click. The drag over
		// column 0 is still reported as row 1, column 1, because the gesture began in the excluded
		// column. The table's own listener gets none of these events, and the selection is
		// untouched.
		assertEquals(Arrays.asList("501:1:1:2", "506:1:1:2", "502:1:1:2", "500:1:1:2"), excluded);
		assertTrue(original.isEmpty());
		assertEquals(-1, table.getSelectedRow());

		mouse(table, MouseEvent.MOUSE_PRESSED, column0);
		mouse(table, MouseEvent.MOUSE_CLICKED, column0);
		assertEquals(Arrays.asList("clicked"), original);
		// Events in column 0 reach the table as usual and select row 0.
		assertEquals(0, table.getSelectedRow());

		behavior.close();
		mouse(table, MouseEvent.MOUSE_CLICKED, column1);
		// After close, column 1 clicks reach the original listener, and the excluded list stays at
		// four entries.
		assertEquals(Arrays.asList("clicked", "clicked"), original);
		assertEquals(4, excluded.size());
	}

	private static Point center(Rectangle p_Rectangle)
	{
		return(new Point((int)p_Rectangle.getCenterX(), (int)p_Rectangle.getCenterY()));
	}

	private static void mouse(JTable p_JTable, int p_Id, Point p_Point)
	{
		// A left-button event with click count 1.
		p_JTable.dispatchEvent(new MouseEvent(p_JTable, p_Id, 0, InputEvent.BUTTON1_DOWN_MASK, p_Point.x, p_Point.y, 1, false, MouseEvent.BUTTON1));
	}
}
