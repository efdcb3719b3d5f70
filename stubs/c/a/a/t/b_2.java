package c.a.a.t;

/**
 * Stands for libGDX's Sound under its short name; the backend's audio makes it.
 */
public interface b_2 {
    /** play: the id of this playing */
    long f();

    /** setVolume of the playing with that id */
    void a(long id, float volume);
}
