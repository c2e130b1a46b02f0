/*
 * Runs one of many unrelated small jobs, chosen by a type code passed with a target and a payload.
 * run() switches on the type and casts target and payload to whatever that case expects, so a
 * mismatched pair fails with ClassCastException only when run. The cases include forwarding a
 * future's outcome to a callback, finishing client connections and sign-in, turning file-picker
 * results into files or directory paths, draining a serial queue and notifying task listeners. The
 * target field is mutable because the queue-draining case replaces it with each next task.
 */
package app.tasks;

import app.dispatch.TypeDispatcher;

import app.api.ApiManager;
import app.api.ClientConnection;
import app.api.ClientHandler;
import app.api.ListenerHolder;
import app.api.ListenerNotifier;
import app.api.SignInHandler;

import app.errors.ExceptionHandlers;

import app.common.AccountAccessor;
import app.common.AccountResolution;
import app.common.BinderProxy;
import app.common.Checks;

import app.cache.FormatCache;
import app.cache.ValueCache;

import app.parcel.EventLogger;
import app.parcel.EventOptions;
import app.parcel.EventType;
import app.parcel.FileUtils;
import app.parcel.ModelType;

import app.work.CompleteListener;
import app.work.FailureListener;
import app.work.ListenerEntry;
import app.work.PendingTask;
import app.work.SuccessListener;
import app.work.TaskCallback;
import app.work.TaskCompletion;
import app.work.TaskExecutionException;
import app.work.TaskExecutors;
import app.work.TaskRunner;

import app.inject.DeferredHandler;
import app.inject.DeferredProvider;
import app.inject.ProviderSet;
import app.inject.Providers;

import app.provider.ValueProvider;

import app.exec.SharedExecutor;
import app.exec.TrackedReference;

import app.scanner.ScannerModule;
import app.scanner.ScannerOptions;

import app.events.Event;
import app.events.EventBuilder;

import app.options.OptionsBuilder;

import app.result.ConnectionStatus;

import app.api.ApiClient;

import app.signin.SignInResponse;

import app.picker.Bundles;
import app.picker.FileInfo;
import app.picker.FilePickerDelegate;
import app.picker.LogTask;
import app.picker.ResultHandler;

import app.activity.HostActivity;

import app.future.ObservableFuture;

import app.queue.SerialQueue;

import app.scheduler.Dispatcher;

import app.context.EmptyContext;

import app.recreate.ActivityRecreation;
import app.recreate.RecreationCallbacks;

import app.function.ValueConsumer;

import app.executor.TaskExecutor;

import app.serial.SequentialRunner;

import app.failure.TaskFailureException;

import app.callback.Completer;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runnable that performs one of several tasks, selected by {@code type}.
public final class TaskDispatcher implements Runnable {
	/**
	 * Values 0 through 23 pick a case in run(). Any other value reaches the default, which treats
	 * target as a job scheduler service.
	 */
	public final int type;
	/**
	 * Not final because case 7 overwrites it with each queued task it picks up.
	 */
	public Object target;
	public final Object payload;

		public TaskDispatcher(final Object target, final int type, final Object payload) {
			this.type = type;
			this.target = target;
			this.payload = payload;
		}

		/**
		 * Same fields as the first constructor, but takes the payload before the target.
		 */
		public TaskDispatcher(Object payload, Object target, int type, boolean z) {
			this.type = type;
			this.payload = payload;
			this.target = target;
		}

	/**
	 * Holds the ProviderSet lock so the null check and the add happen as one step. While values is
	 * still null, the provider is queued in pending unread; once values exists, the provider's
	 * value is fetched and stored at once.
	 */
	private final void notifyCallbackReady() {
		final ProviderSet providerSet = (ProviderSet) target;
		final ValueProvider provider = (ValueProvider) payload;
		synchronized (providerSet) {
			if (providerSet.values == null) {
				providerSet.pending.add(provider);
			} else {
				providerSet.values.add(provider.get());
			}
		}
	}

