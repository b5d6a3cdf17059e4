/*
 * Drives the shared right-click pop-ups (PopUpToolTip, PopUpToolTip_Black and PopUpToolTip_RTF)
 * with a real Robot on visible frames. Each test builds components, shows them with show, opens a
 * pop-up over an invoker with open, and reads the displayed text back through shown. shown checks
 * that the package-visible label or text pane is actually added to the pop-up. The pop-ups are
 * singletons reached through getSelfReference, so tearDown hides all three and disposes the frame,
 * which keeps state from carrying into the next test. A display is required, because creating a
 * Robot fails in a headless environment.
 */
package CyveNex;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import MiviRia.TableAndListModel.TableCellHeaderRenderer;
import MiviRia.TableAndListModel.TableCellRenderer_Basic;

public class PopUpToolTipTest
{
	/**
	 * A fresh Robot is created for each test in setUp.
	 */
	private Robot m_Robot;
	/**
	 * Frame of the current test; it stays null until show runs, which is why tearDown checks it.
	 */
	private JFrame m_Frame;

	@Before
	public void setUp() throws Exception
	{
		m_Robot = new Robot();
	}

	@After
	public void tearDown() throws Exception
	{
		// Runs on the event thread and waits. All three pop-ups are hidden because any test may
		// have opened any of them.
		onEventThread(new Runnable() { public void run()
		{
			PopUpToolTip.getSelfReference().setVisible(false);
			PopUpToolTip_Black.getSelfReference().setVisible(false);
			PopUpToolTip_RTF.getSelfReference().setVisible(false);
			if(m_Frame != null)
				m_Frame.dispose();
		} });
	}

	private static void onEventThread(Runnable p_Runnable) throws Exception
	{
		// invokeAndWait blocks until the runnable has finished, so the assertions that follow see
		// its effects. It must not be called from the event thread itself.
		EventQueue.invokeAndWait(p_Runnable);
	}

	/** Shows the components in a frame: the first in the centre, a second one on top. */
	private void show(final JComponent p_Center, final JComponent p_North) throws Exception
	{
		onEventThread(new Runnable() { public void run()
		{
			m_Frame = new JFrame();
			m_Frame.add(p_Center, BorderLayout.CENTER);
			if(p_North != null)
				m_Frame.add(p_North, BorderLayout.NORTH);
			m_Frame.setBounds(100, 100, 400, 300);
			m_Frame.setVisible(true);
		} });
		// Waits until the event queue is drained, so the frame is on screen before the robot uses
		// its coordinates.
		m_Robot.waitForIdle();
	}

	/** Closes the pop-up, as a click elsewhere does, then moves the mouse to the point of the invoker, if asked, and opens the pop-up there. */
	private void open(final JPopupMenu p_PopUp, final Component p_Invoker, final Point p_Point, boolean p_MoveMouse) throws Exception
	{
		if(p_MoveMouse)
		{
			Point o_Screen = p_Invoker.getLocationOnScreen();
			m_Robot.mouseMove(o_Screen.x + p_Point.x, o_Screen.y + p_Point.y);
			// Polls up to 100 times at 20 ms, about 2 s, until the invoker reports the pointer
			// inside it. Pop-ups that take their text from the cell under the mouse need the
			// pointer to have arrived first.
			for(int intTry = 0; (intTry < 100) && (p_Invoker.getMousePosition() == null); intTry++)
				Thread.sleep(20);
		}
		onEventThread(new Runnable() { public void run()
		{
			// Each open starts from a closed pop-up, so one left visible by a previous call does
			// not carry over.
			p_PopUp.setVisible(false);
			p_PopUp.show(p_Invoker, p_Point.x, p_Point.y);
		} });
		m_Robot.waitForIdle();
	}

	private static Point center(Rectangle p_Rectangle)
	{
		// The centre coordinates are truncated to whole pixels.
		return(new Point((int)p_Rectangle.getCenterX(), (int)p_Rectangle.getCenterY()));
	}

	/** The text the pop-up shows; null when its label is not shown. */
	private static String shown(PopUpToolTip p_PopUp)
	{
		// The pop-up can be open with nothing added, for instance over a component that has no
		// text.
		if(!Arrays.asList(p_PopUp.getComponents()).contains(p_PopUp.m_JLabel_ToolTip))
			return(null);
		return(p_PopUp.m_JLabel_ToolTip.getText());
	}

