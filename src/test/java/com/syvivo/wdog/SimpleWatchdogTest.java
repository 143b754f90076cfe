/*
 * Two listeners push each change's data and then its date into one queue. Listeners are called in
 * order, so every change yields that pair. Each read waits up to nine seconds instead of sleeping
 * a fixed time.
 */
package com.syvivo.wdog;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.concurrent.*;
import org.junit.Test;

public class SimpleWatchdogTest {

	/** Reports a change at polls 1, 3, ...; its data is the poll count. */
	static class EveryOther implements Watcher {
		volatile int polls;
		/**
		 * Records the polling thread so that a test can join it after stopping.
		 */
		volatile Thread thread;
		public boolean watch() { thread = Thread.currentThread(); return polls++ % 2 == 0; }
		public boolean isChanged() { return false; }
		public Object getData() { return polls; }
	}

	EveryOther watcher = new EveryOther();
	BlockingQueue<Object> changes = new LinkedBlockingQueue<>();
	Watchdog watchdog = new SimpleWatchdog(watcher, 10).addListener((date, data) -> changes.add(data))
			.addListener((date, data) -> changes.add(date));

	Object next() throws InterruptedException {
		return changes.poll(9, TimeUnit.SECONDS);
	}

	@Test
	public void watchTellsEveryListenerOfEachChange() throws Exception {
		watchdog.startWatcher();
		assertEquals(1, next());
		assertTrue(next() instanceof Date);
		assertEquals(3, next()); // poll 2 reported no change
		assertTrue(next() instanceof Date);
		watchdog.stopWatcher();
	}

	@Test
	public void stopEndsThePolling() throws Exception {
		watchdog.startWatcher();
		next();
		assertFalse(watchdog.stopWatcher().isRunning());
		watcher.thread.join(9000);
		assertFalse(watcher.thread.isAlive());
		Thread.currentThread().interrupt();
		// The interrupt flag is set first, so any Thread.sleep inside delayInterval throws at once
		// and stops the watchdog instead of waiting out an interval.
		new SimpleWatchdog().startWatcher().run(); // idles until interrupted
	}

	@Test
	public void intervalMustBePositive() {
		// setInterval returns null for zero, so the chain ends there and the 50 set before it
		// stays.
		assertNull(watchdog.setInterval(50).setInterval(0));
		assertEquals(50, watchdog.getInterval());
		assertThrows(IllegalArgumentException.class, () -> new SimpleWatchdog(watcher, -1));
		assertThrows(IllegalArgumentException.class, () -> new SimpleWatchdog(null, 10));
	}

	@Test
	public void addListenerRegistersIt() {
		ChangeListener listener = (date, data) -> {};
		// The two listeners added at construction take indexes 0 and 1, so the new one lands at
		// index 2.
		assertEquals(listener, watchdog.addListener(listener).listeners().get(2));
	}
}
