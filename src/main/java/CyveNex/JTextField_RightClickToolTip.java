package CyveNex;

import javax.swing.JTextField;

/**
 * Text field carrying a separate right-click tool tip, read by the pop-up before the mouse-over
 * text.
 */
public class JTextField_RightClickToolTip extends JTextField implements PopUpToolTip.ComponentRightClickToolTip
    {
    /**
     * The tool tip text to be displayed on right-click, or null for no tool tip.
     */
    protected String m_RightClickToolTip;

    public JTextField_RightClickToolTip() {
      initMembers();
    }

    private void initMembers() {
      // Starts with no mouse-over tool tip so nothing shows on hover by default.
      super.setToolTipText(null);
      m_RightClickToolTip = null;
    }

    /**
     * Null or an empty string makes the pop-up fall back to the mouse-over text.
     */
    public void setToolTipText_RightClick(String p_ToolTipText) {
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