	/**
	 * Releases one reference to the module. Full shutdown happens only when the count reaches
	 * zero. For example, with refCount 2 the first call only drops it to 1, clears the caches and
	 * completes; a second call drops it to 0, releases the engine, logs a close event and resets
	 * initialized.
	 */
	private final void finishAndCleanup() {
		final ScannerModule module = (ScannerModule) target;
		final TaskCompletion completion = (TaskCompletion) payload;
		final int remaining = module.refCount.decrementAndGet();
		// A negative count means more releases than acquisitions.
		if (remaining < 0) {
			throw new IllegalStateException();
		}
		if (remaining == 0) {
			synchronized (module) {
				module.engine.release();
				ScannerModule.closed = true;
				final EventLogger logger = module.logger;
				final EventBuilder builder = new EventBuilder();
				// The close event records which model the module used and its converted options.
				builder.modelType = module.useThickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
				final OptionsBuilder optionsBuilder = new OptionsBuilder(5);
				optionsBuilder.value = ScannerOptions.convert(module.options);
				builder.options = new EventOptions(optionsBuilder);
				final Event event = new Event(builder, 0);
				final EventType eventType = EventType.ON_DEVICE_BARCODE_CLOSE;
				final String name = logger.getName();
				// The log task is handed to the shared executor instead of being run inline inside
				// the module lock.
				SharedExecutor.INSTANCE.execute(new LogTask(logger, event, eventType, name, 2));
			}
			module.initialized.set(false);
		}
		// The caches are cleared and the completion is completed with null on every call, not only
		// on the last release.
		FormatCache.ENTRIES.clear();
		ValueCache.ENTRIES.clear();
		completion.complete(null);
	}
	
