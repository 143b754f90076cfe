package com.syvivo.wdog;

import java.util.List;

/**
 * A Runnable that polls for changes. In SimpleWatchdog, run() loops while isRunning() is true.
 * Mutators return this for chaining, but setInterval may return null on failure.
 */
public interface Watchdog extends Runnable {
	/**
	 * Get the list of listeners
	 *
	 * @return the list of listeners
	 */
	public List<ChangeListener> listeners();

	/**
	 * Add a Change Listener
	 *
	 * @param listener a ChangeListener
	 * @return itself
	 */
	public Watchdog addListener(ChangeListener listener);

	/**
	 * Stop watching for changes.
	 *
	 * @return itself, stopped
	 */
	public Watchdog stopWatcher();

	/**
	 * Start watching for changes.
	 *
	 * @return itself, started
	 */
	public Watchdog startWatcher();

	/**
	 * Get the interval (in milliseconds) for the watchdog
	 *
	 * @return the interval (in milliseconds)
	 */
	public long getInterval();

	/**
	 * Set the interval (in milliseconds) for the watchdog
	 *
	 * @param interval the interval (in milliseconds)
	 * @return itself (success) or null (failed)
	 */
	public Watchdog setInterval(long interval);

	/**
	 * Check if watchdog is running.
	 *
	 * @return true if running, false otherwise
	 */
	public boolean isRunning();
}
