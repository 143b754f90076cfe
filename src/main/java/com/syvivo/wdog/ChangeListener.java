package com.syvivo.wdog;

import java.util.Date;

/**
 * Callback for a change, receiving when it happened and the associated data.
 */
public interface ChangeListener {
	/**
	 * Registers a change.
	 *
	 * @param datetime the datetime of change
	 * @param data     the data changed
	 */
	void stateChanged(Date datetime, Object data);
}
