package MiviRia;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;

/**
 * PropertyChangeSupport that holds each listener only once:
 * a listener that is already registered is not registered a second time,
 * so it hears every event a single time.
 */
public class SinglePropertyChangeSupport extends PropertyChangeSupport
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param p_SourceBean Source of the fired events.
	 */
	public SinglePropertyChangeSupport(Object p_SourceBean)
	{
		super(p_SourceBean);
	}

	/**
	 * Adds the listener, if it is not registered yet.
	 * 
	 * @param p_PropertyChangeListener Listener to add.
	 */
	@Override
	public synchronized void addPropertyChangeListener(PropertyChangeListener p_PropertyChangeListener)
	{
		// contains compares with equals. Listeners registered for a named property come back
		// wrapped in a proxy, so only listeners added without a name are matched here.
		if(Arrays.asList(getPropertyChangeListeners()).contains(p_PropertyChangeListener) == true)
			return;

		super.addPropertyChangeListener(p_PropertyChangeListener);
	}
}
