package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.base.OooO0OO;
import androidx.base.cs;
import androidx.base.ds;
import androidx.base.fr;
import kotlin.jvm.internal.Lambda;
import androidx.base.js;
import kotlin.jvm.functions.Function1;
import androidx.base.kl1;
import androidx.base.kq;
import androidx.base.ld;
import androidx.base.md;
import androidx.base.mr;
import androidx.base.nd;
import androidx.base.of1;
import androidx.base.qf;
import androidx.base.sr;
import androidx.base.tr;
import androidx.base.ur;
import androidx.base.wq;
import androidx.base.wr;
import androidx.base.xq;
import androidx.base.xr;
import kotlin.Unit;
import androidx.base.yk1;
import androidx.base.yr;
import androidx.base.zg1;
import androidx.base.zr;

import com.github.tvbox.osc.base.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Remote control screen for the renderer chosen by the "deviceKey" extra. It casts the "url" extra
 * on start and, while playing, polls position and volume every 500 ms.
 */
public final class DlnaControlActivity extends BaseActivity {
    public static final DlnaControlActivity Companion = null;
    // renderer devices, looked up by the "deviceKey" extra
    public static final HashMap<String, yk1<?, ?, ?>> devices = new HashMap<>();
    public boolean playing;
    public String deviceKey;
    public String url;
    public String title;
    public TextView timeText;
    public TextView volumeText;
    public long durationMs;
    public ImageView playButton;
    public ImageView stopButton;
    public SeekBar progressSeekBar;
    public SeekBar volumeSeekBar;
    /**
     * These fields set only the first delay of each poll. The repeat interval is the 500L passed
     * to each TimerHandler below, so change both together.
     */
    public final long positionIntervalMs = 500L;
    public final long volumeIntervalMs = 500L;
    public final Runnable positionRunnable;
    public final Runnable volumeRunnable;

    public final DlnaControlActivity.TimerHandler positionHandler;
    public final DlnaControlActivity.TimerHandler volumeHandler;

    public DlnaControlActivity() {
        positionRunnable = new Runnable() {
            @Override
            public void run() {
                // The device is looked up on every tick, so once onDestroy removes it from the
                // map, any pending tick does nothing.
                yk1 device = (yk1) devices.get(DlnaControlActivity.this.deviceKey);
                if (device == null) {
                    return;
                }
                fr manager = fr.OooO0oo();
                tr listener = OooO0OO.o000000(new TimeUpdateAction(DlnaControlActivity.this));
                of1 upnpService = manager.OooO0o;
                // Without a service the tick is skipped, but TimerHandler keeps rescheduling the
                // chain anyway.
                if (upnpService != null) {
                    // position query on the AV transport service
                    kl1 service = device.OooO0o(fr.OooO0Oo);
                    mr action = new mr.OooO0O0(service);
                    zg1 controlPoint = upnpService.OooO00o();
                    action.OooO00o(controlPoint, listener);
                }
            }
        };
        volumeRunnable = new Runnable() {
            @Override
            public void run() {
                yk1 device = (yk1) devices.get(DlnaControlActivity.this.deviceKey);
                if (device == null) {
                    return;
                }
                fr manager = fr.OooO0oo();
                tr listener = OooO0OO.o000000(new VolumeUpdater(DlnaControlActivity.this));
                of1 upnpService = manager.OooO0o;
                if (upnpService != null) {
                    // volume query on the rendering control service
                    kl1 service = device.OooO0o(fr.OooO0o0);
                    mr action = new mr.OooO0OO(service);
                    zg1 controlPoint = upnpService.OooO00o();
                    action.OooO00o(controlPoint, listener);
                }
            }
        };
        positionHandler = new DlnaControlActivity.TimerHandler(500L, positionRunnable);
        volumeHandler = new DlnaControlActivity.TimerHandler(500L, volumeRunnable);
    }

    /**
     * Sends PLAY through the current controller and does nothing when there is none.
     */
    public final void play() {
        sr controller = fr.OooO0oo().OooOO0o;
        if (controller != null) {
            controller.OooO0Oo.OooO00o().OooO00o(controller.OooO0O0(ds.PLAY));
        }
    }