	/** The plain text the RTF pop-up shows; null when its text pane is not shown. */
	private static String shown(PopUpToolTip_RTF p_PopUp) throws Exception
	{
		if(!Arrays.asList(p_PopUp.getComponents()).contains(p_PopUp.m_JTextPane_ToolTip))
			return(null);
		// Reads the whole document; trim drops leading and trailing whitespace, so tests compare
		// only the words.
		return(p_PopUp.m_JTextPane_ToolTip.getDocument().getText(0, p_PopUp.m_JTextPane_ToolTip.getDocument().getLength()).trim());
	}

	private static JTable table(Object[][] p_Rows)
	{
		// A two-column DefaultTableModel. The table and its header both get the plain pop-up.
		JTable o_JTable = new JTable(new DefaultTableModel(p_Rows, new Object[] {"Name", "Other"}));
		o_JTable.setComponentPopupMenu(PopUpToolTip.getSelfReference());
		o_JTable.getTableHeader().setComponentPopupMenu(PopUpToolTip.getSelfReference());
		return(o_JTable);
	}

	// Job 1 ------------------------------------------------------------------------------------
	@Test
	public void componentShowsItsRightClickText() throws Exception
	{
		JTextField_RightClickToolTip field = new JTextField_RightClickToolTip();
		field.setToolTipText_RightClick("right-click text");
		field.setComponentPopupMenu(PopUpToolTip.getSelfReference());
		show(field, null);

		// The mouse is not moved, because this text does not depend on where the pointer is.
		open(PopUpToolTip.getSelfReference(), field, new Point(10, 10), false);
		assertTrue(PopUpToolTip.getSelfReference().isVisible());
		assertEquals("right-click text", shown(PopUpToolTip.getSelfReference()));
	}

	@Test
	public void rightClickTextComesFirstThenMouseOverTextElseNothing() throws Exception
	{
		PopUpToolTip popUp = PopUpToolTip.getSelfReference();
		JCheckBox_RightClickToolTip checkBox = new JCheckBox_RightClickToolTip();
		checkBox.setToolTipText_RightClick("right-click");
		checkBox.setToolTipText("mouse-over");
		JPanel_RightClickToolTip panel = new JPanel_RightClickToolTip();
		show(panel, checkBox);

		open(popUp, checkBox, new Point(5, 5), false);
		assertEquals("right-click", shown(popUp));

		// An empty string counts as no right-click text, so the mouse-over text is shown instead.
		checkBox.setToolTipText_RightClick("");
		open(popUp, checkBox, new Point(5, 5), false);
		assertEquals("mouse-over", shown(popUp));

		open(popUp, panel, new Point(5, 5), false);
		// With neither text set, the pop-up holds no component at all.
		assertEquals(0, popUp.getComponentCount());
	}

	@Test
	public void clickOnThePopUpClosesIt() throws Exception
	{
		JLabel_RightClickToolTip label = new JLabel_RightClickToolTip();
		// The label has no pop-up attached. The test opens both the plain and the RTF pop-up
		// directly with the label as invoker, so both serve the same text.
		label.setToolTipText_RightClick("{\\rtf1 text}");
		show(label, null);

		PopUpToolTip popUp = PopUpToolTip.getSelfReference();
		open(popUp, label, new Point(20, 20), false);
		// A click on the shown text inside the pop-up must close it.
		click(popUp.m_JLabel_ToolTip);
		assertFalse(popUp.isVisible());

		PopUpToolTip_RTF popUpRTF = PopUpToolTip_RTF.getSelfReference();
		open(popUpRTF, label, new Point(20, 20), false);
		assertTrue(popUpRTF.isVisible());
		click(popUpRTF.m_JTextPane_ToolTip);
		assertFalse(popUpRTF.isVisible());
	}

	private void click(JComponent p_JComponent)
	{
		Point o_Screen = p_JComponent.getLocationOnScreen();
		// Presses and releases the left button in the middle of the component.
		m_Robot.mouseMove(o_Screen.x + p_JComponent.getWidth() / 2, o_Screen.y + p_JComponent.getHeight() / 2);
		m_Robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		m_Robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		m_Robot.waitForIdle();
	}

