package c.a.a;

/**
 * Stands for libGDX's Preferences under its short name; the backend stores them.
 */
public interface q {
    int b(String key, int defValue);

    boolean a(String key, boolean defValue);

    q a(String key, int value);

    q b(String key, boolean value);

    void flush();
}
