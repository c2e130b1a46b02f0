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
import android.os.Bundle;
import android.os.Handler;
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
 * Callback adapter shared by many components; switch_case selects the behaviour
 * where one interface is served for several purposes.
 */
public final class TypeDispatcher implements image.ImagePlane, futures.ResultCallback, channel.EventStreamHandler,
        app.tasks.TransformFunction, concurrent.Resolver, RemoteInvocation, streaming.SessionListener,
        MethodCallHandler, dash.SegmentIndex, BoundsCallback, channel.MessageHandler, loader.LoadCallback,
        CueTimeline, app.api.ListenerNotifier {
    public final int switch_case;
    public Object switch_condition;

    public TypeDispatcher(int type, boolean flag) {
        this.switch_case = type;
    }

    public TypeDispatcher(locationapi.LocationApiClient client, locationapi.LocationRequestData locationRequest) {
        this.switch_case = 14;
        this.switch_condition = locationRequest;
    }

    public TypeDispatcher(Object target, int type) {
        this.switch_case = type;
        this.switch_condition = target;
    }

    public TypeDispatcher(int type) {
        this.switch_case = type;
        switch (type) {
            case 17:
                this.switch_condition = new SparseArray<>();
                break;
            case 18:
                this.switch_condition = new collection.Registry(1);
                break;
            default:
                this.switch_condition = new cache.LinkedCache(5, 1.0f, false);
                break;
        }
    }

    private void ignoreFailure(Throwable e) {}

    @Override
    public long segmentCount(long j) {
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
    public long availableSegmentCount(long j, long j2) {
        return 1L;
    }

    @Override
    public long timeUs(long j) {
        return 0L;
    }

    @Override
    public long eventTime(int i2) {
        Diagnostics.checkArgument(i2 == 0);
        return 0L;
    }

    @Override
    public long firstSegmentNum() {
        return 0L;
    }

    @Override
    public long segmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long firstAvailableSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public long durationUs(long j, long j2) {
        return j2;
    }

    @Override
    public long nextSegmentAvailableTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public manifest.SegmentUri segmentUri(long j) {
        return (manifest.SegmentUri) this.switch_condition;
    }

    @Override
    public int nextEventIndex(long j) {
        return j < 0L ? 0 : -1;
    }

    public drm.DrmSessionHandle getTarget() {
        return (drm.DrmSessionHandle) this.switch_condition;
    }

    public boolean accepts(String str) {
        return false;
    }

    public UUID getUuid() {
        return media.MediaConstants.DEFAULT_UUID;
    }

    @Override
    public List cuesAt(long j) {
        return j >= 0L ? (List) this.switch_condition : Collections.emptyList();
    }

    public void detachListener(drm.DrmEventListener eventListener) {}

    public void onAudioSinkError(Exception exc) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioRenderer audioRendererEventListener = (AudioRenderer) this.switch_condition;
        audio.AudioEventDispatcher eventDispatcher = audioRendererEventListener.eventDispatcher;
        Handler eventHandler = eventDispatcher.handler;
        if (eventHandler != null) {
            eventHandler.post(new audio.AudioEventRunnable(eventDispatcher, exc, 4));
        }
    }

    public void attachListener(drm.DrmEventListener eventListener) {}

    public int pixelStride() {
        return ((Image.Plane) this.switch_condition).getPixelStride();
    }

    public crypto.CryptoSettings getBuilder() {
        return null;
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.switch_case) {
            case 2:
                ((core.ClosableSurface) this.switch_condition).close();
                return;
            case 3:
                break;
            default:
                support.Logs.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                break;
        }
    }

    @Override
    public void onLoadCompleted(loader.Loadable loadable, long j, long j2) {
        switch (this.switch_case) {
            case 24:
                rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) this.switch_condition;
                if (period.pendingLoadCount() != 0L) {
                    for (int i2 = 0; i2 < period.trackLoaders.size(); i2++) {
                        RtspTrack track = (RtspTrack) period.trackLoaders.get(i2);
                        if (track.source.loadable == rtpLoadable) {
                            track.finish();
                            break;
                        }
                    }
                    period.session.mode = 1;
                    return;
                }
                if (!period.retried) {
                    RtspPeriod.retry(period);
                }
                return;
            default:
                return;
        }
    }

    public void setLoadError(String str, IOException iOException) {
        IOException error = iOException == null ? new IOException(str) : new IOException(str, iOException);
        ((RtspPeriod) this.switch_condition).loadError = error;
    }

    public void setPendingError(streaming.PlaybackError playbackError) {
        RtspPeriod period = (RtspPeriod) this.switch_condition;
        if (playbackError instanceof rtsp.TransportError && !period.retried) {
            RtspPeriod.retry(period);
        } else {
            period.playbackError = playbackError;
        }
    }

    @Override
    public int getParentStart() {
        return ((LayoutController) this.switch_condition).paddingStart();
    }

    @Override
    public int getParentEnd() {
        LayoutController controller = (LayoutController) this.switch_condition;
        return controller.width - controller.paddingEnd();
    }

    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return (view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).insets.top) - layoutParams.topMargin;
    }

    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).insets.bottom + layoutParams.bottomMargin;
    }

    public int rowStride() {
        return ((Image.Plane) this.switch_condition).getRowStride();
    }

    public ByteBuffer buffer() {
        return ((Image.Plane) this.switch_condition).getBuffer();
    }

    @Override
    public void onLoadCanceled(loader.Loadable loadable, long j, long j2, boolean z8) {
        // Nothing to do when a load is canceled.
    }

    @Override
    public load.ErrorAction onLoadError(loader.Loadable loadable, long j, long j2, IOException iOException, int i2) {
        switch (this.switch_case) {
            case 24:
                rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) this.switch_condition;
                if (!period.prepared) {
                    period.loadError = iOException;
                } else if (iOException.getCause() instanceof BindException) {
                    // A port that is already bound is retried a few times.
                    if (period.bindRetryCount++ < 3) {
                        return loader.Loader.RETRY;
                    }
                } else {
                    period.playbackError = new streaming.PlaybackError(rtpLoadable.transport.uri.toString(), iOException);
                }
                return loader.Loader.DONT_RETRY;
            default:
                RtspConnection connection = (RtspConnection) this.switch_condition;
                if (!connection.closed) {
                    ConnectionListener listener = connection.listener;
                    listener.onReceivingFailed(iOException);
                }
                return loader.Loader.DONT_RETRY;
        }
    }

    @Override
    public void notifyListener(Object obj) {
        switch (this.switch_case) {
            case 27: {
                geolocator.LocationCallbackHandler callbackHandler = (geolocator.LocationCallbackHandler) obj;
                LocationResult locationResult = (LocationResult) this.switch_condition;
                synchronized (callbackHandler) {
                    if (callbackHandler.manager.positionCallback == null) {
                        Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                        geolocator.GeolocationSession geolocationManager2 = callbackHandler.manager;
                        geolocationManager2.client.removeLocationUpdates(geolocationManager2.callback);
                        geoerrors.ErrorCallback errorCallback = callbackHandler.manager.errorCallback;
                        if (errorCallback != null) {
                            errorCallback.onError(geoerrors.ErrorCode.errorWhileAcquiringPosition);
                        }
                    } else {
                        List locations = locationResult.O;
                        int size = locations.size();
                        Location lastLocationResult = size == 0 ? null : (Location) locations.get(size - 1);
                        if (lastLocationResult != null) {
                            if (lastLocationResult.getExtras() == null) {
                                lastLocationResult.setExtras(Bundle.EMPTY);
                            }
                            if (callbackHandler.options != null) {
                                lastLocationResult.getExtras().putBoolean("geolocator_use_mslAltitude", callbackHandler.options.useMslAltitude);
                            }
                            callbackHandler.manager.locationListener.onLocation(lastLocationResult);
                            callbackHandler.manager.positionCallback.onPosition(lastLocationResult);
                        }
                    }
                }
                return;
            }
            default: {
                core.RegistrationState state = ((service.RegistrationOwner) this.switch_condition).state;
                gmsapi.ListenerKey key;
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
    public void onSuccess(Object obj) {
        switch (this.switch_case) {
            case 2:
                return;
            case 3:
                ((surface.SurfaceTask) this.switch_condition).run();
                return;
            default:
                surface.SurfaceOutput output = (surface.SurfaceOutput) obj;
                surface.SurfaceProcessor processor = (surface.SurfaceProcessor) ((ProcessorHolder) this.switch_condition).processor;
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
        futures.ListFuture listFuture = (futures.ListFuture) this.switch_condition;
        app.check.Assertions.check("The result can only set once!", listFuture.completer == null);
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public View getChildAt(int i2) {
        return ((LayoutController) this.switch_condition).childAt(i2);
    }

    @Override
    public app.future.ObservableFuture apply(Object obj) {
        return app.tasks.Futures.immediateFuture(((function.Transform) this.switch_condition).apply(obj));
    }

    @Override
    public void onListen(Object obj, channel.EventSink eventSink) {
        ((plugin.StreamPlugin) this.switch_condition).host.eventSink = eventSink;
    }

    @Override
    public void onCancel() {
        ((plugin.StreamPlugin) this.switch_condition).host.eventSink = null;
    }

    @Override
    public void onMethodCall(channel.MethodCall call, MethodResult result) {
        if ("check".equals(call.method)) {
            ConnectivityManager manager = (ConnectivityManager) ((connectivity.ConnectivityPlugin) this.switch_condition).manager;
            ArrayList list = connectivity.ConnectivityPlugin.describeCapabilities(manager.getNetworkCapabilities(manager.getActiveNetwork()));
            ((plugin.ReplyResult) result).success(list);
        } else {
            ((plugin.ReplyResult) result).notImplemented();
        }
    }

    @Override
    public void onSessionReady() {
        RtspPeriod period = (RtspPeriod) this.switch_condition;
        period.handler.post(new rtsp.PeriodRunnable(period, 1));
    }

    public int supportsFormat(media.TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            int sdkVersion = Platform.SDK_VERSION;
            switch (mimeType) {
                case "image/avif":
                    if (sdkVersion >= 34) {
                        return renderer.Capabilities.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkVersion >= 26) {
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
    public void invoke(Object obj, Object obj2) {
        try {
            switch (this.switch_case) {
                case 10: {
                    com.google.android.gms.common.internal.a_2 remoteClient = (remote.RemoteClient) obj;
                    app.work.TaskCompletion taskCompletionSource = (app.work.TaskCompletion) obj2;
                    ipc.ServiceProxy remoteService = (remote.RemoteService) remoteClient.q();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(remoteService.descriptor);
                    ipc.ParcelWriter.writeParcelable(parcel, (request.RequestPayload) this.switch_condition);
                    try {
                        remoteService.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    taskCompletionSource.complete(null);
                    return;
                }
                default: {
                    com.google.android.gms.common.internal.a_2 locationClient = (locationapi.LocationClient) obj;
                    app.work.TaskCompletion taskCompletionSource = (app.work.TaskCompletion) obj2;
                    locationapi.LocationCallbackStub callbackStub = new locationapi.LocationCallbackStub(1, taskCompletionSource);
                    ipc.ServiceProxy locationService = (locationapi.LocationService) locationClient.q();
                    locationapi.LocationRequestData locationRequest = (locationapi.LocationRequestData) this.switch_condition;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(locationService.descriptor);
                    ipc.ParcelWriter.writeBinder(parcel, callbackStub);
                    ipc.ParcelWriter.writeParcelable(parcel, locationRequest);
                    parcel.writeStrongBinder(null);
                    locationService.transactOneWay(parcel, 2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
