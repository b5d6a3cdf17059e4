package CyveNex;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Label that carries a separate right-click tool tip; as a cell renderer, its right-click text is
 * what the table and list pop-ups read first.
 */
public class JLabel_RightClickToolTip extends JLabel implements PopUpToolTip.ComponentRightClickToolTip
    {
    /**
     * The tool tip text to be displayed on right-click, or null for no tool tip.
     */
    protected String m_RightClickToolTip;

    public JLabel_RightClickToolTip() {
      initMembers();
    }

    public JLabel_RightClickToolTip(Icon p_Icon) {
      super(p_Icon);
      initMembers();
    }

    private void initMembers() {
      // Starts with no mouse-over tool tip, so hovering shows nothing by default.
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