	// Job 2 ------------------------------------------------------------------------------------
	@Test
	public void tableCellHeaderCellAndListItemShowTheirRenderersText() throws Exception
	{
		PopUpToolTip popUp = PopUpToolTip.getSelfReference();
		JTable table = table(new Object[][] {{"first", "x"}, {"second", "y"}});
		TableCellRenderer_Basic renderer = new TableCellRenderer_Basic();
		// Right-click text only, taken from the cell value, so cell (1,0) yields "second".
		renderer.setToolTipTextAt(false, true);
		renderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_EQUALSVALUE);
		table.setDefaultRenderer(Object.class, renderer);
		TableCellHeaderRenderer headerRenderer = new TableCellHeaderRenderer();
		// Mouse-over text only, yet the right-click pop-up over the header still shows it, as the
		// second assertion expects.
		headerRenderer.setToolTipTextAt(true, false);
		headerRenderer.setToolTipText("Names");
		table.getColumnModel().getColumn(0).setHeaderRenderer(headerRenderer);
		JList<String> list = new JList<String>(new String[] {"one", "two"});
		list.setCellRenderer(rightClickRenderer());
		list.setComponentPopupMenu(popUp);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(table, BorderLayout.CENTER);
		panel.add(list, BorderLayout.SOUTH);
		// The table is not in a scroll pane, so its header is added by hand to be shown.
		show(panel, table.getTableHeader());

		// The mouse is moved onto the cell, because the text depends on which cell lies under the
		// pointer.
		open(popUp, table, center(table.getCellRect(1, 0, true)), true);
		assertEquals("second", shown(popUp));

		open(popUp, table.getTableHeader(), center(table.getTableHeader().getHeaderRect(0)), true);
		assertEquals("Names", shown(popUp));

