package MiviRia;

import ElteNix.DocumentFilter_Double;
import ElteNix.DocumentFilter_Float;
import ElteNix.DocumentFilter_Integer;
import ElteNix.DocumentFilter_Long;
import ElteNix.DocumentFilter_Time;
import ElteNix.TextComparator;

import CyveNex.JCheckBox_RightClickToolTip;
import CyveNex.JLabel_RightClickToolTip;
import CyveNex.JPanel_RightClickToolTip;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EventListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * This class handles a ListModel and a TableModel in one.
 * Changes are mirrored to the TableModel and ListModel. 
 * Also a good performance, while large amount of elements are added to the 
 * List and/or Model.
 * To use this, create your own model and inherit this abstract class.
 * Should also be possible, to create an object of this class and implement
 * the abstract methods.
 * Works Thread save with the ArrayList object.
 * 
 * 
 * @param <T> Type of the elements.
 */
public abstract class TableAndListModel<T> extends AbstractTableModel
{
	// Constants ---------------------------------------------------------------------------------
	public static final String PROP_ELEMENTADDED="propElementAdded";
	public static final String PROP_ELEMENTREMOVED="propElementRemoved";
	public static final String PROP_ELEMENTCHANGED="propElementChanged";
	public static final String PROP_CLEARED="propCleared";
	
	// Members -----------------------------------------------------------------------------------
	/** Contains all elements of the whole model. */
	private ArrayList<T> m_Elements = null;
	
	/** Contains all elements of the TableModel (used for Performance and filtered elements). */
	private ArrayList<T> m_Elements_Table = null;
	
	/** Value, if the List can contain Null-Elements. 
	* (Should set right after the Constructor call. Else we miss some events.) */
	private boolean m_AllowNullElement = false;
	
	/** Object for synchronize the access to the ElementLists. */
	private final Object m_SyncObject = new Object();
	
	/** ListModel that is connected to this TableAndListModel. */
	private ListModel<T> m_ListModel = null;
	
	/** Reference to the PropertyChangeSupport class. */
	private SinglePropertyChangeSupport m_PropertyChangeSupport;
	
	/** Reference to this TableModel. */
	private TableAndListModel<T> m_SelfReference;
	
	// Functions in this Action -----------------------------------------------------------------
	/**
	 * The constructor creates a new TableAndListModel class to use later on in TableModel or ListModel function.
	 * 
	 * @param p_AllowNullElement=(true/false) Set if the List allows null-Elements for the list or not.
	 */
	public TableAndListModel(boolean p_AllowNullElement)
	{
		// initMembers resets the null flag to false, so the parameter must be applied after it,
		// never before.
		initMembers();
		m_SelfReference = this;
		m_AllowNullElement = p_AllowNullElement;
	}
	
	private void initMembers()
	{
		m_Elements = new ArrayList<T>();
		m_Elements_Table = new ArrayList<T>();
		m_AllowNullElement = false;
		
		// The property support is bound to this model as event source; it is created before any
		// element can be added.
		m_PropertyChangeSupport = new SinglePropertyChangeSupport(this);
	}
	
	/**
	 * Sets if the List can contain Null-Elements. 
	 * This only sets the match in the ListModel. Changing this can get some
	 * unsynchronizations in some models.
	 * (Should set right after the Constructor call. Else we miss some events.)
	*/
	public void setAllowNull(boolean p_AllowNullElement)
	{
		m_AllowNullElement = p_AllowNullElement;
	}

	/** return true, if the List can contain Null-Elements. */
	public boolean getAllowNull()
	{ return m_AllowNullElement; }
	
