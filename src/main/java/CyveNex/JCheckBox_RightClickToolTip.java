package CyveNex;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * Holds a second text for a right-click pop-up next to the normal mouse-over tool tip; the pop-up
 * prefers this text and falls back to the mouse-over text when it is null or empty.
 */
public class JCheckBox_RightClickToolTip extends JCheckBox implements PopUpToolTip.ComponentRightClickToolTip
    {
    /**
     * The tool tip text to be displayed on right-click, or null for no tool tip.
     */
    protected String m_RightClickToolTip;

    public JCheckBox_RightClickToolTip() {
      initMembers();
    }
        
    public JCheckBox_RightClickToolTip(Icon p_Icon) {
      super(p_Icon);
      initMembers();
    }

    private void initMembers() {
      // Starts with no mouse-over tool tip, so nothing appears on hover until a caller sets one.
      super.setToolTipText(null);
      m_RightClickToolTip = null;
    }

    /**
     * Null or an empty string makes the pop-up fall back to the mouse-over tool tip.
     */
    public void setToolTipText_RightClick(String p_ToolTipText)
        {
        m_RightClickToolTip = p_ToolTipText;
        }

    @Override
    public String getToolTipText_RightClick()
        {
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