		open(popUp, list, center(list.getCellBounds(1, 1)), true);
		assertEquals("item two", shown(popUp));
	}

	private static ListCellRenderer<String> rightClickRenderer()
	{
		return(new ListCellRenderer<String>()
		{
			private final JLabel_RightClickToolTip m_JLabel = new JLabel_RightClickToolTip();

			public Component getListCellRendererComponent(JList<? extends String> p_JList, String p_Value, int p_Index, boolean p_Selected, boolean p_Focus)
			{
				m_JLabel.setText(p_Value);
				// Values starting with "-" give no right-click text; the next test uses this to
				// force the fallback.
				m_JLabel.setToolTipText_RightClick(p_Value.startsWith("-") ? null : "item " + p_Value);
				return(m_JLabel);
			}
		});
	}

	@Test
	public void withoutRendererTextTheTableHeaderAndListFallBackToTheirOwnText() throws Exception
	{
		PopUpToolTip popUp = PopUpToolTip.getSelfReference();
		JTable table = table(new Object[][] {{"a", "b"}});
		table.setDefaultRenderer(Object.class, new TableCellRenderer_Basic());
		table.setToolTipText("table text");
		table.getTableHeader().setToolTipText("header text");
		// Columns keep their width, leaving header space to the right of the last column; the
		// point 40 px past it lies over no column.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JList<String> list = new JList<String>(new String[] {"-none"});
		list.setCellRenderer(rightClickRenderer());
		list.setToolTipText("list text");
		list.setComponentPopupMenu(popUp);
		show(new JScrollPane(table), list);

		open(popUp, table, center(table.getCellRect(0, 1, true)), true);
		// The renderer of cell (0,1) has no text, so the table's own text is shown.
		assertEquals("table text", shown(popUp));

		Rectangle lastColumn = table.getTableHeader().getHeaderRect(1);
		open(popUp, table.getTableHeader(), new Point(lastColumn.x + lastColumn.width + 40, lastColumn.y + 5), true);
		assertEquals("header text", shown(popUp));

		open(popUp, list, center(list.getCellBounds(0, 0)), true);
		assertEquals("list text", shown(popUp));

		// Opened while the mouse is elsewhere: the text stays as it was.
		m_Robot.mouseMove(20, 20);
		open(popUp, table.getTableHeader(), new Point(5, 5), false);
		open(popUp, list, new Point(5, 5), false);
		assertEquals("list text", shown(popUp));
	}

	@Test
	public void sortedTableShowsTheTextOfTheRowUnderTheMouseInBothPopUps() throws Exception
	{
		// Ascending sort puts model row 1, "{\rtf1 a}", at view row 0, so the pop-ups must map the
		// view row to the model row to read it.
		JTable table = table(new Object[][] {{"{\\rtf1 b}", "x"}, {"{\\rtf1 a}", "y"}});
		TableCellRenderer_Basic renderer = new TableCellRenderer_Basic();
		renderer.setToolTipTextAt(false, true);
		renderer.setToolTipText_Automatic(TableCellRenderer_Basic.TOOLTIPAUTOMATIC_EQUALSVALUE);
		table.setDefaultRenderer(Object.class, renderer);
		TableRowSorter<?> sorter = new TableRowSorter<DefaultTableModel>((DefaultTableModel)table.getModel());
		sorter.setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
		table.setRowSorter(sorter);
		show(table, null);

		open(PopUpToolTip.getSelfReference(), table, center(table.getCellRect(0, 0, true)), true);
		assertEquals("{\\rtf1 a}", shown(PopUpToolTip.getSelfReference()));
		PopUpToolTip_RTF popUpRTF = PopUpToolTip_RTF.getSelfReference();
		open(popUpRTF, table, center(table.getCellRect(0, 0, true)), true);
		// The RTF pop-up shows the same cell as formatted text, leaving only "a".
		assertEquals("a", shown(popUpRTF));
	}

	// Job 3 ------------------------------------------------------------------------------------
	@Test
	public void blackPopUpShowsTheTextWhiteOnBlack() throws Exception
	{
		JLabel_RightClickToolTip label = new JLabel_RightClickToolTip();
		label.setToolTipText_RightClick("dark");
		label.setComponentPopupMenu(PopUpToolTip_Black.getSelfReference());
		show(label, null);

		PopUpToolTip_Black popUp = PopUpToolTip_Black.getSelfReference();
		open(popUp, label, new Point(10, 10), false);
		assertEquals("dark", shown(popUp));
		// The black variant draws white text on a black background.
		assertEquals(Color.WHITE, popUp.m_JLabel_ToolTip.getForeground());
		assertEquals(Color.BLACK, popUp.m_JLabel_ToolTip.getBackground());
	}

	// Job 4 ------------------------------------------------------------------------------------
	@Test
	public void sharedRtfPopUpShowsAFormattedTextAfterAShorterOne() throws Exception
	{
		JTextPane_RightClickToolTip pane = new JTextPane_RightClickToolTip();
		PopUpToolTip_RTF popUp = PopUpToolTip_RTF.getSelfReference();
		pane.setComponentPopupMenu(popUp);
		show(pane, null);

		pane.setToolTipText_RightClick("{\\rtf1 x}");
		open(popUp, pane, new Point(10, 10), false);
		assertEquals("x", shown(popUp));
		// isShowing confirms the pop-up really is on screen, not only marked visible.
		assertTrue(popUp.isShowing());

		pane.setToolTipText_RightClick("{\\rtf1 {\\i italic words here and more} plain\\par two}");
		open(popUp, pane, new Point(10, 10), false);
		// The longer formatted text replaces the short one; the italic group keeps its words and
		// \par becomes a line break.
		assertEquals("italic words here and more plain\ntwo", shown(popUp));
		assertTrue(popUp.isShowing());
	}

	@Test
	public void rtfPopUpAsksTheColumnsOwnHeaderRendererAndOutsideACellTheTable() throws Exception
	{
		// A table with no rows, whose own text is RTF.
		JTable table = table(new Object[][] {});
		table.setToolTipText("{\\rtf1 Table}");
		TableCellHeaderRenderer headerRenderer = new TableCellHeaderRenderer();
		// Right-click text only, set on column 0's own header renderer rather than the header
		// default.
		headerRenderer.setToolTipTextAt(false, true);
		headerRenderer.setToolTipText("{\\rtf1 Names}");
		table.getColumnModel().getColumn(0).setHeaderRenderer(headerRenderer);
		show(table, table.getTableHeader());

		PopUpToolTip_RTF popUp = PopUpToolTip_RTF.getSelfReference();
		open(popUp, table.getTableHeader(), center(table.getTableHeader().getHeaderRect(0)), true);
		assertEquals("Names", shown(popUp));

		// The table has no rows, so the mouse is over no cell.
		open(popUp, table, new Point(10, 10), true);
		assertEquals("Table", shown(popUp));
	}
}
