/*
 * Covers TaskDispatcher, a Runnable that picks its action from a target, an integer kind and an
 * argument, together with related task helpers. These include the file picker, serial queue,
 * activity recreation, task listeners, providers, reference cleanup, scanner close, the sequential
 * runner and job finishing. sink stores a success result, or an error code, in out. pick resets
 * out, delivers an activity result, then polls up to 500 times, sleeping 9 ms and idling the main
 * looper between checks, because the reply may arrive asynchronously.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.JobParameters;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.os.storage.*;
import android.provider.DocumentsContract;
import app.activity.HostActivity;
import app.cache.*;
import app.callback.Completer;
import app.dispatch.TypeDispatcher;
import app.exec.*;
import app.executor.TaskExecutor;
import app.function.ValueConsumer;
import app.inject.*;
import app.parcel.EventLogger;
import app.picker.*;
import app.provider.ValueProvider;
import app.queue.SerialQueue;
import app.recreate.*;
import app.scanner.ScannerModule;
import app.serial.SequentialRunner;
import app.text.TypefaceListener;
import app.work.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import io.flutter.plugin.editing.h_2;
import java.io.*;
import java.lang.ref.ReferenceQueue;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
	Object out;
	final List<Object> got = new ArrayList<>();
	final TaskExecutor direct = TaskExecutors.DIRECT;
	final ResultHandler sink = new ResultHandler(null) {
		public void success(Object r) {
			out = r;
		}

		public void error(String c, String m) {
			out = c;
		}
	};

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void drain() throws Exception {
		// Blocks until a no-op submitted to the shared executor has run.
		SharedExecutor.INSTANCE.executor.submit(() -> 0).get();
	}

	Object pick(FilePickerDelegate d, Intent i) throws Exception {
		out = null;
		d.onActivityResult(Activity.RESULT_OK, i);
		for (int n = 0; out == null && n < 500; n++) {
			Thread.sleep(9);
			idle();
		}
		return out;
	}

	static Uri file(File dir, String name, String text) throws Exception {
		File f = new File(dir, name);
		Files.writeString(f.toPath(), text);
		return Uri.fromFile(f);
	}

	/**
	 * Answers every query with a display name that contains parent-directory segments. The picker
	 * must still cache the copy inside its own folder.
	 */
	public static class Named extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(p);
			c.addRow(new Object[] {"../../x.txt"});
			return c;
		}

		public String getType(Uri u) {
			return null;
		}

		public Uri insert(Uri u, ContentValues v) {
			return null;
		}

		public int delete(Uri u, String s, String[] a) {
			return 0;
		}

		public int update(Uri u, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	@Test
	public void filePicker() throws Exception {
		HostActivity a = Robolectric.setupActivity(HostActivity.class);
		File dir = Files.createTempDirectory("in").toFile();
		FilePickerDelegate d = new FilePickerDelegate(a, new ResultHandler(sink));
		d.type = "any";
		d.withData = true;
		Uri u = file(dir, "a.txt", "abc");
		ClipData c = ClipData.newRawUri("", u);
		c.addItem(new ClipData.Item(file(dir, "b.txt", "de")));
		Intent i = new Intent();
		i.setClipData(c);
		// Clip data yields one entry per item. With withData set, the bytes of the first file are
		// read in.
		List<FileInfo> f = (List<FileInfo>) pick(d, i);
		assertEquals("b.txt", f.get(1).name);
		assertEquals("de", Files.readString(new File(f.get(1).path).toPath()));
		assertEquals("abc", new String(f.get(0).bytes));
		ArrayList<Uri> s = new ArrayList<>(List.of(u));
		// URIs in the "selectedItems" extra are also picked up. Size 3 is the length of "abc".
		f = (List<FileInfo>) pick(d, new Intent().putParcelableArrayListExtra("selectedItems", s));
		assertEquals(3, f.get(0).size);
		File img = new File(dir, "i.png");
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(img));
		d.type = "image/*";
		d.compress = true;
		d.quality = 50;
		f = (List<FileInfo>) pick(d, new Intent().setData(Uri.fromFile(img)));
		// With compression enabled, an image is returned as a file named IMAGE_ ending in .jpg.
		assertTrue(f.get(0).name.matches("IMAGE_.*\\.jpg"));
		d.type = "dir";
		shadowOf(a.getSystemService(StorageManager.class)).addStorageVolume(
				new StorageVolume("v", dir, dir, "", true, false, false, false, false, 0, android.os.Process.myUserHandle(), null, null, "mounted"));
		// A tree URI on the primary volume resolves to the volume directory plus "/Docs".
		assertEquals(dir + "/Docs", pick(d, new Intent().setData(
				DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Docs"))));
		d.type = "any";
		Robolectric.setupContentProvider(Named.class, "named");
		shadowOf(a.getContentResolver()).registerInputStream(u = Uri.parse("content://named/a"), new ByteArrayInputStream(new byte[1]));
		f = (List<FileInfo>) pick(d, new Intent().setData(u));
		// Despite the "../../" in its name, the cached copy sits two levels below the file_picker
		// cache folder.
		assertEquals(new File(a.getCacheDir(), "file_picker").getCanonicalFile(),
				new File(f.get(0).path).getCanonicalFile().getParentFile().getParentFile());
		// A missing file or an intent with neither data nor clip data gives "unknown_path". An
		// empty or null intent gives "unknown_activity".
		assertEquals("unknown_path", pick(d, new Intent().setData(Uri.fromFile(new File(dir, "none")))));
		assertEquals("unknown_path", pick(d, new Intent().putExtra("k", 1)));
		assertEquals("unknown_activity", pick(d, new Intent()));
		assertEquals("unknown_activity", pick(d, null));
	}

	@Test
	public void valuesReachTheirReceivers() {
		new TaskDispatcher((ValueConsumer) got::add, 12, "w").run();
		new TaskDispatcher(new TypeDispatcher((TypefaceListener) got::add, 0), 11, Typeface.DEFAULT).run();
		// A wrapped null target is ignored without an exception.
		new TaskDispatcher(new TypeDispatcher(null, 0), 11, Typeface.DEFAULT).run();
		assertEquals(List.of("w", Typeface.DEFAULT), got);
	}

	@Test
	public void serialQueue() {
		SerialQueue q = new SerialQueue((c, r) -> got.add(r));
		List<Throwable> e = new ArrayList<>();
		Thread.currentThread().setUncaughtExceptionHandler((t, f) -> e.add(f));
		int[] ran = {0};
		for (int n = 0; n < 20; n++) {
			// Twenty dispatches while the queue is idle post a single runnable.
			q.dispatch(null, () -> ran[0]++);
		}
		((Runnable) got.get(0)).run();
		// One drain runs at most 16 tasks and then posts another drain for the remaining 4.
		assertEquals(16, ran[0]);
		((Runnable) got.get(1)).run();
		assertEquals(20, ran[0]);
		q.dispatch(null, () -> {
			throw new IllegalStateException();
		});
		q.dispatch(null, () -> ran[0]++);
		((Runnable) got.get(2)).run();
		Thread.currentThread().setUncaughtExceptionHandler(null);
		assertEquals(3, got.size());
		assertEquals(21, ran[0]);
		// The throwing task goes to the thread's uncaught exception handler. The task after it
		// still runs, and no extra drain is posted.
		assertTrue(e.get(0) instanceof IllegalStateException);
	}

	@Test
	public void activityRecreation() throws Exception {
		HostActivity a = Robolectric.setupActivity(HostActivity.class);
		// Reflection reads the application's lifecycle callback list so the test can find the
		// RecreationCallbacks that recreate registers.
		java.lang.reflect.Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
		f.setAccessible(true);
		List<?> l = (List<?>) f.get(a.getApplication());
		assertTrue(ActivityRecreation.recreate(a));
		RecreationCallbacks r = (RecreationCallbacks) l.get(l.size() - 1);
		idle();
		// The callbacks unregister themselves once the posted work runs.
		assertFalse(l.contains(r));
		assertSame(a.getActivityToken(), r.token);
		r.onActivityPaused(a);
		idle();
		// Under Robolectric, the stop step that runs after pause fails, and that failure is logged
		// under "ActivityRecreator".
		assertEquals("Exception while invoking performStopActivity", ShadowLog.getLogsForTag("ActivityRecreator").get(0).msg);
	}

	@Test
	public void taskListeners() {
		PendingTask t = new PendingTask();
		TaskRunner r = new TaskRunner(direct);
		ListenerEntry c = new ListenerEntry(direct, 17, new h_2(null, 0));
		t.listeners.addAll(List.of(r, new ListenerEntry(direct, 14, (CompleteListener) got::add), c));
		t.addSuccessListener(direct, got::add);
		t.addFailureListener(direct, got::add);
		t.setResult("r");
		r.task.addSuccessListener(direct, got::add);
		c.task.addSuccessListener(direct, got::add);
		// Entries added straight to listeners run on completion. The kind-14 entry receives the
		// task itself, the TaskRunner's task succeeds with null, and the kind-17 entry's task
		// carries "r".
		assertEquals(Arrays.asList(t, "r", null, "r"), got);
		t = new PendingTask();
		c = new ListenerEntry(direct, 17, new h_2(null, 0));
		t.listeners.add(c);
		t.addFailureListener(direct, got::add);
		t.addSuccessListener(direct, got::add);
		Exception e = new Exception();
		t.setException(e);
		assertSame(e, got.get(4));
		// A failure reaches the failure listener, and the kind-17 entry's task gets the same
		// exception.
		assertSame(e, c.task.getException());
		t = new PendingTask();
		r = new TaskRunner(direct);
		c = new ListenerEntry(direct, 17, new h_2(null, 0));
		t.listeners.addAll(List.of(r, c));
		t.setCanceled();
		assertTrue(r.task.canceled && c.task.canceled);
		// Cancelling cancels both derived tasks and calls no listener.
		assertEquals(5, got.size());
	}

	@Test
	public void providers() {
		DeferredProvider d = new DeferredProvider(new DeferredHandler() {});
		ValueProvider p = () -> "p";
		new TaskDispatcher(d, 18, p).run();
		assertSame(p, d.delegate);
		assertNull(d.handler);
		// Kind 18 sets the delegate once and clears the handler, so setting it a second time
		// throws.
		assertThrows(IllegalStateException.class, () -> new TaskDispatcher(d, 18, p).run());
		ProviderSet s = new ProviderSet();
		new TaskDispatcher(s, 19, p).run();
		assertEquals(Set.of("p"), s.get());
		new TaskDispatcher(s, 19, (ValueProvider) () -> "q").run();
		// Kind 19 adds each provider's value to the set.
		assertEquals(Set.of("p", "q"), s.values);
	}

	@Test
	public void referenceCleanup() throws Exception {
		ReferenceQueue q = new ReferenceQueue();
		Set s = new HashSet();
		Object o = new Object();
		new TrackedReference(o, q, s, o).enqueue();
		new TrackedReference(o, q, new HashSet(), o).enqueue();
		// Both references go onto the queue. Kind 20 runs on the common pool with a five-second
		// limit, and afterwards the set passed to it must be empty.
		CompletableFuture.runAsync(new TaskDispatcher(q, 20, s)).get(5, TimeUnit.SECONDS);
		assertTrue(s.isEmpty());
	}

	@Test
	public void callableAndScannerClose() throws Exception {
		PendingTask v = SharedExecutor.scheduleCallable(() -> "v");
		PendingTask f = SharedExecutor.scheduleCallable(() -> {
			throw new IOException();
		});
		ScannerModule m = new ScannerModule(() -> got.add("released"), new EventLogger("scan"), true, "o");
		m.refCount.set(2);
		m.initialized.set(true);
		FormatCache.ENTRIES.put(1, 1);
		m.close(direct).addSuccessListener(direct, got::add);
		// With the reference count at 2, the first close succeeds with null and clears
		// FormatCache.
		assertEquals(Collections.singletonList(null), got);
		assertTrue(FormatCache.ENTRIES.isEmpty());
		ValueCache.ENTRIES.put(1, 1);
		m.close(direct);
		// The second close releases the module, and drain waits for the shared executor to run
		// that work.
		drain();
		assertEquals("v", v.getResult());
		// A failed callable is wrapped in an exception with this fixed message, with the
		// IOException as its cause.
		assertEquals("Internal error has occurred when executing ML Kit tasks", f.getException().getMessage());
		assertTrue(f.getException().getCause() instanceof IOException);
		assertEquals("released", got.get(1));
		assertTrue(ScannerModule.closed && !m.initialized.get() && ValueCache.ENTRIES.isEmpty());
		assertEquals("ON_DEVICE_BARCODE_CLOSE TYPE_THICK o", ShadowLog.getLogsForTag("scan").get(0).msg);
		// A further close after release throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> m.close(direct));
	}

	@Test
	public void sequentialRunner() {
		SequentialRunner s = new SequentialRunner();
		assertThrows(IllegalStateException.class, () -> s.submit(direct, () -> {
			got.add(s.runningThread.get());
			s.submit(direct, () -> got.add("next"));
			throw new IllegalStateException();
		}));
		// A task submitted from inside a running task runs after it on the same thread. The
		// exception then reaches the caller, and runningThread is cleared.
		assertEquals(List.of(Thread.currentThread(), "next"), got);
		assertNull(s.runningThread.get());
	}

	@Test
	public void jobFinishedAndToString() {
		JobInfoSchedulerService s = new JobInfoSchedulerService() {
			public boolean onStartJob(JobParameters p) {
				return false;
			}

			public boolean onStopJob(JobParameters p) {
				return false;
			}
		};
		TaskDispatcher d = new TaskDispatcher(s, 24, null);
		d.run();
		// Kind 24 marks the job as finished.
		assertTrue(shadowOf(s).getIsJobFinished());
		assertTrue(d.toString().startsWith("app.tasks.TaskDispatcher@"));
		Futures.addCallback(false, Futures.immediateFuture(1), new Completer(null), got::add);
		// The executor passed to addCallback receives a runnable whose toString begins with
		// "TaskDispatcher," followed by the callback's own description.
		assertTrue(got.get(0).toString().startsWith("TaskDispatcher,app.adapter.CompleterCallback@"));
	}
}