    @Override
    public void run() {
				switch (type) {
					case 0: {
						// Forwards a done future's outcome to the callback exactly once. An
						// ExecutionException is unwrapped to its cause, or passed itself when it
						// has none. Errors and RuntimeExceptions go straight to setFailure, and
						// each failure path returns before setResult.
						final ResultFuture callback = (ResultFuture) payload;
							Object result;
							try {
								result = Futures.getDoneValue((ObservableFuture) target);
							} catch (final ExecutionException e) {
								final Throwable cause = e.getCause();
								if (cause == null) {
									callback.setFailure(e);
								} else {
									callback.setFailure(cause);
								}
								return;
							} catch (final Error e) {
								callback.setFailure(e);
								return;
							} catch (final RuntimeException e) {
								callback.setFailure(e);
								return;
							}
							callback.setResult(result);
						break;
					}

					case 1: {
						final ClientConnection connection = (ClientConnection) payload;
						ApiManager manager = connection.manager;
						// Acts only while the manager still holds a handler for this connection's
						// key. A status code of 0 marks the connection ready, and any other code
						// goes to handleFailure.
						ClientHandler handler = manager.clients.get(connection.key);
						if (handler != null) {
							final ConnectionStatus status = (ConnectionStatus) target;
							if (status.code == 0) {
								connection.ready = true;
								ApiClient client = connection.client;
									if (client.needsAccount()) {
										// ready was just set, so this waits on the accessor. When
										// sign-in (case 3) later supplies the accessor and scopes,
										// it connects then.
										if (connection.ready && connection.accountAccessor != null) {
											client.connectWithScopes(connection.accountAccessor,
												connection.scopes);
										}
									} else {
										try {
											client.connectWithScopes(null ,client.getScopes());
										} catch (SecurityException e) {
											// A SecurityException while connecting is logged, the
											// client is disconnected and the handler gets a status
											// 10 failure.
											Log.e(
												"GoogleApiManager",
												"Failed to get service from broker. ",
												e);
											client.disconnectWithReason(
												"Failed to get service from broker.");
											handler.handleFailure(
												new ConnectionStatus(10),
												null);
										}
									}
							} else {
								handler.handleFailure(status, null);
							}
						}
					break;
					}

					case 2: {
						final ListenerHolder holder = (ListenerHolder) target;
						final ListenerNotifier notifier = (ListenerNotifier) payload;
						final Object listener = holder.listener;
						if (listener != null) {
							notifier.notifyListener(listener);
						}
					break;
					}

					case 3: {
							// Completes sign-in for a connection. A non-zero status fails the
							// connection. On success the resolution must be non-null, and a
							// non-zero resolve status fails the connection and finishes the
							// sign-in client early. Otherwise the account binder becomes an
							// accessor and is stored with the scopes.
							final SignInResponse response = (SignInResponse) target;
							final ConnectionStatus status =
							response.status;
							final SignInHandler handler = (SignInHandler) payload;
							if (status.code == 0) {
								final AccountResolution resolution = response.resolution;
								Checks.notNull(resolution);
								final ConnectionStatus resolveStatus =
									resolution.status;
								if (resolveStatus.code != 0) {
									Log.wtf("SignInCoordinator",
										"Sign-in succeeded with resolve account failure: "
											.concat(String.valueOf(resolveStatus)),
											new Exception());
									handler.connection.fail(resolveStatus);
									handler.signInClient.finish();
									return;
								}
								ClientConnection connection = handler.connection;
								AccountAccessor accessor = null;
								final IBinder binder = resolution.accountBinder;
								// queryLocalInterface returns the local object when the binder
								// lives in this process. Otherwise the binder is wrapped in a
								// proxy.
								if (binder != null) {
									final IInterface queryLocalInterface = binder
										.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
									if (queryLocalInterface instanceof AccountAccessor) {
										accessor = (AccountAccessor) queryLocalInterface;
									} else {
										accessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
									}
								}
								connection.getClass();
								final Set scopes;
								// Both an accessor and scopes are required. The connection uses
								// them now if it is already ready; otherwise case 1 connects once
								// it becomes ready. If either is missing, the connection fails
								// with status 4.
								if (accessor != null && (scopes = handler.scopes) != null) {
									connection.accountAccessor = accessor;
									connection.scopes = scopes;
									if (connection.ready) {
										connection.client.connectWithScopes(accessor, scopes);
									}
								} else {
									Log.wtf("GoogleApiManager",
										"Received null response from onSignInSuccess",
										new Exception());
									connection.fail(new ConnectionStatus(4));
								}
							} else {
								handler.connection.fail(status);
							}
							// Every path reaches this finish except the early return, which calls
							// finish itself.
							handler.signInClient.finish();
					break;
					}

					case 4: {
						// Turns a picker result intent into files or a directory path. A null
						// intent is an error. Clip data holds several picks, getData holds one,
						// and otherwise the extras may carry a "selectedItems" list.
						final FilePickerDelegate delegate = (FilePickerDelegate) payload;
						Intent intent = (Intent) target;
						if (intent != null) {
							final ArrayList files = new ArrayList();
							Uri uri;
							if (intent.getClipData() != null) {
								final int itemCount = intent.getClipData().getItemCount();
								for (int j = 0; j < itemCount; ++j) {
									uri = intent.getClipData().getItemAt(j).getUri();
									final boolean isImage = Objects.equals(delegate.type, "image/*");
									final HostActivity activity = delegate.activity;
									// Image picks are compressed only when compression is on and
									// quality is positive.
									if (isImage && delegate.compress) {
										final int quality = delegate.quality;
										if (quality > 0) {
											uri = FileUtils.compressImage(
												uri, quality,
												activity.getApplicationContext());
										}
									}
									final FileInfo file = FileUtils.toFileInfo(activity, uri, delegate.withData);
									// Items that cannot be resolved are dropped silently, so
									// success may be reported with an empty list.
									if (file != null) {
										files.add(file);
										Log.d("FilePickerDelegate", "[MultiFilePick] File #" + j + " - URI: "
											+ uri.getPath());
									}
								}
								delegate.finishWithSuccess(files);
							} else {
								if (intent.getData() != null) {
									uri = intent.getData();
									final boolean isImage = Objects.equals(delegate.type, "image/*");
									final HostActivity activity = delegate.activity;
									if (isImage && delegate.compress) {
										final int quality = delegate.quality;
										if (quality > 0) {
											uri = FileUtils.compressImage(uri, quality, activity.getApplicationContext());
										}
									}
									// A "dir" pick is a tree URI. It is converted to a document
									// URI and then to a file-system path.
									if (delegate.type.equals("dir")) {
										final int sdkInt = Build.VERSION.SDK_INT;
										uri = DocumentsContract.buildDocumentUriUsingTree(
											uri, DocumentsContract.getTreeDocumentId(uri));
										Log.d("FilePickerDelegate", "[SingleFilePick] File URI:" + uri.toString());
										String directoryPath = null;
										// Before API 30, the downloads provider uses special ids.
										// "downloads" maps to the Downloads folder, ids starting
										// "msd:" or "msf:" map to Downloads plus the file name,
										// and "raw:/storage/x" yields "/storage/x". Any other id
										// leaves the path null and ends in an error.
										if (sdkInt < Build.VERSION_CODES.R && "com.android.providers.downloads.documents"
											.equals(uri.getAuthority())) {
											final String documentId = DocumentsContract.getDocumentId(uri);
											final String downloadsPath = Environment.getExternalStoragePublicDirectory(
												Environment.DIRECTORY_DOWNLOADS).getPath();
											if (documentId.equals("downloads")) {
												directoryPath = downloadsPath;
											} else if (documentId.matches("^ms[df]\\:.*")) {
												directoryPath = downloadsPath + "/"
													+ FileUtils.getFileName(uri, activity);
											} else if (documentId.startsWith("raw:")) {
												directoryPath = documentId.split(":")[1];
											}
										} else {
											final String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
											// A tree id such as "primary:Documents/" splits into
											// volume id "primary" and, below, relative path
											// "Documents/".
											final String[] split = treeDocumentId.split(":");
											String volumeId;
											if (split.length > 0) {
												volumeId = split[0];
											} else {
												volumeId = null;
											}
											// Resolve the storage volume root through the hidden StorageVolume API.
											findVolume: {
												try {
													final StorageManager storageManager = (StorageManager) activity.getSystemService("storage");
													final Class<?> volumeClass = Class.forName(
														"android.os.storage.StorageVolume");
													final Method getVolumeList = storageManager.getClass()
														.getMethod("getVolumeList", new Class[0]);
													final Method getUuid = volumeClass.getMethod(
														"getUuid", new Class[0]);
													final Method isPrimary = volumeClass.getMethod(
														"isPrimary", new Class[0]);
													final Object volumes = getVolumeList.invoke(
														storageManager, new Object[0]);
													if (volumes != null) {
														int index = 0;
														final int length = Array.getLength(volumes);
														while (index < length) {
															final Object value = Array.get(volumes, index);
															final String uuid = (String) getUuid.invoke(value, new Object[0]);
															if ((Boolean) isPrimary.invoke(value, new Object[0]) != null
																&& "primary".equals(volumeId)) {
																directoryPath = FileUtils.getVolumePath(volumeClass, value);
																break findVolume;
															}
															if (uuid != null && uuid.equals(volumeId)) {
																directoryPath = FileUtils.getVolumePath(volumeClass, value);
																break findVolume;
															}
															++index;
														}
														directoryPath = null;
													}
												} catch (final Exception ex) {
													directoryPath = null;
												}
											}
											// With no volume root the result is just the
											// separator, and the relative part is not appended.
											if (directoryPath == null) {
												directoryPath = File.separator;
											} else {
												// Trimming trailing separators on both parts before
												// joining avoids a doubled separator. For example,
												// root "/storage/emulated/0/" and relative
												// "Documents/" become
												// "/storage/emulated/0/Documents".
												if (directoryPath.endsWith(File.separator)) {
													directoryPath = directoryPath.substring(0, directoryPath.length() - 1);
												}
												final String[] treeParts = DocumentsContract.getTreeDocumentId(uri).split(":");
												String relativePath;
												// A tree id with no part after the colon gives
												// relative "/". That trims to "", so nothing is
												// appended.
												if (treeParts.length >= 2) {
													final String part;
													if ((part = treeParts[1]) != null) {
														relativePath = part;
													} else {
														relativePath = File.separator;
													}
												} else {
													relativePath = File.separator;
												}
												if (relativePath.endsWith(File.separator)) {
													relativePath = relativePath.substring(0, relativePath.length() - 1);
												}
												if (relativePath.length() > 0) {
													// A relative part that already starts with the
													// separator is joined without adding another.
													if (relativePath.startsWith(File.separator)) {
														directoryPath = app.text.Strings.concat(directoryPath, relativePath);
													} else {
														directoryPath = directoryPath + File.separator + relativePath;
													}
												}
											}
										}
										// Only the pre-API-30 downloads branch can leave the path
										// null at this point.
										if (directoryPath != null) {
											delegate.finishWithSuccess(directoryPath);
											return;
										}
										delegate.finishWithError("unknown_path", "Failed to retrieve directory path.");
									} else {
										final FileInfo file = FileUtils.toFileInfo(activity, uri, delegate.withData);
										if (file != null) {
											files.add(file);
										}
										if (!files.isEmpty()) {
											Log.d("FilePickerDelegate", "File path:" + files.toString());
											delegate.finishWithSuccess(files);
										} else {
											delegate.finishWithError("unknown_path", "Failed to retrieve path.");
										}
									}
								} else {
									// n counts every selected entry, including skipped non-Uri
									// ones, so the logged numbers match list positions.
									int n = 0;
									if (intent.getExtras() != null) {
										final Bundle extras = intent.getExtras();
										if (extras.keySet().contains("selectedItems")) {
											delegate.getClass();
											ArrayList selectedItems;
											// From API 33 the list is read through
											// Bundles.getSelectedItems. Older versions use
											// getParcelableArrayList.
											if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
												selectedItems = Bundles.getSelectedItems(extras);
											} else {
												selectedItems = extras.getParcelableArrayList("selectedItems");
											}
											if (selectedItems != null) {
												for (final Parcelable parcelable : (ArrayList<Parcelable>) selectedItems) {
													if (parcelable instanceof Uri) {
														final Uri uri2 = (Uri) parcelable;
														final boolean withData = delegate.withData;
														final FileInfo file = FileUtils.toFileInfo(
															delegate.activity, uri2,
															withData);
														if (file != null) {
															files.add(file);
															Log.d("FilePickerDelegate",
																"[MultiFilePick] File #" + n + " - URI: " + uri2.getPath());
														}
													}
													++n;
												}
											}
											// Success is reported whenever the key exists, even if
											// no entry resolved to a file.
											delegate.finishWithSuccess(files);
										} else {
											delegate.finishWithError("unknown_path", "Failed to retrieve path from bundle.");
										}
									} else {
										delegate.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.");
									}
								}
							}
						} else {
							delegate.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.");
						}
					break;
					}

					case 5:
						((ResultHandler) ((ResultHandler) payload).delegate).success(target);
					break;

					case 6:
						try {
							// Blocks until the input is done and passes its value to the
							// completer. Cancellation cancels this transform without interrupting,
							// and an execution failure passes its cause to the completer. If there
							// is no completer, the outcome is dropped. The finally block clears
							// the input reference on every outcome.
							final CallbackFuture future = (TransformFuture) payload;
							final Object value = Futures.getUninterruptibly((ObservableFuture) target);
							final Completer completer = future.completer;
							if (completer != null) {
								completer.set(value);
							}
						} catch (CancellationException e) {
							((TransformFuture) payload).cancel(false);
						} catch (ExecutionException e) {
							final CallbackFuture future = (TransformFuture) payload;
							final Throwable cause = e.getCause();
							final Completer completer = future.completer;
							if (completer != null) {
								completer.setException(cause);
							}
						} finally {
							((TransformFuture) payload).input = null;
						}
					break;

					case 7: {
						// Runs at most 16 queued tasks, then hands the rest back to the dispatcher.
						int count = 0;
						SerialQueue queue;
						do {
							try {
								((Runnable) target).run();
							} catch (Throwable e) {
								ExceptionHandlers.handle(e, EmptyContext.INSTANCE);
							}
							queue = (SerialQueue) payload;
							final Runnable next = queue.nextTask();
							if (next == null) {
								return;
							}
							target = next;
						} while (++count < 16);
						final Dispatcher dispatcher = queue.dispatcher;
						dispatcher.getClass();
						dispatcher.dispatch(queue, this);
					break;
					}

					case 8:
						((RecreationCallbacks) target).token = payload;
					break;
	
					case 9:
						((Application) target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) payload);
					break;
						
