package CyveNex;

import javax.swing.JPanel;

/**
 * Panel carrying a separate right-click tool tip. It has no constructor of its own here, so both
 * texts start at their defaults.
 */
public class JPanel_RightClickToolTip extends JPanel implements PopUpToolTip.ComponentRightClickToolTip
    {
    /**
     * The tool tip text to be displayed on right-click, or null for no tool tip.
     */
    protected String m_RightClickToolTip;

    private void initMembers() {
      super.setToolTipText(null);
      m_RightClickToolTip = null;
    }

    /**
     * Null or an empty string lets the pop-up fall back to the mouse-over text.
     */
    public void setToolTipText_RightClick(String p_ToolTipText)
        {
        m_RightClickToolTip = p_ToolTipText;
        }
    
    @Override
    public String getToolTipText_RightClick() {
         return m_RightClickToolTip;
    }
    
    /**
     * Passes the text on to the regular mouse-over tool tip.
     */
    @Override
    public void setToolTipText(String p_ToolTipText) {
      super.setToolTipText(p_ToolTipText);
    }
    }