	/**
	 * Finish up the JTable. Use the rowSorter and rowFilter here.
	 * 
	 * @param p_JTable Table to use the TableModel.
	 * @param p_TableRowSorter TableRowSorter to use.
	 * @param p_RowFilter RowFilter to use.
	 */
	public void finishJTable(final JTable p_JTable, 
	                               final TableRowSorter p_TableRowSorter,
	                               final RowFilter p_RowFilter)
	{
		if (p_JTable == null)
			return;
		
		// Sorter and filter are set on the event thread; allRowsChanged runs before the filter so
		// the sorter works on the current rows.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				p_JTable.setRowSorter(p_TableRowSorter);
				if (p_TableRowSorter == null)
					return;
				
				p_TableRowSorter.allRowsChanged();
				
				p_TableRowSorter.setRowFilter(p_RowFilter);
			}
		});
	}

	/**
	 * Remove all elements.
	 * Also the ListModel is fully deleted.
	 */
	public void clear()
	{
		// Delete them in the general Element list.
		int intOldSize;
		
		synchronized(m_SyncObject)
		{
			intOldSize = m_Elements.size();
			m_Elements.clear();
		}
		
		// Fired with the old count as old value and 0 as new, so listeners see the size drop even
		// when the table part is still queued.
		m_PropertyChangeSupport.firePropertyChange(PROP_CLEARED, intOldSize, 0);
		
		if (EventQueue.isDispatchThread() == true)
			eventClear();
		else
		{
			// Off the event thread the table copy is emptied later; until then getRowCount still
			// reports the old rows while size() is already 0.
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					eventClear();
				}
			});
		}
		
		// Read once into a local so a ListModel attached from another thread between the check and
		// the call is not seen half-way.
		ListModel<T> o_ListModel = m_ListModel; // deklare it for threading
		if(o_ListModel != null)
			o_ListModel.clear_Internal();
	}
	
	/**
	 * Clear all table elements, but not in the list elements.
	 */
	private void eventClear()
	{
		// Delete them in the model
		int intRowCount;
		
		synchronized(m_SyncObject)
		{
			intRowCount = m_Elements_Table.size();
			if(intRowCount <= 0)
				return;
			
			m_Elements_Table.clear();
		}
		
		// Rows 0..intRowCount-1 are gone; with 5 rows this fires a delete of 0..4. The early
		// return above keeps an empty table from firing a range of 0..-1.
		fireTableRowsDeleted(0, intRowCount - 1);
	}
	
	/**
	 * Method to add the element to the List and Table collections.
	 * Automatically tries to update the JList and JTable, if their methods
	 * are called in the not eventThread.
	 * 
	 * @param p_Element Element to add.
	 * @return true, if it was added. false, if it was rejected or already contained.
	 */
	public boolean add(T p_Element)
	{ 
		return (addElement(p_Element));
	}
	
	/**
	 * Method to add the element to the List and Table collections.
	 * Automatically tries to update the JList and JTable, if their methods
	 * are called in the not eventThread.
	 * 
	 * @param p_Position position to add the element.
	 * @param p_Element Element to add.
	 */
	public boolean add(int p_Position, T p_Element)
	{
		return (addElement(p_Position, p_Element));
	}
	
	/**
	 * Method to add the element to the List collections.
	 * Automatically tries to update the JList, if it is called in the not 
	 * eventThread. Puts this at the end of the list.
	 * 
	 * @param p_Element Element to add.
	 */
	public boolean addElement(T p_Element)
	{
		return addElement(-1, p_Element);
	}
	
	/**
	 * Method to add a Object to the List collections.
	 * Automatically tries to update the JList, if it is called in the not eventThread.
	 * 
	 * @param p_Position Position to add the object. (is limited to size() <= position < 0  (end of list)
	 * @param p_Element Element to add.
	 */
	public boolean addElement(int p_Position, T p_Element)
	{
		ListModel<T> o_ListModel = m_ListModel;		
		// Null is rejected here unless this model allows it, but a connected ListModel that allows
		// null still receives it, so the two lists can differ on the null entry.
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
			{
				if(o_ListModel != null)
				{
					if(o_ListModel.getAllowNull() == true)
						o_ListModel.addElement_Internal(p_Element);
				}
				return(false);
			}
		}
		
		// Ensure Position (if Position can be used).
		int intPosition;
		synchronized (m_SyncObject)
		{
			// Duplicates are refused: an element equal to one already held is never added twice
			// and add returns false.
			if(m_Elements.contains(p_Element) == true) 
				return(false);
			
			// A null element is always placed first, whatever position was asked for.
			if(p_Element == null)
				intPosition = 0;
			else
			{
				// Out-of-range positions append: with 3 elements, -1 or 7 both give position 3.
				if ((p_Position < 0) || (p_Position > m_Elements.size()))
					intPosition = m_Elements.size();
				else
					intPosition = p_Position;
			}
			
			// Add to the general ArrayList
			m_Elements.add(intPosition, p_Element);
		}
		
		if(p_Element != null)
			m_PropertyChangeSupport.firePropertyChange(PROP_ELEMENTADDED, null, p_Element);
		else
			m_PropertyChangeSupport.firePropertyChange(PROP_ELEMENTADDED, "null", p_Element);
		
		// Try a visual addition of the element.
		if(EventQueue.isDispatchThread() == true)
			eventAddElement(intPosition, p_Element);
		else
		{
			// The position is copied into a final local so the queued runnable can capture it.
			final int intPositionIndex = intPosition;
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					eventAddElement(intPositionIndex, p_Element);
				}
			});
		}
		
		// Set also to the ListModel
		if(o_ListModel != null)
			o_ListModel.addElement_Internal(p_Element);
		
		return(true);
	}

	/**
	 * Implementation of addElement, but only on the visual Table-Map (and ArrayList)
	 * of this TableModel.
	 * 
	 * @param p_Position Position to add the element.
	 * @param p_Element Element to add.
	 */
	private void eventAddElement(int p_Position, T p_Element)
	{
		int intIndex;
		
		synchronized (m_SyncObject)
		{
			// The table copy is checked again on the event thread, because a queued add may meet
			// an element already inserted by another path.
			if(m_Elements_Table.contains(p_Element) == true) 
				return;
			
			// Try to insert in between.
			if ((p_Position < 0) || (p_Position > m_Elements_Table.size()))
				m_Elements_Table.add(p_Element);
			else
				m_Elements_Table.add(p_Position, p_Element);

			// The index is read back after insertion, so appended and inserted elements both fire
			// the row they really landed on.
			intIndex = m_Elements_Table.indexOf(p_Element);
		}
		
		fireTableRowsInserted(intIndex, intIndex);
	}
	

	/**
	 * Method to remove the element from the List and Table collections.
	 * Automatically tries to update the JList and JTable, if their methods
	 * are called in the not eventThread.
	 * 
	 * @param p_Element Element to remove.
	 */
	public boolean remove(T p_Element)
	{ 
		return removeElement(p_Element);
	}
	
	/**
	 * Method to remove the element from the List and Table collections.
	 * Automatically tries to update the JList and JTable, if their methods
	 * are called in the not eventThread.
	 * 
	 * @param p_Index Index of the object to remove
	 */
	public T remove(int p_Index)
	{
		// Negative indexes return null before taking the lock; the upper bound is checked inside
		// it.
		if (p_Index < 0)
			return (null);

		T o_Element;
		
		synchronized (m_SyncObject)
		{
			if (p_Index >= m_Elements.size())
				return (null);

			o_Element = m_Elements.get(p_Index);
		}
		
		// Removal goes by element, not index, so all mirrors drop the same object even if indexes
		// shifted meanwhile.
		if(removeElement(o_Element) == true)
			return(o_Element);
		
		return(null);
	}
	
	/**
	 * Method to remove the element from the collections.
	 * Also removes the item from the JTable and JList, if it is called
	 * in the event Thread.
	 * 
	 * @param p_Element Element to remove.
	 */
	public boolean removeElement(T p_Element)
	{
		ListModel<T> o_ListModel = m_ListModel;		
		if(m_AllowNullElement == false)
		{
			if (p_Element == null)
			{
				if(o_ListModel != null)
				{
					if(o_ListModel.getAllowNull() == true)
						o_ListModel.removeElement_Internal(p_Element);
				}
				return(false);
			}
		}
		
		// Try to delete the Element
		synchronized (m_SyncObject)
		{ 
			// Only the first equal element is removed; false means nothing was held and no events
			// are fired.
			if(m_Elements.remove(p_Element) == false)
				return(false);
		}
	
		if(p_Element != null)
			m_PropertyChangeSupport.firePropertyChange(PROP_ELEMENTREMOVED, p_Element, null);
		else
			m_PropertyChangeSupport.firePropertyChange(PROP_ELEMENTREMOVED, null, "null");
		
		// Try a visual removing of the element.
		if(EventQueue.isDispatchThread() == true)
			eventRemoveElement(p_Element);
		else
		{
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					eventRemoveElement(p_Element);
				}
			});
		}
		
		// Set also to the ListModel
		if(o_ListModel != null)
			o_ListModel.removeElement_Internal(p_Element);
		
		return(true);
	}

	/**
	 * Implementation of removeElement, but only on the visual Map (and ArrayList)
	 * of this TableModel.
	 * 
	 * @param p_Element Element to remove.
	 */
	private void eventRemoveElement(T p_Element)
	{
		int intIndex;
		
		synchronized (m_SyncObject)
		{
			// The row is looked up on the event thread, where the table copy can differ from the
			// full list after filtering or queued changes.
			intIndex = m_Elements_Table.indexOf(p_Element);
			
			if(intIndex < 0)
				return;
			
			m_Elements_Table.remove(intIndex);
		}
		
		fireTableRowsDeleted(intIndex, intIndex);
	}
	
	/**
	 * Adaption if an element is changed from outside.
	 * Fires a property change and updates the table row and the ListModel.
	 * 
	 * @param p_Element Element that has been changed.
	 */
	public void changedElement(final T p_Element)
	{
		// The property event is fired for every call, even for an element that is not in the
		// model.
		m_PropertyChangeSupport.firePropertyChange(PROP_ELEMENTCHANGED, null, p_Element);
		if(EventQueue.isDispatchThread() == true)
			eventChangedElement(p_Element);
		else
		{
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					eventChangedElement(p_Element);
				}
			});
		}
		
		ListModel<T> o_ListModel = m_ListModel; // deklare it for threading
		if(o_ListModel != null)
			o_ListModel.changedElement_Internal(p_Element);
	}

	/**
	 * Adaption if an element is changed from outside.
	 * 
	 * @param p_Element Element that has been changed.
	 */
	private void eventChangedElement(T p_Element)
	{
		// Null is ignored here unless allowed; an element not in the table fires nothing.
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return;
		}
		
		// Ask for the index of the element.
		int intIndex;
		
		synchronized (m_SyncObject)
		{
			intIndex = m_Elements_Table.indexOf(p_Element);
			if(intIndex < 0)
				return;
		}
		
		fireTableRowsUpdated(intIndex, intIndex);
	}
	
	/**
	 * Fetch the element of the specified Index. (With the normal List Sort)
	 * 
	 * @param p_Index Index of the element.
	 * @return element if found. Else null.
	 */
	public T get(int p_Index)
	{
		if (p_Index < 0)
			return (null);

		synchronized (m_SyncObject)
		{
			if (p_Index >= m_Elements.size())
				return (null);

			// get uses the full list order; getElementAt below uses the table copy, which can be
			// shorter or behind while updates are queued.
			return (m_Elements.get(p_Index));
		}
	}
	
	/**
	 * Fetch the element of the specified Index. (With the table-visiual model)
	 * 
	 * @param p_Index Index of the element.
	 * @return element if found. Else null.
	 */
	public T getElementAt(int p_Index)
	{
		if (p_Index < 0)
			return (null);

		synchronized (m_SyncObject)
		{
			if (p_Index >= m_Elements_Table.size())
				return (null);

			return (m_Elements_Table.get(p_Index));
		}
	}
	
	/**
	 * Returns the number of all elements of this container.
	 * Return the real size of this object.
	 * 
	 * @return number of all elements.
	 */
	public int size()
	{
		int size;
		
		synchronized(m_SyncObject)
		{ size = m_Elements.size(); }
		
		return(size);
	}
	
	/**
	 * Get the index, where the element is positioned.
	 * 
	 * @param p_Element Element to search for.
	 * @return index of the element. -1 if not found.
	 */
	public int indexOf(T p_Element)
	{
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return(-1);
		}
		
		synchronized(m_SyncObject)
		{ return (m_Elements.indexOf(p_Element)); }
	}
	
	/**
	 * Returns true, if the element is contained in the collection.
	 * 
	 * @param p_Element Element to search for.
	 * @return true, if the object is in the collection. false, if not.
	 */
	public boolean contains(T p_Element)
	{
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return(false);
		}
		
		synchronized(m_SyncObject)
		{ return (m_Elements.contains(p_Element)); }
	}
	
	/**
	 * Return the whole ArrayList in a array. (Generics of the data are lost!)
	 * Data are no new instances. They are the references of this container 
	 * of the data.
	 * 
	 * @return  (T[]) array of elements certain to T-Type.
	 */
	@SuppressWarnings("unchecked")
	public T[] getElementArray()
	{
		synchronized (m_SyncObject)
		{ return((T[])m_Elements.toArray()); }
	}

	/**
	 * Return the whole ArrayList.
	 * This is the internal list itself, not a copy. So Data should be set
	 * via this TableAndListModel.
	 * 
	 * @return ArrayList of elements certain to T-Type.
	 */
	public ArrayList<T> getElementArrayList()
	{
		// The lock guards only the read of the field; the returned list is the live one and any
		// later access to it is unsynchronized.
		synchronized (m_SyncObject)
		{ return(m_Elements); }
	}
	
	/**
	 * Return a fully copied ArrayList.
	 * Changes in this ArrayList won't effect the data. They are
	 * not connected to the Data. So Data should be set via this TableAndListModel.
	 * 
	 * @return ArrayList of elements certain to T-Type.
	 */
	public ArrayList<T> getElementArrayList_Safe()
	{
		ArrayList<T> o_ArrayList;
		
		synchronized (m_SyncObject)
		{
			// The copy is sized and filled under the lock, so it is a consistent snapshot of the
			// moment.
			o_ArrayList = new ArrayList<T>(m_Elements.size());
			o_ArrayList.addAll(m_Elements);
		}
		
		return(o_ArrayList);
	}
	
	// TableModel Functions --------------------------------------------------
	/**
	 * TableModel function: Returns the number of visual elements of this table.
	 * 
	 * @return number of all visual elements.
	 */
	public int getRowCount()
	{ 
		int size;
		
		synchronized(m_SyncObject)
		{ size = m_Elements_Table.size(); }
		
		return(size);
	}

	/**
	 * Get the index, where the element is positioned at the visual index.
	 * 
	 * @param p_Element Element to search for.
	 * @return index of the element. -1 if not found.
	 */
	public int getRowOf(T p_Element)
	{
		synchronized(m_SyncObject)
		{ return (m_Elements_Table.indexOf(p_Element)); }
	}

	/**
	 * TableModel Function: Clear the selection of the JTable
	 * 
	 * @param p_JTable JTable to use.
	 */
	public void clearSelection(final JTable p_JTable)
	{
		if(p_JTable == null)
			return;
		
		// Check if we already in the event-Thread.
		if(EventQueue.isDispatchThread() == true)
		{
			eventClearSelection(p_JTable);
			return;
		}
		
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				eventClearSelection(p_JTable);
			}
		});
	}

	private void eventClearSelection(JTable p_JTable)
	{
		if(p_JTable == null)
			return;
			
		p_JTable.clearSelection();
	}
	
	/**
	 * TableModel Function: Set a element to be active selected
	 * 
	 * @param p_JTable JTable to use.
	 * @param p_Element Element to select.
	 */
	public void setSelectedElement(final JTable p_JTable, final T p_Element)
	{
		if(p_JTable == null)
			return;

		if (EventQueue.isDispatchThread() == true)
		{
			eventSetSelectedElement(p_JTable, p_Element);
			return;
		}
		
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				eventSetSelectedElement(p_JTable, p_Element);
			}
		});
	}

	private void eventSetSelectedElement(JTable p_JTable, T p_Element)
	{
		if(p_JTable == null)
			return;
		
		// Element not in the list ?
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return;
		}
		
		int intRow;
		synchronized(m_SyncObject)
		{
			// getRowOf gives a model index; it must be converted to a view index before selecting,
			// because a sorter or filter reorders rows.
			intRow = getRowOf(p_Element);
			if(intRow < 0)
				return; // Element not found ! Reject selecting.
			intRow = p_JTable.convertRowIndexToView(intRow);
			// A filtered-out row converts to -1, so both bounds are checked before selecting.
			if(intRow >= p_JTable.getRowCount())
				return; // Element not in the view ! Reject selecting.
			if(intRow < 0)
				return; // Element not in the view ! Reject selecting.
		}
		
		p_JTable.setRowSelectionInterval(intRow, intRow);
	}
	
	/**
	 * TableModel Function: Add somehow a element to the row selection.
	 * 
	 * @param p_JTable JTable to use.
	 * @param p_Element Element to search for in the TableModel.
	 */
	public void addSelectedElement(final JTable p_JTable, final T p_Element)
	{
		if (EventQueue.isDispatchThread() == true)
		{
			eventAddSelectedElement(p_JTable, p_Element);
			return;
		}
		
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				eventAddSelectedElement(p_JTable, p_Element);
			}
		});
	}

	private void eventAddSelectedElement(JTable p_JTable, T p_Element)
	{
		if(p_JTable == null)
			return;
		
		// Element not in the list ?
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return;
		}
		
		int intRowSelect;
		synchronized(m_SyncObject)
		{
			intRowSelect = getRowOf(p_Element);
			if(intRowSelect < 0)
				return; // Element not found ! Reject selecting.
			intRowSelect = p_JTable.convertRowIndexToView(intRowSelect);
			if(intRowSelect >= p_JTable.getRowCount())
				return; // Element not in the view ! Reject selecting.
			if(intRowSelect < 0)
				return; // Element not in the view ! Reject selecting.
			// Already selected ?
			int[] intSelectedRows = p_JTable.getSelectedRows(); // already view index
			// The duplicate check only runs when more than one row is selected; with a single
			// selected row the interval is added again.
			if(intSelectedRows.length > 1)
			{
				// More then one row is already selected.
				for(int intRow = 0; intRow < intSelectedRows.length; intRow++)
				{
					if(intRowSelect == intSelectedRows[intRow])
						return; // Already selected -> reject selecting !
				}
			}
		}
		
		p_JTable.addRowSelectionInterval(intRowSelect, intRowSelect);
	}

	/**
	 * TableModel Function: Remove somehow a element from the row selection.
	 * 
	 * @param p_JTable JTable to use.
	 * @param p_Element Element to search for in the TableModel.
	 */
	public void removeSelectedElement(final JTable p_JTable, final T p_Element)
	{
		if (EventQueue.isDispatchThread() == true)
		{
			eventRemoveSelectedElement(p_JTable, p_Element);
			return;
		}
		
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				eventRemoveSelectedElement(p_JTable, p_Element);
			}
		});
	}

	private void eventRemoveSelectedElement(JTable p_JTable, T p_Element)
	{
		if(p_JTable == null)
			return;
		
		// Element not in the list ?
		if(m_AllowNullElement == false)
		{
			if(p_Element == null)
				return;
		}
		
		int intRowSelected;
		synchronized(m_SyncObject)
		{
			intRowSelected = getRowOf(p_Element);
			if(intRowSelected < 0)
				return; // Element not found ! Reject selecting.
			intRowSelected = p_JTable.convertRowIndexToView(intRowSelected);
			if(intRowSelected >= p_JTable.getRowCount())
				return; // Element not in the view ! Reject selecting.
			if(intRowSelected < 0)
				return; // Element not in the view ! Reject selecting.
			// Check if it is selected
			int[] intSelectedRows = p_JTable.getSelectedRows(); // already view index
			int intRow;
			// The loop ends with intRow equal to the array length when the row is not selected,
			// which the check below uses.
			for(intRow = 0; intRow < intSelectedRows.length; intRow++)
			{
				if(intRowSelected == intSelectedRows[intRow])
					break;
			}
			if (intRow >= intSelectedRows.length)
				return; // Element not in the selection. Reject removing.
		}
		
		p_JTable.removeRowSelectionInterval(intRowSelected, intRowSelected);
	}
	
	/**
	 * TableModel Function: Get selected element from JTable
	 * 
	 * @param p_JTable JTable to get from.
	 * @return selected Element. null, if nothing is selected.
	 */
	public T getSelectedElement(JTable p_JTable)
	{
		if(p_JTable == null)
			return(null);

		int intRow = p_JTable.getSelectedRow();
		if(intRow < 0)
			return(null);
		
		// The view row is converted to a model row, then looked up in the table copy, which the
		// table shows, not the full list.
		intRow = p_JTable.convertRowIndexToModel(intRow);
		
		return(getElementAt(intRow));
	}

	/**
	 * TableModel function: Checks if the selected items are visible and sets
	 * the scrollpane to the row of the Selected element.
	 * Scrolls to the lowest selected item, if more then one element is selected.
	 * Uses the smallest offset to center the item in the view.
	 * 
	 * @param p_JTable JTable to use.
	 */
	public void scrollToSelection(JTable p_JTable)
	{
		if (p_JTable == null)
			return;

		int intIndex = -1;
		int intSelectedRow = 0;
		
		if(p_JTable.getParent() instanceof JViewport)
		{
			JViewport o_JViewport = (JViewport)p_JTable.getParent();
			// The highest selected view row wins, so with rows 2, 5 and 9 selected the view
			// scrolls to row 9.
			int[] o_SelectedRows = p_JTable.getSelectedRows();
			for(int intSelected = 0; intSelected < o_SelectedRows.length; intSelected++)
			{
				try
				{ intSelectedRow = o_SelectedRows[intSelected]; }
				catch(Exception e)
				{ continue; }
				if(intSelectedRow > intIndex)
					intIndex = intSelectedRow;
			}
			if (intIndex < 0)
				return;
			
			Rectangle o_CellRect = p_JTable.getCellRect(intIndex, 0, true);
			Rectangle o_ViewportRect = o_JViewport.getViewRect();
			
			// Scrolling happens only when the middle of the cell is outside the visible area; a
			// partly shown row is left as is.
			if((o_CellRect.y + (o_CellRect.height / 2) < o_ViewportRect.y) || (o_CellRect.y + (o_CellRect.height / 2) > (o_ViewportRect.y + o_ViewportRect.height)))	  
			{
				// Translate no matter where in the viewport
				o_CellRect.setLocation(o_CellRect.x-o_ViewportRect.x, o_CellRect.y - o_ViewportRect.y);
				// now add "some" offset
				int intCenterY=(o_ViewportRect.height-o_CellRect.height)/2;
				// When the cell lies above the centre the offset becomes negative, so the
				// rectangle is shifted the other way.
				if (o_CellRect.y < intCenterY)
					intCenterY= -intCenterY;
				o_CellRect.translate(0, intCenterY);
				o_JViewport.scrollRectToVisible(o_CellRect);
			}
		}
	}

	public abstract int getColumnCount();
	public abstract String getColumnName(int p_Column);
	public abstract boolean isCellEditable(int p_Row, int p_Column);
	
	public Class<? extends Object> getColumnClass(int c)
	{
		// The column class is taken from row 0; with an empty table, or a null value in row 0, the
		// column is typed as Object.
		Object o_Object = getValueAt(0, c);
		if(o_Object == null)
			return(Object.class);
		return(o_Object.getClass());
	}
	
	public Object getValueAt(int p_Row, int p_Column)
	{
		// Get the Element to get the value from.
		T o_Element;
		synchronized(m_SyncObject)
		{
			// Out-of-range rows give a null element to getValue, so subclasses must handle null.
			if(p_Row < 0)
				o_Element = null;
			else
			if (p_Row >= m_Elements_Table.size())
				o_Element = null;
			else
				o_Element = m_Elements_Table.get(p_Row);
		}
		
		// Return the info.
		return(getValue(o_Element, p_Column));
	}
	
	/**
	 * Sub Table Model Method: get the value of a column in a row.
	 * 
	 * @param p_Element Element at the Row.
	 * @param p_Column Column Index to get the value from.
	 * @return Object value of the element at the column.
	 */
	public abstract Object getValue(T p_Element, int p_Column);
	
	/**
	 * Gives a value to the element at the posiotn/table.
	 * Value-Type has to be known from the program and from getValueAt Method.
	 * 
	 * 	o_Element.someMethod((Type)p_Value));
	 * 
	 * Calls the fireTableCellUpdated Event afterwards.
	 * 
	 * @param p_Value Value to set to the element.
	 * @param p_Row Row of the element to set the value.
	 * @param p_Column Column of the element to set the value.
	 */
	public void setValueAt(Object p_Value, int p_Row, int p_Column)
	{
		synchronized(m_SyncObject)
		{
			if(p_Row < 0)
				return;
			if (p_Row >= m_Elements_Table.size())
				return;

			T o_Element = m_Elements_Table.get(p_Row);
			// setValue runs while holding the model lock, so a subclass must not wait on other
			// threads from there.
			setValue(o_Element, p_Value, p_Column);
		}
		
		// The update event is fired on the calling thread, not moved to the event thread.
		fireTableCellUpdated(p_Row, p_Column);
	}

	/**
	 * Sub Table Model Method: Gives a value to the element at the posiotn/table.
	 * Value-Type has to be known from the program and from getValueAt Method.
	 * 
	 * 	o_Element.someMethod((Type)p_Value));
	 * 
	 * @param p_Element Element of the row to set the value.
	 * @param p_Value Value to set to the element.
	 * @param p_Column Column of the element to set the value.
	 */
	public abstract void setValue(T p_Element, Object p_Value, int p_Column);
	
	/**
	 * Calls this method only in the EventThread. (Wrapper around the fireTableDataChanged-Method)
	 */
	public void fireTableDataChanged()
	{
		// Events fired from another thread are queued to the event thread so table listeners only
		// ever see them there.
		if(EventQueue.isDispatchThread() == true)
			super.fireTableDataChanged();
		else
			EventQueue.invokeLater(new Runnable(){public void run(){callFireTableChanged();}});
	}

	/**
	 * The helper is needed because super cannot be called from inside the anonymous Runnable.
	 */
	private void callFireTableChanged()
	{ super.fireTableDataChanged(); }
	
	/**
	 * Calls this method only in the EventThread. (Wrapper around the fireTableStructureChanged-Method)
	 */
	public void fireTableStructureChanged()
	{
		if(EventQueue.isDispatchThread() == true)
			super.fireTableStructureChanged();
		else
			EventQueue.invokeLater(new Runnable(){public void run(){callFireTableStructureChanged();}});
	}

	private void callFireTableStructureChanged()
	{ super.fireTableStructureChanged(); }
	
	// Only for the use in subclass(es) implementing the TableModel & ListModel class and the RowFilter interface ---------------------------------------------------------
	/**
	 * Adds a PropertyChangeListener.<br><br>
	 * 
	 * @param p_PropertyChangeListener Listener to add.
	 */
	public void addPropertyChangeListener(PropertyChangeListener p_PropertyChangeListener)
	{
		// A null listener is ignored instead of being passed on.
		if(p_PropertyChangeListener == null) 
			return;
		
		m_PropertyChangeSupport.addPropertyChangeListener(p_PropertyChangeListener);
	}
	
	/**
	 * Remove a PropertyChangeListener.<br><br>
	 * 
	 * @param p_PropertyChangeListener Listener to remove.
	 */
	public void removePropertyChangeListener(PropertyChangeListener p_PropertyChangeListener)
	{
		if(p_PropertyChangeListener == null) 
			return;
		
		m_PropertyChangeSupport.removePropertyChangeListener(p_PropertyChangeListener);
	}
	
	/**
	 * Returns the normal String comparator of the TextComparator.
	 * 
	 * @return comparator.
	 */
	public static TextComparator.StringComparator_Normal getStringComparator_Normal()
	{ return(TextComparator.getStringComparator_Normal()); }

	/**
	 * Returns the Integer String comparator of the TextComparator.
	 * 
	 * @return comparator.
	 */
	public static TextComparator.StringComparator_Integer getStringComparator_Integer()
	{ return(TextComparator.getStringComparator_Integer()); }
	
	/**
	 * Returns the Double String comparator of the TextComparator.
	 * 
	 * @return comparator.
	 */
	public static TextComparator.StringComparator_Double getStringComparator_Double()
	{ return(TextComparator.getStringComparator_Double()); }
	
	/**
	 * Returns the Float String comparator of the TextComparator.
	 * 
	 * @return comparator.
	 */
	public static TextComparator.StringComparator_Float getStringComparator_Float()
	{ return(TextComparator.getStringComparator_Float()); }
	
	/**
	 * Returns the Time String comparator of the TextComparator.
	 * 
	 * @return comparator.
	 */
	public static TextComparator.StringComparator_Time getStringComparator_Time()
	{ return(TextComparator.getStringComparator_Time()); }
	
	// Mirror the Table to a Combobox ListModel -----------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Returns the ListModel connected to this TableAndListModel.
	 * Creates it on the first call and fills it with the table elements.
	 * 
	 * @return connected ListModel.
	 */
	public ListModel<T> getListModel()
	{
		// The check and assignment are locked, so two threads calling at once get the same
		// ListModel.
		synchronized(m_SyncObject)
		{
			if(m_ListModel == null)
			{
				m_ListModel = new ListModel<T>(this);
				if(EventQueue.isDispatchThread() == true)
					eventNewListModel();
				else
				{
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							eventNewListModel();
						}
					});
				}
			}
			
			return(m_ListModel);
		}
	}
	
	/** Fills the new ListModel with the elements of the table. */
	private void eventNewListModel()
	{
		ListModel<T> o_ListModel = m_ListModel;
		if(o_ListModel == null)
			return;
		
		// The new ListModel is filled from the table copy, so elements not yet shown in the table,
		// or filtered out of it, are left out.
		synchronized(m_SyncObject)
		{
			for(int intElement = 0; intElement < m_Elements_Table.size(); intElement++)
			{
				o_ListModel.addElement_Internal(m_Elements_Table.get(intElement));
			}
		}
	}

	/** 
	 * Data object used filtering the table-list. Used as a DataSource.
	 * You can modify with this object also the TableAndListModel, because
	 * also the model has a mirrored list.
	 * I have put this as an inner class. Then we don't have to introduce
	 * another Type, while we can see, it is the subtype of this class (that we
	 * are developing at the moment).
	 * Should do some things in "set"-Type Actions in the generated TableModel.
	 * 
	 * I put this as an static inner class, so we can also use this with not instanced
	 * TableModel and still a certain Type can be used.
	 */
	public static class ListModel<T> extends DefaultComboBoxModel<T> implements PropertyChangeListener
	{
		/** Owner TableModel. (NULL, if no connected at the moment.) */
		private TableAndListModel<T> m_TableAndListModel;
		
		/** Collection of all existing elements. */
		private ArrayList<T> m_Elements;
		
		/** Collection of the elements filtered out by the filter method. */
		private ArrayList<T> m_Elements_FilteredNot;
	
		/** Temp Collection for the filter method. */
		private ArrayList<T> m_ElementsTemp;
		
		/** EventListener Object, used for storing all the listeners. */
		protected EventListenerList m_ListenerList;
		
		/** Variable if object PropertyChange Events should be used. */
		protected boolean m_UsePropertyChange;
		
		/** List of ListModelWrapper(s) that are connected to this Model. */
		protected ArrayList<ListModelWrapper<T>> m_ListModelWrappers;
		
		/** Value, if the List can contain Null-Elements. */
		private boolean m_AllowNullElement;
		
		/** Method to access the String to sort for. */ 
		private Method m_GetSortStringMethod;
		
		/** Sorting method compare to ignore case of sensitivity. */
		private boolean m_SortCompare_IgnoreCase;
		
		/** Method to access the String to get for the Name. */ 
		private Method m_GetNameMethod;
		
		/** User Comparator for sorting methode. */
		private Comparator<T> m_SortComparator;
		
		/** Object for the Synch. on the ArrayList. */
		private final Object m_SyncElements = new Object();
		/** Object for the Synch. on the EventListeners. */
		private final Object m_SyncEventListeners = new Object();
		/** Object for the Synch. on the Wrappers. */
		private final Object m_SyncWrappers = new Object();
		
		/**
		 * Constructor creates a ListModel without a connected TableModel.
		 */
		public ListModel(boolean p_AllowNullElement)
		{
			initMembers();
			m_AllowNullElement = p_AllowNullElement;
		}
		
		/**
		* Constructor creates a ListModel without a connected TableModel.
		*/
		public ListModel(boolean p_AllowNullElement, boolean p_UsePropertyChange)
		{
			initMembers();
			
			m_AllowNullElement = p_AllowNullElement;
			m_UsePropertyChange = p_UsePropertyChange;
		}
		
		public ListModel(TableAndListModel<T> p_TableAndListModel)
		{
			initMembers();
			
			m_TableAndListModel = p_TableAndListModel;
			// The null rule is copied from the owner once; changing it on the owner later does not
			// change it here.
			m_AllowNullElement = p_TableAndListModel.getAllowNull();
		}
		
		/**
		 * Initialise the table members.
		 */
		private void initMembers()
		{
			m_TableAndListModel = null;
			m_Elements = new ArrayList<T>();
			m_Elements_FilteredNot = new ArrayList<T>();
			m_ElementsTemp = new ArrayList<T>();
			m_AllowNullElement = false;
			
			m_GetSortStringMethod = null;
			m_SortCompare_IgnoreCase = true;
			m_GetNameMethod = null;
			m_SortComparator = null;
			
			m_ListenerList = new EventListenerList();
			m_UsePropertyChange = false;
			
			m_ListModelWrappers = new ArrayList<ListModelWrapper<T>>();
		}

		/** 
		 * Close this list. 
		 * Clear all elements, remove the listeners and the connected wrapper(s).
		 */
		public void close()
		{
			clearListDataListeners();
			
			synchronized(m_SyncWrappers)
			{
				// Wrappers are removed from the end so removing does not shift the ones still to
				// visit.
				for(int intWrapper = m_ListModelWrappers.size() - 1; intWrapper >=0; intWrapper--)
				{
					ListModelWrapper o_ListModelWrapper = m_ListModelWrappers.get(intWrapper);
					removeListModelWrapper(o_ListModelWrapper);
				}
			}
			
			// clear goes through the owner when one is set, so close also empties the connected
			// table.
			clear();
		}

		/** 
		 * Sets if the List can contain Null-Elements. (accessible from the outside)
		 * This only sets the match in the ListModel. But changing this can get some
		 * unsynchronizations in some models.
		 * Provided that the list is blank, this complies.
		 * (Should set right after the Constructor call. Else we miss some events.)
		*/
		public void setAllowNull(boolean p_AllowNullElement)
		{ m_AllowNullElement = p_AllowNullElement; }
		
		/** return true, if the List can contain Null-Elements. */
		public boolean getAllowNull()
		{ return(m_AllowNullElement); }

		/**
		 * Set a GetMethod for sorting an Object of this class.
		 * Returns the String that can be sorted for.
		 * (has to be sorted ascending)
		 * <p>
		 * Use a low/high compare with a boolean that has to be specified.
		 * <p>
		 * If you specify p_Class = null and/or p_MethodName=null, then the 
		 * getSort Method gets erased.
		 * 
		 * @param p_Class Class referred to the Type of class T. Then objects can be accessed fro the List.
		 * @param p_MethodName Name of the Method used to get the SortString for the Objecttype.
		 * @param p_IgnoreCase Value, if the case sensitive should be considered by sorting or not.
		 */
		public void setGetSortStringMethod(Class<T> p_Class, String p_MethodName, boolean p_IgnoreCase)
		{
			Method o_Method;
			
			// A null class or name clears the method, but the code still runs on; the failing
			// lookup then also leaves it null.
			if((p_Class == null)||(p_MethodName == null))
				m_GetSortStringMethod = null;
			
			// Get the Method of the Object to sort 
			try
			{ 
				o_Method = p_Class.getMethod(p_MethodName); 
				// Only methods with no parameters returning exactly String are accepted; anything
				// else leaves no sort method.
				if(o_Method.getReturnType() != String.class)
					o_Method = null;
			}
			catch (Exception e) 
			{ o_Method = null; }
			m_GetSortStringMethod = o_Method;
			
			// Sorting parameter
			m_SortCompare_IgnoreCase = p_IgnoreCase;
			
			// The change of the Sort Method wants to initiate a instant resort.
			if((m_GetSortStringMethod != null)&&(m_SortComparator == null))
			{
				ArrayList<T> o_Elements;
				// A copy is sorted because resort removes and re-adds elements in m_Elements,
				// which would break an index loop over the list itself.
				synchronized(m_SyncElements)
				{
					o_Elements = new ArrayList<T>(m_Elements.size());
					o_Elements.addAll(m_Elements);
				}
				// Has to be outside of the synchronized, because THIS actually is also same ArrayList !
				for(int intElement = 0; intElement < o_Elements.size(); intElement++)
				{
					T o_Element = o_Elements.get(intElement);
					resort(o_Element);
				}
			}
		}
		
		/** Returns the Method for the Sortstring. */ 
		public Method getSortStringMethod()
		{ return(m_GetSortStringMethod); }

		/** Returns the Method name for the Sortstring. */ 
		public String getSortStringMethodName()
		{
			if(m_GetSortStringMethod == null)
				return("");
			
			return(m_GetSortStringMethod.getName());
		}
		
		/**
		 * Get the String that is used for the Sorting of the 
		 * elements in this class. Returns the class-method of the objects implemented in this class.
		 * 
		 * @param p_Element Element to get the SortString from.
		 * @return String that is used for the Comparison (ascending).
		 */
		public String getSortString(T p_Element)
		{
			if(p_Element == null)
			{
				// A null element gives an empty sort string only when null is allowed; otherwise
				// the invoke below fails and also gives "".
				if(m_AllowNullElement == true) 
					return(""); // List with Null in it, has to be full supported.
			}
			
			if(m_GetSortStringMethod == null) 
				return(""); // There is nothing to be used
		 
			// A sort string of null is taken as "", so the comparisons never get null.
			try
			{ String stringSort = (String) m_GetSortStringMethod.invoke(p_Element); return((stringSort == null) ? "" : stringSort); }
			catch (Exception e)
			{ return(""); } // Method could not be invoked (anyhow the Object is wrong by static)
		}
		
		/**
		 * Searches for an element using the Sortstring Method.
		 * 
		 * Compare to IgnoreCase and does contains.
		 * So the Search String doesn't have to match, but the searchString
		 * has to be included in the elements String to be returned.
		 * If none is found, null is returned.
		 * 
		 * @param p_SearchString String to search for in the ListModel.
		 * 
		 * @return T Element, if found. null if not found.
		 */
		public T findBySortMethod(String p_SearchString)
		{
			if(p_SearchString == null)
				return(null);
			if(p_SearchString.length() <= 0)
				return(null);
			
			T o_Element;
			String stringSort;
			synchronized(m_SyncElements)
			{
				for(int intElement = 0; intElement < m_Elements.size(); intElement++)
				{
					o_Element = m_Elements.get(intElement);
					stringSort = getSortString(o_Element);
					if(stringSort == null)
						continue;
					
					// A shorter string cannot contain the search text, so it is skipped before
					// lowering case.
					if(stringSort.length() < p_SearchString.length())
						continue;
					
					// The first match in list order is returned, not the best match.
					if(stringSort.toLowerCase().contains(p_SearchString.toLowerCase()) == true)
						return(o_Element);
				}
			}	
			
			return(null);
		}
		
		/** 
		 * Set a GetNameMethod.
		 * <p>
		 * If you specify p_Class = null and/or p_GetNameMethodeName=null, then the
		 * getName Method gets erased.
		 * 
		 * @param p_Class Class referred to the Type of class T. Objects can be accessed from List.
		 * @param p_GetNameMethodeName Name of the Method used to get the Name for the Objecttype.
		 */
		public void setGetNameMethod(Class p_Class, String p_GetNameMethodeName)
		{
			Method o_Method;
			
			if((p_Class == null)||(p_GetNameMethodeName == null))
				m_GetNameMethod = null;
			
			// Get the Method of the Object to get the name
			try
			{ 
				o_Method = p_Class.getMethod(p_GetNameMethodeName); 
				// Only a no-parameter method returning exactly String is kept.
				if(o_Method.getReturnType() != String.class)
					o_Method = null;
			}
			catch (Exception e) 
			{ 
				o_Method = null;
				m_GetNameMethod = null;
			}
			
			m_GetNameMethod = o_Method;
		}
		
		/** Returns the Method for the Name. */ 
		public Method getNameMethode()
		{ return(m_GetNameMethod); }

		/** Returns the Method name of the functionality for the Name. */ 
		public String getNameMethodeName()
		{
			if(m_GetNameMethod != null)
				return(m_GetNameMethod.getName());
			return("");
		}
		
		/**
		 * Get the String that is used for the Name 
		 * of the element in this class. 
		 * 
		 * @param p_Element Element to get the name from.
		 * @return String that is used for the Display.
		 */
		public String getNameString(T p_Element)
		{
			if(p_Element == null)
			{
				if(m_AllowNullElement == true) 
					return(""); // List with Null in it, has to be full supported.
			}
			
			if(m_GetNameMethod == null) 
				return(""); // There is nothing to be used
		 
			// A name of null is taken as "", so a filter never gets null.
			try
			{ String stringName = (String) m_GetNameMethod.invoke(p_Element); return((stringName == null) ? "" : stringName); }
			catch (Exception e)
			{ return(""); } // Method could not be invoked (anyhow the Object is wrong by static)
		}
		
		/**
		 * Searches for an element using the Name Method.
		 * 
		 * Compare to IgnoreCase and does contains.
		 * So the Search String doesn't have to match, but the searchString
		 * has to be included in the elements String to be returned.
		 * If none is found, null is returned.
		 * 
		 * @param p_SearchNameString String to search for in the ListModel.
		 * 
		 * @return T Element, if found. null if not found.
		 */
		public T findByName(String p_SearchNameString)
		{
			if(p_SearchNameString == null)
				return(null);
			if(p_SearchNameString.length() <= 0)
				return(null);
			
			String stringSearchName_LowerCase = p_SearchNameString.toLowerCase();
			T o_Element;
			String stringName;
			synchronized(m_SyncElements)
			{
				for(int intElement = 0; intElement < m_Elements.size(); intElement++)
				{
					o_Element = m_Elements.get(intElement);
					stringName = getNameString(o_Element);
					if(stringName == null)
						continue;
					
					if(stringName.length() < stringSearchName_LowerCase.length())
						continue;
					
					// The search text is lower-cased once before the loop, the name on each step.
					if(stringName.toLowerCase().contains(stringSearchName_LowerCase) == true)
						return(o_Element);
				}
			}	
			
			return(null);
		}

		/** 
		 * Sets a user Comparator to sort.
		 * @param p_Comparator Comparator to use for the sort of the list.
		 */
		public void setSortComparator(Comparator<T> p_Comparator)
		{
			m_SortComparator = p_Comparator;
			
			// The change of the Sort Method wants to initiate a instant resort.
			if(m_SortComparator != null)
			{
				ArrayList<T> o_Elements;
				synchronized(m_SyncElements)
				{
					o_Elements = new ArrayList<T>(m_Elements.size());
					o_Elements.addAll(m_Elements);
				}
				// Has to be outside of the synchronized, because THIS actually is also same ArrayList !
				for(int intElement = 0; intElement < o_Elements.size(); intElement++)
				{
					T o_Element = o_Elements.get(intElement);
					resort(o_Element);
				}
			}
		}
		
		/** Gets the set user Comparator. */
		public Comparator<T> getSortComparator()
		{ return(m_SortComparator); }
		
		/**
		 * Adds a PropertyChangeListener to the Element class of this Collection,
		 * if this class has the addPropertyChangeListener Method. So this can be
		 * used with Elements, that have a other Element_Super-Class.
		 * <p>
		 * 
		 * @param p_Element Element where the PropertyChangeListener has to be added.
		 */
		@SuppressWarnings("unchecked")
		protected void call_AddPropertyChangeListener(T p_Element)
		{
			if(p_Element == null)
				return;
			
			Method o_Method = null;
			
			// Try to get the Method addPropertyChangeListener.
			try
			{ o_Method = p_Element.getClass().getMethod("addPropertyChangeListener", PropertyChangeListener.class); }
			catch(Exception e)
			{ o_Method = null; }
			
			// Method def. found.
			if(o_Method != null)
			{
				try
				{ o_Method.invoke(p_Element, this); }
				catch(Exception e)
				{ o_Method = null; }
			}
		}

		/**
		 * Removes a PropertyChangeListener to the Element class of this Collection,
		 * if this class has the removePropertyChangeListener Method. So this can be
		 * used with Elements, that have a other Element_Super-Class.
		 * <p>
		 * 
		 * @param p_Element Element where the PropertyChangeListener has to be removed.
		 */
		@SuppressWarnings("unchecked")
		protected void call_RemovePropertyChangeListener(T p_Element)
		{
			if(p_Element == null)
				return;
			
			Method o_Method = null;

			// Try to get the Method removePropertyChangeListener.
			try
			{ o_Method = p_Element.getClass().getMethod("removePropertyChangeListener", PropertyChangeListener.class); }
			catch(Exception e)
			{ o_Method = null; }
			
			// Method def. found.
			if(o_Method != null)
			{
				try
				{ o_Method.invoke(p_Element, this); }
				catch(Exception e)
				{ o_Method = null; }
			}
		}
		
		// Methods similar to a ListModel-Interface
		public void clear()
		{
			// This should go over the TableModel, so also the table in synchronized
			TableAndListModel<T> o_TableAndListModel = m_TableAndListModel;
			// Clearing goes through the owner first, which in turn calls clear_Internal, so table
			// and list are emptied together.
			if(o_TableAndListModel != null)
				o_TableAndListModel.clear();
			else
				clear_Internal();
		}
		
		public void clear_Internal()
		{
			synchronized(m_SyncElements)
			{
				// Listeners are detached from every element before the list is dropped, so cleared
				// elements no longer call back into this model.
				if(m_UsePropertyChange == true)
				{
					T o_Element;
					for(int intElement = 0; intElement < m_Elements.size(); intElement++)
					{
						o_Element = m_Elements.get(intElement);
						if(o_Element != null)
							call_RemovePropertyChangeListener(o_Element);
					}
				}
			
				m_Elements.clear();
				
				// Check if the eventThread is on, that this also can be synchronized
				if(EventQueue.isDispatchThread() == true)
					super.removeAllElements();
				else
				{
					// Off the event thread, the combo box content is emptied later while
					// m_Elements is already empty.
					EventQueue.invokeLater(new Runnable()
					{ 
						public void run()
						{ removeAllElements(); }
					});
				}		
			}
		}
		
		/**
		 * The return value is decided before adding: false for duplicates, for filtered-out
		 * elements and for refused null. The add runs in every case.
		 */
		public boolean add(T p_Element)
		{
			// First the true/false of the add.
			boolean boolAdded = true;
			
			synchronized(m_SyncElements)
			{
				if(p_Element == null)
				{
					if(m_AllowNullElement == true)
					{
						if(m_Elements.contains(p_Element) == true)
							boolAdded = false;
						if((boolAdded == true)
						 &&(m_Elements_FilteredNot.contains(p_Element) == true))
							boolAdded = false;
					}
					else
					{
						boolAdded = false;
					}
				}
				else
				{
					if(m_Elements.contains(p_Element) == true)
						boolAdded = false;
					if((boolAdded == true)
					 &&(m_Elements_FilteredNot.contains(p_Element) == true))
						boolAdded = false;
				}
			}
			
			// Add
			addElement(p_Element);
			
			return(boolAdded);
		}
		
		public boolean add(int p_Index, T p_Element)
		{

			// First the true/false of the add.
			boolean boolAdded = true;
			
			synchronized(m_SyncElements)
			{
				if(p_Element == null)
				{
					if(m_AllowNullElement == true)
					{
						if(m_Elements.contains(p_Element) == true)
							boolAdded = false;
						if((boolAdded == true)
						 &&(m_Elements_FilteredNot.contains(p_Element) == true))
							boolAdded = false;
					}
					else
					{
						boolAdded = false;
					}
				}
				else
				{
					if(m_Elements.contains(p_Element) == true)
						boolAdded = false;
					if((boolAdded == true)
					 &&(m_Elements_FilteredNot.contains(p_Element) == true))
						boolAdded = false;
				}
			}
			
			// Add
			addElement(p_Index, p_Element);
			
			return(boolAdded);
		}
		
		@Override
		public void addElement(T p_Element)
		{
			TableAndListModel<T> o_TableAndListModel = m_TableAndListModel;
			
			if(p_Element == null)
			{
				if(m_AllowNullElement == true)
					addElement_Internal(p_Element);

				// For null, this list and the owner each decide by their own null rule, so null
				// can end up in only one of them.
				if((o_TableAndListModel != null)
				 &&(o_TableAndListModel.getAllowNull() == true))
				{
					o_TableAndListModel.addElement(p_Element);
				}
				return;
			}
				
			// With an owner the element goes through the owner, which forwards it back here
			// through addElement_Internal, keeping both in step.
			if(o_TableAndListModel != null)
				o_TableAndListModel.addElement(p_Element);
			else
				addElement_Internal(p_Element);
		}
		
		public void addElement(int p_Index, T p_Element)
		{
			TableAndListModel<T> o_TableAndListModel = m_TableAndListModel;
			
			if(p_Element == null)
			{
				if(m_AllowNullElement == true)
					addElement_Internal(p_Index, p_Element);
					
				if((o_TableAndListModel != null)
				 &&(o_TableAndListModel.getAllowNull() == true))
				{
					o_TableAndListModel.addElement(p_Element);
				}
				return;
			}
		
			// The index insert is made here first; the owner's call then reaches
			// addElement_Internal, which finds the element present and skips it.
			addElement_Internal(p_Index, p_Element);

			if(o_TableAndListModel != null)
				o_TableAndListModel.addElement(p_Element);
		}
		
		public void addElement_Internal(T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			// Sort in the element.
			addSorted_Internal(p_Element);
		}
		
		public void addElement_Internal(int p_Index, T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			add_Internal(p_Index, p_Element);
		}
		
		public boolean remove(T p_Element)
		{
			// First the return value.
			boolean boolContains = false;
			
			if(p_Element == null)
			{
				if(m_AllowNullElement == true)
				{
					synchronized (m_SyncElements)
					{ 
						boolContains = m_Elements.contains(p_Element);
						if(boolContains == false)
							boolContains = m_Elements_FilteredNot.contains(p_Element); // also in the Filter list ? 
					}
				}
			}
			else
			{
				synchronized (m_SyncElements)
				{ 
					boolContains = m_Elements.contains(p_Element);
					if(boolContains == false)
						boolContains = m_Elements_FilteredNot.contains(p_Element); // also in the Filter list ? 
				}
			}

			// Remove it
			removeElement(p_Element);
			
			// The return value tells whether the element was held, visible or filtered out, before
			// removal.
			return(boolContains);
		}

		public void removeElement(Object p_Element)
		{
			TableAndListModel<T> o_TableAndListModel = m_TableAndListModel;
			
			if(p_Element == null)
			{
				if(m_AllowNullElement == true)
					removeElement_Internal((T)p_Element);
				
				if((o_TableAndListModel != null)
				 &&(o_TableAndListModel.getAllowNull() == true))
				{
					o_TableAndListModel.removeElement((T)p_Element);
				}
				
				return;
			}
			
			// With an owner removal goes through it, which then calls removeElement_Internal here.
			if(o_TableAndListModel != null)
				o_TableAndListModel.removeElement((T)p_Element);
			else
				removeElement_Internal((T)p_Element);
		}

		public void removeElement_Internal(T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			// Get the Index.
			synchronized(m_SyncElements)
			{ 
				int intIndex = m_Elements.indexOf(p_Element);
				if(intIndex < 0)
				{
					// Maybe the Element is in the Filter list
					m_Elements_FilteredNot.remove(p_Element);
					
					return;
				}
				
				m_Elements.remove(intIndex);

				if(m_UsePropertyChange == true)
					call_RemovePropertyChangeListener(p_Element);
				
				// Now remove it from the DefaultComboBoxListModel
				if(EventQueue.isDispatchThread() == true)
					eventRemoveElement(p_Element);
				else
				{
					EventQueue.invokeLater(new Runnable(){ public void run(){ eventRemoveElement(p_Element);}});
				}
			}
		}
		
		/**
		 * Unlike removeElement_Internal this does not touch the filtered list, so filterByName can
		 * move elements there first and then hide them.
		 */
		public void removeElement_Filtered(T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			// Get the Index.
			synchronized(m_SyncElements)
			{ 
				int intIndex = m_Elements.indexOf(p_Element);
				if(intIndex < 0)
					return;
				
				m_Elements.remove(intIndex);

				if(m_UsePropertyChange == true)
					call_RemovePropertyChangeListener(p_Element);
				
				// Now remove it from the DefaultComboBoxListModel
				if(EventQueue.isDispatchThread() == true)
					eventRemoveElement(p_Element);
				else
				{
					EventQueue.invokeLater(new Runnable(){ public void run(){ eventRemoveElement(p_Element);}});
				}
			}
		}
		
		/**
		 * The combo box part is changed under the list lock so a queued insert cannot run between.
		 */
		private void eventRemoveElement(Object p_Element)
		{
			if(p_Element == null)
				return;
			
			synchronized(m_SyncElements)
			{ 
				super.removeElement(p_Element);
			}
		}
		
		public void changedElement(T p_Element)
		{
			if(p_Element == null)
				return;

			// This should go over the TableModel, so also the table in synchronized
			TableAndListModel<T> o_TableAndListModel = m_TableAndListModel;
			if(o_TableAndListModel != null)
				o_TableAndListModel.changedElement(p_Element);
			else
				changedElement_Internal(p_Element);
		}
		
		public void changedElement_Internal(final T p_Element)
		{
			if(p_Element == null)
				return;
			
			// Test if the Element is in this Data
			synchronized(m_SyncElements)
			{
				// Elements not visible here, including filtered ones, are ignored.
				int intIndex = m_Elements.indexOf(p_Element);
				if(intIndex < 0)
					return;
			}
			
			// Resort the element, if necessary. Deselect, add again and reselect.
			if(resort(p_Element) == true)
				return; // IntervalRemoved / Added fired the select. So nor further steps neccessary.
			
			// Fire to the ListModel.
			if(EventQueue.isDispatchThread() == true)
				eventChangedElement(p_Element);
			else
			{
				EventQueue.invokeLater(new Runnable(){ public void run(){ eventChangedElement(p_Element);}});
			}
		}
	
		/**
		 * Fire the changed Item, because a element is changed.
		 */
		private void eventChangedElement(T p_Element)
		{
			if(p_Element == null)
				return;
			
			// Test if the Element is in this Data
			synchronized(m_SyncElements)
			{
				// The combo box index is used, because it is what listeners are told about.
				int intIndex = getIndexOf(p_Element);
				if(intIndex < 0)
					return;
				
				fireContentsChanged(this, intIndex, intIndex);
			}
		}

		/**
		 * Sorts the element into the ArrayList and the combo box model.
		 * Also adds the PropertyChangeListener, if set.
		 * <b>Does not add to the TableModel. So either call add()
		 * for adding the Element. Or remove + insert the element to the table.
		 * </b>
		 * 
		 * @param p_Element Element to add.
		 */
		private void addSorted_Internal(T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			int intElement;
			T o_Element;

			String stringSortNewElement = "";
			synchronized (m_SyncElements)
			{
				// Already in the collection ??
				if(m_Elements.contains(p_Element) == true)
					return;
				
				// Currently filtered out ??
				if(m_Elements_FilteredNot.contains(p_Element) == true)
					return;
				
				// Find position (or where this item has to be added)		
				if(((m_GetSortStringMethod != null)||(m_SortComparator != null))
				 &&(p_Element != null))
				{
					stringSortNewElement = getSortString(p_Element);
					
					// A comparator wins over the sort string when both are set.
					if(m_SortComparator != null)
					{
						for(intElement = 0; intElement < m_Elements.size(); intElement++)
						{
							o_Element = m_Elements.get(intElement);
							// Null entries are skipped so the comparator and sort strings never
							// get null.
							if(o_Element == null)
								continue; // Null-Elements are possible. Or a error (should not occur)
							
							// The new element goes before the first existing one that is equal or
							// greater, so with 1, 3, 5 a new 3 is placed at index 1, before the
							// old 3.
							if(m_SortComparator.compare(o_Element, p_Element) >= 0)
								break; // Insert before this.
						}
						m_Elements.add(intElement, p_Element);
						if(m_UsePropertyChange == true)
							call_AddPropertyChangeListener(p_Element);
					}
					else
					{
						for(intElement = 0; intElement < m_Elements.size(); intElement++)
						{
							o_Element = m_Elements.get(intElement);
							if(o_Element == null)
								continue; // Null-Elements are possible. Or a error (should not occur)
							String stringSortExisting = getSortString(o_Element);
						
							if(m_SortCompare_IgnoreCase == true)
							{
								if(stringSortExisting.compareToIgnoreCase(stringSortNewElement) >= 0)
									break; // Insert before this.
							}
							else
							{
								if(stringSortExisting.compareTo(stringSortNewElement) >= 0)
									break; // Insert before this.
							}
						}
						m_Elements.add(intElement, p_Element);
						if(m_UsePropertyChange == true)
							call_AddPropertyChangeListener(p_Element);
					}
				}
				else
				{
					// No sorting: the null element goes first, others are appended.
					if(p_Element == null)
					{
						// The null element.
						m_Elements.add(0, p_Element);
						intElement = 0;
					}
					else
					{
						m_Elements.add(p_Element);
						if(m_UsePropertyChange == true)
							call_AddPropertyChangeListener(p_Element);
						intElement = m_Elements.indexOf(p_Element);
					}
				}

				if(EventQueue.isDispatchThread() == true)
				{
					// The list index can exceed the combo box size when queued inserts are still
					// pending, so it is capped to stay valid.
					if(intElement > getSize())
						intElement = getSize();
					
					super.insertElementAt(p_Element, intElement);
				}
				else
				{
					// Otherwise, this gets very slow and hangs.
					// But the Synchronizing problem is that Index can change and has to be revalidated.
					final int intElementIndex = intElement;
					// The queued insert reclamps the index under the lock, because other changes
					// may run before it.
					EventQueue.invokeLater(new Runnable(){ public void run(){ 
						int intIndex = intElementIndex;
						synchronized(m_SyncElements)
						{
							if(intIndex < 0)
								intIndex = 0; // not in the Interval. So use the first position (if exists).
							if(intIndex > getSize())
								intIndex = getSize(); // not in the Interval. So use the last position.
							
							insertElementAt(p_Element, intIndex);
						}
					}
					});
				}
			} // synchronized
		}
		
		/**
		 * Add the Element to the ArrayList.
		 * <b>Does not add to the TableModel. So either call addElement()
		 * for adding the Element to the TableModel. Or remove + insert the element to the table.
		 * </b>
		 * 
		 * @param p_Index Index of where to put in the element.
		 * @param p_Element Element to add.
		 */
		public void add_Internal(int p_Index, T p_Element)
		{
			if(m_AllowNullElement == false)
			{
				if(p_Element == null)
					return;
			}
			
			synchronized (m_SyncElements)
			{
				// Already in the collection ??
				if(m_Elements.contains(p_Element) == true)
					return;
				
				// Currently filtered out ??
				if(m_Elements_FilteredNot.contains(p_Element) == true)
					return;
				
				// The index is clamped into 0..size, so -3 becomes 0 and 99 on a list of 4 becomes
				// 4.
				if(p_Index < 0)
					p_Index = 0;
				if(p_Index > m_Elements.size())
					p_Index = m_Elements.size();
				
				// Add the element at the position.
				m_Elements.add(p_Index, p_Element);

				if(EventQueue.isDispatchThread() == true)
				{
					if(p_Index > getSize())
						p_Index = getSize();
					
					super.insertElementAt(p_Element, p_Index);
				}
				else
				{
					// Otherwise, this gets very slow and hangs.
					// But the Synchronizing problem is that Index can change and has to be revalidated.
					final int intElementIndex = p_Index;
					EventQueue.invokeLater(new Runnable(){ public void run(){ 
						int intIndex = intElementIndex;
						synchronized(m_SyncElements)
						{
							if(intIndex < 0)
								intIndex = 0; // not in the Interval. So use the first position (if exists).
							if(intIndex > getSize())
								intIndex = getSize(); // not in the Interval. So use the last position.
							
							insertElementAt(p_Element, intIndex);
						}
						}
					});
				}
			} // synchronized
		}
		
		/**
		 * Checks the position of the element and moves it, if it is not sorted anymore.
		 * Reselects the element afterwards, if it was selected.
		 * 
		 * @param p_Element Element to check the position
		 * @return true, if the element was resorted. False, if not.
		 */
		private boolean resort(T p_Element)
		{ 
			// Nothing to check without a sort rule, so no element ever moves.
			if((p_Element == null)&&(m_AllowNullElement == false))
				return(false);
			
			T o_Element_Pre = null;
			T o_Element_Post = null;
			boolean boolShouldResort = false;
			
			if((m_GetSortStringMethod == null)&&(m_SortComparator == null))
				return(false);
			
			final boolean boolWasSelected;

			synchronized(m_SyncElements)
			{
				// Validate the position of this element. If the position is ok, don't resort and do nothing.
				int intIndex = m_Elements.indexOf(p_Element);
				if(intIndex < 0)
					return(false); // should not occur
	
				String stringSortElement = getSortString(p_Element);

				// The element is out of order if its neighbour before is greater or the one after
				// is smaller; only then is it moved.
				if(intIndex >= 1)
				{
					// Check if it has to be resorted. (If the element before has to be smaller or equal to this element)
					o_Element_Pre = m_Elements.get(intIndex - 1);
					String stringSortElement_Pre = getSortString(o_Element_Pre);

					if(m_SortComparator != null)
					{
						// compare to. Get bigger or smaller ascending sort.
						if(m_SortComparator.compare(o_Element_Pre, p_Element) > 0)
							boolShouldResort = true;
					}
					else
					{						
						if(boolShouldResort == false)
						{
							// Compare only, if the sub class gives us a SortStringMethod. (It has already checked on the top, if it has at all)
							if(m_GetSortStringMethod != null)
							{
								if(m_SortCompare_IgnoreCase == true)
								{
									if(stringSortElement_Pre.compareToIgnoreCase(stringSortElement) > 0) 
										boolShouldResort = true;
								}
								else
								{
									if(stringSortElement_Pre.compareTo(stringSortElement) > 0) 
										boolShouldResort = true;
								}
							}
						}
					}
				}
				
				// Get the element after this element, if this is not the last one.
				if(intIndex < (m_Elements.size() - 1) ) 
				{
					o_Element_Post = m_Elements.get(intIndex + 1);
					String stringSortElement_Post = getSortString(o_Element_Post);
					
					if(m_SortComparator != null)
					{
						if(m_SortComparator.compare(o_Element_Post, p_Element) < 0)
							boolShouldResort = true;
					}
					else
					if(m_SortCompare_IgnoreCase == true)
					{
						if(stringSortElement_Post.compareToIgnoreCase(stringSortElement) < 0) 
							boolShouldResort = true;
					}
					else
					{
						if(stringSortElement_Post.compareTo(stringSortElement) < 0) 
							boolShouldResort = true;
					}
				}
				
				if(boolShouldResort == false)
					return(false);
				
				// Find out, if the element was selected.
				if(p_Element == getSelectedItem())
					boolWasSelected = true;
				else
					boolWasSelected = false;
				
			} // Synchronized
			
			// A resort has started. Off the event thread the remove and add below reach the
			// wrappers queued, so the start and the end are queued the same way, in order.
			if(EventQueue.isDispatchThread() == true)
				notifyResort(true);
			else
				EventQueue.invokeLater(new Runnable(){ public void run(){ notifyResort(true);}});

			// Remove and Re-Add the element to the ListModel.
			removeElement_Internal(p_Element);
			// Re-adding with the sort rule puts the element at its new place.
			addElement_Internal(p_Element);
			
			// Stop the resort mode, after the queued remove and add when off the event thread.
			if(EventQueue.isDispatchThread() == true)
				notifyResort(false);
			else
				EventQueue.invokeLater(new Runnable(){ public void run(){ notifyResort(false);}});
			
			// Select again (with eventThread check) if selected
			if(EventQueue.isDispatchThread() == true)
			{
				// The selection is restored on the event thread, after the queued remove and add.
				if(boolWasSelected == true)
					setSelectedItem(p_Element);
			}
			else
			{
				EventQueue.invokeLater(new Runnable(){ public void run(){ 
					if(boolWasSelected == true)
						setSelectedItem(p_Element);
					}});
			}
			
			return(true);
		}
		
		// Get some other Methods
		/**
		 * Returns the number of all elements of this container.
		 * Return the real size of this object.
		 * 
		 * @return number of all elements.
		 */
		public int size()
		{
			int size;
			
			synchronized (m_SyncElements)
			{ size = m_Elements.size(); }
			
			return(size);
		}
		
		/**
		 * Returns the number of the elements that are filtered out.
		 * 
		 * @return number of filtered out elements.
		 */
		public int size_FilteredNot()
		{
			int size;
			
			synchronized (m_SyncElements)
			{ size = m_Elements_FilteredNot.size(); }
			
			return(size);
		}

		/**
		 * Return the whole ArrayList.
		 * This is the internal list itself, not a copy. So Data should be set
		 * via this ListModel.
		 * 
		 * @return ArrayList of elements certain to T-Type.
		 */
		public ArrayList<T> getElementArrayList()
		{
			synchronized (m_SyncElements)
			{ return(m_Elements); }
		}
		
		/**
		 * Return a fully copied ArrayList.
		 * Changes in this ArrayList won't effect the data. They are
		 * not connected to the Data. So Data should be set via this TableAndListModel.
		 * 
		 * @return ArrayList of elements certain to T-Type.
		 */
		public ArrayList<T> getElementArrayList_Safe()
		{
			ArrayList<T> o_ArrayList;
			
			synchronized (m_SyncElements)
			{
				o_ArrayList = new ArrayList<T>(m_Elements.size());
				o_ArrayList.addAll(m_Elements);
			}
			
			return(o_ArrayList);
		}
		
		/**
		 * Get a element at a position of the list
		 * 
		 * @param p_Index value of the Index to get the element.
		 *
		 * @return T Element. null, if the index doesn't exist.
		 */
		public T get(int p_Index)
		{
			if(p_Index < 0)
				return(null);

			synchronized(m_SyncElements)
			{
				if(p_Index >= m_Elements.size())
					return(null);
				
				return(m_Elements.get(p_Index)); 
			}
		}
		
		/**
		 * Get a element at a position of the filtered out list
		 * 
		 * @param p_Index value of the Index to get the element.
		 *
		 * @return T Element. null, if the index doesn't exist.
		 */
		public T get_FilteredNot(int p_Index)
		{
			if(p_Index < 0)
				return(null);

			synchronized(m_SyncElements)
			{
				if(p_Index >= m_Elements_FilteredNot.size())
					return(null);
				
				return(m_Elements_FilteredNot.get(p_Index)); 
			}
		}
		
		/**
		 * Returns true, if the element is contained in the list.
		 * 
		 * @param p_Element Element to search for.
		 * @return true, if contained. false, if not.
		 */
		public boolean contains(T p_Element)
		{
			synchronized(m_SyncElements)
			{ return (m_Elements.contains(p_Element)); }
		}
		
		/**
		 * Returns true, if the element is contained in the filtered out list.
		 * 
		 * @param p_Element Element to search for.
		 * @return true, if contained. false, if not.
		 */
		public boolean contains_FilteredNot(T p_Element)
		{
			synchronized(m_SyncElements)
			{ return (m_Elements_FilteredNot.contains(p_Element)); }
		}
		
		/**
		 * Get the index, where the element is positioned.
		 * 
		 * @param p_Element Element to search for.
		 * @return index of the element. -1 if not found.
		 */
		public int indexOf(T p_Element)
		{
			synchronized(m_SyncElements)
			{ return (m_Elements.indexOf(p_Element)); }
		}
		
		// Filter ---------------------------------------------------------------------------------------------
		
		/**
		 * Fill back the excluded elements of the Filter operations.
		 */
		public void clearFilterByName()
		{
			// The filtered list is copied and emptied under the lock, then re-added with sorting
			// outside it.
			synchronized(m_SyncElements)
			{
				// Use all Elements
				m_ElementsTemp.clear();
				m_ElementsTemp.addAll(m_Elements_FilteredNot);
				m_Elements_FilteredNot.clear();	
			}
			for(int intElement = 0; intElement < m_ElementsTemp.size(); intElement++)
			{
				final T o_Element = m_ElementsTemp.get(intElement);
				addElement_Internal(o_Element);
			}
		}

		/**
		 * Filters the Collection-Data owned by this Object.
		 * 
	 	 * Compare p_Filter as lower case with the text of 
	 	 * the name of the Table-Element. <br>
	 	 * Filters out the elements, that pass no filter and removes them from 
	 	 * the collection. They are saved in the unsorted table m_Elements_FilteredNot. 
		 * 
		 * @param p_Filter String used to compare the List of Strings present.
		 */
		public void filterByName(String p_Filter)
		{
			ArrayList<T> o_ElementsToAdd = new ArrayList<T>();
			
			// Without a name method no filter is applied and hidden elements stay hidden.
			if(m_GetNameMethod == null)
				return; // No String to compare
			
			// An empty or null filter shows all hidden elements again.
			if((p_Filter == null)||(p_Filter.length() <= 0))
			{
				clearFilterByName();
				return;
			}

			final String stringFilterLowerCase = p_Filter.toLowerCase();
			
			synchronized(m_SyncElements)
			{
				m_ElementsTemp.clear();
				
				for(int intElement = 0; intElement < m_Elements.size(); intElement++)
				{
					final T o_Element = m_Elements.get(intElement);
					if(o_Element == null)
						continue;
					
					// Visible elements that no longer match are collected for hiding.
					String stringName = getNameString(o_Element);
					if(stringName.toLowerCase().contains(stringFilterLowerCase) == false)
					{
						// the filter doesn't contain this element. Delete from model. Move to temporary list for readd them later.
						m_ElementsTemp.add(o_Element);
					}
				}
			
				// The filtered list is walked backwards because matching elements are removed from
				// it inside the loop.
				for(int intElement = m_Elements_FilteredNot.size() - 1; intElement >= 0; intElement--)
				{
					final T o_Element = m_Elements_FilteredNot.get(intElement);
					
					String stringName = getNameString(o_Element);
					if(stringName.toLowerCase().contains(stringFilterLowerCase) == false)
					{
						// the filter doesn't contain this element. It is hidden already and stays once in the filtered list.
						continue;
					}
					else
					{
						// The filter contains the name. -> Defiltered.
						o_ElementsToAdd.add(o_Element);
						m_Elements_FilteredNot.remove(o_Element);
					}
				}
				
				// Newly hidden elements join the filtered list before they leave the visible one,
				// so the same element is never held in neither list.
				m_Elements_FilteredNot.addAll(m_ElementsTemp);
			}
			
			// Remove extra, what is not needed in the list and add to the Filtered-But-Elements.
			for(int intElement = 0; intElement < m_ElementsTemp.size(); intElement++)
			{
				final T o_Element = m_ElementsTemp.get(intElement);
				// removeElement_Filtered is used since it leaves the filtered list as it is now.
				removeElement_Filtered(o_Element);
			}
			
			// Then add any object that was in the filter list but matches the filter text now.
			for(int intElement = 0; intElement < o_ElementsToAdd.size(); intElement++)
			{
				final T o_Element = o_ElementsToAdd.get(intElement);
				
				// Elements matching again are put back by the sort rule.
				addElement_Internal(o_Element);
			}
		}

		// Combo Box Wrapper for temporary Elements
		public ListModelWrapper<T> createListModelWrapper()
		{
			// The wrapper registers itself in its constructor, so it receives events from creation
			// on.
			return(new ListModelWrapper<T>(this));
		}
		
		public void addListModelWrapper(ListModelWrapper<T> p_ListModelWrapper)
		{
			if(p_ListModelWrapper == null)
				return;
			
			synchronized(m_SyncWrappers)
			{
				if(m_ListModelWrappers.contains(p_ListModelWrapper) == true)
					return;
			
				m_ListModelWrappers.add(p_ListModelWrapper);
			}
		}

		public void removeListModelWrapper(ListModelWrapper p_ListModelWrapper)
		{
			if(p_ListModelWrapper == null)
				return;
			
			synchronized(m_SyncWrappers)
			{ m_ListModelWrappers.remove(p_ListModelWrapper); }
		}

		// Methods inherited from DefaultComboBoxModel	
		/** Returns the calculated size of the connected List. */
		public int getSize()
		{ return(super.getSize()); }

		public T getElementAt(int p_Index)
		{ return(super.getElementAt(p_Index)); }

		public int getIndexOf(Object p_Element)
		{ return(super.getIndexOf(p_Element)); }

		public void removeElementAt(int p_Index)
		{ super.removeElementAt(p_Index); }
		
		public void removeAllElements()
		{ super.removeAllElements();}
		
		// DefaultComboBoxListModel Functions for EventListener -----------------------------------------------------------------------------------------------------------------------------
		public void addListDataListener(ListDataListener l)
		{
			synchronized (m_SyncEventListeners)
			{ m_ListenerList.add(ListDataListener.class, l); }
		}
		
		public void removeListDataListener(ListDataListener l)
		{
			synchronized (m_SyncEventListeners)
			{ m_ListenerList.remove(ListDataListener.class, l); }
		}
		
		public void clearListDataListeners()
		{
			synchronized(m_SyncEventListeners)
			{
				Object[] o_ListenerList = m_ListenerList.getListenerList();
				// Listener arrays hold class and listener in pairs; only the listener entries pass
				// the instanceof test.
				for(int intListener = o_ListenerList.length - 1; intListener >= 0; intListener--)
				{
					Object o_Object = o_ListenerList[intListener];
					if(o_Object instanceof ListDataListener)
						removeListDataListener((ListDataListener)o_Object);
				}
			}
		}
		
		public ListDataListener[] getListDataListeners()
    	{
			synchronized (m_SyncEventListeners)
			{ return m_ListenerList.getListeners(ListDataListener.class); }
	    }
	
		protected void fireContentsChanged(Object source, int index0, int index1)
		{
			ListDataEvent e = null;
			Object[] listenersCopy;
	
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length) ;
			}
			
			// Listeners are called from last to first, the usual Swing order, on a copy so they
			// may add or remove listeners meanwhile.
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.CONTENTS_CHANGED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).contentsChanged(e);
				}
			}
	
			// Send contentsChanged to all of the wrappers.
			ArrayList<ListModelWrapper> o_ListModelWrappers;
			synchronized(m_SyncWrappers)
			{
				o_ListModelWrappers = new ArrayList<ListModelWrapper>(m_ListModelWrappers.size());
				o_ListModelWrappers.addAll(m_ListModelWrappers);
			}
			for(int intWrapper = 0; intWrapper < o_ListModelWrappers.size(); intWrapper++)
			{
				o_ListModelWrappers.get(intWrapper).fireContentsChanged(source, index0, index1);
			}
		}
	
		protected void fireIntervalAdded(Object source, int index0, int index1)
		{
			ListDataEvent e = null;
			Object[] listenersCopy;
			
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length);
			}
			
			// When the first element arrives it becomes the selection.
			if(getSize() == 1)
				setSelectedItem(getElementAt(0)); // First element of collection is selected
			
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).intervalAdded(e);
				}
			}
			
			// Send intervalAdded to all of the wrappers.
			ArrayList<ListModelWrapper> o_ListModelWrappers;
			synchronized(m_SyncWrappers)
			{
				o_ListModelWrappers = new ArrayList<ListModelWrapper>(m_ListModelWrappers.size());
				o_ListModelWrappers.addAll(m_ListModelWrappers);
			}
			for(int intWrapper = 0; intWrapper < o_ListModelWrappers.size(); intWrapper++)
			{
				o_ListModelWrappers.get(intWrapper).fireIntervalAdded(source, index0, index1);
			}
		}
	
		protected void fireIntervalRemoved(Object source, int index0, int index1)
		{
			ListDataEvent e = null;
			Object[] listenersCopy;
	
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length);
			}
			
	        // If selection was removed, then select the first element or none;
			T o_Element;
			boolean boolSelectedFound = false;
			// The loop runs to getSize inclusive; the last step reads one past the end, which
			// getElementAt answers with null.
			for(int intElement = 0; intElement <= getSize(); intElement++)
			{
				o_Element = getElementAt(intElement);
				if(o_Element == getSelectedItem())
				{
					boolSelectedFound = true;
					break;
				}
			}
	
			// If the selection is gone, the first element is selected, or none when empty.
			if(boolSelectedFound == false)
			{
		        if (getSize() <= 0)
		        	setSelectedItem(null);
		        else 
		        	setSelectedItem(getElementAt(0)); // First element of collection is selected
			}
			
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).intervalRemoved(e);
				}
			}
	
	        // send interval to all the wrappers.
			ArrayList<ListModelWrapper> o_ListModelWrappers;
			synchronized(m_SyncWrappers)
			{
				o_ListModelWrappers = new ArrayList<ListModelWrapper>(m_ListModelWrappers.size());
				o_ListModelWrappers.addAll(m_ListModelWrappers);
			}
			for(int intWrapper = 0; intWrapper < o_ListModelWrappers.size(); intWrapper++)
			{
				o_ListModelWrappers.get(intWrapper).fireIntervalRemoved(source, index0, index1);
			}
		}
		
		/**
		 * Only wrappers are told of a resort; the list's own listeners are not.
		 */
		protected void notifyResort(boolean p_ResortStarted)
		{
			// Send Resort Started to all of the wrappers.
			ArrayList<ListModelWrapper> o_ListModelWrappers;
			
			synchronized(m_SyncWrappers)
			{
				o_ListModelWrappers = new ArrayList<ListModelWrapper>(m_ListModelWrappers.size());
				o_ListModelWrappers.addAll(m_ListModelWrappers);
			}
			for(int intWrapper = 0; intWrapper < o_ListModelWrappers.size(); intWrapper++)
			{
				o_ListModelWrappers.get(intWrapper).eventListResort(p_ResortStarted);
			}
		}
		
		public <T extends EventListener> T[] getListeners(Class<T> listenerType)
		{
			synchronized(m_SyncEventListeners)
			{ return(m_ListenerList.getListeners(listenerType)); }
		}

		/** If the Object's an Object of the Type and it has a PropertyChange, it is called here. */
		@SuppressWarnings("unchecked")
		public void propertyChange(PropertyChangeEvent p_PropertyChangeEvent)
		{
			try
			{
				// Elements call back here when they report a change; a source of the wrong type
				// fails the cast, which is ignored.
				T o_Element = (T) p_PropertyChangeEvent.getSource();
				changedElement_Internal(o_Element);
			}
			catch(Exception e)
			{
				// Element is the wrong Type. So Ignore this Property.
			}
		}
	}

	/** 
	 * Class is a wrapper for the added ComboBox. Forwards 
	 * everything to the ListModel and delegates,
	 * if any other objects also observe the ListModel.
	 * <p>
	 * The SelectedItem can be different to another ComboBox Model.
	 */
	public static class ListModelWrapper<T> implements ComboBoxModel<T>
	{
		private ListModel<T> m_ListModel;
		
		/**
		 * Variable that is true, if a Resort is started and the two Calls to
		 * fireRemoved and fireAdded, should not reset the selected element.
		 * (Problematic for maintaining only one selected object, and the 
		 * resort uses a remove/add-method, that fires also the 
		 * interval Removed and Added method.
		 */
		private boolean m_ListResortStarted;
		
		private T m_SelectedElement;
		
		/** EventListener Object, used for storing all the listeners. */
		protected EventListenerList m_ListenerList;
		
		/** Object for the Synch. on the EventListeners. */
		private final Object m_SyncEventListeners = new Object();
		
		public ListModelWrapper(ListModel<T> p_ListModel)
		{
			initMembers();
			
			m_ListModel = p_ListModel;
			
			// The wrapper registers with the list at creation and stays registered until close.
			m_ListModel.addListModelWrapper(this);
		}
		
		private void initMembers()
		{
			m_ListResortStarted = false;
			m_SelectedElement = null;
				
			m_ListenerList = new EventListenerList();
		}
			
		/** Closes the Wrapper and removes it from the ListModel. */
		public void close()
		{
			if(m_ListModel != null)
				m_ListModel.removeListModelWrapper(this);
			m_SelectedElement = null;
			clearListDataListeners();
		}

		/** Gets connected ListModel */
		public ListModel<T> getListModel()
		{ return(m_ListModel); }
		
		/** 
		 * Sets a sort method to the list.
		 */
		public void setGetSortStringMethod(Class<T> p_Class, String p_MethodName, boolean p_IgnoreCase)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.setGetSortStringMethod(p_Class, p_MethodName, p_IgnoreCase);
		}
		
		/** 
		 * Sets a user Comparator to sort.
		 * @param p_Comparator Comparator to use for the sort of the list.
		 */
		public void setSortComparator(Comparator<T> p_Comparator)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.setSortComparator(p_Comparator);
		}
		
		// Methods similar to a ListModel-Interface
		public boolean add(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(false);
			
			return(o_ListModel.add(p_Element));
		}
		
		public void addElement(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.addElement(p_Element);
		}
		
		/** Remove the element from the ListModel. */
		public boolean remove(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(false);
			
			return(o_ListModel.remove(p_Element));
		}
		
		public void removeElement(Object p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.removeElement(p_Element);
		}
		
		/** Clear the whole List. */
		public void clear()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.clear();
		}
		
		// Methods of the ComboBoxModel	
		/** Returns the Selected Item. Own selected Element is chosen. */
		public T getSelectedItem()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(null);
			
			return(m_SelectedElement);
		}
		
		/** sets the slected item of the ComboBox. Type has to be certain to Class T. */
		public void setSelectedItem(Object p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			// Setting the same object again fires nothing.
			if(m_SelectedElement == p_Element)
				return;
			
			try
			{ 
				m_SelectedElement = (T)p_Element;
					
				// Default call
				fireContentsChanged(this, -1, -1);
			}
			catch(Exception e)
			{ return; } // Precaution, if the cast fails (Typecast error).
		}
		
		/** Returns the calculated size of the connected List. */
		public int size()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(0);
			
			return(o_ListModel.size());
		}
		
		public T get(int p_Index)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(null);
			
			return(o_ListModel.get(p_Index));
		}
		
		public boolean contains(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(false);
			
			return(o_ListModel.contains(p_Element));
		}
		
		public int indexOf(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(-1);
			
			return(o_ListModel.indexOf(p_Element));
		}
		
		public void changedElement(T p_Element)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.changedElement(p_Element);
		}
		
		/**
		 * Searches for an element using the Sortstring Method.
		 * 
		 * Compare to IgnoreCase and does contains.
		 * So the Search String doesn't have to match, but the searchString
		 * has to be included in the elements String to be returned.
		 * If none is found, null is returned.
		 * 
		 * @param p_SearchString String to search for in the ListModel.
		 * 
		 * @return T Element, if found. null if not found.
		 */
		public T findBySortMethod(String p_SearchString)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(null);
			
			return(o_ListModel.findBySortMethod(p_SearchString));
		}
		
		/**
		 * Searches for an element using the Name Method.
		 * 
		 * Compare to IgnoreCase and does contains.
		 * So the Search String doesn't have to match, but the searchString
		 * has to be included in the elements String to be returned.
		 * If none is found, null is returned.
		 * 
		 * @param p_SearchNameString String to search for in the ListModel.
		 * 
		 * @return T Element, if found. null if not found.
		 */
		public T findByName(String p_SearchNameString)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(null);
			
			return(o_ListModel.findByName(p_SearchNameString));
		}
		
		/**
		 * Filters the Collection-Data owned by this Object.
		 * 
		 * Compare p_Filter as lower case with the the as lower case value 
		 * of the name Method of the Element. <br>
		 * Filters out the elements, that pass no filter and removes them from 
		 * the collection. They are saved in the unsorted table m_Elements_FilteredNot. 
		 * 
		 * @param p_Filter String used to compare the Type of elements present (as low case).
		 */
		public void filterByName(String p_Filter)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.filterByName(p_Filter);
		}
		
		public void clearFilterByName()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.clearFilterByName();
		}
		
		/** Remove all the elements in the combobox. */
		public void removeElementsAll()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			o_ListModel.clear();
		}
		
		/** Returns the calculated size of the connected List. */
		public int getSize()
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(0);
			
			return(o_ListModel.getSize());
		}
		
		public T getElementAt(int index)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(null);
			
			return(o_ListModel.getElementAt(index));
		}
		
		public int getIndexOf(T anObject)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return(-1);
			
			return(o_ListModel.getIndexOf(anObject));
		}
		
		// DefaultComboBoxListModel Functions for EventListener -----------------------------------------------------------------------------------------------------------------------------
		public void addListDataListener(ListDataListener l)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			synchronized (m_SyncEventListeners)
			{ m_ListenerList.add(ListDataListener.class, l); }
		}
		
		public void removeListDataListener(ListDataListener l)
		{
			ListModel<T> o_ListModel = m_ListModel;
			if(o_ListModel == null)
				return;
			
			synchronized (m_SyncEventListeners)
			{ m_ListenerList.remove(ListDataListener.class, l); }
		}
		
		public ListDataListener[] getListDataListeners()
    	{
			synchronized (m_SyncEventListeners)
			{ return m_ListenerList.getListeners(ListDataListener.class); }
	    }
		
		/** Clears all listeners. */
		public void clearListDataListeners()
		{
			synchronized(m_SyncEventListeners)
			{
				Object[] o_ListenerList = m_ListenerList.getListenerList();
				for(int intListener = o_ListenerList.length - 1; intListener >= 0; intListener--)
				{
					Object o_Object = o_ListenerList[intListener];
					if(o_Object instanceof ListDataListener)
						removeListDataListener((ListDataListener)o_Object);
				}
			}
		}
		
		/** Gets the Start-End-Event of the resort of the List. */
		public void eventListResort(boolean p_ResortStarted)
		{  m_ListResortStarted = p_ResortStarted; }
		
		protected void fireContentsChanged(Object source, int index0, 
	            int index1)
		{
			ListDataEvent e = null;
			Object[] listenersCopy;
	
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length) ;
			}
			
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.CONTENTS_CHANGED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).contentsChanged(e);
				}
			}
		}
	
		protected void fireIntervalAdded(Object source, int index0, int index1)
		{
			ListDataEvent e = null;
			
			ListModel<T> o_ListModel = m_ListModel;
			
			Object[] listenersCopy;
			
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length);
			}
			
			if((o_ListModel != null)
			 &&(o_ListModel.getSize() == 1))
			{
				setSelectedItem(o_ListModel.getElementAt(0)); // First element of collection is selected.
			}
			// During a resort the remembered selection is put back after the element is added
			// again.
			if(m_ListResortStarted == true)
				setSelectedItem(m_SelectedElement);
			
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).intervalAdded(e);
				}
			}
		}
	
		protected void fireIntervalRemoved(Object source, int index0, int index1)
		{
			ListDataEvent e = null;
			
			Object[] listenersCopy;
	
			synchronized(m_SyncEventListeners)
			{
				Object[] listeners = m_ListenerList.getListenerList();
				listenersCopy = new Object[listeners.length];
				System.arraycopy(listeners, 0, listenersCopy, 0, listeners.length);
			}
			
			ListModel<T> o_ListModel = m_ListModel;
	        // If selection was removed, then select the first element or none;
			boolean boolSelectedFound = false;
			
			if(o_ListModel != null)
			{
				T o_Element;
				
				// Runs to getSize inclusive, so the final step asks the list for a row one past
				// the end.
				for(int intElement = 0; intElement <= o_ListModel.getSize(); intElement++)
				{
					o_Element = o_ListModel.getElementAt(intElement);
					if(o_Element == m_SelectedElement)
					{
						boolSelectedFound = true;
						break;
					}
				}
	
				// During a resort the selection is not reset, because the element is only briefly
				// out of the list.
				if((boolSelectedFound == false)
				 &&(m_ListResortStarted == false))
				{
					if(o_ListModel.getSize() <= 0)
			        	setSelectedItem(null);
					else 
						setSelectedItem(o_ListModel.getElementAt(0)); // First element of collection is selected
				}
			}
			
			for (int i = listenersCopy.length-2; i>=0; i-=2)
			{
				if (listenersCopy[i]==ListDataListener.class)
				{
					if (e == null)
						e = new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, index0, index1);
					((ListDataListener)listenersCopy[i+1]).intervalRemoved(e);
				}
			}
		}
		
		public <T extends EventListener> T[] getListeners(Class<T> listenerType)
		{
			synchronized(m_SyncEventListeners)
			{ return(m_ListenerList.getListeners(listenerType)); }
		}	
	}
	
	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/** 
	 * LabelRenderer for a List.
	 * The List-Object can have some functions, found by reflection:<br>
	 * - getName(): Name to display in the List.<br>
	 * - getIcon(), getToolTipText(), getForeground(), getBackground().<br>
	 * 
	 */
	public static class ListRenderer extends DefaultListCellRenderer
	{		
		protected static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
		protected static final Border SELECTED_BORDER = new LineBorder(Color.BLUE, 2, true);
		
		private String m_MethodName_GetStringValue;
		private String m_MethodName_GetIcon;
		private String m_MethodName_GetToolTipText;
		private String m_MethodName_GetForeground;
		private String m_MethodName_GetBackground;
		
		private String m_NULL_Text;
		private String m_NULL_ToolTipText;
		private Icon m_NULL_Icon;
		private Icon m_NULL_IconDisabled;
		private int  m_NULL_HorizontalAlignment;
		private int  m_HorizontalAlignment;
		private Color m_NULL_Background;
		private Color m_NULL_Foreground;
		private boolean m_NULL_Enabled;
		
		public ListRenderer()
		{
			initMembers();
		}
		
		public ListRenderer(String p_MethodName_GetStringValue, String p_MethodName_GetIcon)
		{
			initMembers();
			
			m_MethodName_GetStringValue = p_MethodName_GetStringValue;
			m_MethodName_GetIcon = p_MethodName_GetIcon;
		}
		
		public ListRenderer(String p_MethodName_GetStringValue, String p_MethodName_GetIcon, String p_MethodName_ToolTipText)
		{
			initMembers();
			
			m_MethodName_GetStringValue = p_MethodName_GetStringValue;
			m_MethodName_GetIcon = p_MethodName_GetIcon;
			m_MethodName_GetToolTipText = p_MethodName_ToolTipText;
		}
		
		private void initMembers()
		{
			m_MethodName_GetStringValue = "getName";
			m_MethodName_GetIcon = "getIcon";
			m_MethodName_GetToolTipText = "getToolTipText"; // standard Getters.
			m_MethodName_GetForeground = "getForeground";
			m_MethodName_GetBackground = "getBackground";
			
			// Alignment is set before it is copied as the default for the null label.
			setHorizontalAlignment(JLabel.CENTER);
			
			m_NULL_Icon = null;
			m_NULL_IconDisabled = null;
			m_NULL_Text = "---";
			m_NULL_ToolTipText = null;
			m_NULL_HorizontalAlignment = getHorizontalAlignment();
			m_NULL_Background = null;
			m_NULL_Foreground = null;
			m_NULL_Enabled = true;
		}
		
		/**
		 * Sets the Null label attributes:
		 * Set back NULL to default:
		 * setNullLabel(null, null, "---", null, JLabel.CENTER, null, null);
		 * 
		 * @param p_Icon Icon to set, if the element is null.
		 * @param p_IconDisabled Null-Label icon, if the List is disabled.
		 * @param p_Text Text to displayed for the element that is null. "" for an empty label.
		 * @param p_ToolTipText ToolTipText to set, if the element is null.
		 * @param p_HorizontalAlignment Align of the Null-Label. (JLabel.###).
		 * @param p_Background Background to set, if the element is null.
		 * @param p_Foreground Foreground to set, if the element is null.
		 */
		public void setNullLabel(Icon p_Icon, Icon p_IconDisabled, String p_Text, String p_ToolTipText, int p_HorizontalAlignment, Color p_Background, Color p_Foreground)
		{
			m_NULL_Icon = p_Icon;
			m_NULL_IconDisabled = p_IconDisabled;
			m_NULL_Text = p_Text;
			m_NULL_ToolTipText = p_ToolTipText;
			// A negative alignment means leading alignment.
			if(p_HorizontalAlignment < 0)
				m_NULL_HorizontalAlignment = SwingConstants.LEADING;
			else
				m_NULL_HorizontalAlignment = p_HorizontalAlignment;
			m_NULL_Background = p_Background;
			m_NULL_Foreground = p_Foreground;
		}
		
		public void setNullLabel_Enabled(boolean p_NullElementEnabled)
		{
			m_NULL_Enabled = p_NullElementEnabled;
		}
		
		public void setHorizontalAlignment(int p_HorizontalAlignment)
		{
			m_HorizontalAlignment = p_HorizontalAlignment;
			super.setHorizontalAlignment(p_HorizontalAlignment);
		}
		
		private Border getNoFocusBorder()
		{ return(NO_FOCUS_BORDER); }

		private Border getSelectedBorder()
		{ return(SELECTED_BORDER); }
		
		public void setMethodeName_GetIcon(String p_GetIcon)
		{
			m_MethodName_GetIcon = p_GetIcon;
		}
		
		public Icon getIcon(Object p_Element)
		{
			if(p_Element == null)
			{
				// The disabled icon is used when the null label is switched off.
				if(m_NULL_Enabled == true)
					return(m_NULL_Icon);
				else
					return(m_NULL_IconDisabled);
			}
			
			if(m_MethodName_GetIcon == null)
				return(null);
			
			Class<?> o_Class = p_Element.getClass();
			
			Method o_MethodGetIcon;
			try
			{
				o_MethodGetIcon = o_Class.getMethod(m_MethodName_GetIcon);
				if(o_MethodGetIcon == null)
					return(null);
				return((Icon)o_MethodGetIcon.invoke(p_Element));
			}
			catch (Exception e)
			{ return(null); }
		}
		
		
		public String getStringValue(Object p_Element)
		{
			if(p_Element == null)
				return(m_NULL_Text);
			
			if(m_MethodName_GetStringValue == null)
				return("");
			
			Class<?> o_Class = p_Element.getClass();
			
			Method o_MethodGetName;
			try
			{
				o_MethodGetName = o_Class.getMethod(m_MethodName_GetStringValue);
				// getMethod throws rather than returning null, so failures all end in the catch.
				if(o_MethodGetName == null)
					return(null);
				return((String)o_MethodGetName.invoke(p_Element));
			}
			catch (Exception e)
			{ 
				// A failed lookup returns null, which the renderer shows as empty text.
				return(null); 
			}
		}
		
		public String getStringToolTip(Object p_Element)
		{
			if(p_Element == null)
				return(m_NULL_ToolTipText);
			
			if(m_MethodName_GetToolTipText == null)
				return(null);
			
			Class<?> o_Class = p_Element.getClass();
			
			Method o_MethodGetToolTipText;
			try
			{
				o_MethodGetToolTipText = o_Class.getMethod(m_MethodName_GetToolTipText);
				if(o_MethodGetToolTipText == null)
					return(null);
				return((String)o_MethodGetToolTipText.invoke(p_Element));
			}
			catch (Exception e)
			{ return(null); }
		}
		
		public Color getForeground(Object p_Element)
		{
			if(p_Element == null)
				return(m_NULL_Foreground);
			
			if(m_MethodName_GetForeground == null)
				return(null);
			
			Class<?> o_Class = p_Element.getClass();
			
			Method o_MethodGetForeground;
			try
			{
				o_MethodGetForeground = o_Class.getMethod(m_MethodName_GetForeground);
				if(o_MethodGetForeground == null)
					return(null);
				return((Color)o_MethodGetForeground.invoke(p_Element));
			}
			catch (Exception e)
			{ return(null); }
		}
		
		public Color getBackground(Object p_Element)
		{
			if(p_Element == null)
				return(m_NULL_Background);
			
			if(m_MethodName_GetBackground == null)
				return(null);
			
			Class<?> o_Class = p_Element.getClass();
			
			Method o_MethodGetBackground;
			try
			{
				o_MethodGetBackground = o_Class.getMethod(m_MethodName_GetBackground);
				if(o_MethodGetBackground == null)
					return(null);
				return((Color)o_MethodGetBackground.invoke(p_Element));
			}
			catch (Exception e)
			{ return(null); }
		}
		
		
	    // This is the only method defined by ListCellRenderer.  We just
	    // reconfigure the Jlabel each time we're called.
		public Component getListCellRendererComponent(
											JList<?> list,
											Object value,	// value to display
											int index,      // cell index
											boolean isSelected,	// is the cell selected
											boolean cellHasFocus)	// the list and the cell have the focus
		{
		    setComponentOrientation(list.getComponentOrientation());
		
		    //  get the correct colors
			Color o_Background = null;
		    Color o_Foreground = null;

		    // Get the Colors to layout. FG/BG
		    Color o_ColorElement = this.getBackground(value);
	        if(o_ColorElement != null)
        		o_Background = o_ColorElement;
	        else
	        	o_Background = list.getBackground();
		    	
	        o_ColorElement = this.getForeground(value);
	        if(o_ColorElement != null)
        		o_Foreground = o_ColorElement;
	        else
	        	o_Foreground = list.getForeground();
		    
		    // check if a different color is to be overruled because of
		    // Selection or focus
	        if(isSelected == true)
		    {
		    	if (list.hasFocus())
		        {
			        o_Background = UIManager.getColor("List.selectionBackground");
			        o_Foreground = UIManager.getColor("List.selectionForeground");
		    	}
		    	else
		    	{
			        o_Background = UIManager.getColor("List.selectionInactiveBackground");
			        o_Foreground = UIManager.getColor("List.selectionInactiveForeground");
		    	}
		    }
		    
		    // set the colors of the label to be created
		    setForeground(o_Foreground);
		    setBackground(o_Background);
	
		    // set the text of the label that is to be created
		    String stringName = getStringValue(value);
		    if(stringName != null)
		    	this.setText(stringName);
		    else
		    	this.setText("");
		    
		    // set the icon for the label
		    this.setIcon(getIcon(value));
		    // the null element is aligned as the null label, any other as this renderer
		    super.setHorizontalAlignment((value == null) ? m_NULL_HorizontalAlignment : m_HorizontalAlignment);
		    // set the tooltip text
		    this.setToolTipText(getStringToolTip(value));
		    
		    // set the Enabled
		    this.setEnabled(list.isEnabled());
		    
		    // set the Font
		    this.setFont(list.getFont());
	
		    return(this); // return this element.
		}
	}
	
	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * This tablebehavior is the base class for me to behave like the table.
	 * Add the class to the JTable and it needs the MouseEvents only for 
	 * not registered columns.
	 * <br><br>
	 * Replaces the mouse listeners of the JTable by its own listener.
	 */
	public static class TableBehavior
	{
		private TableBehaviorListener m_TableBehaviorListener;
		
		private JTable m_JTable;
		private TableModel m_TableModel;
		private ArrayList<MouseListener> m_OriginalMouseListeners;
		private ArrayList<MouseMotionListener> m_OriginalMouseMotionListeners;
	
		/** Array of the Columns that are excluded from the original MouseListeners.*/
		private ArrayList<Integer> m_MouseExcludedColumns;
		
		/** Array of the MouseEntered/Exited exclusion flags of the excluded Columns.*/
		private ArrayList<Boolean> m_MouseExcludedColumns_MouseEntered;
		
		/** New Mouselistener (Method-object) */
		private MouseAdapter m_NewMouseAdapter;
		
		private final Object m_Sync = new Object();
		
		/**
		 * Constructor of this class.
		 * Needs a synchronized object, because we have to 
		 * deregister/register mouseListeners for getting the
		 * control of the JTable.
		 * 
		 * @param p_JTable Table to work about.
		 * @param p_TableBehaviorListener Listener to synchronize this class with some actions from outside.
		 */
		public TableBehavior(JTable p_JTable, TableBehaviorListener p_TableBehaviorListener)
		{
			initMembers();
			
			m_TableBehaviorListener = p_TableBehaviorListener;
			m_JTable = p_JTable;
			if(m_JTable != null)
				m_TableModel = m_JTable.getModel();
			
			// The original listeners are removed and stored at once, so from here on only this
			// class receives mouse events.
			replaceMouseListeners();
		}
		
		private void initMembers()
		{
			m_JTable = null;
			m_TableModel = null;
			m_OriginalMouseListeners = new ArrayList<MouseListener>();
			m_OriginalMouseMotionListeners = new ArrayList<MouseMotionListener>();
			m_MouseExcludedColumns = new ArrayList<Integer>();
			m_MouseExcludedColumns_MouseEntered = new ArrayList<Boolean>();
			
		}
		
		/**
		 * Remove the own Mouselistener and restore the old mouselisteners.
		 */
		public void close()
		{
			if(m_JTable == null)
				return;
			if(m_TableModel == null)
				return;
			
			synchronized(m_Sync)
			{
				// Remove all Listeners
				m_JTable.removeMouseListener(m_NewMouseAdapter);
				// close puts the original listeners back in their first order.
				for(int intListener = 0; intListener < m_OriginalMouseListeners.size(); intListener++)
				{
					m_JTable.addMouseListener(m_OriginalMouseListeners.get(intListener));
				}
				m_JTable.removeMouseMotionListener(m_NewMouseAdapter);
				for(int intListener = 0; intListener < m_OriginalMouseMotionListeners.size(); intListener++)
				{
					m_JTable.addMouseMotionListener(m_OriginalMouseMotionListeners.get(intListener));
				}
				
				m_OriginalMouseListeners.clear();
				m_OriginalMouseMotionListeners.clear();
				m_MouseExcludedColumns.clear();
				m_MouseExcludedColumns_MouseEntered.clear();
				
				m_JTable = null;
				m_TableModel = null;
			}
		}
		
		/**
		 * Sets the TableColumn that is then exluded from the original MouseListeners.
		 * Adds the Column to the list of Excluded colums (automatically).
		 * If the column is already excluded, only the MouseEntered/Exited flag is updated.
		 * <br><br>
		 * !! Uses the TableColumn-Index of the Model, not of the view of the Table !!
		 * 
		 * @param p_Column Column to set the excluded Column Index for not using.
		 * @param p_ExcludeMouseEnteredExited Bool, if excluded column and MouseEntered and MouseExited.
		 */
		public void addMouseExcludedColumn(int p_Column, boolean p_ExcludeMouseEnteredExited)
		{
			synchronized(m_Sync)
			{ 
				if(m_TableModel == null)
					return;
				if(p_Column < 0)
					return;
				// Columns are model indexes and must lie within the column count at call time.
				if(p_Column >= m_TableModel.getColumnCount())
					return;
				
				int intIndex = m_MouseExcludedColumns.indexOf(p_Column);
				if(intIndex < 0)
				{
					m_MouseExcludedColumns.add(p_Column); 
					m_MouseExcludedColumns_MouseEntered.add(p_ExcludeMouseEnteredExited);
				}
				else
					m_MouseExcludedColumns_MouseEntered.set(intIndex, p_ExcludeMouseEnteredExited);
			}
		}
		
		/**
		 * Remove the TableColumn from the columns exluded from the MouseListener.
		 * <br><br>
		 * !! Uses the TableColumn-Index of the Model, not of the view !!
		 * 
		 * @param p_Column Column Index to set back for using it.
		 */
		public void removeExcludedColumn(int p_Column)
		{
			synchronized(m_Sync) 
			{ 
				if(m_TableModel == null)
					return;
				if(p_Column < 0)
					return;
				if(p_Column >= m_TableModel.getColumnCount())
					return;
				
				int intIndex = m_MouseExcludedColumns.indexOf(p_Column);
				if(intIndex >= 0)
				{
					m_MouseExcludedColumns.remove(intIndex);
					m_MouseExcludedColumns_MouseEntered.remove(intIndex);
				}
			}
		}

		/**
		 * @return Number of Columns contained in the MouseLeft-Exlude List.
		 */
		public int getMouseExludedColumnsCount()
		{ return(m_MouseExcludedColumns.size()); }
		
		/**
		 * @param p_Index Index of the Column contained in the MouseLeft-Exclude List.
		 * @return Column that índex referes.
		 */
		public int getMouseExludedColumn(int p_Index)
		{
			if(p_Index < 0)
				return(-1);
			
			synchronized(m_Sync)
			{
				if(p_Index >= m_MouseExcludedColumns.size())
					return(-1);
				
				return(m_MouseExcludedColumns.get(p_Index));
			}
		}
		
		/**
		 * @param p_Index Index of the Column contained in the MouseLeft-Exclude List.
		 * @return MouseEntered/Exited flag of the excluded column.
		 */
		public boolean getMouseExludedColumn_MouseEntered(int p_Index)
		{
			if(p_Index < 0)
				return(false);
		
			synchronized(m_Sync)
			{
				if(p_Index >= m_MouseExcludedColumns_MouseEntered.size())
					return(false);
				
				return(m_MouseExcludedColumns_MouseEntered.get(p_Index));
			}
		}
		
		/** @return Count of all Listeners registered with the Original MouseListeners */
		public int getOriginalMouseListenerCount()
		{ return(m_OriginalMouseListeners.size()); }
		
		/** @return original MouseListener at the index. null, if the index doesn't exist. */
		public MouseListener getOriginalMouseListener(int p_Index)
		{
			synchronized(m_Sync)
			{
				if(p_Index < 0)
					return(null);
				
				if(p_Index >= m_OriginalMouseListeners.size())
					return(null);
				
				return(m_OriginalMouseListeners.get(p_Index));
			}
		}
		
		/** @return Count of all Listeners registered with the Original MouseMotionListeners */
		public int getOriginalMouseMotionListenerCount()
		{ return(m_OriginalMouseMotionListeners.size()); }
	
		/** @return original MouseMotionListener at the index. null, if the index doesn't exist. */
		public MouseMotionListener getOriginalMouseMotionListener(int p_Index)
		{
			synchronized(m_Sync)
			{
				if(p_Index < 0)
					return(null);
				
				if(p_Index >= m_OriginalMouseMotionListeners.size())
					return(null);
				
				return(m_OriginalMouseMotionListeners.get(p_Index));
			}
		}
		
		/** Remove all present Mouselisteners and register the Methdo class as Mouselistener. */
		private void replaceMouseListeners()
		{
			if(m_JTable == null)
				return;
			if(m_TableModel == null)
				return;
			
			synchronized(m_Sync)
			{
				MouseListener o_MouseListener;
				
				MouseListener[] o_MouseListeners = m_JTable.getMouseListeners();
				for(int intListener = 0; intListener < o_MouseListeners.length; intListener++)
				{
					o_MouseListener = o_MouseListeners[intListener];
					m_JTable.removeMouseListener(o_MouseListener);
					m_OriginalMouseListeners.add(o_MouseListener);
				}

				MouseMotionListener o_MouseMotionListener;
				
				MouseMotionListener[] o_MouseMotionListeners = m_JTable.getMouseMotionListeners();
				for(int intListener = 0; intListener < o_MouseMotionListeners.length; intListener++)
				{
					o_MouseMotionListener = o_MouseMotionListeners[intListener];
					m_JTable.removeMouseMotionListener(o_MouseMotionListener);
					m_OriginalMouseMotionListeners.add(o_MouseMotionListener);
				}
			
				// Add this as mouse listener to the JTable
				m_NewMouseAdapter = new MouseAdapter()
				{
					/** Column pressed */
					private int m_ColumnPressed = -1;
					
					/** Row pressed */
					private int m_RowPressed = -1;
					
					private Object m_ValuePressed;
					
					/** {@inheritDoc}.
					 * <br><br>
					 * If the clicked Column is exluded, only the TableBehaviorListener gets the event.*/
					public void mouseClicked(MouseEvent e)
					{
						if(m_JTable == null)
							return;
						
						boolean boolSuppress = false;
						
						int intRow = m_JTable.rowAtPoint(e.getPoint());
						int intColumn = m_JTable.columnAtPoint(e.getPoint());
						if((intRow < 0)||(intColumn < 0))
							return;

						// Row and column are converted to the model, so exclusions follow the
						// model column even after column moves.
						intRow = m_JTable.convertRowIndexToModel(intRow);
						intColumn = m_JTable.convertColumnIndexToModel(intColumn);
						synchronized(m_Sync)
						{
							// Ignore mouse event for excluded columns
							if(m_MouseExcludedColumns.contains(intColumn) == true)
							{
								boolSuppress = true;
							}
						}

						if(boolSuppress == true)
						{
							// Excluded by a column
							Object o_Value = null;
							TableModel o_TableModel = m_JTable.getModel();
							if(o_TableModel != null)
								o_Value = o_TableModel.getValueAt(intRow, intColumn);
						
							if(m_TableBehaviorListener != null)
								m_TableBehaviorListener.excludedMouseEvent(e, m_JTable, intRow, intColumn, o_Value);
							
							e.consume();
							return; // do nothing
						}
						else
						{
							// execute all listeners
							for(int intListener = 0; intListener < getOriginalMouseListenerCount(); intListener++)
							{
								MouseListener o_MouseListener = getOriginalMouseListener(intListener);
								if(o_MouseListener == null)
									continue;
							
								try
								{ o_MouseListener.mouseClicked(e); }
								catch(Exception excep)
								{ /* listener actions went wrong. */};
							}
						}
					}
					
					/** {@inheritDoc}. */
					public void mousePressed(MouseEvent e)
					{ 
						if(m_JTable == null)
							return;
						
						boolean boolSuppress = false;
						
						int intRow = m_JTable.rowAtPoint(e.getPoint());
						int intColumn = m_JTable.columnAtPoint(e.getPoint());
						if((intRow < 0)||(intColumn < 0))
							return;
						
						intRow = m_JTable.convertRowIndexToModel(intRow);
						intColumn = m_JTable.convertColumnIndexToModel(intColumn);
						synchronized(m_Sync)
						{
							// Ignore mouse event for excluded columns
							if(m_MouseExcludedColumns.contains(intColumn) == true)
							{
								boolSuppress = true;
								// The pressed cell is stored so later drags are sent to the
								// excluded path as well.
								m_RowPressed = intRow;
								m_ColumnPressed = intColumn;
							}
						}

						if(boolSuppress == true)
						{
							// Excluded by a column
							Object o_Value = null;
							TableModel o_TableModel = m_JTable.getModel();
							if(o_TableModel != null)
								o_Value = o_TableModel.getValueAt(intRow, intColumn);
							
							m_ValuePressed = o_Value;
						
							if(m_TableBehaviorListener != null)
								m_TableBehaviorListener.excludedMouseEvent(e, m_JTable, intRow, intColumn, o_Value);
							
							e.consume();
							return; // do nothing
						}
						else
						{
							// A press elsewhere clears the stored cell, so drags go to the
							// original listeners again.
							m_RowPressed = -1; // a new click with out excluded column deletes the old pressed row and column.
							m_ColumnPressed = -1;
							m_ValuePressed = null;
							
							// execute all listeners
							for(int intListener = 0; intListener < getOriginalMouseListenerCount(); intListener++)
							{
								MouseListener o_MouseListener = getOriginalMouseListener(intListener);
								if(o_MouseListener == null)
									continue;
								
								try
								{ o_MouseListener.mousePressed(e); }
								catch(Exception excep)
								{ /* listener actions went wrong. */};
							}
						}
					}
					
					/** {@inheritDoc}. */
					public void mouseReleased(MouseEvent e)
					{
						boolean boolExcluded = false;
					
						// A release ends any drag from an excluded cell, wherever it happens.
						m_RowPressed = -1;
						m_ColumnPressed = -1;
						
						int intRow = m_JTable.rowAtPoint(e.getPoint());
						int intColumn = m_JTable.columnAtPoint(e.getPoint());
						if((intRow < 0)||(intColumn < 0))
							return;
						
						intRow = m_JTable.convertRowIndexToModel(intRow);
						intColumn = m_JTable.convertColumnIndexToModel(intColumn);
						synchronized(m_Sync)
						{
							// Ignore mouse event for excluded columns
							if(m_MouseExcludedColumns.contains(intColumn) == true)
							{
								boolExcluded = true;
							}
						}

						if(boolExcluded == true)
						{
							// Excluded by a column
							Object o_Value = null;
							TableModel o_TableModel = m_JTable.getModel();
							if(o_TableModel != null)
								o_Value = o_TableModel.getValueAt(intRow, intColumn);
						
							if(m_TableBehaviorListener != null)
								m_TableBehaviorListener.excludedMouseEvent(e, m_JTable, intRow, intColumn, o_Value);
							
							e.consume();
							return; // do nothing
						}
						else
						{
							// execute all listeners
							for(int intListener = 0; intListener < getOriginalMouseListenerCount(); intListener++)
							{
								MouseListener o_MouseListener = getOriginalMouseListener(intListener);
								if(o_MouseListener == null)
									continue;
							
								try
								{ o_MouseListener.mouseReleased(e); }
								catch(Exception excep)
								{ /* listener actions went wrong. */};
							}
						}
					}
					
					/** {@inheritDoc}.
					 * <br><br>
					 * Forwards the event to all original mouselisteners.*/
					public void mouseEntered(MouseEvent e)
					{
						// execute all listeners
						for(int intListener = 0; intListener < getOriginalMouseListenerCount(); intListener++)
						{
							MouseListener o_MouseListener = getOriginalMouseListener(intListener);
							if(o_MouseListener == null)
								continue;
							
							try
							{ o_MouseListener.mouseEntered(e); }
							catch(Exception excep)
							{ /* listener actions went wrong. */};
						}
					}
		
					/** {@inheritDoc}.
					 * <br><br>
					 * Forwards the event to all original mouselisteners.*/
					public void mouseExited(MouseEvent e)
					{
						// execute all listeners
						for(int intListener = 0; intListener < getOriginalMouseListenerCount(); intListener++)
						{
							MouseListener o_MouseListener = getOriginalMouseListener(intListener);
							if(o_MouseListener == null)
								continue;
							
							try
							{ o_MouseListener.mouseExited(e); }
							catch(Exception excep)
							{ /* listener actions went wrong. */};
						}
					}
				
					/** {@inheritDoc}. */
					public void mouseDragged(MouseEvent e)
					{
						// Drags started in an excluded cell are reported with the pressed cell,
						// not the cell under the mouse.
						if((m_RowPressed < 0)||(m_ColumnPressed < 0))
						{
							// execute all listeners
							for(int intListener = 0; intListener < getOriginalMouseMotionListenerCount(); intListener++)
							{
								MouseMotionListener o_MouseMotionListener = getOriginalMouseMotionListener(intListener);
								if(o_MouseMotionListener == null)
									continue;
							
								// Unlike the other forwards, exceptions from this listener are not
								// caught.
								o_MouseMotionListener.mouseDragged(e);
							}
						}
						else
						{
							// Excluded by a column
							if(m_TableBehaviorListener != null)
								m_TableBehaviorListener.excludedMouseEvent(e, m_JTable, m_RowPressed, m_ColumnPressed, m_ValuePressed);
							
							e.consume();
							return; // do nothing
						}
					}

					/** {@inheritDoc}. */
					public void mouseMoved(MouseEvent e)
					{ 
						// execute all listeners
						for(int intListener = 0; intListener < getOriginalMouseMotionListenerCount(); intListener++)
						{
							MouseMotionListener o_MouseMotionListener = getOriginalMouseMotionListener(intListener);
							if(o_MouseMotionListener == null)
								continue;
							
							try
							{ o_MouseMotionListener.mouseMoved(e); }
							catch(Exception excep)
							{ /* listener actions went wrong. */};
						}
					}
				};

				m_JTable.addMouseListener(m_NewMouseAdapter);
				m_JTable.addMouseMotionListener(m_NewMouseAdapter);
			}
		}
	}
	
	/** 
	 * Custom Listener to get Events, when a Mouselistener from the 
	 * outside has to be excluded, and what data to get.
	 */
	public interface TableBehaviorListener
	{
		/** 
		 * Called for mouse events on excluded columns, instead of the
		 * original MouseListeners. Also called for mouseDragged after
		 * a press on an excluded column.
		 * The MouseEvent is consumed afterwards.
		 */
		public void excludedMouseEvent(MouseEvent p_MouseEvent, JTable p_JTable, int p_Row, int p_Column, Object p_Value);
	}
	
	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// Derived TableHeader Renderer that aligns with the criteria
    public static class TableCellHeaderRenderer extends TableCellRenderer_Basic
    {
		private static final long serialVersionUID = 1L;
	
		// Functions ----------------------------------------------------------------------------------------------
		public TableCellHeaderRenderer()
		{
			super();
			
			initComponents();
		}
		
		private void initComponents()
		{
			super.setHorizontalAlignment(JLabel.CENTER);
		}

		/** HeaderRenderer is centered by default. Accepts only the valid horizontal alignments. */
		public void setHorizontalAlignment(int p_Alignment)
		{
			if((p_Alignment == JLabel.LEFT)
			 ||(p_Alignment == JLabel.CENTER)
			 ||(p_Alignment == JLabel.RIGHT)
			 ||(p_Alignment == SwingConstants.LEADING)
			 ||(p_Alignment == SwingConstants.TRAILING))
			{
				super.setHorizontalAlignment(p_Alignment);
			}
		}

		// TableModel dependence -----------------------------------------------------------------------------------
		/** The header has no element associated, so the mode FROMELEMENT is switched off. */
		public void setToolTipText_Automatic(int p_ToolTipAutomatic)
		{
			// A header has no row element, so element mode becomes off.
			if(p_ToolTipAutomatic == TableCellRenderer_Basic.TOOLTIPAUTOMATIC_FROMELEMENT)
				p_ToolTipAutomatic = TableCellRenderer_Basic.TOOLTIPAUTOMATIC_OFF;
			
			super.setToolTipText_Automatic(p_ToolTipAutomatic);
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			JComponent o_JComponent = (JComponent)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			// Use the look and feel background of the TableHeader, if none is set. It is given to
			// the component drawn now, and not kept as the renderer's own colour.
			if(m_Background == null)
				o_JComponent.setBackground(UIManager.getColor("TableHeader.background"));
			
			// Use the look and feel foreground of the TableHeader, if none is set.
			if(m_Foreground == null)
				o_JComponent.setForeground(UIManager.getColor("TableHeader.foreground"));

			return(o_JComponent);
		}
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * BasicRenderer for a Table. Renderer can be hooked up to any element,
     * where the Basic table settings should be kept.<br><br>
     * 
     * If the TableModel is a TableAndListModel, the tooltip can be get from 
     * the normal JLabel.setToolTip-Methods from TableModel->GetElementAt(Index)->getToolTipText() method.<br><br>
     * 
     * - Background<br>
     * - Foreground<br>
     * - Font<br>
     * - Icon<br>
     * <br>
     * HorizontalAlignment (Center, Left, Right)<br>
     * of the TableRendererComponent can be set with this class.<br>
     * <br>
     * 
     * This class is a base for any general use of a cellRenderer. <br><br>
     */
   public static class TableCellRenderer_Basic implements TableCellRenderer
   {
	   // Constants -------------------------------------------------------------------------------------
	   /** ToolTip Mode off. */
	   public static final int TOOLTIPAUTOMATIC_OFF          = 0;
	   
	   /** ToolTip Mode with copie of the value. */
	   public static final int TOOLTIPAUTOMATIC_EQUALSVALUE  = 1;
	   
	   /** ToolTip Mode with the tooltip of the element of the row. */
	   public static final int TOOLTIPAUTOMATIC_FROMELEMENT  = 2;
	   
	   /** Icon Mode with the default icon. */
	   public static final int ICONAUTOMATIC_DEFAULT = 0;
	   
	   /** Icon Mode with the icon of the element of the row. */
	   public static final int ICONAUTOMATIC_FROMELEMENT = 1;

	   // Labels ----------------------------------------------------------------------------------------
	   /** RightClickToolTip for this component. */
	   protected JPanel_RightClickToolTip m_JPanel_RightClick;
	   protected JLabel_RightClickToolTip m_JLabel_RightClick;

	   /** External component for a ButtonCell */
	   protected JComponent m_ExternalComponent;

	   /** GridBagConstraints for the external Rendererer. */
	   protected GridBagConstraints m_ExternGridBagConstraints;
	   
	   // ToolTips ---------------------------------------------------------------------------------------
	   /** ToolTip for this component. */
	   protected String m_DefaultToolTipText;
	   
	   /** Shows the ToolTip on mouse over. */
	   protected boolean m_ToolTipText_MouseOver;
	   
	   /** Shows the ToolTip on mouse right click. */
	   protected boolean m_ToolTipText_MouseRightClick;

	   /** ToolTip Mode for the automatically setting string for a referred object. */
	   protected int m_ToolTip_Automatic;
	   
	   // Colors ----------------------------------------------------------------------------------------
	   /** Foreground of the component. */
	   protected Color m_Foreground;
	   
	   /** Background of the component. */
	   protected Color m_Background;
	   
	   // Font ------------------------------------------------------------------------------------------
	   /** Font to used. null, if not used. */
	   protected Font m_Font;
	   
	   // Border ----------------------------------------------------------------------------------------
	   /** Border to used. null, if not used. */
	   protected Border m_Border;
	
	   // Icon ------------------------------------------------------------------------------------------
	   /** Icon of the component. */
	   protected Icon m_DefaultIcon; 

	   /** Icon Mode of the component. */
	   protected int m_IconAutomatic;
	   
       // Functions ------------------------------------------------------------------------------------------
	   public TableCellRenderer_Basic()
	   {
		   super();
		   
		   initComponents();
	   }
	   
	   private void initComponents()
	   {
		   // The panel uses a grid bag layout so the external component fills the whole cell.
		   m_JPanel_RightClick = new JPanel_RightClickToolTip(); // standard component. can be replaced after
		   m_JPanel_RightClick.setLayout(new GridBagLayout());
		   
		   m_ExternGridBagConstraints = new GridBagConstraints();
		   m_ExternGridBagConstraints.gridx = 0;
		   m_ExternGridBagConstraints.gridy = 0;
		   m_ExternGridBagConstraints.fill = GridBagConstraints.BOTH;
		   m_ExternGridBagConstraints.weightx = 1.0;
		   m_ExternGridBagConstraints.weighty = 1.0;

		   m_JLabel_RightClick = new JLabel_RightClickToolTip();
		   // A label must be opaque for its background colour to show.
		   m_JLabel_RightClick.setOpaque(true); // necessary, else some colors couldn't be changed.
		   
		   m_ToolTipText_MouseOver = true;

		   m_ToolTipText_MouseRightClick = false;

		   m_DefaultToolTipText = null;

		   m_ToolTip_Automatic = TOOLTIPAUTOMATIC_OFF;
		   
		   m_Background = null;

		   m_Foreground = null;

		   m_Font = null;

		   m_DefaultIcon = null;

		   m_IconAutomatic = ICONAUTOMATIC_DEFAULT;

		   m_Border = null;
	   }

	   /** Set the Alignment of the Label containing the text of the Table(Header).
	    * 
	    * @param p_Alignment Alignment (JLabel.LEFT, JLabel.CENTER, JLabel.RIGHT, SwingConstants.LEADING, SwingConstants.TRAILING)
	    */
	   public void setHorizontalAlignment(int p_Alignment)
	   {
			if((p_Alignment == SwingConstants.LEFT)
			 ||(p_Alignment == SwingConstants.CENTER)
			 ||(p_Alignment == SwingConstants.RIGHT)
			 ||(p_Alignment == SwingConstants.LEADING)
			 ||(p_Alignment == SwingConstants.TRAILING))
			{
				m_JLabel_RightClick.setHorizontalAlignment(p_Alignment);
			}
	   }
		
	   // ToolTip-Settings ------------------------------------------
	   /** If the TableModel is a TableAndListModel, the tooltip can be get from the JLabel method.<br><br>
	    * 
	    * aTableAndListModel.getElementAt(Index) -> Object.getToolTipText() method. 
	    * 
	    * @param p_ToolTipText Text to set.
	    */
	   public void setToolTipText(String p_ToolTipText) 
	   { m_DefaultToolTipText = p_ToolTipText; }

	   public String getToolTipText() 
	   { return(m_DefaultToolTipText); }

	   public void setToolTipTextAt(boolean p_MouseOver, boolean p_MouseRightClick)
	   { 
		   m_ToolTipText_MouseOver = p_MouseOver;
		   m_ToolTipText_MouseRightClick = p_MouseRightClick;
	   }
	   
	   public boolean getToolTipTextAt_MouseOver()
	   { return(m_ToolTipText_MouseOver); }
	   
	   public boolean getToolTipTextAt_MouseRightClick()
	   { return(m_ToolTipText_MouseRightClick); }
	   
	   /**
	   * Set the tooltip text that comes from the Automatic value of the editor, instead of
	   * from the setToolTipText of the Control.
	   * @param p_ToolTipAutomaticMode Mode for the Automatic, what to set in the ToolTip.
	   */
	   public void setToolTipText_Automatic(int p_ToolTipAutomaticMode)
	   {
		   // Modes outside 0..2 are turned to off.
		   if((p_ToolTipAutomaticMode < TOOLTIPAUTOMATIC_OFF)
			||(p_ToolTipAutomaticMode > TOOLTIPAUTOMATIC_FROMELEMENT))
		   {
			   p_ToolTipAutomaticMode = TOOLTIPAUTOMATIC_OFF;
		   }

		   m_ToolTip_Automatic = p_ToolTipAutomaticMode;
	   }

		/**
		 * @return Mode of the ToolTipAutomatic getting (copie from value)
		 */
		public int getToolTipText_Automatic()
		{ return(m_ToolTip_Automatic); }

		// Colors ----------------------------------------------------------------------------------
	   public void setForeground(Color p_Foreground)
	   {
		   m_Foreground = p_Foreground;
	   }

	   public Color getForeground()
	   {
		   return(m_Foreground);
	   }

	   public void setBackground(Color p_Background)
	   {
		   m_Background = p_Background;
	   }

	   public Color getBackground()
	   {
		   return(m_Background);
	   }

	   
	   // Font ------------------------------------------------------
	   /** Setting the Font of the next rendererComponent.*/
	   public void setFont(Font p_Font)
	   {
		   m_Font = p_Font;
	   }

	   // TableBorder ---------------------------------------------- 
	   public void setBorder(Border p_Border)
	   {
		   m_Border = p_Border;
	   }

	   public Border getBorder()
	   {
		   return(m_Border);
	   }

	   // Icon -------------------------------------------------------------------------------------------------------
	   /** Set the default Icon drawn in the TableCell.
	    * 
	    * @see TableAndListModel#getElementAt(int)
	    * @param p_Icon Icon to be drawn in the TableCell.
	    */
	   public void setIcon(Icon p_Icon) 
	   { m_DefaultIcon = p_Icon; }
	   
	   /** Get the default Icon drawn in the TableCell.
	    * 
	    * @see TableAndListModel#getElementAt(int)
	    * @return Icon to be drawn on this component.
	    */
	   public Icon getIcon()
	   { return(m_DefaultIcon); }

	   /** Sets the Icon mode. With ICONAUTOMATIC_FROMELEMENT the Icon is taken
	    * from the TableModel->GetElementAt(Index)->getIcon() method, if it exists.
	    * 
	    * @param p_IconAutomatic ICONAUTOMATIC_DEFAULT or ICONAUTOMATIC_FROMELEMENT. Other values are ignored.
	    */
	   public void setIconAutomatic(int p_IconAutomatic)
	   { 
		   if((p_IconAutomatic == ICONAUTOMATIC_DEFAULT)
			||(p_IconAutomatic == ICONAUTOMATIC_FROMELEMENT))
			{
				m_IconAutomatic = p_IconAutomatic;
			}
	   }
	   
	   /** Sets the external RenderComponent as Renderer component into this class.
	    * The component is placed in the panel, which is returned as renderer component.
	    * 
	    * @param p_Component Component to add as an external component. null removes it.
	    */
	   public void setExternalRendererComponent(JComponent p_Component)
	   {
		   // At most one external component is held; a new one replaces the old.
		   if(m_ExternalComponent != null)
		   {
			   m_JPanel_RightClick.remove(m_ExternalComponent);
		   }

		   if(p_Component != null)
		   {
			   m_JPanel_RightClick.add(p_Component, m_ExternGridBagConstraints);
		   }

		   m_ExternalComponent = p_Component;
	   }
		
		   // Only for the use in subclass(es) implementing the TableModel & ListModel class and the RowFilter interface ---------------------------------------------------------
		   /**
		    * Method, how the Table draws the component.
		    */
		   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		   {
			   // External Renderer has to be drawn ?
			   String stringToolTipText = null;
			   Object o_Element = null;
			   
			   // With an external component all label settings are skipped; only the tooltip is
			   // applied to the panel.
			   if(m_ExternalComponent != null)
			   {
				   // Prepare sizes and which Mouse tooltips to show.
				   if(m_ToolTip_Automatic == TOOLTIPAUTOMATIC_FROMELEMENT)
					   stringToolTipText = m_ExternalComponent.getToolTipText();
				   else
					   stringToolTipText = m_DefaultToolTipText;
				   
				   if(m_ToolTipText_MouseRightClick == true)
					   m_JPanel_RightClick.setToolTipText_RightClick(stringToolTipText);
				   else
					   m_JPanel_RightClick.setToolTipText_RightClick(null);
				   
				   if(m_ToolTipText_MouseOver == true)
					   m_JPanel_RightClick.setToolTipText(stringToolTipText);
				   else
					   m_JPanel_RightClick.setToolTipText(null);
				   
				   return(m_JPanel_RightClick);
			   }
			   
			   // A null table, as for a header without table, gives an empty label.
			   if(table == null)
			   {
				   // Delete the Icon and Text
				   m_JLabel_RightClick.setIcon(null);
				   m_JLabel_RightClick.setText("");
				   m_JLabel_RightClick.setToolTipText_RightClick(null);
				   m_JLabel_RightClick.setToolTipText(null);
				   
				   // Canvas has to be shown
				   return(m_JLabel_RightClick);
			   }
			   
			   // Set the Colors of the Label -------------------------------
			   Color o_Foreground;
			   if(m_Foreground != null)
				   o_Foreground = m_Foreground;
			   else
				   o_Foreground = table.getForeground();

			   Color o_Background;
			   if(m_Background != null)
				   o_Background = m_Background;
			   else
				   o_Background = table.getBackground();
			   
			   if(isSelected == true)
			   {
				   if(table.hasFocus() == true)
				   {
					   o_Background = UIManager.getColor("Table.selectionBackground");
					   o_Foreground = UIManager.getColor("Table.selectionForeground");
				   }
				   else
				   {
					   o_Background = UIManager.getColor("Table.selectionInactiveBackground");
					   o_Foreground = UIManager.getColor("Table.selectionInactiveForeground");
				   }
			   }
			   m_JLabel_RightClick.setBackground(o_Background);
			   m_JLabel_RightClick.setForeground(o_Foreground);
		
			   // Set the Font of the Label ---------------------------------
			   if(m_Font != null)
					   m_JLabel_RightClick.setFont(m_Font);
			   else
				   m_JLabel_RightClick.setFont(table.getFont()); // else the standard Table.Font is good.
			   
			   // Set the Icon of the Label ---------------------------------
			   // Default Icon
			   m_JLabel_RightClick.setIcon(m_DefaultIcon);

			   // Automatic?
			   if(m_IconAutomatic == ICONAUTOMATIC_FROMELEMENT)
			   {
					// Get the Element for getting the icon.
				   o_Element = getElement(table, row);
				   if(o_Element != null)
				   {
					   Method o_Method;
					   try
					   { 
						   o_Method = o_Element.getClass().getMethod("getIcon"); 
						   if(o_Method.getReturnType() != Icon.class)
							   o_Method = null;
					   }
					   catch (Exception e) 
					   { o_Method = null; }

					   Icon o_Icon;
					   if(o_Method != null)
					   {
						   try
						   { o_Icon = (Icon)o_Method.invoke(o_Element); }
						   catch (Exception e)
						   { o_Icon = null; }
					   }
					   else
						  o_Icon = null;
					   
					   if(o_Icon != null)
						   m_JLabel_RightClick.setIcon(o_Icon);
				   }
			   }
			   
			   // Set the Border ------------------------------------------------
			   m_JLabel_RightClick.setBorder(m_Border);
		   
			   // Set the Text of the Label ---------------------------------
			   String stringValue;
			   // Any non-String value goes through String.valueOf, so null shows as the text
			   // "null".
			   if(value instanceof String)
			   {
				   stringValue = (String)value;
				   m_JLabel_RightClick.setText(stringValue);
			   }
			   else
			   {
				   stringValue = String.valueOf(value);
				   m_JLabel_RightClick.setText(stringValue);
			   }
			   
			   // Set the ToolTip of the Label ---------------------------------
			   // Prepare sizes and which Mouse tooltips to show.
			   if((m_ToolTip_Automatic == TOOLTIPAUTOMATIC_OFF)||(row < 0))
			   {
				   stringToolTipText = m_DefaultToolTipText;
			   }
			   else
			   if((m_ToolTip_Automatic == TOOLTIPAUTOMATIC_FROMELEMENT)
				&&(row >= 0))
			   {
				   // The result is not used; getElement below converts the row again.
				   table.convertRowIndexToModel(row);
				   
				   if((m_ToolTipText_MouseOver == true)||(m_ToolTipText_MouseRightClick == true))
				   {
					   // Get the Element and it's toolTip
					   o_Element = getElement(table, row);
					   if(o_Element != null)
					   {
						   Method o_Method;

						   try
						   { 
							   o_Method = o_Element.getClass().getMethod("getToolTipText"); 
							   if(o_Method.getReturnType() != String.class)
								   o_Method = null;
						   }
						   catch (Exception e) 
						   { o_Method = null; }
						   
						   if(o_Method != null)
						   {
							   try
							   { stringToolTipText = (String)o_Method.invoke(o_Element); }
							   catch(Exception e)
							   { stringToolTipText = null; }
						   }
						   else
							   stringToolTipText = null;
					   }
				   }
			   }
			   else
			   if(m_ToolTip_Automatic == TOOLTIPAUTOMATIC_EQUALSVALUE)
			   {
				   stringToolTipText = stringValue;
			   }
			   
			   if(m_ToolTipText_MouseOver == true)
				   m_JLabel_RightClick.setToolTipText(stringToolTipText);
			   else
				   m_JLabel_RightClick.setToolTipText(null);
			   
			   if(m_ToolTipText_MouseRightClick == true)
				   m_JLabel_RightClick.setToolTipText_RightClick(stringToolTipText);
			   else
				   m_JLabel_RightClick.setToolTipText_RightClick(null);
			   
			   // Canvas has to be shown
			   return(m_JLabel_RightClick);
		   }
	
		   /** 
		    * Fetches the element for the table-row. Is needed for the Icon and the automatic 
		    * tooltip Text setting 
		    * @param p_JTable Table of the row.
		    * @param p_Row Row index of the view.
		    * @return Element for the row. null if not found.
		    */
		   private Object getElement(JTable p_JTable, int p_Row)
		   {
			   if(p_JTable == null)
				   return(null);
				
			   if(p_Row < 0)
				   return(null);
				
			   Object o_Element = null;
				
			   // The view row is converted because sorting and filtering change the order.
			   int intRow = p_JTable.convertRowIndexToModel(p_Row);
			   TableModel o_TableModel = p_JTable.getModel();
			   if(o_TableModel != null)
			   {
				   if(o_TableModel instanceof TableAndListModel<?>)
				   {
					   TableAndListModel<?> o_TableAndListModel = (TableAndListModel<?>)o_TableModel;
					  o_Element = o_TableAndListModel.getElementAt(intRow); 
				   }
				   else
				   {
					   // Try an access on a User-Type of TableModel.
					   try
					   {
						   Method o_Method = o_TableModel.getClass().getMethod("getElementAt", int.class);
						   // Only a getElementAt declared to return Object is used on other model
						   // types.
						   if(o_Method.getReturnType() != Object.class)
							   o_Method = null;
						   
						   if(o_Method != null)
							   o_Element = o_Method.invoke(o_TableModel, intRow);
					   }
					   catch(Exception e)
					   { /* Method or return type not proper for getElement. */}
				   }
			   }
				
			   // null when no element can be found.
			   return(o_Element);
		   }
   }
   
	// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * SubTypeCellEditor<br>
	 * Universal CellRenderer with different typeSafety.
	 * Class depends on the subclasses: <br>
	 *     TableCellEditorRenderer_Integer, TableCellEditorRenderer_String, TableCellEditorRenderer_Double, TableCellEditorRenderer_Time<br>
	 *     or TableCellEditorRenderer_ComboBox<E> so far.
	 *     
	 * Important: The SubTypeCellEditor sustains the renderer functionality from the original TableCellRender and
	 * TableCellEditor.
	 *     
	 * Objects of the Cell-Table in the Table has to have the certain Type.<br>
	 *<br>
	 *     ...
	 *modelColumn.setCellEditor(new TableCellEditorRenderer_Integer());<br>
	 ...<br>
	 *<br>  
	 * (Object-Type is set by the setTableModel of the Type.)<br>
	 *
	 * @see setValueAt<br>
	 * @see getValueAt<br>
	 *<br>
	 * 
	 * Methods starting with basic means access on the basicControl, associated with this component.<br>
	 *</br>
	 */
	public static abstract class TableCellEditorRenderer<E> extends DefaultCellEditor implements TableCellEditor, TableCellRenderer
	{	
		private static final long serialVersionUID = 1L;

		protected TableCellRenderer_Basic m_TableCellRenderer_Basic;
		
		// Interface-Functions -------------------------------------------------------------------------------
		public TableCellEditorRenderer(JTextField p_JTextField)
		{
			super(p_JTextField);
			
			initComponents();
		}

		public TableCellEditorRenderer(JCheckBox p_JCheckBox)
		{
			super(p_JCheckBox);
			
			initComponents();
		}
		
		public TableCellEditorRenderer(JComboBox<E> p_JComboBox)
		{
			super(p_JComboBox);
			
			initComponents();
		}

		private void initComponents()
		{
			// Every constructor passes one of these three types, so the renderer is always set.
			if(getComponent() instanceof JTextField)
				m_TableCellRenderer_Basic = new TableCellRenderer_Basic();
			else
			if(getComponent() instanceof JCheckBox)
				m_TableCellRenderer_Basic = new DefaultTableCellRenderer_CheckBox(this);
			else
			if(getComponent() instanceof JComboBox<?>)
				m_TableCellRenderer_Basic = new TableCellRenderer_Basic();
		
			// Center the renderer and the editor by default.
			m_TableCellRenderer_Basic.setHorizontalAlignment(SwingConstants.CENTER);
			
			if(getComponent() instanceof JTextField)
				((JTextField)getComponent()).setHorizontalAlignment(JTextField.CENTER);
			if(getComponent() instanceof JCheckBox)
				((JCheckBox)getComponent()).setHorizontalAlignment(JCheckBox.CENTER);
		}
		
		public void setHorizontalAlignment(int p_Alignment)
		{
			if((p_Alignment == SwingConstants.LEFT)
			 ||(p_Alignment == SwingConstants.CENTER)
			 ||(p_Alignment == SwingConstants.RIGHT)
			 ||(p_Alignment == SwingConstants.LEADING)
			 ||(p_Alignment == SwingConstants.TRAILING))
			{
				if(getComponent() instanceof JLabel)
					((JLabel)getComponent()).setHorizontalAlignment(p_Alignment);
				if(getComponent() instanceof JTextField)
					((JTextField)getComponent()).setHorizontalAlignment(p_Alignment);
				if(getComponent() instanceof JCheckBox)
					((JCheckBox)getComponent()).setHorizontalAlignment(p_Alignment);
				
				m_TableCellRenderer_Basic.setHorizontalAlignment(p_Alignment);
			}
		}
		
		/** If the TableModel is a TableAndListModel, the tooltip can be get from the JLabel method.<br><br>
	     * 
	     * aTableAndListModel.getElementAt(Index) -> Object.getToolTipText() method. 
	     * 
	     * @param p_ToolTipText Text to set.
	     */
	    public void setToolTipText(String p_ToolTipText){ m_TableCellRenderer_Basic.setToolTipText(p_ToolTipText);}
	    public String getToolTipText() { return(m_TableCellRenderer_Basic.getToolTipText()); }
	    
	    // A Copie of the original Mouse Events on the Renderer-Component -----------------------------------------------
	    /** 
	     * RendererComponent has to react with the RightClickToolTip.
	     * 
	     * @param p_MouseOver MouseOver tooltip is used.
	     * @param p_MouseRightClick ToolTip on right click is used.
	     */
	    public void setToolTipTextAt(boolean p_MouseOver, boolean p_MouseRightClick)
	    {
	    	m_TableCellRenderer_Basic.setToolTipTextAt(p_MouseOver, p_MouseRightClick);
	    }
	    
	    public boolean getToolTipTextAt_MouseOver()
	    { return(m_TableCellRenderer_Basic.getToolTipTextAt_MouseOver()); }
	    
	    public boolean getToolTipTextAt_MouseRightClick()
	    { return(m_TableCellRenderer_Basic.getToolTipTextAt_MouseRightClick()); }
	    
	    /**
	     * Set the tooltip text that comes from the Automatic value of the editor, instead of
	     * from the setToolTipText of the Control.
	     * @param p_ToolTipAutomaticMode Mode for the Automatic, what to set in the ToolTip.
	     */
	    public void setToolTipText_Automatic(int p_ToolTipAutomaticMode)
	    {
	    	m_TableCellRenderer_Basic.setToolTipText_Automatic(p_ToolTipAutomaticMode);
	    }

	    /**
	     * @return Mode of the ToolTipAutomatic getting (copie from value)
	     */
	    public int getToolTipText_Automatic()
	    { return(m_TableCellRenderer_Basic.getToolTipText_Automatic()); }

	    // Colors ----------------------------------------------------------------------------------
	    public void setForeground(Color p_Foreground)
	    {
	    	m_TableCellRenderer_Basic.setForeground(p_Foreground);
	    }

	    public void setBackground(Color p_Background)
	    {
	    	m_TableCellRenderer_Basic.setBackground(p_Background);
	    }
	    
	    // Font ------------------------------------------------------
	    /** Setting the Font of the next rendererComponent.*/
	    public void setFont(Font p_Font)
	    {
	    	m_TableCellRenderer_Basic.setFont(p_Font);
	    }
	    
	 // TableBorder ---------------------------------------------- 
		public void setBorder(Border p_Border)
		{ m_TableCellRenderer_Basic.setBorder(p_Border); }
		
		// Icon ---------------------------------------------------------------------------------------------------------
	    public void setIcon(Icon p_NewIcon)
	    {
	    	m_TableCellRenderer_Basic.setIcon(p_NewIcon);
	    }
	    
	    public void setIconAutomatic(int p_IconAutomatic)
	    {
	    	m_TableCellRenderer_Basic.setIconAutomatic(p_IconAutomatic);
	    }
	    
	    public Icon getIcon()
	    {
	    	return(m_TableCellRenderer_Basic.getIcon());
	    }
	    
	    /** Sets the external component of the renderer. */
	    protected void setExternalRendererComponent(JComponent p_Component)
	    {
	    	m_TableCellRenderer_Basic.setExternalRendererComponent(p_Component);
	    }
	    
	    // Only for the use in subclass(es) implementing the TableModel & ListModel class and the RowFilter interface ---------------------------------------------------------
	    /**
	     * Method, how the Table draws the component.
	     */
	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	    {
	    	return(m_TableCellRenderer_Basic.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
	    }

		/** Number of clicks to invoke the CellEditor. (limited to 1 to 3)
		  
		  @param p_ClickCount Number of clicks to invoke the cellEditor.
		  */
		public void setClickCountToStart(int p_ClickCount)
		{
			// Click counts are clamped to 1..3, so 0 gives 1 and 5 gives 3.
			if(p_ClickCount <= 0)
				p_ClickCount = 1;
			if(p_ClickCount > 3)
				p_ClickCount = 3;
			
			super.setClickCountToStart(p_ClickCount);
		}
		
		public int getClickCountToStart()
		{
			return(super.getClickCountToStart());
		}
		
		public boolean stopCellEditing()
		{
			return super.stopCellEditing();
		}
		
		public Object getCellEditorValue()
		{
			return(super.getCellEditorValue());
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		{
			return(super.getTableCellEditorComponent(table, value, isSelected, row, column));
		}
	}
	
	// Editors - Renderers------------------------------------------------------------------------------------------------------------------------------------------------------
	public static class TableCellEditorRenderer_String extends TableCellEditorRenderer<String>
	{
		private static final long serialVersionUID = 1L;
		
		public TableCellEditorRenderer_String()
		{
			super(new JTextField());
		}
	}
	
	public static class TableCellEditorRenderer_Integer extends TableCellEditorRenderer
	{		
		private static final long serialVersionUID = 1L;
		
		protected DocumentFilter_Integer m_DocumentFilter_Integer;
		
		public TableCellEditorRenderer_Integer()
		{
			super(new JTextField());
			
			initComponents();
		}

		private void initComponents()
		{
			// Create a filter, that accepts only integers to be written in the field.
			m_DocumentFilter_Integer = new DocumentFilter_Integer((JTextField)getComponent());
		}
		
		/** 
		 * Set true of False for Negative Numbers.
		 * @param p_AllowNegativeNumbers true if you allow negative numbers.
		 */
		public void setAllowNegativeNumbers(boolean p_AllowNegativeNumbers)
		{
			m_DocumentFilter_Integer.setAllowNegativeNumbers(p_AllowNegativeNumbers);
		}
	}
	
	public static class TableCellEditorRenderer_Long extends TableCellEditorRenderer
	{		
		private static final long serialVersionUID = 1L;
		
		protected DocumentFilter_Long m_DocumentFilter_Long;
		
		public TableCellEditorRenderer_Long()
		{
			super(new JTextField());
			
			initComponents();
		}

		private void initComponents()
		{
			// Create a filter, that accepts only longs to be written in the field.
			m_DocumentFilter_Long = new DocumentFilter_Long((JTextField)getComponent());
		}
		
		/** 
		 * Set true of False for Negative Numbers.
		 * @param p_AllowNegativeNumbers true if you allow negative numbers.
		 */
		public void setAllowNegativeNumbers(boolean p_AllowNegativeNumbers)
		{
			m_DocumentFilter_Long.setAllowNegativeNumbers(p_AllowNegativeNumbers);
		}
	}
	
	public static class TableCellEditorRenderer_Double extends TableCellEditorRenderer
	{		
		private static final long serialVersionUID = 1L;
		
		protected DocumentFilter_Double m_DocumentFilter_Double;
		
		public TableCellEditorRenderer_Double()
		{
			super(new JTextField());
			
			initComponents();
		}

		private void initComponents()
		{
			// Create a filter, that accepts only doubles to be written in the field.
			m_DocumentFilter_Double = new DocumentFilter_Double((JTextField)getComponent());
		}
		
		/** 
		 * Set true of False for Negative Numbers.
		 * @param p_AllowNegativeNumbers true if you allow negative numbers.
		 */
		public void setAllowNegativeNumbers(boolean p_AllowNegativeNumbers)
		{
			m_DocumentFilter_Double.setAllowNegativeNumbers(p_AllowNegativeNumbers);
		}
	}
	
	public static class TableCellEditorRenderer_Float extends TableCellEditorRenderer
	{		
		private static final long serialVersionUID = 1L;
		
		protected DocumentFilter_Float m_DocumentFilter_Float;
		
		public TableCellEditorRenderer_Float()
		{
			super(new JTextField());
			
			initComponents();
		}

		private void initComponents()
		{
			// Create a filter, that accepts only floats to be written in the field.
			m_DocumentFilter_Float = new DocumentFilter_Float((JTextField)getComponent());
		}
		
		/** 
		 * Set true of False for Negative Numbers.
		 * @param p_AllowNegativeNumbers true if you allow negative numbers.
		 */
		public void setAllowNegativeNumbers(boolean p_AllowNegativeNumbers)
		{
			m_DocumentFilter_Float.setAllowNegativeNumbers(p_AllowNegativeNumbers);
		}
	}
	
	public static class TableCellEditorRenderer_Time extends TableCellEditorRenderer<String>
	{
		private static final long serialVersionUID = 1L;

		protected DocumentFilter_Time m_DocumentFilter_Time; // only accepts a time format.
		
		public TableCellEditorRenderer_Time()
		{
			super(new JTextField());
			
			initComponents();
		}
		
		private void initComponents()
		{
			// Create a filter, that only accepts a time format.
			m_DocumentFilter_Time = new DocumentFilter_Time((JTextField)getComponent());
			
		}
		
		/** 
		 * Set true of False for Negative Time.
		 * @param p_AllowNegativeTime true if you allow negative time.
		 */
		public void setAllowNegativeTime(boolean p_AllowNegativeTime)
		{
			m_DocumentFilter_Time.setAllowNegativeTime(p_AllowNegativeTime);
		}
	}
	
	public static class TableCellEditorRenderer_CheckBox extends TableCellEditorRenderer<String>
	{
		DefaultTableCellRenderer_CheckBox m_DefaultTableCellRenderer_CheckBox;
		
		public TableCellEditorRenderer_CheckBox()
		{
			super(new JCheckBox());
			
			// The check box editor is built with a check box, so the renderer is always the check
			// box type.
			m_DefaultTableCellRenderer_CheckBox = (DefaultTableCellRenderer_CheckBox)m_TableCellRenderer_Basic;
		}
	
		@Override
		public void setIcon(Icon p_Icon)
		{
			((JCheckBox)getComponent()).setIcon(p_Icon);
			m_DefaultTableCellRenderer_CheckBox.setIcon(p_Icon);
		}
	
		public void setSelectedIcon(Icon p_Icon)
		{
			((JCheckBox)getComponent()).setSelectedIcon(p_Icon);
			m_DefaultTableCellRenderer_CheckBox.setSelectedIcon(p_Icon);
		}
		
		public void setText(String p_Text)
		{
			if(p_Text == null)
				p_Text = "";
			((JCheckBox)getComponent()).setText(p_Text);
			m_DefaultTableCellRenderer_CheckBox.setText(p_Text);
		}
	}
	
    /** The default CheckBox renderer. 
     * Creates a check box to display the selection state of the cell. */
    protected static class DefaultTableCellRenderer_CheckBox extends TableCellRenderer_Basic
    {
		protected JCheckBox_RightClickToolTip m_JCheckBox;
	
		protected TableCellEditorRenderer m_TableCellEditorRenderer;
		
		public DefaultTableCellRenderer_CheckBox(TableCellEditorRenderer p_TableCellEditorRenderer)
		{
			m_TableCellEditorRenderer = p_TableCellEditorRenderer;
			
			initComponents();
		}
		
		private void initComponents()
		{
			m_JCheckBox = new JCheckBox_RightClickToolTip();
			m_JCheckBox.setOpaque(true); // so we also can set a background-color
		}
		
		public void setIcon(Icon p_Icon)
		{
			m_JCheckBox.setIcon(p_Icon);
		}

		public void setSelectedIcon(Icon p_Icon)
		{
			m_JCheckBox.setSelectedIcon(p_Icon);
		}
		
		public void setText(String p_Text)
		{
			if(p_Text == null)
				p_Text = "";
			m_JCheckBox.setText(p_Text);
		}

		@Override
		public void setHorizontalAlignment(int p_Alignment)
		{
			if((p_Alignment == SwingConstants.LEFT)
			 ||(p_Alignment == SwingConstants.CENTER)
			 ||(p_Alignment == SwingConstants.RIGHT)
			 ||(p_Alignment == SwingConstants.LEADING)
			 ||(p_Alignment == SwingConstants.TRAILING))
			{
				m_JCheckBox.setHorizontalAlignment(p_Alignment);
			}
		}

		// TableModel dependence -----------------------------------------------------------------------------------
		/** The check box supports only the mode TOOLTIPAUTOMATIC_OFF. */
		@Override
		public void setToolTipText_Automatic(int p_ToolTipAutomaticMode)
		{
			m_ToolTip_Automatic = TOOLTIPAUTOMATIC_OFF; // only possible mode
		}
		
		@Override
		public int getToolTipText_Automatic()
		{
			return(TOOLTIPAUTOMATIC_OFF); // only possible mode)
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Set the Colors of the CheckBox -------------------------------
			Color o_Foreground;
			if(m_Foreground != null)
				o_Foreground = m_Foreground;
			else
				o_Foreground = table.getForeground();

			Color o_Background;
			if(m_Background != null)
				o_Background = m_Background;
			else
				o_Background = table.getBackground();
			
			if(isSelected == true)
			{
				if(table.hasFocus() == true)
				{
					o_Background = UIManager.getColor("Table.selectionBackground");
					o_Foreground = UIManager.getColor("Table.selectionForeground");
				}
				else
				{
					o_Background = UIManager.getColor("Table.selectionInactiveBackground");
					o_Foreground = UIManager.getColor("Table.selectionInactiveForeground");
				}
			}
			m_JCheckBox.setBackground(o_Background);
			m_JCheckBox.setForeground(o_Foreground);
	
			// Set the Font of the CheckBox ---------------------------------
			if(m_Font != null)
					m_JCheckBox.setFont(m_Font);
			else
				m_JCheckBox.setFont(table.getFont()); // else the standard Table.Font is good.
			 
			// Set the selection of the CheckBox ---------------------------------
			boolean boolSelected = false;
			
			// Booleans, "true" in any case with spaces trimmed, or an object with isSelected or
			// getSelected returning Boolean mark the box.
			if(value instanceof Boolean)
				boolSelected = ((Boolean)value).booleanValue();
			else
			if(value instanceof String)
			{
				if(("true".equalsIgnoreCase(((String)value).trim()) == true))
					boolSelected = true;
				else
					boolSelected = false;
			}
			else
			if(value instanceof Object)
			{
				// Detect + Access for a method "isSelected" or "getSelected"
				Method o_Method = null;
				
				// Method "isSelected" ?
				try
				{ o_Method = value.getClass().getMethod("isSelected"); }
				catch (Exception e) { /** Nothing, it is ok. */}

				if(o_Method == null)
				{
					// Method "getSelected" ?
					try
					{ o_Method = value.getClass().getMethod("getSelected"); }
					catch (Exception e) { /** Nothing, it is ok. */}
				}
				
				// The method may return a Boolean or a primitive boolean.
				if((o_Method != null)&&((o_Method.getReturnType() == Boolean.class)||(o_Method.getReturnType() == boolean.class)))
				{
					try
				    { boolSelected = (Boolean)o_Method.invoke(value); }
					catch(Exception e) { /** Nothing, it is ok. */}
				}
			}
				
			// Finally mark selected or not selected. (Inital selection or after invoke of the right method gone wrong)
			m_JCheckBox.setSelected(boolSelected);
			
			// Set the ToolTip of the CheckBox ---------------------------------
			String stringToolTipText;
			stringToolTipText = m_DefaultToolTipText; // Have only the static Element tooltip
			  
			if(m_ToolTipText_MouseOver == true)
				m_JCheckBox.setToolTipText(stringToolTipText);
			else
				m_JCheckBox.setToolTipText(null);
			
			if(m_ToolTipText_MouseRightClick == true)
				m_JCheckBox.setToolTipText_RightClick(stringToolTipText);
			else
	    		m_JCheckBox.setToolTipText_RightClick(null);
			
			return(m_JCheckBox);
		}
    }
	
	public static class TableCellEditorRenderer_ComboBox<E> extends TableCellEditorRenderer<E>
	{
		private static final long serialVersionUID = 1L;

		protected ComboBoxModel<E> m_ComboBoxModel;
	
		protected ListCellRenderer m_ListCellRenderer;
		
		protected JList_Virtual<E> m_List_Virtual;
		
		protected int m_HorizontalAlignment;
		
		protected JLabel_RightClickToolTip m_JLabelError;
		
		public TableCellEditorRenderer_ComboBox()
		{
			super(new JComboBox<E>());
			
			initComponents();
		}
		
		@SuppressWarnings("unchecked")
		private void initComponents()
		{
			// -1 means no alignment has been chosen yet; a later renderer then keeps its own
			// alignment.
			m_HorizontalAlignment = -1; // no alignment set to the renderer. It has to be done 
										// afterwards in the overwritten horizontalAlignment.
			m_JLabelError = new JLabel_RightClickToolTip();
			m_JLabelError.setText("ERROR NO LISTRENDERER");
			m_JLabelError.setBackground(Color.RED);
			m_JLabelError.setForeground(Color.WHITE);
			m_JLabelError.setOpaque(true);
			m_JLabelError.setToolTipText("ERROR NO LISTRENDERER");
			m_JLabelError.setToolTipText_RightClick("ERROR NO LISTRENDERER");
			
			m_List_Virtual = new JList_Virtual<E>();
			
			// Set the default ListRenderer and replace it later with the exisiting one.
			m_ListCellRenderer = new ListRenderer();
			((JComboBox<E>)getComponent()).setRenderer(m_ListCellRenderer);
		}

		public void setComboBoxModel(ComboBoxModel<E> p_ListModelWrapper)
		{
			if(p_ListModelWrapper == null)
				return;
			
			m_ComboBoxModel = p_ListModelWrapper;
			((JComboBox<E>)getComponent()).setModel(p_ListModelWrapper);
			m_List_Virtual.setModel(m_ComboBoxModel);
		}
		
		
		public void setListCellRenderer(ListCellRenderer p_ListCellRenderer)
		{
			if(p_ListCellRenderer == null)
				return;
			
			m_ListCellRenderer = p_ListCellRenderer;
			
			// TableRenderer has to be set so that labels and text fields can be aligned.
			if(m_HorizontalAlignment >= 0)
			{
				if(m_ListCellRenderer instanceof JLabel)
				{
					((JLabel)m_ListCellRenderer).setHorizontalAlignment(m_HorizontalAlignment);
				}
				else
				if(m_ListCellRenderer instanceof JTextField)
				{
					((JTextField)m_ListCellRenderer).setHorizontalAlignment(m_HorizontalAlignment);
				}
			}
			
			((JComboBox<E>)getComponent()).setRenderer(p_ListCellRenderer);
		}
	
		public void setHorizontalAlignment(int p_Alignment)
		{
			if((p_Alignment == SwingConstants.LEFT)
			 ||(p_Alignment == SwingConstants.CENTER)
			 ||(p_Alignment == SwingConstants.RIGHT)
			 ||(p_Alignment == SwingConstants.LEADING)
			 ||(p_Alignment == SwingConstants.TRAILING))
			{
				m_HorizontalAlignment = p_Alignment;

				if(m_HorizontalAlignment >= 0)
				{
					if(m_ListCellRenderer instanceof JLabel)
					{
						((JLabel)m_ListCellRenderer).setHorizontalAlignment(p_Alignment);
					}
					else
					if(m_ListCellRenderer instanceof JTextField)
					{
						((JTextField)m_ListCellRenderer).setHorizontalAlignment(p_Alignment);
					}
				}
			}
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			if(m_ListCellRenderer == null)
			{
				// JLabel has to be shown
				return(m_JLabelError);
			}
			
			// The virtual list takes the table so the list renderer sees the table's focus.
			m_List_Virtual.setJTable(table);
			
			m_List_Virtual.setBackground(table.getBackground());
			
			m_List_Virtual.setForeground(table.getForeground());
			
			// The list index is not known in a table, so 0 is passed.
			int intListIndex = 0; // intListIndex is not used inside the ObjectCellEditor
			Component o_Component = m_ListCellRenderer.getListCellRendererComponent(m_List_Virtual, value, intListIndex, isSelected, hasFocus);
			// connect it to the CellRenderer
			if(o_Component instanceof JComponent)
			{
				// Put the whole Object into the Renderer.
				super.setExternalRendererComponent((JComponent)o_Component);

				// Call the Basic DefaultRenderer to shape it.
				return(super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
			}
			return(o_Component);
		}
	
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
		{
			((JComboBox<E>)getComponent()).setSelectedItem(value);
			
			return(getComponent());
		}
	            
	    /**
	     * A list that is never shown, used only so a list renderer can draw in a table cell.
	     */
	    public static class JList_Virtual<E> extends JList<E>
	    {
	    	JTable m_JTable;
	    	
	    	/** Set the JTable for the Virtual JList.*/
	    	public void setJTable(JTable p_JTable)
	    	{
	    		m_JTable = p_JTable;
	    	}
	    	
	    	/** 
		     *	Return true, if the JTable, where the List in is set, has the focus.
		     *	returns always false, if JTable is not set.
		     */
	    	@Override		
	        public boolean hasFocus()
	        {
	    		if(m_JTable == null)
	    			return(false);
	    		
	            return(m_JTable.hasFocus());
	        }
	    }
	}
}