					case 10:
					// Stops the activity by reflection, preferring the method that takes a reason
					// when it exists. Only a plain RuntimeException whose message starts with
					// "Unable to stop" is rethrown. Other RuntimeExceptions are dropped, and other
					// throwables are logged.
					try{
						final Method performStopWithReason = ActivityRecreation.performStopWithReason;
						if (performStopWithReason != null) {
							performStopWithReason.invoke(target, payload, false, "AppCompat recreation");
						} else {
							ActivityRecreation.performStop.invoke(target, payload, false);
						}
					} catch (final RuntimeException thrown) {
						if (thrown.getClass() == RuntimeException.class && thrown.getMessage() != null && thrown.getMessage().startsWith("Unable to stop")) {
							throw thrown;
						}
					} catch (final Throwable e) {
						Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
					}
					break;

					case 11: {
					// The listener is read from the wrapping dispatcher's target and skipped when
					// null.
					final app.text.TypefaceListener listener = (app.text.TypefaceListener) ((TypeDispatcher) target).target;
					if (listener != null) {
						listener.onTypefaceLoaded((Typeface) payload);
					}
					break;
					}

					case 12:
						((ValueConsumer) target).accept(payload); 
					break;

					case 13:
						// A canceled source cancels the task. Otherwise the task ends with a null
						// result unless the runner step throws. A TaskExecutionException is
						// unwrapped when its cause is an Exception.
						if (((PendingTask) target).canceled) {
							((TaskRunner) payload).task.setCanceled();
						} else {
							try {
								((TaskRunner) payload).getClass();
							} catch (final TaskExecutionException e) {
								if (e.getCause() instanceof Exception) {
									((TaskRunner) payload).task.setException( (Exception) e.getCause());
									return;
								}
								((TaskRunner) payload).task.setException(e);
								return;
							} catch (final Exception exception) {
								((TaskRunner) payload).task.setException(exception);
								return;
							}
							((TaskRunner) payload).task.setResult(null);
						}
					break;

