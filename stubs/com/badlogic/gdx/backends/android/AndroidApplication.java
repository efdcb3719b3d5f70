/*
 * Each engine service is a java.lang.reflect.Proxy that dispatches on the method name alone, so
 * overloads are not told apart and an unlisted call returns a default where libGDX's Android
 * backend would do real work.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * A plain stand-in for libGDX's AndroidApplication, the Android backend, which on a phone drives
 * libGDX from a GL surface: here the game's View draws nothing.
 * After the layout it calls create and resize, then renders a frame about every 16 ms on the main
 * looper; touches on the View and keys go to the input processor; the activity's pause and resume
 * pause and resume the game. The engine's services (Gdx) are the phone's: preferences in
 * SharedPreferences, internal files from the APK's assets, openURI as an ACTION_VIEW intent, exit
 * finishing the activity. The device under libGDX (GL, screen size, frame time, sound output) is a
 * stand-in that draws and plays nothing.
 */
public class AndroidApplication extends Activity {
    private static final int FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ApplicationListener listener;
    private View view;
    private InputProcessor processor;
    private boolean catchBack, paused;
    private long lastFrame;
    private float deltaTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.render();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** The game's View, which the caller puts into its layout. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        GdxNativesLoader.load();
        view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (processor != null) processor.keyDown(keyCode);
                return caught(keyCode) || super.onKeyDown(keyCode, event);
            }

            @Override
            public boolean onKeyUp(int keyCode, KeyEvent event) {
                if (processor != null) processor.keyUp(keyCode);
                return caught(keyCode) || super.onKeyUp(keyCode, event);
            }
        };
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        Gdx.app = device(Application.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getType":
                    return Application.ApplicationType.Android;
                case "getPreferences":
                    return preferences((String) args[0]);
                case "exit":
                    finish();
                    return null;
                default:
                    return null;
            }
        });
        Gdx.graphics = device(Graphics.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWidth":
                case "getBackBufferWidth":
                    return view.getWidth();
                case "getHeight":
                case "getBackBufferHeight":
                    return view.getHeight();
                case "getDeltaTime":
                case "getRawDeltaTime":
                    return deltaTime;
                default:
                    return null;
            }
        });
        Gdx.gl = Gdx.gl20 = device(GL20.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "glCreateShader":
                case "glCreateProgram":
                    return 1;
                case "glGetShaderiv":
                case "glGetProgramiv":
                    int name = (Integer) args[1];
                    // Compile and link status is always reported as success and nothing is
                    // compiled, whereas on a device libGDX reads the real status and log from GL.
                    if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) ((IntBuffer) args[2]).put(0, 1);
                    return null;
                default:
                    return null;
            }
        });
        Gdx.audio = device(Audio.class, (proxy, method, args) -> {
            ((FileHandle) args[0]).readBytes();
            long[] plays = {0};
            // Every Audio call is answered with a new Sound whose play returns a per-sound count,
            // 1, 2, 3 and so on, which tests read; libGDX returns a sound instance id, or -1 on
            // failure.
            return device(Sound.class, (sound, call, values) -> call.getName().equals("play") ? ++plays[0] : null);
        });
        Gdx.input = device(Input.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "setInputProcessor":
                    processor = (InputProcessor) args[0];
                    return null;
                case "setCatchBackKey":
                    catchBack = (Boolean) args[0];
                    return null;
                default:
                    return null;
            }
        });
        // Every Files call gives an internal asset of its first argument, whatever type was asked
        // for, unlike libGDX, which keeps internal, local, external and absolute files apart.
        Gdx.files = device(Files.class, (proxy, method, args) -> new AssetFile((String) args[0]));
        // Any Net call opens its first argument as a URI; in libGDX only openURI does that.
        Gdx.net = device(Net.class, (proxy, method, args) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) args[0])));
            return true;
        });

        // Posted from the View, so it runs once the View is attached and laid out.
        view.post(() -> {
            listener.create();
            listener.resize(view.getWidth(), view.getHeight());
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        });
        return view;
    }

    private boolean caught(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK && catchBack;
    }

    /**
     * Touches reach the processor at once on the main thread, whereas libGDX's Android input
     * queues them to be handled before the next render.
     */
    private boolean touch(MotionEvent event) {
        if (processor == null) return true;
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.touchDown(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.touchUp(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener == null || paused) return;
        handler.removeCallbacks(frame);
        listener.pause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!paused) return;
        paused = false;
        listener.resume();
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(frame);
        if (listener != null) listener.dispose();
    }

    /** A service that answers only what libGDX and the game ask of it here; the rest is 0, false or null. */
    @SuppressWarnings("unchecked")
    private static <T> T device(Class<T> type, InvocationHandler answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
            }
            Object answer = answers.invoke(proxy, method, args);
            Class<?> returns = method.getReturnType();
            if (answer != null || !returns.isPrimitive() || returns == void.class) return answer;
            return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returns, 1), 0);
        });
    }

    /** An internal file: an asset of the APK. */
    private class AssetFile extends FileHandle {
        AssetFile(String path) {
            super(path, Files.FileType.Internal);
        }

        @Override
        public InputStream read() {
            try {
                return getAssets().open(path());
            } catch (IOException e) {
                throw new GdxRuntimeException("File not found: " + path() + " (Internal)", e);
            }
        }
    }

    /** Preferences of one name in the activity's SharedPreferences; flush writes them. */
    private Preferences preferences(String name) {
        SharedPreferences preferences = getSharedPreferences(name, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        return device(Preferences.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getInteger":
                    return preferences.getInt((String) args[0], (Integer) args[1]);
                case "getBoolean":
                    return preferences.getBoolean((String) args[0], (Boolean) args[1]);
                case "putInteger":
                    editor.putInt((String) args[0], (Integer) args[1]);
                    return proxy;
                case "putBoolean":
                    editor.putBoolean((String) args[0], (Boolean) args[1]);
                    return proxy;
                case "flush":
                    editor.commit();
                    return null;
                default:
                    return null;
            }
        });
    }
}
