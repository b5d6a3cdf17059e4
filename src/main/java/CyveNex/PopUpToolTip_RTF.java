package CyveNex;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A kind of JPopupMenu, but actually leveraged for the use as a tool tip pop up on right-click for components.
 * This implementation uses a white background and black font.
 * This implementation benefits from additional abilities of RTF (rich text format) like bold, italics and so on.
 */
public class PopUpToolTip_RTF extends PopUpToolTip implements PopupMenuListener
    {
    /**
     * Shared instance built when the class loads; see the base class for what that construction
     * requires.
     */
    public static PopUpToolTip_RTF s_SelfReference = new PopUpToolTip_RTF();

    /**
     * Get the shared instance of this class.
     * @return the shared instance of this class
     */
    public static PopUpToolTip_RTF getSelfReference()
       {
       return s_SelfReference;
       }

    /**
     * The tool tip text as RTF in a text pane.
     * As the parent class JLabel as basis cannot support RTF, a JTextPane is used as basis instead.
     */
    protected JTextPane m_JTextPane_ToolTip;

    /**
     * Constructor which unfolds the GUI components.
     * @throws java.awt.HeadlessException
     */
    public PopUpToolTip_RTF() throws HeadlessException
        {
        // The base constructor has already added the label, close item and listener; this replaces
        // the label with a text pane.
        initComponentsFurther();
        }

    /**
     * Instantiate and add GUI components.
     */
    private void initComponentsFurther()
        {
        // Removes the base components so the text pane can come first and the close item last.
        super.remove(m_JLabel_ToolTip);
        super.remove(m_JMenuItem_Close);

        m_JTextPane_ToolTip = new JTextPane();
        // Text set later is parsed as RTF, so plain text that is not RTF may not display as
        // expected.
        m_JTextPane_ToolTip.setContentType("text/rtf");
        m_JTextPane_ToolTip.setBackground(Color.WHITE);
        m_JTextPane_ToolTip.setForeground(Color.BLACK);
        // Read-only, so clicks only dismiss the pop-up and cannot edit the text.
        m_JTextPane_ToolTip.setEditable(false);

        // The pane covers the pop-up area and receives the clicks itself, so it needs its own
        // listener to close the pop-up.
        m_JTextPane_ToolTip.addMouseListener(new MouseAdapter()
           {
           @Override
           public void mouseClicked(MouseEvent e)
              {
              PopUpToolTip_RTF.this.setVisible(false);
              }
           }); 

        super.add(m_JTextPane_ToolTip);
        // Adds a second registration of this same object as listener, so the show handler runs
        // twice on each opening and yields the same result both times.
        super.addPopupMenuListener(this);
        super.add(m_JMenuItem_Close);
        }

    /**
     * Set the text to the tool tip depending on the component has the invoker of the pop-up tool tip.
     */
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent  e)
        {
        JPopupMenu o_PopupMenu = (JPopupMenu) e.getSource();
        Component o_ComponentInvoker = o_PopupMenu.getInvoker();

        String stringToolTipText = null;

        if(o_ComponentInvoker instanceof JTable)
            {
            JTable o_JTable = (JTable) o_ComponentInvoker;
            Point  o_PointMousePosition = o_JTable.getMousePosition();
            if(o_PointMousePosition == null)
               {
               // The mouse is no longer over the table.
               return;
               }
            int    intRow = o_JTable.rowAtPoint(o_PointMousePosition);
            int    intCol = o_JTable.columnAtPoint(o_PointMousePosition);

            TableCellRenderer o_TableCellRenderer = null;
            if((intRow >= 0) && (intCol >= 0))
                {
                o_TableCellRenderer = o_JTable.getCellRenderer(intRow, intCol);
                }
            if(o_TableCellRenderer != null)
                {
                // View indexes are converted to model indexes, as rows may be sorted or columns
                // moved.
                int intRowModel    = o_JTable.convertRowIndexToModel(intRow);
                int intColumnModel = o_JTable.convertColumnIndexToModel(intCol);
                Component o_ComponentOfRenderer =
                        o_TableCellRenderer.getTableCellRendererComponent(
                            o_JTable,
                            o_JTable.getModel().getValueAt(intRowModel, intColumnModel),
                            false, false,
                            intRow,
                            intCol
                          );

                if(o_ComponentOfRenderer != null)
                   {
                   if(o_ComponentOfRenderer instanceof ComponentRightClickToolTip)
                       {
                       stringToolTipText = (( ComponentRightClickToolTip) o_ComponentOfRenderer).getToolTipText_RightClick();
                       }
                   if((stringToolTipText == null)
                   || (stringToolTipText.length() <= 0)
                     )
                      {
                      if(o_ComponentOfRenderer instanceof JComponent)
                          {
                          stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText();
                          }
                      }
                   }
                }

            if(stringToolTipText == null)
                {
                stringToolTipText = o_JTable.getToolTipText();
                }
            }
        else if(o_ComponentInvoker instanceof JTableHeader)
            {
            JTableHeader o_JTableHeader = (JTableHeader) o_ComponentInvoker;
            JTable       o_JTable       = o_JTableHeader.getTable(); 
            Point o_PointMousePosition = o_JTableHeader.getMousePosition();
            if(o_PointMousePosition == null)
               {
               // The mouse is no longer over the header.
               return;
               }
            int   intCol = o_JTableHeader.columnAtPoint(o_PointMousePosition);

            // The column's own header renderer comes first, else the header's default renderer;
            // none past the last column.
            TableCellRenderer o_TableCellRenderer = null;
            TableColumn o_TableColumn = null;
            if(intCol >= 0)
               o_TableColumn = o_JTable.getColumnModel().getColumn(intCol);
            if(o_TableColumn != null)
               {
               o_TableCellRenderer = o_TableColumn.getHeaderRenderer();
               if(o_TableCellRenderer == null)
                  {
                  o_TableCellRenderer = o_JTableHeader.getDefaultRenderer();
                  }
               }
            if(o_TableCellRenderer != null)
                {
                // Row -1 tells the renderer this is a header cell, not a data row.
                Component o_ComponentOfRenderer =
                        o_TableCellRenderer.getTableCellRendererComponent(
                            o_JTable,
                            o_TableColumn.getHeaderValue(), // Only the tool tip text of the header renderer is used
                            false, false,
                            -1,
                            intCol
                        );

                if(o_ComponentOfRenderer != null)
                   {
                   if(o_ComponentOfRenderer instanceof ComponentRightClickToolTip)
                       {
                       stringToolTipText = (( ComponentRightClickToolTip) o_ComponentOfRenderer).getToolTipText_RightClick();
                       }
                   if((stringToolTipText == null)
                   || (stringToolTipText.length() <= 0)
                     )
                      {
                      if(o_ComponentOfRenderer instanceof JComponent)
                          {
                          stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText();
                          }
                      }
                   }
                }

            // Fallback order for headers: renderer texts, then the header's, then the table's tool
            // tip.
            if((stringToolTipText == null)
            || (stringToolTipText.length() <= 0)
              )
               {
               stringToolTipText = o_JTableHeader.getToolTipText();
               }
            if((stringToolTipText == null)
            || (stringToolTipText.length() <= 0)
              )
               {
               stringToolTipText = o_JTable.getToolTipText();
               }
            }
        else if(o_ComponentInvoker instanceof JList)
            {
            JList o_JList = ((JList) o_ComponentInvoker);
            ListCellRenderer o_ListCellRenderer = o_JList.getCellRenderer();
            Point  o_PointMousePosition = o_JList.getMousePosition();
            if(o_PointMousePosition == null)
               {
               // The mouse is no longer over the list.
               return;
               }
            // -1 for an empty list; otherwise the nearest cell, which the bound check below
            // covers.
            int    intIndex = o_JList.locationToIndex(o_PointMousePosition);

            if((intIndex >= 0)
            && (intIndex < o_JList.getModel().getSize())
            && (o_ListCellRenderer != null)
              )
                {
                Component o_ComponentOfRenderer =
                        o_ListCellRenderer.getListCellRendererComponent(
                                 o_JList,
                                 o_JList.getModel().getElementAt(intIndex),
                                 intIndex,
                                 false,
                                 false
                                                                     );

                if(o_ComponentOfRenderer != null)
                   {
                   if(o_ComponentOfRenderer instanceof ComponentRightClickToolTip)
                       {
                       stringToolTipText = (( ComponentRightClickToolTip) o_ComponentOfRenderer).getToolTipText_RightClick();
                       }
                   if((stringToolTipText == null)
                   || (stringToolTipText.length() <= 0)
                     )
                      {
                      if(o_ComponentOfRenderer instanceof JComponent)
                          {
                          stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText();
                          }
                      }
                   }
               }

            if(stringToolTipText == null)
                {
                stringToolTipText = o_JList.getToolTipText();
                }
            }
        else if(o_ComponentInvoker instanceof ComponentRightClickToolTip)
            {
            stringToolTipText = (( ComponentRightClickToolTip) o_ComponentInvoker).getToolTipText_RightClick();
            }

        // Last fallback to the invoker's own mouse-over text when nothing non-empty was found.
        if((stringToolTipText == null)
        || (stringToolTipText.length() <= 0)
          )
           {
           if(o_ComponentInvoker instanceof JComponent)
               {
               stringToolTipText = ((JComponent) o_ComponentInvoker).getToolTipText();
               }
           }
        


        // Null empties the pop-up; an empty string still shows an empty pane and the close item.
        if(stringToolTipText == null)
            {
            this.remove(m_JMenuItem_Close);
            this.remove(m_JTextPane_ToolTip);
            }
        else 
            {
            // Remove and re-add keep the pane above the close item on every opening.
            this.add(m_JTextPane_ToolTip);
            // The pane loses the size of the last opening first, so the new text does not change
            // its preferred size while the pop-up is laid out.
            m_JTextPane_ToolTip.setSize(0, 0);
            m_JTextPane_ToolTip.setText(stringToolTipText);
            this.add(m_JMenuItem_Close);
            }
        }

    /**
     * Empty
     */
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent  e) {}

    /**
     * Empty
     */
    @Override
    public void popupMenuCanceled(PopupMenuEvent  e) {}
   }