					case 14:
						// Each listener callback in cases 14 to 16 runs while holding the entry's
						// source monitor, so it is serialized with other code locking that object.
						// Case 14 calls its listener without a null check.
						synchronized (((ListenerEntry) payload).source) {
							((CompleteListener) ((ListenerEntry) payload).listener).onComplete(
								(PendingTask) target);
						}
					break;

					case 15:
						synchronized (((ListenerEntry) payload).source) {
							final FailureListener failureListener = (FailureListener)
								((ListenerEntry) payload).listener;
							if (failureListener != null) {
								// Case 15 requires a non-null exception on the failed task. Cases
								// 15 and 16 skip a null listener.
								Exception exception = ((PendingTask) target)
									.getException();
								Checks.notNull(exception);
								failureListener.onFailure(exception);
							}
						}
					break;

					case 16:
						synchronized (((ListenerEntry) payload).source) {
							final SuccessListener successListener = (SuccessListener)
								((ListenerEntry) payload).listener;
							if (successListener != null) {
								successListener.onSuccess(((PendingTask) target).getResult());
							}
						}
					break;

					case 17: {
						// Chains a continuation. The entry's source builds the next task from this
						// task's result. An unwrapped cause, the TaskExecutionException itself, a
						// cancellation or any other exception settles the entry at once. Otherwise
						// the entry is registered on the direct executor for success, failure and
						// cancellation of the next task, and its listeners are then notified.
						final ListenerEntry entry = (ListenerEntry) payload;
						PendingTask nextTask;
						try {
							nextTask = ((io.flutter.plugin.editing.h_2) entry.source).F(((PendingTask) target).getResult());
						} catch (final TaskExecutionException e) {
							if (e.getCause() instanceof Exception) {
								entry.setFailure((Exception) e.getCause());
							} else {
								entry.setFailure(e);
							}
							return;
						} catch (final CancellationException e) {
							entry.setCanceled();
							return;
						} catch (final Exception e) {
							entry.setFailure(e);
							return;
						}
						final TaskExecutor executor = TaskExecutors.DIRECT;
						nextTask.addSuccessListener(executor, entry);
						nextTask.addFailureListener(executor, entry);
						final ListenerEntry cancelEntry = new ListenerEntry(executor,
								(TaskCallback) entry);
						nextTask.listeners.add(cancelEntry);
						nextTask.notifyListeners();
					break;
					}

