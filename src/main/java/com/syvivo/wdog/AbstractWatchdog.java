/*
 * Holds the state that the polling thread and callers share: a copy-on-write listener list, so
 * notifyListeners can iterate while listeners are added, and volatile interval and running fields.
 * startWatcher runs this object on a new thread only if it is not already running, and stopWatcher
 * only clears the flag without interrupting that thread.
 */
package com.syvivo.wdog;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners, interval and running state; subclasses poll in run(). */
public abstract class AbstractWatchdog implements Watchdog {

	public AbstractWatchdog() {
	}

	public AbstractWatchdog(long interval) {
		// setInterval reports a non-positive value by returning null, which this constructor turns
		// into an exception; the no-arg constructor keeps the 1000 default.
		if (setInterval(interval) == null) throw new IllegalArgumentException("Invalid interval: " + interval);
	}

	@Override
	public List<ChangeListener> listeners() {
		return listeners;
	}

	@Override
	public Watchdog addListener(ChangeListener listener) {
		listeners.add(listener);
		return this;
	}

	@Override
	public Watchdog stopWatcher() {
		running = false;
		return this;
	}

	@Override
	public Watchdog startWatcher() {
		if (!running) {
			running = true;
			new Thread(this).start();
		}
		return this;
	}

	@Override
	public long getInterval() {
		return interval;
	}

	@Override
	public Watchdog setInterval(long interval) {
		if (interval <= 0) return null;
		this.interval = interval;
		return this;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	/** Tells every listener of a change, dated now. */
	protected void notifyListeners(Object data) {
		for (ChangeListener listener : listeners) listener.stateChanged(new Date(), data);
	}

	/** Sleeps for the interval; stops watching if interrupted. */
	protected void delayInterval() {
		try {
			Thread.sleep(interval);
		} catch (InterruptedException e) {
			stopWatcher();
		}
	}

	private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
	private volatile long interval = 1000;
	private volatile boolean running;
}
