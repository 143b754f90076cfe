/*
 * Builds a watcher that compares the file's lastModified time with the previous poll, hands it to
 * a SimpleWatchdog with interval 100, and leaves it polling on its own thread until main's sleep
 * ends.
 */
import com.syvivo.wdog.*;
import java.io.File;
import java.util.Date;

/** Prints args[0]'s changes for args[1] seconds. */
public class FileWatch {
	public static void main(String[] args) throws Exception {
		File file = new File(args[0]);
		Watchdog watchdog = new SimpleWatchdog(new Watcher() {
			long last = file.lastModified();
			boolean changed;
			public boolean watch() {
				long now = file.lastModified();
				// A missing file reads as 0, so its deletion or creation also counts as a change.
				changed = now != last;
				last = now;
				return changed;
			}
			public boolean isChanged() { return changed; }
			public Object getData() { return file + " modified at " + new Date(last); }
		}, 100);
		watchdog.addListener((date, data) -> System.out.println(date + ": " + data)).startWatcher();
		Thread.sleep(Long.parseLong(args[1]) * 1000);
		watchdog.stopWatcher();
	}
}