					case 18: {
						final DeferredProvider deferred = (DeferredProvider) target;
						final ValueProvider provider = (ValueProvider) payload;
						// A provider can be installed only once, while the delegate is still
						// Providers.EMPTY. Under the lock the pending handler is taken and cleared
						// as the delegate is set.
						if (deferred.delegate != Providers.EMPTY) {
							throw new IllegalStateException("provide() can be called only once.");
						}
						DeferredHandler handler;
						synchronized (deferred) {
							handler = deferred.handler;
							deferred.handler = null;
							deferred.delegate = provider;
						}
						handler.getClass();
					break;
					}

					case 19:
					notifyCallbackReady();
					break;

					case 20 : {
						// Waits on the reference queue while the tracked set is non-empty. Each
						// dequeued reference that is still in its set is removed and cleared;
						// others are skipped. An InterruptedException is caught and the wait
						// resumes.
						final ReferenceQueue referenceQueue = (ReferenceQueue) target;
						while (!((Set) payload).isEmpty()) {
							try {
								final TrackedReference reference = (TrackedReference) referenceQueue.remove();
								if(!reference.references.remove(reference)) continue;
									reference.clear();
									reference.owner.getClass();
							} catch (InterruptedException e) {
							}
						}
					break;
					}

					case 21: {
						final Callable callable = (Callable) target;
						final TaskCompletion completion = (TaskCompletion) payload;
						final PendingTask task = completion.task;
						Object result;
						// A TaskFailureException from the callable is passed through as is. Any
						// other exception is wrapped in a new TaskFailureException with a generic
						// message.
						try{
							result = callable.call();
						} catch(TaskFailureException e) {
							task.setException(e);
							return;
						} catch(Exception e){
							task.setException(
								new TaskFailureException("Internal error has occurred when executing ML Kit tasks", e));
							return;
						}
						completion.complete(result);
					break;
					}

