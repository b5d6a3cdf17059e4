/*
 * Shows a right-click tool tip as a pop-up menu holding a text label and a close item, with one
 * shared instance reused by every invoker. Because the instance registers itself as its own
 * PopupMenuListener, popupMenuWillBecomeVisible runs before each opening and rebuilds the contents
 * for whatever component invoked it. For a JTable, JTableHeader or JList, the text comes from the
 * renderer component for the cell under the mouse. It then falls back to the container's own tool
 * tip, and for other components to ComponentRightClickToolTip or the plain mouse-over tool tip.
 */
package CyveNex;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A kind of JPopupMenu, but actually leveraged for the use as a tool tip pop up on right-click for components.
 */
public class PopUpToolTip extends JPopupMenu implements PopupMenuListener
   {
   /**
    * Interface with core functionality for a behavior like a tool tip to be used on right-click rather than mouse over.
    *
    */
    public interface ComponentRightClickToolTip
       {
       /**
        * Query the right-click tool tip text.
        * @return the right-click tool tip text
        */
       public abstract String getToolTipText_RightClick();
       }

   /**
    * Created when the class loads, so the icon resource is read at that point; the contents are
    * rebuilt on every opening, which lets one instance serve any number of components.
    */
   public static PopUpToolTip s_SelfReference = new PopUpToolTip();

    /**
    * Get the shared instance of this class.
    * @return the shared instance of this class
    */
    public static PopUpToolTip getSelfReference()
       {
       return s_SelfReference;
       }

    /**
     * The tool tip text as label.
     */
    protected JLabel m_JLabel_ToolTip;

    /**
     * The close button part of the tool tip.
     */
    protected JMenuItem m_JMenuItem_Close;

    /**
     * Constructor which unfolds the GUI components.
     */
    public PopUpToolTip()
        {
        initComponentsFurther();
        }

    /**
     * Instantiate and add GUI components.
     */
    private void initComponentsFurther()
        {
        m_JLabel_ToolTip = new JLabel();
        super.add(m_JLabel_ToolTip);
        // Registering itself as listener is what makes popupMenuWillBecomeVisible fill in the text
        // before each opening.
        super.addPopupMenuListener(this);

        // The icon image is looked up as a resource next to this class, by the file name given
        // here.
        m_JMenuItem_Close = new JMenuItem("", new ImageIcon(getClass().getResource("PopUpToolTip_IconCLose.png")));
        super.add(m_JMenuItem_Close);

        // A click on the pop-up's own area hides it, so the tool tip can be dismissed without
        // choosing the close item.
        this.addMouseListener(new MouseAdapter()
           {
           @Override
           public void mouseClicked(MouseEvent e)
              {
              PopUpToolTip.this.setVisible(false);
              }
           });
        }

    /**
     * Set the text to the tool tip depending on the component has the invoker of the pop-up tool tip.
     */
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent  e)
        {
        // The source is this pop-up, and its invoker is the component it was shown for.
        JPopupMenu o_PopupMenu = (JPopupMenu) e.getSource();
        Component o_ComponentInvoker = o_PopupMenu.getInvoker();

        String stringToolTipText = null;

        if(o_ComponentInvoker instanceof JTable)
            {
            TableCellRenderer o_TableCellRenderer = null;

            JTable o_JTable = (JTable) o_ComponentInvoker;
            // The position is in table coordinates and is null once the mouse has left the table.
            Point  o_PointMousePosition = o_JTable.getMousePosition();
            if(o_PointMousePosition == null)
               {
               // The mouse is no longer over the table.
               return;
               }
            // rowAtPoint and columnAtPoint give -1 outside the rows or columns, and then no
            // renderer is fetched.
            int    intRow = o_JTable.rowAtPoint(o_PointMousePosition);
            int    intCol = o_JTable.columnAtPoint(o_PointMousePosition);

            if((intRow >= 0) && (intCol >= 0))
                {
                o_TableCellRenderer = o_JTable.getCellRenderer(intRow, intCol);
                }

            if(o_TableCellRenderer != null)
                {
                // The model is read with model indexes, because sorting or moved columns can make
                // them differ from the view. For example, view row 0 of a table sorted descending
                // may be model row 4. The renderer still receives the view indexes.
                int intRowModel    = o_JTable.convertRowIndexToModel(intRow);
                int intColumnModel = o_JTable.convertColumnIndexToModel(intCol);
                // The renderer is configured for this exact cell, not selected and without focus,
                // so its tool tip text reflects that cell's value.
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
                   // A right-click text on the renderer wins. An empty one counts as missing and
                   // falls back to the renderer's mouse-over tool tip.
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

            // Only null falls back to the table here; an empty string is handled by the general
            // fallback further down.
            if(stringToolTipText == null)
                {
                stringToolTipText = o_JTable.getToolTipText();
                }
            }
        else if(o_ComponentInvoker instanceof JTableHeader)
            {
            TableCellRenderer o_TableCellRenderer = null;

            JTableHeader o_JTableHeader = (JTableHeader) o_ComponentInvoker;
            JTable       o_JTable       = o_JTableHeader.getTable(); 
            Point o_PointMousePosition = o_JTableHeader.getMousePosition();
            if(o_PointMousePosition == null)
               {
               // The mouse is no longer over the header.
               return;
               }
            // The column index is a view index, which is also what the column model's getColumn
            // expects.
            int   intCol = o_JTableHeader.columnAtPoint(o_PointMousePosition);
            
            // columnAtPoint returns -1 past the last column; the renderer is only fetched for a
            // real column.
            TableColumn o_TableColumn = null;
            if(intCol >= 0)
               o_TableColumn = o_JTable.getColumnModel().getColumn(intCol);
            if(o_TableColumn != null)
               {
               // A column's own header renderer takes precedence over the header's default
               // renderer.
               o_TableCellRenderer = o_TableColumn.getHeaderRenderer();
               if(o_TableCellRenderer == null)
                  {
                  o_TableCellRenderer = o_JTableHeader.getDefaultRenderer();
                  }
               }

            if(o_TableCellRenderer != null)
                {
                // Row -1 tells the renderer this is a header cell, and the header value stands in
                // for the cell value.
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

            // The header's tool tip comes next and the table's last, each tried only while the
            // text is still null or empty.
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
            // locationToIndex gives the nearest cell, which can be the last one even below it, and
            // -1 for an empty list. The bounds check below keeps the index inside the model.
            int    intIndex = o_JList.locationToIndex(o_PointMousePosition);

            if((intIndex >= 0)
            && (intIndex < o_JList.getModel().getSize())
            && (o_ListCellRenderer != null)
              )
                {
                // The renderer is configured for the element under the mouse, unselected and
                // without focus, so its tool tip matches that element.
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
            // Plain components such as the *_RightClickToolTip classes supply their right-click
            // text directly.
            stringToolTipText = (( ComponentRightClickToolTip) o_ComponentInvoker).getToolTipText_RightClick();
            }

        // Any invoker left without text falls back to its mouse-over tool tip. For example, a
        // component whose right-click text is "" shows its setToolTipText value instead.
        if((stringToolTipText == null)
        || (stringToolTipText.length() <= 0)
          )
           {
           if(o_ComponentInvoker instanceof JComponent)
               {
               stringToolTipText = ((JComponent) o_ComponentInvoker).getToolTipText();
               }
           }


        // With no text at all, both children are removed, so the pop-up opens empty. An empty but
        // non-null string still shows the label and close item.
        if(stringToolTipText == null)
            {
            this.remove(m_JMenuItem_Close);
            this.remove(m_JLabel_ToolTip);
            }
        else 
            {
            // Adding a child that is already present moves it to the end, so adding the label
            // before the close item keeps the label on top across repeated openings.
            this.add(m_JLabel_ToolTip);
            m_JLabel_ToolTip.setText(stringToolTipText);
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
