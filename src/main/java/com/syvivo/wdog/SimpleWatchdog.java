/*
 * Polls one Watcher while running, passing its data to listeners whenever watch reports a change,
 * then waiting the interval before polling again.
 */
package com.syvivo.wdog;

public class SimpleWatchdog extends AbstractWatchdog {

	/**
	 * With no watcher, run only waits out intervals until stopped.
	 */
	public SimpleWatchdog() {
		super();
		this.watcher = null;
	}
	
	public SimpleWatchdog(Watcher w, long interval) {
		super(interval);
		if (w == null) throw new IllegalArgumentException("Invalid Watcher: " + w);
		this.watcher = w;
	}

	@Override
	public void run() {
		while (isRunning()) {
			if (watcher != null && watcher.watch()) {
				notifyListeners(watcher.getData());
			}
			delayInterval();
		}
	}

	private Watcher watcher;
}
