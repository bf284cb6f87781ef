// Stands in for Connect SDK's DeviceService (not served). Here it is the one service there is: a client
// of a Roku-style TV's External Control Protocol (ECP) at host:port. Every request goes over HTTP on one
// background thread, in the order given; listeners get the answer on the main looper.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceService implements KeyControl, VolumeControl, Launcher, ExternalInputControl {
    public enum PairingType {
        NONE,
        /** The TV may ask for a key it shows on screen. */
        MIXED
    }

    // ECP app ids (Roku has no browser of its own; "browser" names whichever the TV has)
    static final String NETFLIX = "12", YOUTUBE = "837", STORE = "11", BROWSER = "browser";

    private static final ExecutorService HTTP = Executors.newSingleThreadExecutor();

    private final String name;
    private final String address;
    /** Sent with every request once the TV has taken it. */
    public String pairingKey;
    private boolean muted;

    /** name: the TV's vendor-name from device-info ("Roku" for a Roku); address: host:port. */
    public DeviceService(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getServiceName() {
        return name;
    }

    /** Sends the request now, on the calling thread; returns the TV's reply. */
    public static String request(String address, String method, String path, String pairingKey)
            throws ServiceCommandError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + address + path).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod(method);
            if (pairingKey != null) {
                connection.setRequestProperty("X-Pairing-Key", pairingKey);
            }
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new ServiceCommandError("The TV answered " + status + " to " + method + " " + path);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return reply.toString("UTF-8");
        } catch (IOException e) {
            throw new ServiceCommandError("The TV at " + address + " did not answer: " + e.getMessage());
        }
    }

    /**
     * Sends the request in the background. The listener, if any, gets answer on success (the TV's
     * reply when answer is null) or the error.
     */
    public void send(String method, String path, Object answer, ResponseListener<Object> listener) {
        HTTP.execute(() -> {
            Runnable result;
            try {
                String reply = request(address, method, path, pairingKey);
                result = () -> listener.onSuccess(answer != null ? answer : reply);
            } catch (ServiceCommandError error) {
                result = () -> listener.onError(error);
            }
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(result);
            }
        });
    }

    private void keypress(String key, ResponseListener<Object> listener) {
        send("POST", "/keypress/" + key, null, listener);
    }

    private void launch(String appIdAndQuery, AppLaunchListener listener) {
        send("POST", "/launch/" + appIdAndQuery, new LaunchSession(), listener);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        keypress("Up", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        keypress("Down", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        keypress("Left", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        keypress("Right", listener);
    }

    /** ENTER is the OK key, ECP's Select. */
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        keypress("Select", listener);
    }

    @Override
    public void volup(ResponseListener<Object> listener) {
        keypress("VolumeUp", listener);
    }

    @Override
    public void voldown(ResponseListener<Object> listener) {
        keypress("VolumeDown", listener);
    }

    @Override
    public void av1(ResponseListener<Object> listener) {
        keypress("InputAV1", listener);
    }

    @Override
    public void inputtuner(ResponseListener<Object> listener) {
        keypress("InputTuner", listener);
    }

    @Override
    public void hdmi1(ResponseListener<Object> listener) {
        keypress("InputHDMI1", listener);
    }

    @Override
    public void hdmi2(ResponseListener<Object> listener) {
        keypress("InputHDMI2", listener);
    }

    @Override
    public void hdmi3(ResponseListener<Object> listener) {
        keypress("InputHDMI3", listener);
    }

    @Override
    public void hdmi4(ResponseListener<Object> listener) {
        keypress("InputHDMI4", listener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        keypress("VolumeUp", listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        keypress("VolumeDown", listener);
    }

    /**
     * ECP only toggles mute, so the toggle is sent when mute differs from the state last set; when it
     * does not, nothing is sent and the listener gets no answer.
     */
    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        if (mute != muted) {
            muted = mute;
            keypress("VolumeMute", listener);
        }
    }

    /** "HDMI_2" becomes the key InputHDMI2, "AV_1" InputAV1. */
    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener) {
        keypress("Input" + input.getId().replace("_", ""), listener);
    }

    @Override
    public void launchApp(String appId, AppLaunchListener listener) {
        launch(appId, listener);
    }

    @Override
    public void launchNetflix(String contentId, AppLaunchListener listener) {
        launch(NETFLIX + "?contentId=" + encode(contentId), listener);
    }

    @Override
    public void launchYouTube(String contentId, AppLaunchListener listener) {
        launch(YOUTUBE + "?contentId=" + encode(contentId), listener);
    }

    @Override
    public void launchAppStore(String appId, AppLaunchListener listener) {
        launch(appId == null ? STORE : STORE + "?contentId=" + encode(appId), listener);
    }

    @Override
    public void launchBrowser(String url, AppLaunchListener listener) {
        launch(BROWSER + "?url=" + encode(url), listener);
    }
}
