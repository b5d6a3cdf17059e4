package MiviRia;

import java.awt.Color;
import java.awt.EventQueue;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.Icon;

/**
 * Test model: a TableAndListModel over Items with a name column (0) and a number column (1).
 */
public class ItemModel extends TableAndListModel<ItemModel.Item>
{
	/** Test element, without its own toString, with a name, a number, its own property events and a look for renderers. */
	public static class Item
	{
		private String m_Name;
		private int m_Number;
		private String m_ToolTipText;
		private Icon m_Icon;
		private Color m_Foreground;
		private Color m_Background;
		/**
		 * Events name the Item as their source.
		 */
		private final PropertyChangeSupport m_PropertyChangeSupport = new PropertyChangeSupport(this);

		public Item(String p_Name, int p_Number)
		{
			m_Name = p_Name;
			m_Number = p_Number;
		}

		public String getName()
		{ return(m_Name); }

		public void setName(String p_Name)
		{
			String stringOld = m_Name;
			m_Name = p_Name;
			// Only the name fires an event; setNumber fires none. No event goes out when the old
			// and new name are equal and not null.
			m_PropertyChangeSupport.firePropertyChange("name", stringOld, p_Name);
		}

		public int getNumber()
		{ return(m_Number); }

		public void setNumber(int p_Number)
		{ m_Number = p_Number; }

		/** Sets what the renderers read through getToolTipText, getIcon, getForeground and getBackground. */
		public Item setLook(String p_ToolTipText, Icon p_Icon, Color p_Foreground, Color p_Background)
		{
			m_ToolTipText = p_ToolTipText;
			m_Icon = p_Icon;
			m_Foreground = p_Foreground;
			m_Background = p_Background;
			return(this);
		}

		public String getToolTipText()
		{ return(m_ToolTipText); }

		public Icon getIcon()
		{ return(m_Icon); }

		public Color getForeground()
		{ return(m_Foreground); }

		public Color getBackground()
		{ return(m_Background); }

		public void addPropertyChangeListener(PropertyChangeListener p_PropertyChangeListener)
		{ m_PropertyChangeSupport.addPropertyChangeListener(p_PropertyChangeListener); }

		public void removePropertyChangeListener(PropertyChangeListener p_PropertyChangeListener)
		{ m_PropertyChangeSupport.removePropertyChangeListener(p_PropertyChangeListener); }
	}

	public ItemModel(boolean p_AllowNullElement)
	{
		super(p_AllowNullElement);
	}

	public int getColumnCount()
	{ return(2); }

	public String getColumnName(int p_Column)
	{ return(p_Column == 0 ? "Name" : "Number"); }

	/**
	 * Every cell is editable, the name included.
	 */
	public boolean isCellEditable(int p_Row, int p_Column)
	{ return(true); }

	public Object getValue(Item p_Element, int p_Column)
	{
		if(p_Element == null)
			return(null);
		return(p_Column == 0 ? (Object)p_Element.getName() : (Object)p_Element.getNumber());
	}

	public void setValue(Item p_Element, Object p_Value, int p_Column)
	{
		// A null value becomes the name "null". Text that is not an int makes parseInt throw
		// NumberFormatException.
		if(p_Column == 0)
			p_Element.setName(String.valueOf(p_Value));
		else
			p_Element.setNumber(Integer.parseInt(String.valueOf(p_Value)));
	}

	/** Lets the event thread run what was queued so far, and what that queued in turn. */
	public static void flush() throws Exception
	{
		// Each invokeAndWait returns once everything queued before it has run. What that work
		// queues in turn runs before the next pass, so three passes cover three such levels. Must
		// not run on the event thread, where invokeAndWait throws.
		for(int intPass = 0; intPass < 3; intPass++)
			EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}
}
