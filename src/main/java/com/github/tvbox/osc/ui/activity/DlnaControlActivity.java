/*
 * Drives a DLNA renderer from this screen. init reads the url, title and deviceKey extras and
 * registers result callbacks for cast, play, pause, stop and seek in the shared CastManager. It
 * then wires the play, stop, progress and volume controls and casts the url to the device found in
 * the static devices map. A successful cast asks for media info and calls play, and a successful
 * play starts two TimerHandler loops that poll position and volume every 500 ms, whose replies
 * reach TimeUpdateAction and VolumeUpdater. Stop ends both loops; onDestroy also ends them, sends
 * a stop, clears every registered callback and drops the device entry.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.base.ActionCallback;
import androidx.base.CastAction;
import androidx.base.CastCallback;
import androidx.base.CastItem;
import androidx.base.CastManager;
import androidx.base.CastTip;
import androidx.base.ControlPoint;
import androidx.base.DeviceService;
import androidx.base.DlnaBackClickListener;
import androidx.base.LoopbackUrls;
import androidx.base.NoOpReply;
import androidx.base.OooO0OO;
import androidx.base.PauseCallback;
import androidx.base.PlayCallback;
import androidx.base.PlayClickListener;
import androidx.base.RendererController;
import androidx.base.RendererDevice;
import androidx.base.ReplyListener;
import androidx.base.SeekBarListener;
import androidx.base.SeekCallback;
import androidx.base.ServiceQuery;
import androidx.base.StopCallback;
import androidx.base.StopClickListener;
import androidx.base.UpnpService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.tvbox.osc.base.BaseActivity;

import java.util.HashMap;

public final class DlnaControlActivity extends BaseActivity {
    public static final DlnaControlActivity Companion = null;
    // renderer devices, looked up by the "deviceKey" extra
    public static final HashMap<String, RendererDevice<?, ?, ?>> devices = new HashMap<>();
    /**
     * True between a successful play and the next pause or stop; the cast callback checks it so
     * that a cast succeeding while already playing sends no second play.
     */
    public boolean playing;
    public String deviceKey;
    public String url;
    public String title;
    public TextView timeText;
    public TextView volumeText;
    /**
     * Media length in milliseconds, zero until TimeUpdateAction reads a nonzero duration;
     * SeekToAction ignores the progress bar while it is zero.
     */
    public long durationMs;
    public ImageView playButton;
    public ImageView stopButton;
    public SeekBar progressSeekBar;
    public SeekBar volumeSeekBar;
    // the first delay and the repeat interval of each poll
    public final long positionIntervalMs = 500L;
    public final long volumeIntervalMs = 500L;
    public final Runnable positionRunnable;
    public final Runnable volumeRunnable;

    /**
     * Each handler runs its runnable on message 101 and then re-posts 101, so each keeps one
     * self-renewing poll going while its message stays queued.
     */
    public final DlnaControlActivity.TimerHandler positionHandler;
    public final DlnaControlActivity.TimerHandler volumeHandler;

    public DlnaControlActivity() {
        positionRunnable = new Runnable() {
            @Override
            public void run() {
                // The device is looked up on every tick, so once onDestroy removes the entry a
                // tick does nothing.
                RendererDevice<?, ?, ?> device = devices.get(DlnaControlActivity.this.deviceKey);
                if (device == null) {
                    return;
                }
                CastManager manager = CastManager.getInstance();
                // Position replies go to TimeUpdateAction, which updates the time label, the
                // progress bar and durationMs.
                ReplyListener listener = OooO0OO.replyListener(new TimeUpdateAction(DlnaControlActivity.this));
                UpnpService upnpService = manager.upnpService;
                // With no UPnP service the query is skipped, but the handler still schedules the
                // next tick.
                if (upnpService != null) {
                    // position query on the AV transport service
                    DeviceService service = device.findService(CastManager.AV_TRANSPORT);
                    ServiceQuery action = new ServiceQuery.GetPositionInfo(service);
                    ControlPoint controlPoint = upnpService.getControlPoint();
                    action.run(controlPoint, listener);
                }
            }
        };
        volumeRunnable = new Runnable() {
            @Override
            public void run() {
                RendererDevice<?, ?, ?> device = devices.get(DlnaControlActivity.this.deviceKey);
                if (device == null) {
                    return;
                }
                CastManager manager = CastManager.getInstance();
                // Volume replies go to VolumeUpdater, which moves the volume bar and label.
                ReplyListener listener = OooO0OO.replyListener(new VolumeUpdater(DlnaControlActivity.this));
                UpnpService upnpService = manager.upnpService;
                if (upnpService != null) {
                    // volume query on the rendering control service
                    DeviceService service = device.findService(CastManager.RENDERING_CONTROL);
                    ServiceQuery action = new ServiceQuery.GetVolume(service);
                    ControlPoint controlPoint = upnpService.getControlPoint();
                    action.run(controlPoint, listener);
                }
            }
        };
        // Both handlers are built here but send nothing until the play callback succeeds.
        positionHandler = new DlnaControlActivity.TimerHandler(positionIntervalMs, positionRunnable);
        volumeHandler = new DlnaControlActivity.TimerHandler(volumeIntervalMs, volumeRunnable);
    }

    /**
     * Sends play through the controller's AV transport, passing the callback the controller
     * returns for CastAction.PLAY; with no controller nothing is sent.
     */
    public final void play() {
        RendererController controller = CastManager.getInstance().controller;
        if (controller != null) {
            controller.services.avTransport().play(controller.callbackFor(CastAction.PLAY));
        }
    }

    @Override
    public int getLayoutId() {
        return com.github.tvbox.R.layout.activity_dlna_control;
    }

    @Override
    public void init() {
        // Missing extras become empty strings so later code never sees null.
        String extra = this.getIntent().getStringExtra("url");
        if (extra == null) {
            extra = "";
        }

        this.url = extra;
        extra = this.getIntent().getStringExtra("title");
        if (extra == null) {
            extra = "";
        }

        this.title = extra;
        extra = this.getIntent().getStringExtra("deviceKey");
        if (extra == null) {
            extra = "";
        }

        this.deviceKey = extra;
        // An empty deviceKey cannot match any device, so the user is told and the screen is
        // finished.
        if (this.deviceKey.length() == 0) {
            Toast.makeText(this, "数据接收错误！", Toast.LENGTH_SHORT).show();
            this.finish();
        }

        this.volumeText = this.findViewById(com.github.tvbox.R.id.tv_dlna_control_activity_volume);
        this.timeText = this.findViewById(com.github.tvbox.R.id.tv_dlna_control_activity_time);
        this.playButton = this.findViewById(com.github.tvbox.R.id.iv_dlna_control_activity_play);
        this.stopButton = this.findViewById(com.github.tvbox.R.id.iv_dlna_control_activity_stop);
        this.progressSeekBar = this.findViewById(com.github.tvbox.R.id.sb_dlna_control_activity);
        this.volumeSeekBar = this.findViewById(com.github.tvbox.R.id.sb_dlna_control_activity_volume);

        this.playButton.setOnClickListener(new PlayClickListener(this));
        this.stopButton.setOnClickListener(new StopClickListener(this));
        CastManager manager = CastManager.getInstance();
        // These five callbacks go into manager.callbacks, which CastManager shares, so they are
        // the ones holding this screen's views while it is open.
        ActionCallback[] callbacks = {new CastCallback() {
            @Override
            public void onSuccess(Object result) {
                // After a cast succeeds, media info is requested with a reply that is discarded,
                // then play is sent unless already playing.
                RendererDevice<?, ?, ?> device = devices.get(DlnaControlActivity.this.deviceKey);
                if (device != null) {
                    CastManager castManager = CastManager.getInstance();
                    ReplyListener listener = OooO0OO.replyListener(NoOpReply.INSTANCE);
                    UpnpService upnpService = castManager.upnpService;
                    if (upnpService != null) {
                        DeviceService service = device.findService(CastManager.AV_TRANSPORT);
                        ServiceQuery action = new ServiceQuery.GetMediaInfo(service);
                        ControlPoint controlPoint = upnpService.getControlPoint();
                        action.run(controlPoint, listener);
                    }
                }
                if (!DlnaControlActivity.this.playing) {
                    DlnaControlActivity.this.play();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new PlayCallback() {
            @Override
            public void onSuccess(Object result) {
                DlnaControlActivity.this.playing = true;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_pause_circle_white_24);
                // Removing message 101 first keeps one poll chain per handler; without it a
                // repeated play success would start a second self-renewing chain and double the
                // poll rate.
                DlnaControlActivity.this.positionHandler.removeMessages(101);
                DlnaControlActivity.this.positionHandler.sendEmptyMessageDelayed(101, DlnaControlActivity.this.positionIntervalMs);
                DlnaControlActivity.this.volumeHandler.removeMessages(101);
                DlnaControlActivity.this.volumeHandler.sendEmptyMessageDelayed(101, DlnaControlActivity.this.volumeIntervalMs);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new PauseCallback() {
            @Override
            public void onSuccess(Object result) {
                // Pause leaves both polls running, so the time and volume labels keep updating
                // while paused.
                DlnaControlActivity.this.playing = false;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_play_circle_white_24);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new StopCallback() {
            @Override
            public void onSuccess(Object result) {
                DlnaControlActivity.this.playing = false;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_play_circle_white_24);
                // Stop ends both poll chains; a later play success restarts them.
                DlnaControlActivity.this.positionHandler.removeMessages(101);
                DlnaControlActivity.this.volumeHandler.removeMessages(101);
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new SeekCallback() {
            @Override
            public void onSuccess(Object position) {
                // After a seek the renderer is told to play, so seeking also resumes playback, and
                // the play callback restarts polling.
                DlnaControlActivity.this.play();
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }};
        // register each callback under the action it answers
        for (ActionCallback callback : callbacks) {
            if (callback instanceof CastCallback) {
                manager.callbacks.put("CAST", callback);
            } else if (callback instanceof PlayCallback) {
                manager.callbacks.put("PLAY", callback);
            } else if (callback instanceof PauseCallback) {
                manager.callbacks.put("PAUSE", callback);
            } else if (callback instanceof StopCallback) {
                manager.callbacks.put("STOP", callback);
            } else if (callback instanceof SeekCallback) {
                manager.callbacks.put("SEEK_TO", callback);
            }
        }

        // Only the stop-tracking action is set, so one seek is sent when the user releases the
        // thumb rather than one per progress change.
        final class ProgressListenerInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SeekBarListener) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SeekBarListener listener) {
                listener.onStopTracking = new SeekToAction(DlnaControlActivity.this);
            }

            public ProgressListenerInit() {
                super(1);
            }
        }
        Function1<SeekBarListener, Unit> progressInit = new ProgressListenerInit();
        SeekBarListener progressListener = new SeekBarListener();
        progressInit.invoke(progressListener);
        this.progressSeekBar.setOnSeekBarChangeListener(progressListener);

        // On release the volume is sent to the device; on every progress change only the label is
        // redrawn.
        final class VolumeListenerInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SeekBarListener) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SeekBarListener listener) {
                listener.onStopTracking = SetVolumeAction.INSTANCE;
                listener.onProgress = new VolumeLabelUpdater(DlnaControlActivity.this);
            }

            public VolumeListenerInit() {
                super(1);
            }
        }
        Function1<SeekBarListener, Unit> volumeInit = new VolumeListenerInit();
        SeekBarListener volumeListener = new SeekBarListener();
        volumeInit.invoke(volumeListener);
        this.volumeSeekBar.setOnSeekBarChangeListener(volumeListener);
        // A loopback url names this phone and would mean the renderer itself on the renderer, so a
        // tip dialog is shown and handed to CastManager and the url is rewritten with the network
        // address.
        if (LoopbackUrls.isLoopback(this.url)) {
            CastTip tipDialog = new CastTip(this, null, 2);
            tipDialog.display.show();
            CastManager.getInstance().setTip(tipDialog);
            this.url = LoopbackUrls.withNetworkAddress(this.url);
        }

        RendererDevice<?, ?, ?> device = devices.get(this.deviceKey);
        if (device != null) {
            // Casting starts the callback chain: the CAST callback sends play and the PLAY
            // callback starts polling; the item carries the current time in milliseconds as its
            // second value.
            CastManager.getInstance().cast(device, new CastItem(this.url, String.valueOf(System.currentTimeMillis()), this.title));
        }

        this.findViewById(com.github.tvbox.R.id.ivBack).setOnClickListener(new DlnaBackClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polls are cancelled first so no tick runs against the device entry that is removed
        // below.
        positionHandler.removeMessages(101);
        volumeHandler.removeMessages(101);
        RendererController controller = CastManager.getInstance().controller;
        if (controller != null) {
            // A stop is sent so the renderer does not keep playing after the screen closes.
            controller.services.avTransport().stop(controller.callbackFor(CastAction.STOP));
        }
        CastManager manager = CastManager.getInstance();
        if (!manager.callbacks.isEmpty()) {
            // Clearing drops all callbacks CastManager holds, so later replies no longer reach
            // this activity's views.
            manager.callbacks.clear();
        }
        // After this, any lookup under this key, such as a late poll tick, finds null and returns.
        devices.remove(this.deviceKey);
    }

    // runs the task and reschedules itself every intervalMs
    public static final class TimerHandler extends Handler {
        public final long intervalMs;
        public final Runnable task;

        @Override
        public void handleMessage(Message msg) {
            // The next tick is queued only after the task returns, so the chain continues until
            // removeMessages(101) drops the queued message.
            task.run();
            this.sendEmptyMessageDelayed(101, this.intervalMs);
        }

        public TimerHandler(long duration, Runnable runnable) {
            // Bound to the main looper, so tasks run on the UI thread whichever thread builds the
            // handler.
            super(Looper.getMainLooper());
            task = runnable;
            intervalMs = duration;
        }
    }
}