					case 22:
						finishAndCleanup();
					break;

					case 23: {
						final Runnable runnable = (Runnable) payload;
						final SequentialRunner runner = (SequentialRunner) target;
						final AtomicReference runningThread = runner.runningThread;
						// Claims the runner for this thread. A non-null previous value means
						// another runnable is running, which throws IllegalStateException.
						if (runningThread.getAndSet(Thread.currentThread()) != null) {
							throw new IllegalStateException();
						}
						try {
							runnable.run();
						} catch (final Throwable t1) {
							// Even when the runnable throws, the runner is released and the next
							// one scheduled. A failure while doing so is attached to the original
							// throwable as suppressed via reflection, and the original is then
							// rethrown.
							try {
								runningThread.set(null);
								runner.scheduleNext();
							} catch (final Throwable t2) {
								try {
									Throwable.class
										.getDeclaredMethod("addSuppressed", Throwable.class)
										.invoke(t1, t2);
								} catch (final Exception e) {
								}
							}
							throw t1;
						}
						// The claim is cleared before scheduleNext so the next runnable can take
						// it.
						runningThread.set(null);
						runner.scheduleNext();
						return;
					}
	
					default : {
						JobInfoSchedulerService jobInfoSchedulerService =
						(JobInfoSchedulerService) target;
						// Any unlisted type reports the job as finished to the scheduler service,
						// with false asking for no reschedule.
						jobInfoSchedulerService.jobFinished((JobParameters) payload, false);
					}
		}
		return;
    }

    @Override
    public String toString() {
			// Only type 0 includes the payload in its text. The others use Object's default.
			switch (type) {
		        case 0:
		            return TaskDispatcher.class.getSimpleName() + "," + payload;
		        default:
		            return super.toString();
		    }
    }
}