    @Override
    public int getLayoutId() {
        return com.github.tvbox.R.layout.activity_dlna_control;
    }

    @Override
    public void init() {
        // Missing extras become empty strings, so later code never sees null. An empty deviceKey
        // ends the screen with a toast.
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
        if (this.deviceKey.length() == 0) {
            Toast.makeText(this, (CharSequence)"数据接收错误！", 0).show();
            this.finish();
        }

        View view = this.findViewById(com.github.tvbox.R.id.tv_dlna_control_activity_volume);
        this.volumeText = (TextView)view;
        view = this.findViewById(com.github.tvbox.R.id.tv_dlna_control_activity_time);
        this.timeText = (TextView)view;
        view = this.findViewById(com.github.tvbox.R.id.iv_dlna_control_activity_play);
        this.playButton = (ImageView)view;
        view = this.findViewById(com.github.tvbox.R.id.iv_dlna_control_activity_stop);
        this.stopButton = (ImageView)view;
        view = this.findViewById(com.github.tvbox.R.id.sb_dlna_control_activity);
        this.progressSeekBar = (SeekBar)view;
        view = this.findViewById(com.github.tvbox.R.id.sb_dlna_control_activity_volume);
        this.volumeSeekBar = (SeekBar)view;
        ImageView button = this.playButton;

        button.setOnClickListener(new md(this));
        button = this.stopButton;

        button.setOnClickListener(new nd(this));
        fr manager = fr.OooO0oo();
        cs[] callbacks = {new ur() {
            @Override
            public void OooO00o(Object result) {
                yk1 device = (yk1) devices.get(DlnaControlActivity.this.deviceKey);
                if (device != null) {
                    fr castManager = fr.OooO0oo();
                    tr listener = OooO0OO.o000000(qf.INSTANCE);
                    of1 upnpService = castManager.OooO0o;
                    if (upnpService != null) {
                        kl1 service = device.OooO0o(fr.OooO0Oo);
                        mr action = new mr.OooO00o(service);
                        zg1 controlPoint = upnpService.OooO00o();
                        action.OooO00o(controlPoint, listener);
                    }
                }
                // After a successful cast, playback is started unless a PLAY has already
                // succeeded.
                if (!DlnaControlActivity.this.playing) {
                    DlnaControlActivity.this.play();
                }
            }

            @Override
            public void OooO0O0(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new xr() {
            @Override
            public void OooO00o(Object result) {
                DlnaControlActivity.this.playing = true;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_pause_circle_white_24);
                // Old messages are removed before scheduling, so repeated PLAY successes never
                // stack a second poll chain on either handler.
                DlnaControlActivity.this.positionHandler.removeMessages(101);
                DlnaControlActivity.this.positionHandler.sendEmptyMessageDelayed(101, DlnaControlActivity.this.positionIntervalMs);
                DlnaControlActivity.this.volumeHandler.removeMessages(101);
                DlnaControlActivity.this.volumeHandler.sendEmptyMessageDelayed(101, DlnaControlActivity.this.volumeIntervalMs);
            }

            @Override
            public void OooO0O0(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new wr() {
            @Override
            public void OooO00o(Object result) {
                // Pause leaves both polls running; only STOP ends them.
                DlnaControlActivity.this.playing = false;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_play_circle_white_24);
            }

            @Override
            public void OooO0O0(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new zr() {
            @Override
            public void OooO00o(Object result) {
                DlnaControlActivity.this.playing = false;
                DlnaControlActivity.this.playButton.setImageResource(com.github.tvbox.R.drawable.ic_play_circle_white_24);
                DlnaControlActivity.this.positionHandler.removeMessages(101);
                DlnaControlActivity.this.volumeHandler.removeMessages(101);
            }

            @Override
            public void OooO0O0(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }, new yr() {
            @Override
            public void OooO00o(Object position) {
                DlnaControlActivity.this.play();
            }

            @Override
            public void OooO0O0(String errMsg) {
                Log.e("DlnaControlActivity", "失败" + errMsg);
            }
        }};
        // register each callback under the action it answers
        cs[] registered = Arrays.copyOf(callbacks, 5);
        if (registered.length != 0) {
            for (cs callback : registered) {
                if (callback instanceof ur) {
                    manager.OooOO0.put("CAST", callback);
                } else if (callback instanceof xr) {
                    manager.OooOO0.put("PLAY", callback);
                } else if (callback instanceof wr) {
                    manager.OooOO0.put("PAUSE", callback);
                } else if (callback instanceof zr) {
                    manager.OooOO0.put("STOP", callback);
                } else if (callback instanceof yr) {
                    manager.OooOO0.put("SEEK_TO", callback);
                }
            }
        }
        SeekBar seekBar = this.progressSeekBar;

        final class ProgressListenerInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((kq) o);
                return Unit.INSTANCE;
            }

            public final void invoke(kq listener) {
                listener.OooOO0 = new SeekToAction(DlnaControlActivity.this);
            }

            public ProgressListenerInit() {
                super(1);
            }
        }
        Function1<kq, Unit> progressInit = new ProgressListenerInit();
        kq progressListener = new kq();
        progressInit.invoke(progressListener);
        seekBar.setOnSeekBarChangeListener(progressListener);
        seekBar = this.volumeSeekBar;

        final class VolumeListenerInit extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((kq) o);
                return Unit.INSTANCE;
            }

            public final void invoke(kq listener) {
                listener.OooOO0 = SetVolumeAction.INSTANCE;
                listener.OooO = new VolumeLabelUpdater(DlnaControlActivity.this);
            }

            public VolumeListenerInit() {
                super(1);
            }
        }
        Function1<kq, Unit> volumeInit = new VolumeListenerInit();
        kq volumeListener = new kq();
        volumeInit.invoke(volumeListener);
        seekBar.setOnSeekBarChangeListener(volumeListener);
        // When the check passes, the url is rewritten before the cast below, which must use the
        // new value.
        if (xq.OooO00o(this.url)) {
            js tipDialog = new js(this, null, 2);
            tipDialog.OooO0Oo.OooO00o();
            fr.OooO0oo().OooO0Oo(tipDialog);
            this.url = xq.OooO0O0(this.url);
        }

        yk1 device = (yk1) devices.get(this.deviceKey);
        if (device != null) {
            // Each launch passes the current time in milliseconds as a string. With no device in
            // the map, nothing is cast.
            fr.OooO0oo().OooO0o(device, new wq(this.url, String.valueOf(System.currentTimeMillis()), this.title));
        }

        ((ImageView)this.findViewById(com.github.tvbox.R.id.ivBack)).setOnClickListener(new ld(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polls are stopped before the STOP command and the map cleanup, so no tick runs
        // against the finished screen.
        positionHandler.removeMessages(101);
        volumeHandler.removeMessages(101);
        sr controller = fr.OooO0oo().OooOO0o;
        if (controller != null) {
            controller.OooO0Oo.OooO00o().OooO0OO(controller.OooO0O0(ds.STOP));
        }
        fr manager = fr.OooO0oo();
        // This clears every registered callback, not only this screen's, so none keeps a reference
        // to the destroyed activity.
        if (!manager.OooOO0.isEmpty()) {
            manager.OooOO0.clear();
        }
        // After removal, any late tick finds no device and returns.
        devices.remove(this.deviceKey);
    }

    // runs the task and reschedules itself every intervalMs
    public static final class TimerHandler extends Handler {
        public final long intervalMs;
        public final Runnable task;

        @Override
        public void handleMessage(Message msg) {
            // This always reposts what 101, whatever msg.what was, so removeMessages(101) is the
            // only way to stop the chain.
            task.run();
            this.sendEmptyMessageDelayed(101, this.intervalMs);
        }

        public TimerHandler(long duration, Runnable runnable) {
            // The handler is bound to the main looper, so tasks run on the UI thread and may touch
            // views.
            super(Looper.getMainLooper());
            task = runnable;
            intervalMs = duration;
        }
    }
}
