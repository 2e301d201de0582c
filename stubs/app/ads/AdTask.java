package app.ads;

/** Stand-in for the ads SDK's ad task: told each step it reaches. */
public interface AdTask {
    void dispatch(int step);
}
