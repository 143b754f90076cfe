package com.syvivo.wdog;

/**
 * SimpleWatchdog polls this once per interval and reads getData() only after watch() returns true.
 */
public interface Watcher {

	/**
	 * Watch the target
	 * @return true if state has changed, false otherwise
	 */
	public boolean watch();

	/**
	 * Check if the state has changed (i.e. {@link Watcher#watch() watch()} has successfully returned true)
	 * @return true if the state was changed, false otherwise
	 */
	public boolean isChanged();

	/**
	 * Provide Data about the Watcher
	 *
	 * @return data about the Watcher
	 */
	public Object getData();
	
}
