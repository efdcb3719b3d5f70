package c.a.a.u.a;

/**
 * Stands for libGDX's AndroidApplicationConfiguration under its short name. A plain stand-in: it
 * holds the values AndroidLauncher sets; the backend stand-in has no GL surface or sensors for
 * them to configure.
 */
public class c_2 {
    public int g;
    public boolean h, j, n, o, s;
}
