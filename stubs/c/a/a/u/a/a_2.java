package c.a.a.u.a;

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
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import c.a.a.q;

/**
 * Stands for libGDX's AndroidApplication under its short name. A plain stand-in for the Android
 * backend, which on a phone drives libGDX from a GL surface: here the game's View draws nothing.
 * After the layout it calls create and resize, then renders a frame about every 16 ms on the main
 * looper; touches on the View and keys go to the input processor; the activity's pause and resume
 * pause and resume the game. The engine's services (c.a.a.i) are the phone's: preferences in
 * SharedPreferences, internal files from the APK's assets, openURI as an ACTION_VIEW intent, exit
 * finishing the activity. The device under libGDX (GL, screen size, frame time, sound output) is a
 * stand-in that draws and plays nothing.
 */
public class a_2 extends Activity {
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

    /** initializeForView: the game's View, which the caller puts into its layout. */
    public View a(ApplicationListener listener, c_2 config) {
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

        Gdx.app = device(Application.class,
                (proxy, method, args) -> method.getName().equals("getType") ? Application.ApplicationType.Android : null);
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
                    if (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) ((IntBuffer) args[2]).put(0, 1);
                    return null;
                default:
                    return null;
            }
        });

        c.a.a.i.a = new c.a.a.i.App() {
            @Override
            public q a(String name) {
                return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
            }

            @Override
            public void k() {
                finish();
            }
        };
        c.a.a.i.b = Gdx.graphics;
        c.a.a.i.c = file -> {
            file.readBytes();
            return new Sound();
        };
        c.a.a.i.d = new c.a.a.i.Input() {
            @Override
            public void a(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }

            @Override
            public void b(boolean catchBackKey) {
                catchBack = catchBackKey;
            }
        };
        c.a.a.i.e = AssetFile::new;
        c.a.a.i.f = url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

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

    /** A device service that answers only what libGDX asks of it here; the rest is 0, false or null. */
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
    private static class Preferences implements q {
        private final SharedPreferences preferences;
        private final SharedPreferences.Editor editor;

        Preferences(SharedPreferences preferences) {
            this.preferences = preferences;
            editor = preferences.edit();
        }

        @Override
        public int b(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }

        @Override
        public boolean a(String key, boolean defValue) {
            return preferences.getBoolean(key, defValue);
        }

        @Override
        public q a(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        @Override
        public q b(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        @Override
        public void flush() {
            editor.commit();
        }
    }

    /** A sound read from its file; the speaker under it is a stand-in that plays nothing. */
    private static class Sound implements c.a.a.t.b_2 {
        private long plays;

        @Override
        public long f() {
            return ++plays;
        }

        @Override
        public void a(long id, float volume) {
        }
    }
}
