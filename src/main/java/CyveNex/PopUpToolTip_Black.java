/*
 * Gives the pop-up tool tip a white-on-black look through its own shared instance. super() first
 * builds the parent's label, close item and listener, and then the setup here recolors them.
 */
package CyveNex;

import java.awt.Color;
import java.awt.HeadlessException;

import javax.swing.JLabel;
import javax.swing.event.PopupMenuListener;

public class PopUpToolTip_Black extends PopUpToolTip implements PopupMenuListener
    {
    public static PopUpToolTip_Black s_SelfReference = new PopUpToolTip_Black();

    public static PopUpToolTip_Black getSelfReference()
       {
       return s_SelfReference;
       }

    public PopUpToolTip_Black() throws HeadlessException
        {
        super();
        initComponentsFurther();
        }

    private void initComponentsFurther()
        {
        // This new label replaces the field, and the parent's listener adds whichever label the
        // field holds when opening.
        m_JLabel_ToolTip = new JLabel();
        m_JLabel_ToolTip.setBackground(Color.BLACK);
        m_JLabel_ToolTip.setForeground(Color.WHITE);
        m_JLabel_ToolTip.setOpaque(true);

        m_JMenuItem_Close.setBackground(Color.BLACK);
        m_JMenuItem_Close.setOpaque(true);
        
        this.setBackground(Color.BLACK);
        this.setOpaque(true);
        }
    }
