/*
 * One object stands in for many unrelated callback interfaces. The final kind field, fixed at
 * construction, picks the branch inside the shared methods, and target holds the one collaborator
 * that each method casts to the type it needs. Kinds that appear here are 2 and 3 in the surface
 * future callbacks, 24 in the RTP load callbacks of an RTSP period, 27 in location delivery and 10
 * in a one-way remote call, with every other value taking a default branch. Most methods ignore
 * kind and cast target directly, so an instance must be built with a target that matches the
 * interface it will be called through, or the cast throws ClassCastException. The segment-index
 * and cue-timeline methods describe one segment, event or cue set that starts at time zero.
 */
package app.dispatch;

import mediacore.Diagnostics;
import mediacore.DispatchRunnable;
import mediacore.Platform;

import core.DeferredAction;
import core.ProcessorHolder;

import gmsapi.RemoteInvocation;

import audio.AudioRenderer;

import widget.BoundsCallback;
import widget.ConnectionListener;
import widget.LayoutController;
import widget.ItemLayoutParams;

import rtsp.RtspTrack;
import rtsp.RtspPeriod;
import rtsp.RtspConnection;

import subtitle.CueTimeline;

import channel.MethodCallHandler;
import channel.MethodResult;

import android.location.Location;
import android.media.Image;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import media.MimeTypeUtil;

/**
 * Callback adapter shared by many components; kind selects the behaviour
 * where one interface is served for several purposes.
 */
