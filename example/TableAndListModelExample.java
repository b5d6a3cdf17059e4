/*
 * Builds one window in which a JTable and a JComboBox both read the same PersonModel, so a person
 * added through the button shows up in both views. main queues createWindow on the event thread.
 * createWindow fills the model, fits the table with renderers, an integer editor, a header
 * renderer, the shared right-click pop-up and a row sorter, then takes the list view of the same
 * model for the combo box. The Add button reads the number field and appends a new person whose
 * name counts on from the current size.
 */
import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import CyveNex.JTextField_RightClickToolTip;
import CyveNex.PopUpToolTip;
import CyveNex.PopUpToolTip_RTF;
import ElteNix.DocumentFilter_Integer;
import MiviRia.TableAndListModel;

/**
 * Example: one window with a table and a combo box on the same TableAndListModel,
 * right-click tool tips and a number field that adds rows.
 * Start after the build: java -cp target/classes example/TableAndListModelExample.java
 */
public class TableAndListModelExample
{
	/** Element of the model: a name and a number. */
	public static class Person
	{
		/**
		 * Fixed after construction; only the number can change, which matches column 1 being the
		 * only editable column.
		 */
		private final String m_Name;
		private int m_Number;

		public Person(String p_Name, int p_Number)
		{
			m_Name = p_Name;
			m_Number = p_Number;
		}

		public String getName() { return(m_Name); }
		public int getNumber() { return(m_Number); }
		public void setNumber(int p_Number) { m_Number = p_Number; }
		/**
		 * Returns the name, so a plain combo box renderer shows the name.
		 */
		public String toString() { return(m_Name); }
	}

	/** The model: column 0 is the name, column 1 the number (editable). */
	public static class PersonModel extends TableAndListModel<Person>
	{
		public PersonModel() { super(false); }

		public int getColumnCount() { return(2); }
		public String getColumnName(int p_Column) { return(p_Column == 0 ? "Name" : "Number"); }
		/**
		 * Only the number column can be edited; the name column is read-only.
		 */
		public boolean isCellEditable(int p_Row, int p_Column) { return(p_Column == 1); }

		public Object getValue(Person p_Element, int p_Column)
		{
			if(p_Element == null)
				return(null);
			// Column 0 gives the name; any other column gives the number boxed as an Integer.
			return(p_Column == 0 ? (Object)p_Element.getName() : (Object)p_Element.getNumber());
		}

		public void setValue(Person p_Element, Object p_Value, int p_Column)
		{
			// The edited value is parsed as text, and getValue gives null for text it cannot read.
			// Such edits, and any edit to column 0, leave the person unchanged: "12" sets 12,
			// while "1x" changes nothing.
			Integer integerValue = DocumentFilter_Integer.getValue(String.valueOf(p_Value));
			if((p_Column == 1) && (integerValue != null))
				p_Element.setNumber(integerValue);
		}
	}

	public static void main(String[] p_Arguments)
	{
		// Swing components must be built on the event dispatch thread, so createWindow is queued
		// there.
		EventQueue.invokeLater(new Runnable() { public void run() { createWindow(); } });
	}

	private static void createWindow()
	{
		final PersonModel o_PersonModel = new PersonModel();
		o_PersonModel.add(new Person("Carla", 3));
		o_PersonModel.add(new Person("Anton", 1));

		JTable o_JTable = new JTable(o_PersonModel);
		TableAndListModel.TableCellRenderer_Basic o_NameRenderer = new TableAndListModel.TableCellRenderer_Basic();
		o_NameRenderer.setToolTipText("The name of the person");
		// With these flags the text is served by the right-click pop-up rather than as a
		// mouse-over tip.
		o_NameRenderer.setToolTipTextAt(false, true);
		o_JTable.getColumnModel().getColumn(0).setCellRenderer(o_NameRenderer);
		// The integer editor filters typing, so only digits reach setValue.
		o_JTable.getColumnModel().getColumn(1).setCellEditor(new TableAndListModel.TableCellEditorRenderer_Integer());
		TableAndListModel.TableCellHeaderRenderer o_HeaderRenderer = new TableAndListModel.TableCellHeaderRenderer();
		o_HeaderRenderer.setToolTipText("Click to sort, right-click for this text");
		o_JTable.getTableHeader().setDefaultRenderer(o_HeaderRenderer);
		// The table and its header share the pop-up singleton that right-click opens.
		o_JTable.setComponentPopupMenu(PopUpToolTip.getSelfReference());
		o_JTable.getTableHeader().setComponentPopupMenu(PopUpToolTip.getSelfReference());
		o_PersonModel.finishJTable(o_JTable, new TableRowSorter<PersonModel>(o_PersonModel), null);

		TableAndListModel.ListModel<Person> o_ListModel = o_PersonModel.getListModel();
		// The getter is given by its name as text, so renaming Person.getName means changing this
		// string too.
		o_ListModel.setGetSortStringMethod(Person.class, "getName", true);
		// Shares the model's list view, so rows added to the table model appear in the combo box
		// as well.
		JComboBox<Person> o_JComboBox = new JComboBox<Person>(o_ListModel);

		final JTextField_RightClickToolTip o_JTextField = new JTextField_RightClickToolTip();
		o_JTextField.setColumns(6);
		// Creating the filter attaches it to the field; the object itself does not need to be
		// kept.
		new DocumentFilter_Integer(o_JTextField);
		// RTF text, which the RTF pop-up set on the next line shows formatted.
		o_JTextField.setToolTipText_RightClick("{\\rtf1 The {\\b number} of the new person}");
		o_JTextField.setComponentPopupMenu(PopUpToolTip_RTF.getSelfReference());

		JButton o_JButton = new JButton("Add");
		o_JButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent p_ActionEvent)
			{
				Integer integerNumber = DocumentFilter_Integer.getValue(o_JTextField.getText());
				// Empty or unreadable text gives null and so the number 0. The name counts on from
				// the size: after the two starting people, the first click adds "Person 3".
				o_PersonModel.add(new Person("Person " + (o_PersonModel.size() + 1), integerNumber == null ? 0 : integerNumber));
			}
		});

		JPanel o_JPanel = new JPanel();
		o_JPanel.add(o_JComboBox);
		o_JPanel.add(o_JTextField);
		o_JPanel.add(o_JButton);

		JFrame o_JFrame = new JFrame("TableAndListModel example");
		o_JFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The scroll pane shows the table header and lets the rows scroll.
		o_JFrame.add(new JScrollPane(o_JTable), BorderLayout.CENTER);
		o_JFrame.add(o_JPanel, BorderLayout.SOUTH);
		o_JFrame.setSize(420, 300);
		o_JFrame.setVisible(true);
	}
}
