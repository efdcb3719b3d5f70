package c.a.a;

/**
 * Stands for libGDX's Screen under its short name.
 */
public interface r {
    /** show */
    void Z();

    /** render */
    void b(float delta);

    /** resize */
    void a(int width, int height);

    /** pause */
    void d();

    /** resume */
    void e();

    /** hide */
    void a0();
}