public final class TypeDispatcher implements image.ImagePlane, futures.ResultCallback, channel.EventStreamHandler,
        app.tasks.TransformFunction, concurrent.Resolver, RemoteInvocation, streaming.SessionListener,
        MethodCallHandler, dash.SegmentIndex, BoundsCallback, channel.MessageHandler, loader.LoadCallback,
        CueTimeline, app.api.ListenerNotifier {
    /**
     * Read in onFailure, onSuccess, onLoadCompleted, onLoadError, notifyListener and invoke, and
     * in the int-only constructor to choose the initial target.
     */
    public final int kind;
    /**
     * Holds no fixed type: each method casts it to the type it expects. Because it is public and
     * mutable, a caller can replace it after construction.
     */
    public Object target;

    /**
     * Ignores flag and leaves target null, so only methods that never read target, such as the
     * constant segment-index methods, are usable on such an instance.
     */
    public TypeDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The client is not stored. Kind 14 is not matched by invoke, so invoke takes its default
     * branch and sends this request to the location service.
     */
    public TypeDispatcher(locationapi.LocationApiClient client, locationapi.LocationRequestData locationRequest) {
        this.kind = 14;
        this.target = locationRequest;
    }

    public TypeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 17 gets an empty SparseArray, 18 a Registry and every other kind a LinkedCache, so
     * target is never null after this constructor.
     */
    public TypeDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.target = new SparseArray<>();
                break;
            case 18:
                this.target = new collection.Registry(1);
                break;
            default:
                this.target = new cache.LinkedCache(5, 1.0f, false);
                break;
        }
    }

    private void ignoreFailure(Throwable e) {}

    @Override
    public long segmentCount(long periodDurationUs) {
        // One segment spans the whole period, so the total and available counts are both 1
        // whatever the times.
        return 1L;
    }

    @Override
    public int eventCount() {
        return 1;
    }

    public int getCount() {
        return 1;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    @Override
    public long timeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public long eventTime(int index) {
        // Index 0 is the only one eventCount admits, and its time is 0.
        Diagnostics.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    @Override
    public long segmentNum(long timeUs, long periodDurationUs) {
        // Every time maps to segment 0 because there is only one segment.
        return 0L;
    }

    @Override
    public long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public long durationUs(long segmentNum, long periodDurationUs) {
        // The single segment lasts the whole period. For example, a 10,000,000 µs period gives a
        // 10,000,000 µs segment.
        return periodDurationUs;
    }

    @Override
    public long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        // A fixed sentinel equal to Long.MIN_VALUE + 1, returned whatever the arguments.
        return -9223372036854775807L;
    }

    @Override
    public manifest.SegmentUri segmentUri(long segmentNum) {
        // Every segment number resolves to the same URI held in target.
        return (manifest.SegmentUri) this.target;
    }

    @Override
    public int nextEventIndex(long timeUs) {
        // The single event sits at time 0. Any negative time gives index 0 (the event is still
        // ahead), and any time of 0 or later gives -1 (no later event). For example, -5 gives 0
        // and 0 gives -1.
        return timeUs < 0L ? 0 : -1;
    }

    public drm.DrmSessionHandle getTarget() {
        return (drm.DrmSessionHandle) this.target;
    }

    public boolean accepts(String mimeType) {
        return false;
    }

    public UUID getUuid() {
        return media.MediaConstants.DEFAULT_UUID;
    }

    @Override
    public List cuesAt(long timeUs) {
        // The cue list in target applies from time 0 onward. For example, cuesAt(-1) returns an
        // empty list and cuesAt(0) returns the target list itself.
        return timeUs >= 0L ? (List) this.target : Collections.emptyList();
    }

    public void detachListener(drm.DrmEventListener eventListener) {}

    /**
     * Always logs the error. It is forwarded only when the renderer's event dispatcher has a
     * handler, and code 4 is posted to it on that handler's thread; with no handler the error is
     * only logged.
     */
    public void onAudioSinkError(Exception error) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioRenderer renderer = (AudioRenderer) this.target;
        audio.AudioEventDispatcher eventDispatcher = renderer.eventDispatcher;
        Handler eventHandler = eventDispatcher.handler;
        if (eventHandler != null) {
            eventHandler.post(new audio.AudioEventRunnable(eventDispatcher, error, 4));
        }
    }

    public void attachListener(drm.DrmEventListener eventListener) {}

    public int pixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public crypto.CryptoSettings getBuilder() {
        return null;
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 2 closes the surface held in target, kind 3 ignores the failure, and every other
        // kind only logs it.
        switch (this.kind) {
            case 2:
                ((core.ClosableSurface) this.target).close();
                return;
            case 3:
                break;
            default:
                support.Logs.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
                break;
        }
    }

    @Override
    public void onLoadCompleted(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Only kind 24 reacts. Other kinds treat a completed load as a no-op.
        switch (this.kind) {
            case 24:
                rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) this.target;
                // While loads are still pending, the track whose source owns this loadable is
                // finished; the loop stops at the first match.
                if (period.pendingLoadCount() != 0L) {
                    for (int i = 0; i < period.trackLoaders.size(); i++) {
                        RtspTrack track = (RtspTrack) period.trackLoaders.get(i);
                        if (track.source.loadable == rtpLoadable) {
                            track.finish();
                            break;
                        }
                    }
                    // The mode is set after the loop even when no track matched.
                    period.session.mode = 1;
                    return;
                }
                // With no loads pending, the period gets a single retry, which is skipped once its
                // retried flag is set.
                if (!period.retried) {
                    RtspPeriod.retry(period);
                }
                return;
            default:
                return;
        }
    }

    public void setLoadError(String message, IOException cause) {
        // The cause is chained only when one is given, so a null cause yields a plain IOException
        // carrying the message.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspPeriod) this.target).loadError = error;
    }

    public void setPendingError(streaming.PlaybackError playbackError) {
        RtspPeriod period = (RtspPeriod) this.target;
        // A transport error triggers the period's one retry. Any other error, or a second
        // transport error after the retry, is stored as the pending playback error.
        if (playbackError instanceof rtsp.TransportError && !period.retried) {
            RtspPeriod.retry(period);
        } else {
            period.playbackError = playbackError;
        }
    }

    @Override
    public int getParentStart() {
        return ((LayoutController) this.target).paddingStart();
    }

    @Override
    public int getParentEnd() {
        LayoutController controller = (LayoutController) this.target;
        // The end is the inner right edge. For example, width 1080 with end padding 16 gives 1064.
        return controller.width - controller.paddingEnd();
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Measures vertically, including insets and margins. For example, top 100, inset 4 and
        // margin 8 give a start of 88.
        return view.getTop() - layoutParams.insets.top - layoutParams.topMargin;
    }

    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Mirrors getChildStart: bottom plus the bottom inset plus the bottom margin.
        return view.getBottom() + layoutParams.insets.bottom + layoutParams.bottomMargin;
    }

    public int rowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    public ByteBuffer buffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    @Override
    public void onLoadCanceled(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        // Nothing to do when a load is canceled.
    }

    @Override
    public load.ErrorAction onLoadError(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        switch (this.kind) {
            case 24:
                rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) this.target;
                // Before preparation, the error is only recorded and no retry follows.
                if (!period.prepared) {
                    period.loadError = error;
                } else if (error.getCause() instanceof BindException) {
                    // A port that is already bound is retried a few times.
                    if (period.bindRetryCount++ < 3) {
                        // The count is compared before it is incremented, so counts 0, 1 and 2
                        // retry and the fourth bind failure falls through to DONT_RETRY.
                        return loader.Loader.RETRY;
                    }
                } else {
                    // Any other error after preparation becomes a playback error tagged with the
                    // transport URI.
                    period.playbackError = new streaming.PlaybackError(rtpLoadable.transport.uri.toString(), error);
                }
                return loader.Loader.DONT_RETRY;
            default:
                // Non-24 kinds treat target as an RTSP connection. They report the failure only
                // while the connection is open and never retry.
                RtspConnection connection = (RtspConnection) this.target;
                if (!connection.closed) {
                    ConnectionListener listener = connection.listener;
                    listener.onReceivingFailed(error);
                }
                return loader.Loader.DONT_RETRY;
        }
    }

    @Override
    public void notifyListener(Object listener) {
        switch (this.kind) {
            case 27: {
                geolocator.LocationCallbackHandler callbackHandler = (geolocator.LocationCallbackHandler) listener;
                LocationResult locationResult = (LocationResult) this.target;
                // Holding the handler's lock keeps the check of positionCallback and the delivery
                // that follows as one step.
                synchronized (callbackHandler) {
                    // With no position callback registered, updates are removed and the error
                    // callback, if present, is told the position could not be acquired.
                    if (callbackHandler.manager.positionCallback == null) {
                        Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                        geolocator.GeolocationSession session = callbackHandler.manager;
                        session.client.removeLocationUpdates(session.callback);
                        geoerrors.ErrorCallback errorCallback = callbackHandler.manager.errorCallback;
                        if (errorCallback != null) {
                            errorCallback.onError(geoerrors.ErrorCode.errorWhileAcquiringPosition);
                        }
                    } else {
                        List locations = locationResult.O;
                        int size = locations.size();
                        // Only the newest location, the last in the list, is delivered. An empty
                        // list delivers nothing.
                        Location lastLocation = size == 0 ? null : (Location) locations.get(size - 1);
                        if (lastLocation != null) {
                            // The location gets an extras bundle before the altitude flag is
                            // written, since getExtras can return null.
                            if (lastLocation.getExtras() == null) {
                                lastLocation.setExtras(Bundle.EMPTY);
                            }
                            if (callbackHandler.options != null) {
                                lastLocation.getExtras().putBoolean("geolocator_use_mslAltitude", callbackHandler.options.useMslAltitude);
                            }
                            // The location listener is notified before the position callback, so
                            // both see the flag already set.
                            callbackHandler.manager.locationListener.onLocation(lastLocation);
                            callbackHandler.manager.positionCallback.onPosition(lastLocation);
                        }
                    }
                }
                return;
            }
            default: {
                core.RegistrationState state = ((service.RegistrationOwner) this.target).state;
                gmsapi.ListenerKey key;
                // The active flag is cleared and the key read under the state lock, while the
                // unregister call runs after the lock is released.
                synchronized (state) {
                    state.active = false;
                    key = (gmsapi.ListenerKey) ((app.api.ListenerHolder) state.holder).key;
                }
                if (key != null) {
                    ((service.ServiceConnector) state.client).unregister(key, 2441);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 2 ignores success, kind 3 runs the task held in target, and other kinds receive a
        // SurfaceOutput.
        switch (this.kind) {
            case 2:
                return;
            case 3:
                ((surface.SurfaceTask) this.target).run();
                return;
            default:
                surface.SurfaceOutput output = (surface.SurfaceOutput) result;
                surface.SurfaceProcessor processor = ((ProcessorHolder) this.target).processor;
                // A released processor cannot take the output, so the output is closed here.
                if (processor.released.get()) {
                    output.close();
                    return;
                } else {
                    processor.execute(new DispatchRunnable(processor, 17, output), new DeferredAction(output, 8));
                    return;
                }
        }
    }

    @Override
    public void onMessage(ByteBuffer byteBuffer, messaging.BinaryReply result) {
        channel.MessageCodec.decode(byteBuffer);
    }

    @Override
    public Object attachCompleter(app.callback.Completer completer) {
        futures.ListFuture listFuture = (futures.ListFuture) this.target;
        // A completer may be attached only once; a second attach fails this check. The returned
        // label is only descriptive.
        app.check.Assertions.check("The result can only set once!", listFuture.completer == null);
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutController) this.target).childAt(index);
    }

    @Override
    public app.future.ObservableFuture apply(Object input) {
        // The transform runs synchronously on the caller's thread, and its result is wrapped in a
        // future that is already complete. If the transform throws, the exception propagates from
        // apply rather than failing the future.
        return app.tasks.Futures.immediateFuture(((function.Transform) this.target).apply(input));
    }

    /**
     * The sink stored here is what the plugin host emits events through, until onCancel clears it.
     */
    @Override
    public void onListen(Object arguments, channel.EventSink eventSink) {
        ((plugin.StreamPlugin) this.target).host.eventSink = eventSink;
    }

    @Override
    public void onCancel() {
        ((plugin.StreamPlugin) this.target).host.eventSink = null;
    }

    @Override
    public void onMethodCall(channel.MethodCall call, MethodResult result) {
        // Only the "check" method is handled: it replies with the capabilities of the active
        // network. Every other method name gets notImplemented.
        if ("check".equals(call.method)) {
            ConnectivityManager manager = ((connectivity.ConnectivityPlugin) this.target).manager;
            ArrayList list = connectivity.ConnectivityPlugin.describeCapabilities(manager.getNetworkCapabilities(manager.getActiveNetwork()));
            ((plugin.ReplyResult) result).success(list);
        } else {
            ((plugin.ReplyResult) result).notImplemented();
        }
    }

    @Override
    public void onSessionReady() {
        RtspPeriod period = (RtspPeriod) this.target;
        // The period's work is posted to the period's handler rather than run on the calling
        // thread.
        period.handler.post(new rtsp.PeriodRunnable(period, 1));
    }

    public int supportsFormat(media.TrackFormat format) {
        String mimeType = format.sampleMimeType;
        // A null or non-image MIME type gets capability 0. An image type gets 4 when supported on
        // this SDK and 1 otherwise.
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            int sdkVersion = Platform.SDK_VERSION;
            switch (mimeType) {
                case "image/avif":
                    // AVIF requires Android 14, so image/avif on SDK 33 breaks out of the switch
                    // and gets 1.
                    if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        return renderer.Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    // HEIC and HEIF require Android 8.0 and above.
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        return renderer.Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return renderer.Capabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return renderer.Capabilities.create(1, 0, 0, 0);
        }
        return renderer.Capabilities.create(0, 0, 0, 0);
    }

    @Override
    public void invoke(Object client, Object completion) {
        try {
            switch (this.kind) {
                case 10: {
                    // The service is fetched from the client, and the request payload in target is
                    // written after the interface token.
                    com.google.android.gms.common.internal.a_2 remoteClient = (remote.RemoteClient) client;
                    app.work.TaskCompletion taskCompletionSource = (app.work.TaskCompletion) completion;
                    ipc.ServiceProxy remoteService = (remote.RemoteService) remoteClient.q();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(remoteService.descriptor);
                    ipc.ParcelWriter.writeParcelable(parcel, (request.RequestPayload) this.target);
                    try {
                        // The call is one-way with transaction code 1, and the parcel is recycled
                        // even if transact throws.
                        remoteService.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        parcel.recycle();
                    }
                    // The task is completed with null once the one-way call has been sent;
                    // completion does not wait for a reply.
                    taskCompletionSource.complete(null);
                    return;
                }
                default: {
                    com.google.android.gms.common.internal.a_2 locationClient = (locationapi.LocationClient) client;
                    app.work.TaskCompletion taskCompletionSource = (app.work.TaskCompletion) completion;
                    // Here completion is handed to the callback stub rather than finished locally,
                    // so the task completes when the service calls back.
                    locationapi.LocationCallbackStub callbackStub = new locationapi.LocationCallbackStub(1, taskCompletionSource);
                    ipc.ServiceProxy locationService = (locationapi.LocationService) locationClient.q();
                    locationapi.LocationRequestData locationRequest = (locationapi.LocationRequestData) this.target;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(locationService.descriptor);
                    ipc.ParcelWriter.writeBinder(parcel, callbackStub);
                    ipc.ParcelWriter.writeParcelable(parcel, locationRequest);
                    // A null binder is written after the request, completing the parcel that is
                    // sent with transaction code 2.
                    parcel.writeStrongBinder(null);
                    locationService.transactOneWay(parcel, 2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it was. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
